/*
 * Shows the inbox as a full-screen dialog fragment. Rows come from the shared
 * InboxRequestData.inboxNotificationResponse LiveData, which the view model fills. The observer
 * replaces the adapter's list with each new value. reload clears paging and selection and then
 * fetches page 0 with the current filter. Reaching the end of the list calls loadMore, which runs
 * at most once per list size. Read and delete actions send their calls through the view model and
 * at once update the local rows and InboxRequestData.inboxCounter, without waiting for the server.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.databinding.FragmentInboxNotificationBinding
import com.ralnerel.ralnerel_notification.databinding.NotificationDialogActionBinding
import com.ralnerel.ralnerel_notification.databinding.NotificationDialogNoActionBinding
import com.ralnerel.ralnerel_notification.models.Action
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.utils.InboxRequestData

/**
 * The inbox screen: the player's notifications, ten at a time, with load more at the end of the
 * list, pull to refresh, selection (mark read, mark all read, delete), the date filter and each
 * notification's actions.
 */
class InboxNotificationFragment : DialogFragment(), InboxNotificationAdapter.InboxItemListener {

    companion object {
        fun newInstance(): InboxNotificationFragment = InboxNotificationFragment()
    }

    lateinit var binding: FragmentInboxNotificationBinding
    lateinit var viewModel: InboxNotificationViewModel
    lateinit var adapter: InboxNotificationAdapter
    var startDate: String = ""
    var endDate: String = ""
    /** The list size at the last load-more: none again until the list has grown. */
    private var loadedMoreAt = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxNotificationBinding.inflate(inflater, container, false)
        // Providing the view model with this fragment ties it to the fragment's lifetime.
        viewModel = ViewModelProvider(this).get(InboxNotificationViewModel::class.java)
        binding.inboxViewModel = viewModel
        binding.lifecycleOwner = this

        adapter = InboxNotificationAdapter(arrayListOf(), this)
        binding.inboxNotificationRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.inboxNotificationRecyclerview.adapter = adapter
        binding.inboxNotificationRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down. This
                // fires on every scroll event at the bottom, so the guards in loadMore stop repeat
                // requests.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })

        InboxRequestData.inboxNotificationResponse.observe(this) { response ->
            binding.swipeContainer.isRefreshing = false
            // A null response, or a response with null notifications, shows as an empty list, and
            // the empty-state view then follows the list size.
            adapter.items = response?.notifications ?: arrayListOf()
            adapter.notifyDataSetChanged()
            binding.noNotification.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        // The first page is loaded below, so a refresh signalled before the inbox opened is spent.
        PushHandle.refreshContent.value = false
        PushHandle.refreshContent.observe(this) { refresh ->
            if (refresh == true) {
                // The flag is set back to false before reload runs, so each true set by another
                // component causes exactly one reload.
                PushHandle.refreshContent.value = false
                reload()
            }
        }

        binding.swipeContainer.setOnRefreshListener {
            // A pull while a load is already running just stops the spinner and starts no second
            // fetch.
            if (viewModel.isLoading.value == true) binding.swipeContainer.isRefreshing = false else reload()
        }
        binding.inboxClose.setOnClickListener { dismiss() }
        binding.inboxSelectAll.setOnClickListener { adapter.toggleSelectAll() }
        binding.inboxMarkAsReadSelected.setOnClickListener { markSelectedRead() }
        binding.inboxDeleteSelected.setOnClickListener { deleteSelected() }
        binding.inboxFilter.setOnClickListener {
            // The filter dialog opens with the current dates. Its callback stores the chosen pair,
            // which may be empty, and reloads from the first page.
            InboxFilterDialog(requireContext(), startDate, endDate) { start, end ->
                startDate = start
                endDate = end
                reload()
            }.show()
        }
        binding.filterDotContainer.visibility = View.GONE

        reload()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so setting its layout here makes the inbox fill the
        // screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /** Starts the list again from the first page with the current date filter. */
    fun reload() {
        // Setting -1, which no list size can equal, frees the first load-more after a reload.
        loadedMoreAt = -1
        adapter.clearSelection()
        // The filter dot shows when either end of the date filter is set.
        binding.filterDotContainer.visibility = if (startDate.isNotEmpty() || endDate.isNotEmpty()) View.VISIBLE else View.GONE
        // Posting an empty response clears the list through the observer before the first page
        // arrives.
        InboxRequestData.inboxNotificationResponse.value = InboxNotificationResponse()
        viewModel.getInboxNotification(0, startDate, endDate)
    }

    private fun loadMore() {
        // Three guards apply here. The same size as the last load-more means that load added
        // nothing. Fewer than 10 rows means the first page was not full. A running load also
        // blocks. For example, at 10 rows loadedMoreAt becomes 10, and only a list that grows to
        // 20 allows the next request.
        if (loadedMoreAt == adapter.items.size || viewModel.isLoading.value == true || adapter.items.size < 10) return
        loadedMoreAt = adapter.items.size
        viewModel.loadMoreNotifications(binding.inboxProgressBar, adapter)
    }

    private fun lowerUnreadCount(by: Int) {
        val count = InboxRequestData.inboxCounter.value ?: 0
        // The count is clamped at zero. For example, a count of 2 lowered by 3 gives 0.
        InboxRequestData.inboxCounter.value = (count - by).coerceAtLeast(0)
    }

    private fun markSelectedRead() {
        if (adapter.selectedIds.isEmpty()) return
        if (adapter.isAllSelected()) {
            // When every row is selected, one mark-all call replaces a list of ids, and the unread
            // counter is set straight to 0.
            viewModel.updateAllInboxNotificationStatus(ApiRoute.UpdateAllInboxNotification(true))
            adapter.items.forEach { it.isRead = true }
            InboxRequestData.inboxCounter.value = 0
        } else {
            val selected = adapter.items.filter { adapter.selectedIds.contains(it.notificationId) }
            viewModel.updateInboxNotificationStatus(ArrayList(selected.map { it.notificationId }), true)
            // Unread rows are counted before they are marked read; counting afterwards would
            // always give 0.
            lowerUnreadCount(selected.count { !it.isRead })
            selected.forEach { it.isRead = true }
        }
        // clearSelection also refreshes every row, so the newly read rows lose their unread badge.
        adapter.clearSelection()
    }

    private fun deleteSelected() {
        if (adapter.selectedIds.isEmpty()) return
        val selected = adapter.items.filter { adapter.selectedIds.contains(it.notificationId) }
        viewModel.deleteInboxNotification(ArrayList(selected.map { it.notificationId }))
        // As in markSelectedRead, the unread rows are counted before they are removed from the
        // list.
        lowerUnreadCount(selected.count { !it.isRead })
        adapter.items.removeAll(selected)
        adapter.clearSelection()
        binding.noNotification.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRead(event: NotificationEvent) {
        // The caller has already checked that this event was unread, so lowering the counter by 1
        // here matches one newly read notification.
        viewModel.updateInboxNotificationStatus(arrayListOf(event.notificationId), true)
        event.isRead = true
        lowerUnreadCount(1)
    }

    /** An action of a notification: asks first, then hands the link to the app. */
    override fun onAction(event: NotificationEvent, action: Action) {
        val dialog = Dialog(requireContext())
        val actionBinding = NotificationDialogActionBinding.inflate(layoutInflater)
        actionBinding.actionTitle.text = action.ActionText
        actionBinding.actionMessage.text = event.messageHeader
        actionBinding.actionExecuteButton.text = action.ActionText
        actionBinding.actionExecuteButton.setOnClickListener {
            dialog.dismiss()
            // The link is handed to the app's listener, and then the inbox itself closes as well
            // as the confirm dialog.
            PushHandle.linkClickListener?.onLinkClick(PushNotificationData(action.Action, action.ActionValue, action.ActionText))
            dismiss()
        }
        actionBinding.actionClose.setOnClickListener { dialog.dismiss() }
        actionBinding.actionCloseButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(actionBinding.root)
        dialog.show()
    }

    /** The whole message of a notification. */
    override fun onMore(event: NotificationEvent) {
        val dialog = Dialog(requireContext())
        val noActionBinding = NotificationDialogNoActionBinding.inflate(layoutInflater)
        noActionBinding.noActionTitle.text = event.messageHeader
        noActionBinding.noActionMessage.text = HtmlCompat.fromHtml(event.messageBody, HtmlCompat.FROM_HTML_MODE_LEGACY)
        noActionBinding.noActionClose.setOnClickListener { dialog.dismiss() }
        noActionBinding.noActionCloseButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(noActionBinding.root)
        dialog.show()
    }
}
