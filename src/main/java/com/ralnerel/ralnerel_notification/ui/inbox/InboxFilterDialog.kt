/*
 * Lets the user choose the inbox date filter. The range fields start filled with the current
 * filter but stay hidden until the range option is checked. Apply picks the dates for the checked
 * option through lastDays or range. A null result shows an error on the from field and keeps the
 * dialog open; any other result goes to onApply and closes the dialog. The companion helpers only
 * format dates and touch no views.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.databinding.DialogFilterBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The inbox date filter (dialog_filter): the last 30 days, the last 90 days or a from-to range
 * (yyyy-MM-dd, both ends included). Apply hands (startDate, endDate) on; reset hands ("", "").
 */
class InboxFilterDialog(
    context: Context,
    private val startDate: String,
    private val endDate: String,
    private val onApply: (String, String) -> Unit
) : Dialog(context) {

    lateinit var binding: DialogFilterBinding

    companion object {
        const val DAY_FORMAT = "yyyy-MM-dd"

        /** (start, end) of the last `days` days ending today. */
        fun lastDays(days: Int, today: Calendar = Calendar.getInstance()): Pair<String, String> {
            // Locale.ROOT keeps the digits and separators fixed whatever the device locale is. For
            // example, with days = 30 the start is 30 calendar days before today, so both ends
            // together span 31 days.
            val format = SimpleDateFormat(DAY_FORMAT, Locale.ROOT)
            val end = format.format(today.time)
            // The Calendar is cloned first so that the caller's today is not moved back by the add
            // on the next line.
            val from = today.clone() as Calendar
            from.add(Calendar.DAY_OF_YEAR, -days)
            return Pair(format.format(from.time), end)
        }

        /** The range typed in, or null when a date is not yyyy-MM-dd or from is after to. */
        fun range(from: String, to: String): Pair<String, String>? {
            // With lenient parsing off, a month of 13 or a day of 32 throws a ParseException. With
            // lenient parsing on, such a date would roll over into a later month instead.
            val format = SimpleDateFormat(DAY_FORMAT, Locale.ROOT).apply { isLenient = false }
            return try {
                // parse(String) reports failure by throwing ParseException, not by returning null,
                // so these !! checks do not trip for text that fails to parse.
                val start = format.parse(from.trim())!!
                val end = format.parse(to.trim())!!
                // Equal dates are allowed, because after() is false for them. Formatting the
                // parsed dates again pads short fields, so a month typed as 1 comes back as 01.
                if (start.after(end)) null else Pair(format.format(start), format.format(end))
            } catch (e: ParseException) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.dateFilterFrom.setText(startDate)
        binding.dateFilterTo.setText(endDate)
        // The range fields start hidden even when a range was passed in. They appear only once the
        // user checks the range option.
        binding.dateRangeContainer.visibility = View.GONE
        binding.dateGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.dateRangeContainer.visibility = if (checkedId == R.id.rangeFilter) View.VISIBLE else View.GONE
        }
        binding.filterClose.setOnClickListener { dismiss() }
        binding.selectReset.setOnClickListener {
            // An empty pair clears both ends of the filter.
            onApply("", "")
            dismiss()
        }
        binding.selectApply.setOnClickListener {
            val chosen = when (binding.dateGroup.checkedRadioButtonId) {
                R.id.last30daysFilter -> lastDays(30)
                R.id.last90daysFilter -> lastDays(90)
                R.id.rangeFilter -> range(binding.dateFilterFrom.text.toString(), binding.dateFilterTo.text.toString())
                else -> null
            }
            if (chosen == null) {
                binding.dateFilterFrom.error = context.getString(R.string.notif_filter_invalid)
            } else {
                onApply(chosen.first, chosen.second)
                dismiss()
            }
        }
    }
}
