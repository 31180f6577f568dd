package com.ralnerel.ralnerel_notification.utils

import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateFormat {
    fun format(notificationDate: String): String {
        return try {
            // The seven fraction digits are fractions of a second, so they are cut to the three of
            // milliseconds before parsing. The pattern needs the fraction and a numeric zone offset;
            // any other shape throws, and the catch below returns "".
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",Locale.getDefault())
            val newDate = oldFormat.parse(notificationDate.replace(Regex("(\\.\\d{3})\\d{4}"), "$1"));
            // The age is in milliseconds. A date in the future gives a negative age, which falls
            // into the first branch.
            val timestamp = Date().time - (newDate?.time ?: 0L)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timestamp)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timestamp)
            val hours = TimeUnit.MILLISECONDS.toHours(timestamp)
            val days = TimeUnit.MILLISECONDS.toDays(timestamp)
            // Weeks and months are whole-number divisions: 20 days gives 2 weeks, and 30 days
            // gives 4 weeks, which is 1 month.
            val weeks = days / 7
            val month = weeks / 4
            when {
                seconds < 60 -> {
                    ("${GetCurrentContext.context!!.getString(R.string.synapse_timestamp_just_now)}")
                }
                minutes < 60 -> {
                    "$minutes ${pluralOrSingular(minutes > 1,R.string.synapse_timestamp_mins_ago,R.string.synapse_timestamp_min_ago)}"
                }
                hours < 24 -> {
                    "$hours ${pluralOrSingular(hours > 1,R.string.synapse_timestamp_hrs_ago,R.string.synapse_timestamp_hr_ago)}"
                }
                days < 7 -> {
                    "$days ${pluralOrSingular(days > 1,R.string.synapse_timestamp_days_ago,R.string.synapse_timestamp_day_ago)}"
                }
                weeks < 4 -> {
                    "$weeks ${pluralOrSingular(weeks > 1, R.string.synapse_timestamp_weeks_ago, R.string.synapse_timestamp_week_ago)}"
                }
                else -> {
                    "$month ${pluralOrSingular(month > 1,R.string.synapse_timestamp_months_ago,R.string.synapse_timestamp_month_ago)}"
                }
            }

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the plural resource when isPlural is true and the singular one otherwise. A null
     * context throws here, and format catches it and returns "".
     */
    private fun pluralOrSingular(isPlural: Boolean, plural: Int, singular: Int): String {
        return (if (isPlural) GetCurrentContext.context!!.getString(plural) else GetCurrentContext.context!!.getString(singular))
    }

}
