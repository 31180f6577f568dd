/*
 * Checks the rules the notification library applies, against the stub server that NotifTestBase
 * starts before each test. Most tests first wire the library as the host activity does, through
 * initPush and initInbox. They then drive the stub API, for example by posting live messages or
 * reading the recorded topic subscriptions, and poll with waitFor until the main looper has
 * delivered the asynchronous results. Pure helpers such as DateFormat and the InboxFilterDialog
 * date functions are called directly with fixed inputs.
 */
package com.ralnerel.ralnerel_notification

import com.ralnerel.ralnerel_notification.enums.PushType
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import com.ralnerel.ralnerel_notification.network.ApiRepo
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.ui.inbox.InboxFilterDialog
import com.ralnerel.ralnerel_notification.utils.DateFormat
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules push and inbox handling rest on: message ages, topic names, the date filter, errors, the live message language. */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest : NotifTestBase() {

    /** The server's form, seven fraction digits of a second; here half a second. */
    private fun ago(minutes: Long): String {
        // SimpleDateFormat drops the milliseconds and the literal adds half a second, so the
        // written time can be up to half a second later than the real instant.
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.5000000'Z", Locale.ROOT)
        f.timeZone = TimeZone.getTimeZone("UTC")
        // The extra second outweighs that half second, so the parsed age is always at least the
        // whole minutes asked for, e.g. ago(60) reads back as just over 60 minutes.
        return f.format(Date(System.currentTimeMillis() - minutes * 60_000 - 1000))
    }

    @Test
    fun dateFormatNamesEachRangeOfAge() {
        GetCurrentContext.context = activity
        val day = 24 * 60L
        // The cases sit on each boundary: 59 and 60 minutes, 23 hours and a day, 6 and 7 days, 27
        // and 28 days. 27 days still reads "3 weeks" and 30 days "1 month", so whole units are
        // counted, and 56 days gives "2 months".
        val cases = listOf(
            0L to "Just now", 1L to "1 min ago", 59L to "59 mins ago", 60L to "1 hr ago", 23 * 60L to "23 hrs ago",
            day to "1 day ago", 6 * day to "6 days ago", 7 * day to "1 week ago", 27 * day to "3 weeks ago",
            28 * day to "1 month ago", 30 * day to "1 month ago", 56 * day to "2 months ago"
        )
        // The minute count is the assertion message, so a failure names its case.
        cases.forEach { (minutes, text) -> assertEquals("$minutes min", text, DateFormat().format(ago(minutes))) }
        // A date without a time, or a time without the fraction digits, formats to an empty string
        // instead of failing the test.
        assertEquals("", DateFormat().format("2024-01-01"))
        assertEquals("", DateFormat().format("2024-01-01T10:00:00Z"))
    }

    @Test
    fun topicNamesFollowRegionPlayerAndCultureAndLoginState() {
        initPush()
        // Set by hand after initPush, which leaves it null here because no Google services are
        // present.
        NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
        initInbox(inboxData(player = "1001"), signalR = true)
        assertTrue(waitFor { api.subscribedTopics().size == 2 })
        // Region "NG" and culture "en-NG" appear lowercased; the player's own topic comes first,
        // then the topic for all Android players.
        assertEquals(listOf("ralnerel_ng_player_1001_en-ng_all", "ralnerel_ng_android_en-ng_all"), api.subscribedTopics())

        // Logged out: only the all-players topic, and a score topic is unsubscribed even when asked to subscribe.
        initInbox(inboxData(player = "", token = null, loggedIn = false), signalR = true)
        // With loggedIn false, asking to subscribe to event "99" still ends in an unsubscribe, as
        // asserted below.
        PushHandle().initScoreEventSignalR(true, "99")
        // The stub's lists are cumulative: the first two subscriptions stay, so the logged-out one
        // is the third entry.
        assertTrue(waitFor { api.subscribedTopics().size == 3 && api.unsubscribedTopics().isNotEmpty() })
        assertEquals("ralnerel_ng_android_en-ng_all", api.subscribedTopics()[2])
        assertEquals(listOf("ralnerel_event_scoreupdate_en-ng_99"), api.unsubscribedTopics())
    }

    @Test
    fun liveMessagesInAnotherLanguageOrForAnotherPlayerAreIgnored() {
        initPush()
        val counter = initInbox()
        // Posts are sent only once the inbox shows its 10 unread messages and player 1001 has
        // joined the hub.
        assertTrue(waitFor { counter.value == 10 && api.joinedPlayers().contains("1001") })
        api.post("1001", "fr-NG", "Pari", "Bonjour")
        api.post("2002", "en-NG", "Other player", "Hi")
        // Only this post matches both player 1001 and culture en-NG from inboxData; it raises the
        // counter from 10 to 11 and is the only notification posted.
        api.post("1001", "en-NG", "Mine", "Hello")
        assertTrue(waitFor { notifications().isNotEmpty() && counter.value == 11 })
        assertEquals(listOf("Mine"), notifications().map { it.extras.getString("android.title") })
    }

    @Test
    fun dateFilterRangesAndApiErrors() {
        val today = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 31) }
        // lastDays counts back from the given day: 30 days before 31 March is 1 March, and 90 days
        // back crosses into the previous year to 31 December.
        assertEquals("2026-03-01" to "2026-03-31", InboxFilterDialog.lastDays(30, today))
        assertEquals("2025-12-31" to "2026-03-31", InboxFilterDialog.lastDays(90, today))
        // range trims spaces and accepts a one-day range; it returns null for a start after the
        // end, a date that does not exist, or an empty field.
        assertEquals("2026-01-02" to "2026-01-02", InboxFilterDialog.range(" 2026-01-02", "2026-01-02 "))
        assertNull(InboxFilterDialog.range("2026-02-01", "2026-01-01"))
        assertNull(InboxFilterDialog.range("2026-02-30", "2026-03-01"))
        assertNull(InboxFilterDialog.range("", "2026-03-01"))

        // Without a token the API refuses, and the callback gets the code and the error body.
        initInbox(inboxData(token = null), signalR = false)
        var result: Pair<Int?, ErrorResponse?>? = null
        val route = ApiRoute.GetInboxNotification(0, 10, "en-NG")
        // The fourth callback argument is not used here.
        ApiRepo(route.baseUrl).apply {
            apiCall(apiService.getInboxNotification(route.headers, route.queryString)) { body, code, error, _ ->
                assertNull(body)
                result = code to error
            }
        }
        // The callback runs asynchronously, so result is polled through the main looper.
        assertTrue(waitFor { result != null })
        assertEquals(401, result!!.first)
        assertEquals("Unauthorized", result!!.second!!.errorMessage)
        // A refused fetch leaves the unread counter at zero; a null value is counted as zero too.
        assertEquals(0, InboxRequestData.inboxCounter.value ?: 0)

        // The mapper names the inbox view model's BR id.
        assertEquals("inboxViewModel", DataBinderMapperImpl().convertBrIdToString(BR.inboxViewModel))
    }
}
