/*
 * Binds inbox rows to RecyclerView holders. Three pieces of state are kept by notificationId:
 * expandedIds, selectedIds and the isSelecting mode flag. onBindViewHolder rebuilds every part of
 * a row from the event and that state, because holders are reused for other rows. Taps, actions
 * and "more" are reported to InboxItemListener, whose implementer does the server work and marks
 * events read. The fragment reads selectedIds and calls toggleSelectAll, isAllSelected and
 * clearSelection.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnerel.ralnerel_notification.databinding.ActionButtonBinding
import com.ralnerel.ralnerel_notification.databinding.RecyclerInboxItemBinding
import com.ralnerel.ralnerel_notification.models.Action
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.utils.DateFormat
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.Utils

/**
 * The inbox rows. A tap opens a row (body, image, action links, "more") and reports it read; a
 * long press or the select mark starts selecting rows.
 */
class InboxNotificationAdapter(
    var items: MutableList<NotificationEvent>,
    private val listener: InboxItemListener
) : RecyclerView.Adapter<InboxNotificationAdapter.InboxViewHolder>() {

    interface InboxItemListener {
        fun onRead(event: NotificationEvent)
        fun onAction(event: NotificationEvent, action: Action)
        fun onMore(event: NotificationEvent)
    }

    /**
     * A linked set keeps selection order and holds each id at most once.
     */
    val selectedIds = linkedSetOf<String>()
    var isSelecting = false
    /**
     * The set is keyed by id rather than position, so a row stays expanded when it scrolls away
     * and comes back.
     */
    private val expandedIds = hashSetOf<String>()

    class InboxViewHolder(val binding: RecyclerInboxItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder(RecyclerInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val event = items[position]
        val binding = holder.binding
        // expanded is captured once per bind. The click handler below can use it because
        // notifyItemChanged rebinds the row with the new value.
        val expanded = expandedIds.contains(event.notificationId)

        binding.inboxTitle.text = event.messageHeader
        binding.inboxDate.text = DateFormat().format(event.createdDate ?: "")
        binding.inboxUnreadBadge.visibility = if (event.isRead) View.GONE else View.VISIBLE
        // A missing or unparseable activeColour leaves the badge with the colour it already had.
        try {
            binding.inboxUnreadBadge.setCardBackgroundColor(Color.parseColor(InboxRequestData.activeColour.value))
        } catch (_: Exception) {
        }
        binding.inboxSelectedIcon.visibility = if (isSelecting) View.VISIBLE else View.GONE
        binding.inboxSelectedIcon.text = if (selectedIds.contains(event.notificationId)) "\u2713" else ""

        val hasImage = !event.imageUrl.isNullOrBlank()
        binding.inboxImageContainer.visibility = if (hasImage) View.VISIBLE else View.GONE
        // The !! cannot fail here, because hasImage has already checked that imageUrl is not null
        // or blank.
        if (hasImage) loadImage(binding, event.imageUrl!!)

        binding.inboxBodyContainer.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.inboxTitleDetails.text = HtmlCompat.fromHtml(event.messageBody, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The holder may still hold buttons from the event it showed before, so they are removed
        // before this event's actions are added.
        binding.inboxActionLinks.removeAllViews()
        event.actions?.forEach { action ->
            val button = ActionButtonBinding.inflate(LayoutInflater.from(binding.root.context), binding.inboxActionLinks, true).actionButton
            button.text = action.ActionText
            button.setOnClickListener { listener.onAction(event, action) }
        }
        binding.inboxMore.setOnClickListener { listener.onMore(event) }

        binding.inboxSelectedIcon.setOnClickListener { toggleSelected(event) }
        // A long press turns on selection mode and selects this row. Returning true consumes the
        // press, so the click handler does not also toggle the row.
        binding.inboxContainer.setOnLongClickListener {
            isSelecting = true
            toggleSelected(event)
            true
        }
        binding.inboxContainer.setOnClickListener {
            if (isSelecting) {
                toggleSelected(event)
            } else {
                // Outside selection mode, a tap flips expansion. onRead is reported only for an
                // unread event, and the listener marks it read so a second tap does not report it
                // again. bindingAdapterPosition is used because the row's position may have
                // changed since it was bound.
                if (expanded) expandedIds.remove(event.notificationId) else expandedIds.add(event.notificationId)
                if (!event.isRead) listener.onRead(event)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    private fun loadImage(binding: RecyclerInboxItemBinding, url: String) {
        val picasso = Utils().picasso(binding.root.context)
        picasso.load(url).into(binding.inboxImage)
        picasso.load(url).into(binding.inboxBodyImage)
    }

    private fun toggleSelected(event: NotificationEvent) {
        // remove returns false when the id was absent, so one line both deselects and selects.
        // Every row is refreshed because entering selection mode shows the select mark on all
        // rows.
        if (!selectedIds.remove(event.notificationId)) selectedIds.add(event.notificationId)
        notifyDataSetChanged()
    }

    /** Selects every row, or clears the selection when every row is already selected. */
    fun toggleSelectAll() {
        // A size match counts as all selected. For example, with 5 items and 5 selected ids, the
        // selection is cleared. With an empty list, the else branch turns on selection mode but
        // adds nothing.
        if (items.isNotEmpty() && selectedIds.size == items.size) {
            selectedIds.clear()
        } else {
            isSelecting = true
            items.forEach { selectedIds.add(it.notificationId) }
        }
        notifyDataSetChanged()
    }

    fun isAllSelected(): Boolean = items.isNotEmpty() && selectedIds.size == items.size

    fun clearSelection() {
        selectedIds.clear()
        // Clearing the selection also leaves selection mode, which hides the select marks on the
        // next bind.
        isSelecting = false
        notifyDataSetChanged()
    }
}
