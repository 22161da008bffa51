/*
 * Drives ChatActivity end to end under Robolectric against the server that AppHost.start returns.
 * The tests cover opening a room from the home feed, sending, resending and removing, manager
 * removals, bans and reports, socket updates and the offline cache. Before each test the server is
 * reset and Robolectric is given the binder of a freshly created SelvedorChatWebSocket, so the
 * activity binds to a real service instance. Posts and deletes made through RestClient.api as
 * other users show whether the socket carries outside changes into the open room. Loading, sending
 * and socket traffic finish asynchronously, so every check polls with AppHost.waitFor.
 */
package com.selvedor.chat

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.database.AppDatabase
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The chat room with its websocket service and its cache in AppDatabase. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    /**
     * api and users are getters rather than stored values, so each use reads RestClient.api and
     * the UserModule instance as they are at that moment.
     */
    private val server = AppHost.start()
    private val api get() = RestClient.api
    private val users get() = UserModule.getInstance(AppHost.context)

    /** Android creates the manifest's service on bind; Robolectric is told which binder to hand over. */
    @Before
    fun serveTheWebSocketService() {
        // Runs before the service is created and its binder is registered, so nothing in this test
        // binds before the server has been reset.
        server.reset()
        // The service is created once per test, and its onBind(null) binder is what every
        // bindService call for this component receives during that test.
        val service = Robolectric.buildService(SelvedorChatWebSocket::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindService(ComponentName(AppHost.context, SelvedorChatWebSocket::class.java), service.onBind(null))
    }

    /**
     * Signs in through the API and prefixes the returned authToken, so an authToken of abc gives
     * "Token abc", the form postRoomMessage and deleteRoomMessage take.
     */
    private fun tokenOf(name: String, password: String) = "Token " + api.signin(UserData().apply { setUsername(name); setPassword(password) }).toBlocking().first().authToken

    private fun login(name: String, password: String) {
        // saveAuthToken stores the bare token, so the prefix is removed. The token must be stored
        // before the next line, because getFormattedToken reads it to fetch the profile.
        users.saveAuthToken(tokenOf(name, password).removePrefix("Token "))
        users.setConnected(api.profile(UserModule.getFormattedToken()).toBlocking().first(), true, false, "email")
    }

    private fun open(roomId: String = "room1"): ChatActivity {
        ChatActivity.open(AppHost.context, roomId, "Room")
        // ChatActivity.open only starts an intent, so the activity is launched from the
        // application's next started activity; that intent must not have been consumed already.
        return AppHost.launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun ChatActivity.list() = findViewById<RecyclerView>(R.id.chatRecyclerView)
    /**
     * shown reads the texts AppHost.texts finds in the list's views. messages, below, reads the
     * adapter's models, so it also covers rows that are not laid out.
     */
    private fun ChatActivity.shown() = AppHost.texts(list())
    /** The messages listed, none while the room still loads (its adapter comes with the first answer). */
    private fun ChatActivity.messages() = runCatching { chatAdapter.items.mapNotNull { (it as? ChatMessageViewModel)?.modelCopy?.message } }.getOrDefault(emptyList())
    /**
     * The status view is hidden while the socket is up; when the connection drops it becomes
     * visible with the socket_error text.
     */
    private fun ChatActivity.connected() = findViewById<View>(R.id.socketStatus).visibility == View.INVISIBLE
    /**
     * Returns the row view for the first adapter item whose message is text. If no item matches,
     * the index is -1, no holder is found and the !! fails.
     */
    private fun ChatActivity.row(text: String): View {
        val index = chatAdapter.items.indexOfFirst { (it as? ChatMessageViewModel)?.modelCopy?.message == text }
        list().scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        // The list is measured and laid out explicitly at a fixed 540 by 900 size, so that views
        // exist for the position scrolled to and a holder can be found for it.
        list().measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 540, 900)
        return list().findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** A tap as the gesture detectors of the input see it: down, up, then the double-tap timeout passing. */
    private fun tap(view: View) {
        // The down and up events share t as their down time, and the up event comes 20 ms later,
        // so the detectors see a single short press.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * Sends through the real input path: the text goes into the field, then the send button gets a
     * tap gesture rather than performClick.
     */
    private fun ChatActivity.send(text: String) {
        findViewById<EditText>(R.id.messageEditText).setText(text)
        tap(findViewById(R.id.sendButton))
    }

    /** Picks [item] in the message menu last shown (ChatUtils.createContextMenu's popup). */
    private fun choose(item: String) {
        // Searches the popup's views depth first and returns the first ListView found, or null if
        // there is none.
        fun listIn(view: View): android.widget.ListView? = view as? android.widget.ListView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val list = listIn(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // first throws when no item has this title, so asking for an item the menu lacks fails the
        // test here.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).title == item }
        // The child is taken at the item's position, which assumes every menu item is laid out as
        // a child of the list.
        list.performItemClick(list.getChildAt(position), position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Reports the message [text] through its menu's report dialog; a logged-in user's e-mail is already filled in. */
    private fun ChatActivity.report(text: String, comment: String, email: String? = null) {
        row(text).findViewById<View>(R.id.messageActions).performClick()
        choose(string(R.string.report_user_message))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The e-mail field is filled only when an address is given; otherwise whatever the dialog
        // already holds is sent.
        email?.let { dialog.findViewById<EditText>(R.id.emailEdt).setText(it) }
        dialog.findViewById<EditText>(R.id.commentEdt).setText(comment)
        dialog.findViewById<View>(R.id.agreeButton).performClick()
    }

    @Test
    fun homeFeedChatButtonOpensTheRoomLiveWithItsMessages() {
        val main = AppHost.launch<MainActivity>(Intent(AppHost.context, MainActivity::class.java))
        val feed = main.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        // The feed loads asynchronously, so the test waits until the chat button is actually shown
        // before clicking it.
        assertTrue(AppHost.waitFor { feed.findViewById<View>(R.id.startChatWrapper)?.isShown == true })
        feed.findViewById<View>(R.id.startChatWrapper).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)

        val chat = AppHost.launch<ChatActivity>(intent)
        assertEquals("room1", chat.room.id)
        // Both texts come from the server's existing room1 messages, so this shows the first load
        // reached the list.
        assertTrue(AppHost.waitFor { "Welcome to the match room" in chat.shown() && "What a start!" in chat.shown() })
        assertTrue(AppHost.waitFor { chat.connected() })

        // The moderator posts through the API, not through this activity, so the message can only
        // appear here through the socket.
        api.postRoomMessage(tokenOf("moderator", "moderate123"), "room1", "Corner kick!", null, null).toBlocking().first()
        assertTrue(AppHost.waitFor { "Corner kick!" in chat.shown() })
    }

    /**
     * Reads the room straight from the API, independent of the activity, to confirm what the
     * server really holds.
     */
    private fun onServer(room: String) = api.getRoomMessages(room, 1).toBlocking().first()
    private fun string(id: Int) = AppHost.context.getString(id)

    @Test
    fun loggedInUserSendsTextAndStickersResendsAFailedOneAndRemovesHisOwn() {
        // Posted before login, so "My old take" is the user's own message but was not sent in this
        // session; the removal loop below covers that case.
        api.postRoomMessage(tokenOf("fan", "secret123"), "room2", "My old take", null, null).toBlocking().first()
        login("fan", "secret123")
        val chat = open("room2")
        // The input view is checked as well, since it has to be shown before send can use the
        // field and button.
        assertTrue(AppHost.waitFor { chat.connected() && "My old take" in chat.shown() && chat.findViewById<View>(R.id.messageInputView).isShown })

        chat.send("Come on North!")
        // The sender's user name is checked too, which proves the message was posted as the
        // logged-in user.
        assertTrue(AppHost.waitFor { onServer("room2").any { it.message == "Come on North!" && it.user!!.userName == "fan" } })
        assertTrue("Come on North!" in chat.shown())

        tap(chat.findViewById(R.id.stickerButton))
        val stickers = chat.findViewById<RecyclerView>(R.id.stickersRecyclerView)
        // Waits until the first sticker reports loaded, then clicks it.
        assertTrue(AppHost.waitFor { (stickers.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<StickerView>(R.id.stickerView)?.loaded) == true })
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stickerView).performClick()
        // A sticker message is recognised on the server by an attachment URL under
        // /images/stickers/.
        assertTrue(AppHost.waitFor { onServer("room2").any { it.attachmentUrl?.contains("/images/stickers/") == true } })

        val token = UserModule.getFormattedToken().removePrefix("Token ")
        // With a token the server refuses, the next send fails and its row shows the retry
        // control.
        users.saveAuthToken("expired")
        chat.send("Lost words")
        assertTrue(AppHost.waitFor { "Lost words" in chat.messages() && chat.row("Lost words").findViewById<View>(R.id.messageRetry).isShown })
        // The valid token goes back before the retry, so the resend chosen from the retry menu can
        // succeed.
        users.saveAuthToken(token)
        chat.row("Lost words").findViewById<View>(R.id.messageRetry).performClick()
        choose(string(R.string.resend_chat_message))
        assertTrue(AppHost.waitFor { onServer("room2").any { it.message == "Lost words" } })

        // his own messages, an old one and one sent now, leave the list and the server; the others stay
        for (text in listOf("My old take", "Come on North!")) {
            chat.row(text).findViewById<View>(R.id.messageActions).performClick()
            choose(string(R.string.remove_chat_message))
            assertTrue(AppHost.waitFor { text !in chat.messages() && onServer("room2").none { it.message == text } })
            // Each removal of one's own message shows chat_message_removed; a manager removing
            // another user's message gets a different text, checked in the next test.
            assertEquals(string(R.string.chat_message_removed), ShadowToast.getTextOfLatestToast())
        }
        // The retried message and the sticker message survive both removals.
        assertTrue("Lost words" in chat.messages() && chat.chatAdapter.items.any { (it as? ChatMessageViewModel)?.modelCopy?.attachmentUrl?.contains("/images/stickers/") == true })
    }

    @Test
    fun managersRemoveOthersMessagesBanThemAndAnyoneReports() {
        // Posted by another account, so the moderator's removal below goes through the manager
        // path.
        api.postRoomMessage(tokenOf("fan", "secret123"), "room2", "Buy cheap tickets here", null, null).toBlocking().first()
        login("moderator", "moderate123")
        val chat = open("room2")
        assertTrue(AppHost.waitFor { "Buy cheap tickets here" in chat.messages() })

        chat.row("Buy cheap tickets here").findViewById<View>(R.id.messageActions).performClick()
        choose(string(R.string.remove_chat_message))
        assertTrue(AppHost.waitFor { "Buy cheap tickets here" !in chat.messages() && onServer("room2").none { it.message == "Buy cheap tickets here" } })
        assertEquals(string(R.string.chat_message_removed_by_admin), ShadowToast.getTextOfLatestToast())

        chat.row("Who wins the league this year?").findViewById<View>(R.id.messageActions).performClick()
        choose(string(R.string.ban_chat_user))
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "fan was banned from the chat" })
        // materialize turns the server's refusal into a notification, so toBlocking().first()
        // returns instead of throwing, and isOnError shows the banned user can no longer post.
        val banned = api.postRoomMessage(tokenOf("fan", "secret123"), "room2", "Let me in", null, null).materialize().toBlocking().first()
        assertTrue(banned.isOnError)

        // No e-mail is passed, because the logged-in moderator's address is already in the dialog.
        chat.report("Who wins the league this year?", "Off topic")
        assertTrue(AppHost.waitFor { "Who wins the league this year?" !in chat.messages() })
        assertEquals(string(R.string.chat_message_reported), ShadowToast.getTextOfLatestToast())
        // Exactly one report is stored, and its parent_id is the room rather than the message.
        assertEquals(listOf(Triple("u2", "Off topic", "room2")), server.store.reports.map { Triple(it["reporter"], it["comment"], it["parent_id"]) })
    }

    @Test
    fun aLoggedOutReadersReportReachesTheServer() {
        // No login, so the reader has to type an e-mail for the report.
        val chat = open()
        assertTrue(AppHost.waitFor { "What a start!" in chat.messages() })
        chat.report("What a start!", "Spoiler", email = "reader@mail.example")
        assertTrue(AppHost.waitFor { server.store.reports.any { it["comment"] == "Spoiler" && it["email"] == "reader@mail.example" } })
    }

    /**
     * The active network info is replaced before the broadcast goes out, so receivers of the
     * change read the new state.
     */
    private fun network(connected: Boolean) {
        val state = if (connected) android.net.NetworkInfo.State.CONNECTED else android.net.NetworkInfo.State.DISCONNECTED
        val info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            if (connected) android.net.NetworkInfo.DetailedState.CONNECTED else android.net.NetworkInfo.DetailedState.DISCONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, state)
        shadowOf(AppHost.context.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        AppHost.context.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    @Test
    fun socketServiceAppliesRemoteDeletesAndReconnectsWhenTheNetworkReturns() {
        val chat = open()
        assertTrue(AppHost.waitFor { chat.connected() && "What a start!" in chat.shown() })

        // The remote id is needed because deleteRoomMessage addresses a message by that id, not by
        // its text.
        val id = onServer("room1").first { it.message == "What a start!" }.remoteId
        api.deleteRoomMessage(tokenOf("moderator", "moderate123"), "room1", id).toBlocking().first()
        // The delete is made outside the activity, so it disappears only if the socket delivers
        // the removal.
        assertTrue(AppHost.waitFor { "What a start!" !in chat.messages() })

        network(false)
        // The looper is idled so the broadcast is handled before the status text is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the status view shows anything but exactly the one socket_error text.
        assertEquals(string(R.string.socket_error), AppHost.texts(chat.findViewById(R.id.socketStatus)).single())
        network(true)
        assertTrue(AppHost.waitFor { chat.connected() })
        assertFalse("the replaced socket's late close must not mark the new one closed", AppHost.waitFor(2) { !chat.connected() })
        // A post after reconnecting that still arrives shows the new socket receives messages.
        api.postRoomMessage(tokenOf("moderator", "moderate123"), "room1", "Back again", null, null).toBlocking().first()
        assertTrue(AppHost.waitFor { "Back again" in chat.shown() })
    }

    @Test
    fun cachedMessagesShowWhenTheServerFailsAndTheWeeklyCleanerDropsExpiredOnes() {
        val dao = AppDatabase.getDatabase(AppHost.context).chatMessageDAO
        // Builds a received user message for room "closed" with the given expiry.
        fun cached(id: String, text: String, expiresAt: Long) = ChatMessageModel(remoteId = id, id = id, message = text, roomId = "closed",
            messageType = ChatMessageModel.MessageType.USER_MESSAGE, messageStatus = ChatMessageModel.MessageStatus.RECEIVED).also { it.expiresAt = expiresAt }
        // The rows are written on a separate thread that is joined at once, keeping the DAO call
        // off the main thread.
        kotlin.concurrent.thread { dao.insertAll(listOf(cached("x1", "Seen today", System.currentTimeMillis()), cached("x2", "Seen last month", 0))) }.join()

        val chat = open("closed")
        // Both cached rows appear even though the server fails this room, so the list was filled
        // from AppDatabase.
        assertTrue(AppHost.waitFor { chat.shown().containsAll(listOf("Seen today", "Seen last month")) })
        assertTrue(AppHost.waitFor { AppHost.texts(chat.findViewById(R.id.socketStatus)) == listOf(string(R.string.socket_error)) })

        com.selvedor.common.BackgroundDataHandler(AppHost.context).runCacheCleaner()
        // The DAO read also runs on a joined thread. The row with expiresAt 0 is removed, while
        // the one stamped at insert time stays.
        assertTrue(AppHost.waitFor { var left: List<String?> = emptyList(); kotlin.concurrent.thread { left = dao.findByRoomId("closed").map { it.message } }.join(); left == listOf("Seen today") })
    }
}
