/*
 * Runs the notification module's inbox against the stub API: the unread counter from PushHandle,
 * live messages over SignalR, and InboxNotificationFragment's paging, refresh, date filter, read
 * marking, deletion and item actions. The list under test is
 * InboxRequestData.inboxNotificationResponse, read through list(), and each check waits on it or
 * on the counter instead of on the views alone. openInbox() shows the fragment as the app does and
 * waits for the first page of 10. row() scrolls the RecyclerView to one notification and waits
 * until its view holder is bound.
 */
package com.ralnerel.ralnerel_notification

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnerel.ralnerel_notification.databinding.RecyclerInboxItemBinding
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.ui.inbox.InboxFilterDialog
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationAdapter.InboxViewHolder
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationFragment
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Unread badge, SignalR live messages and the inbox screen, against the stub. */
@RunWith(RobolectricTestRunner::class)
class InboxTest : NotifTestBase() {

    private fun list(): List<NotificationEvent> = InboxRequestData.inboxNotificationResponse.value!!.notifications

    /** As Utils().loadInbox(): newInstance().show(supportFragmentManager, "InboxNotificationFragment"). */
    private fun openInbox(): InboxNotificationFragment {
        InboxNotificationFragment.newInstance().show(activity.supportFragmentManager, "InboxNotificationFragment")
        val inbox = { activity.supportFragmentManager.findFragmentByTag("InboxNotificationFragment") as InboxNotificationFragment? }
        // The first page holds 10 notifications. On failure, the message shows the size reached.
        assertTrue("list ${list().size}", waitFor { inbox()?.view != null && list().size == 10 })
        return inbox()!!
    }

    /** The row of the notification with this id. */
    private fun row(inbox: InboxNotificationFragment, id: String): RecyclerInboxItemBinding {
        val rv = inbox.binding.inboxNotificationRecyclerview
        // indexOfFirst gives -1 for an id not in the adapter's items, so callers pass ids taken
        // from the list.
        val position = inbox.adapter.items.indexOfFirst { it.notificationId == id }
        // RecyclerView binds only rows near the visible area, so the row is scrolled to first and
        // its holder waited for after layout.
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return (rv.findViewHolderForAdapterPosition(position) as InboxViewHolder).binding
    }

    @Test
    fun unreadBadgeComesFromTheServerAndUpdateInboxRequestDataObjectRefreshesIt() {
        initPush()
        // One fetch only: a second one for player 1001 could answer after the one for 2002.
        val counter = PushHandle().initInboxNotification(activity, inboxData())
        assertTrue(waitFor { counter.value == 10 })
        // Switching the request data to player 2002 fetches that player's count, 1 at the stub,
        // into the same LiveData returned above.
        PushHandle().updateInboxRequestDataObject(inboxData(player = "2002"))
        assertTrue(waitFor { counter.value == 1 })
    }

    @Test
    fun notificationPostedToThePlayerArrivesOverSignalR() {
        initPush()
        val counter = initInbox()
        // Before anything is posted, both the initial count of 10 and the join for player 1001
        // must have reached the stub.
        assertTrue(waitFor { counter.value == 10 && api.joinedPlayers().contains("1001") })
        openInbox()

        // One post raises the counter to 11, puts the message first in the list, and raises a
        // single system notification whose tap intent carries fromInboxNotification.
        api.post("1001", "en-NG", "Live boost", "<b>Live</b> now")
        assertTrue(waitFor { counter.value == 11 })
        waitFor { list().size == 11 }
        assertEquals("Live boost", list()[0].messageHeader)
        assertEquals("Live boost", notifications().single().extras.getString("android.title"))
        assertTrue(shadowOf(notifications().single().contentIntent).savedIntent.getBooleanExtra("fromInboxNotification", false))

        // Started again (a login, a new activity): the first connection is closed. A message that
        // comes before the unread count is fetched counts from 0.
        PushHandle().initSignalR(activity, Intent(activity, HostActivity::class.java))
        // joinedPlayers counts both joins, while connections("1001") stays at 1.
        assertTrue(waitFor { api.joinedPlayers().size == 2 && api.connections("1001") == 1 })
        // With the counter cleared, the next live message counts from 0 up to 1, while the list
        // grows to 12.
        InboxRequestData.inboxCounter.value = null
        api.post("1001", "en-NG", "Second", "Now")
        assertTrue(waitFor { counter.value == 1 && list().size == 12 })
    }

    @Test
    fun loadMoreGoesOnPageByPage() {
        initPush()
        initInbox(signalR = false)
        // The ten posts add to the stub's 13 notifications. Reaching row 9 loads the second page
        // of 10, and row 19 loads the last 3, for 23 distinct ids.
        repeat(10) { api.post("1001", "en-NG", "Posted $it", "") }
        val inbox = openInbox()
        row(inbox, list()[9].notificationId)
        assertTrue(waitFor { list().size == 20 })
        row(inbox, list()[19].notificationId)
        assertTrue(waitFor { list().size == 23 })
        assertEquals(23, list().map { it.notificationId }.distinct().size)
    }

    @Test
    fun inboxListsLoadsMoreRefreshesAndFiltersByDate() {
        initPush()
        initInbox(signalR = false)
        val inbox = openInbox()
        assertEquals(View.GONE, inbox.binding.noNotification.visibility)
        assertEquals("Free bet awarded", list()[0].messageHeader)

        // The end of the list loads the next page.
        row(inbox, list()[9].notificationId)
        // Reaching the tenth row loads the remaining 3 of the stub's 13, and the progress bar is
        // hidden again afterwards.
        assertTrue(waitFor { list().size == 13 })
        assertEquals(View.GONE, inbox.binding.inboxProgressBar.visibility)

        // Pull to refresh starts again at the first page.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(inbox.binding.swipeContainer) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(waitFor { list().size == 10 })

        // Last 30 days: the notifications of the last 30 days only, and the filter mark shows.
        inbox.binding.inboxFilter.performClick()
        // The filter dialog is taken as the latest dialog shown. Applying "last 30 days" leaves 9
        // notifications, and the wait also needs isLoading to be false so the dot check runs after
        // the load.
        val filter = ShadowDialog.getLatestDialog() as InboxFilterDialog
        filter.binding.last30daysFilter.performClick()
        filter.binding.selectApply.performClick()
        assertTrue(waitFor { list().size == 9 && inbox.viewModel.isLoading.value == false })
        assertEquals(View.VISIBLE, inbox.binding.filterDotContainer.visibility)
        assertFalse(filter.isShowing)
    }

    @Test
    fun inboxMarksReadMarksAllDeletesAndRunsAnItemAction() {
        initPush()
        val counter = initInbox(signalR = false)
        val inbox = openInbox()
        waitFor { counter.value == 10 }

        // Opening an unread row marks it read.
        row(inbox, "1001").inboxContainer.performClick()
        // The read flag is checked on the stub's copy, and the counter drops by one, from 10 to 9.
        assertTrue(waitFor { api.notification("1001")!!.get("isRead").asBoolean })
        assertEquals(9, counter.value)

        // Its action asks first, then hands the link to the app and closes the inbox.
        val links = row(inbox, "1001").inboxActionLinks
        assertEquals(View.VISIBLE, row(inbox, "1001").inboxBodyContainer.visibility)
        (links.getChildAt(0) as AppCompatButton).performClick()
        val actionDialog = ShadowDialog.getLatestDialog()
        actionDialog.findViewById<View>(R.id.actionExecuteButton).performClick()
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("InboxNotificationFragment") == null })
        // activity.links holds what the host activity received: the title, path and label of the
        // action.
        assertEquals(listOf(PushNotificationData("Promotions", "/promotions", "See promotions")), activity.links)

        // Delete: a long press selects a row.
        val inbox2 = openInbox()
        row(inbox2, "1002").inboxContainer.performLongClick()
        inbox2.binding.inboxDeleteSelected.performClick()
        assertTrue(waitFor { api.notification("1002") == null })
        assertFalse(list().any { it.notificationId == "1002" })

        // Select all + mark read: every notification of the player is read at the server.
        inbox2.binding.inboxSelectAll.performClick()
        inbox2.binding.inboxMarkAsReadSelected.performClick()
        // After select all and mark read, the stub has 0 unread for 1001 in en-NG, and the counter
        // follows it down to 0.
        assertTrue(waitFor { api.unread("1001", "en-NG") == 0 })
        assertEquals(0, counter.value)
    }
}
