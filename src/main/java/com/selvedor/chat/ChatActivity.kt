/*
 * Runs a single chat room screen: it reads the room from its launch intent, binds to the
 * SelvedorChatWebSocket service, and passes socket events through a Messenger that wraps a
 * ChatMessageHandler into a ChatPresenter. The presenter owns loading, sending, removing,
 * reporting and banning, and calls back through the ChatInteractor.View methods here. Those
 * callbacks fill a reverse-ordered RecyclerView, switch the page and socket status views, play
 * sounds and show toasts. The lifecycle pairs its steps: binding in onCreate and onRestart is
 * undone in onStop, and registering the connectivity receiver in onResume is undone in onPause,
 * where the room is also left. room must be set before any of these run.
 */
package com.selvedor.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.R
import com.selvedor.chat.data.ChatDataRepository
import com.selvedor.chat.data.ChatLocalDataSource
import com.selvedor.chat.data.ChatRemoteDataSource
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.InternetConnectionReceiver
import com.selvedor.common.database.AppDatabase
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.ActivityChatBinding
import com.selvedor.newsFeed.utils.NewsFeedEndlessScroll
import java.util.Date

/**
 * Acts as both the presenter's view and the message input's listener, so typed text, stickers and
 * presenter callbacks all meet in this class.
 */
class ChatActivity : SelvedorActivity2<ActivityChatBinding>(), ChatInteractor.View,
    MessageInputView.MessageInputInteractor {

    companion object {
        const val ROOM = "ROOM"
        /**
         * Only the id and title go into the parcel; the author is filled in later by
         * displayRoomDetails once the presenter has loaded the room.
         */
        fun open(context: Context, roomId: String, roomTitle: String) {
            ActivityOpener(context).apply {
                setParcelableExtra(
                    ROOM, ChatRoomModel(id = roomId, title = roomTitle)
                )
            }.open(ChatActivity::class.java)
        }
    }

    override val isSubChild: Boolean = true
    lateinit var chatAdapter: ChatAdapter
    lateinit var room: ChatRoomModel
    /**
     * Set on every bind call and cleared on unbind, so doUnbindService unbinds at most once after
     * each bind.
     */
    var isBound = false
    /**
     * Wraps the ChatMessageHandler built in onCreate and is handed to ChatUtils to join and leave
     * the room; it stays null until onCreate builds it.
     */
    var messenger: Messenger? = null
    lateinit var internetConnectionReceiver: InternetConnectionReceiver
    lateinit var userModule: UserModule
    override val bindingInflater: (android.view.LayoutInflater) -> ActivityChatBinding = ActivityChatBinding::inflate
    /**
     * Nullable because it is created late in onCreate; every call goes through ?. so any click or
     * socket event that reaches it earlier is dropped.
     */
    var presenter: ChatPresenter? = null
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.CHAT

    /**
     * Created once in setupMediaPlayers; if MediaPlayer.create returns null, the matching play
     * method does nothing.
     */
    var sendSound: MediaPlayer? = null
    var receiveSound: MediaPlayer? = null

    /**
     * Shows a toast only when noticeable is true. An ExceptionIdentified shows the message of its
     * first listed error and an ExceptionNetwork shows the offline text. Any other exception type,
     * and a null or false noticeable, stay silent.
     */
    override fun displayMessageError(exception: java.lang.Exception, noticeable: Boolean?) {
        if (noticeable == true)
            if (exception is ExceptionIdentified)
                Toast.makeText(this, exception.errorsList.first().message, Toast.LENGTH_SHORT)
                    .show()
            else if (exception is ExceptionNetwork)
                Toast.makeText(
                    this,
                    getString(R.string.dynamicbox_internet_off_message),
                    Toast.LENGTH_SHORT
                ).show()
    }

    /**
     * Logs the join and copies only the author into the room received at launch, keeping its id
     * and title.
     */
    override fun displayRoomDetails(model: ChatRoomModel) {
        tracker.chatRoomJoin(model.id, model.title)
        room.author = model.author
    }

    /**
     * With reverseLayout set in setupRecyclerView, position 0 is drawn at the bottom edge, so this
     * scrolls to that end; posting lets the list finish pending layout first.
     */
    override fun scrollToEnd() {
        binding.chatRecyclerView.post {
            binding.chatRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Always false when no user is logged in, and false for a message without a user. Otherwise
     * the ids are compared: logged in as id 7, a message from user 7 gives true and one from user
     * 9 gives false.
     */
    override fun isChatMessageMine(model: ChatMessageModel): Boolean {
        return userModule.isConnected() && (model.user != null && userModule.currentUser!!.id == model.user!!.id)
    }

    override fun changeSocketStatusVisibility(visibility: Int) {
        // 0 shows loading, 1 hides the status, 2 shows the failure
        when (visibility) {
            0 -> binding.socketStatus.displayLoading()
            1 -> binding.socketStatus.dismiss()
            2 -> binding.socketStatus.displayFailure()
        }
    }

    /**
     * The first call builds the adapter with its click menus and attaches it. Later calls replace
     * the items in place and redraw everything, so the adapter and its listeners are created once
     * per activity.
     */
    override fun displayMessages(list: List<ViewModel>) {
        if (!this::chatAdapter.isInitialized) {
            val message = getString(R.string.report_user_message)
            val removeMessage = getString(R.string.remove_chat_message)
            val ban = getString(R.string.ban_chat_user)
            chatAdapter = ChatAdapter(list.toMutableList(),
                this,
                leftClickListener = { model, view ->
                    if (!userModule.isConnected()) {
                        // Guests only get a report option, and the report is filed with a null
                        // user. The menu callback receives the chosen option text, which is
                        // matched against the same localized strings that were passed in as
                        // options.
                        ChatUtils.createContextMenu(view, {
                            if (it == message) {
                                displayReportDialog(model, null)
                            }
                        }, message)
                    } else {
                        val currentUser = userModule.currentUser!!
                        // Managers get report, remove and ban. Their remove passes true as the
                        // first flag, while the author path below passes false.
                        if (isManager())
                            ChatUtils.createContextMenu(view, {
                                when (it) {
                                    message -> displayReportDialog(model, currentUser)
                                    removeMessage -> presenter?.removeMessage(true, model, true)
                                    ban -> presenter?.banUser(model)
                                }
                            }, message, removeMessage, ban)
                        else if (currentUser.id == model.user!!.id)
                            ChatUtils.createContextMenu(view, {
                                if (it == removeMessage) {
                                    presenter?.removeMessage(false, model, true)
                                }
                            }, removeMessage)
                        else
                            ChatUtils.createContextMenu(view, {
                                // Anyone else can only report the message.
                                when (it) {
                                    message -> displayReportDialog(model, currentUser)
                                }
                            }, message)
                    }
                }, rightClickListener = { model, view ->
                    ChatUtils.createContextMenu(view, {
                        // This menu offers resend and remove whatever the user's role; the option
                        // strings are looked up again for matching.
                        when (it) {
                            getString(R.string.resend_chat_message) -> presenter?.retrySend(model)
                            getString(R.string.remove_chat_message) -> presenter?.removeMessage(
                                false,
                                model,
                                true
                            )
                        }
                    }, getString(R.string.resend_chat_message), getString(R.string.remove_chat_message))
                }
            )
            binding.chatRecyclerView.adapter = chatAdapter
        } else {
            // Clearing and refilling the same list keeps the adapter's reference, so appendMessage
            // and updateChatMessage keep working on it.
            chatAdapter.items.clear()
            chatAdapter.items.addAll(list)
            chatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null exception is logged as the text null. The page then switches to its server issue
     * state.
     */
    override fun displayFailure(exception: Exception?) {
        Log.e("Chat3", exception.toString())
        binding.chatPageStatus.displayState("stateServerIssue")
    }

    /**
     * Only View.VISIBLE shows loading; INVISIBLE and GONE both hide all page states.
     */
    override fun changeProgressVisibility(visibility: Int) {
        if (visibility == View.VISIBLE)
            binding.chatPageStatus.displayLoadingState()
        else
            binding.chatPageStatus.hideStates()
    }

    override fun changeInputTextVisibility(visibility: Int) {
        binding.messageInputView.visibility = visibility
    }

    /**
     * Called from onCreate before the handler exists, so both players are set up before any
     * message can trigger a sound.
     */
    fun setupMediaPlayers() {
        sendSound = MediaPlayer.create(this, R.raw.sound_message_sent)
        receiveSound = MediaPlayer.create(this, R.raw.sound_message_received)
    }

    override fun playSentNotificationSound() {
        sendSound?.apply {
            if (isPlaying) stop()
            start()
        }
    }

    override fun playReceivedNotificationSound() {
        receiveSound?.apply {
            if (isPlaying) stop()
            start()
        }
    }

    /**
     * The dialog returns name, email, comment and phone. These are reordered for reportMessage and
     * sent together with the message, this room and whether the reporter is a manager.
     */
    override fun displayReportDialog(messageModel: ChatMessageModel, currentUser: UserModel?) {
        AppUtils.openReportDialog(this, currentUser) { userName, email, comment, phoneNumber ->
            presenter?.reportMessage(userName, phoneNumber, email, comment, messageModel, room, isManager())
        }
    }

    override fun isUserConnected(): Boolean {
        return userModule.isConnected()
    }

    /**
     * Ignored until displayMessages has created the adapter.
     */
    override fun appendMessage(message: ViewModel) {
        if (this::chatAdapter.isInitialized)
            chatAdapter.appendMessage(message)
    }

    /**
     * A guest gets a toast and is sent to login, and the typed text stays in the field. A
     * logged-in user's text becomes a message with a temporary unique id, the current time and
     * this room's id. It is handed to the presenter before the input is cleared.
     */
    override fun onMessageSent(message: String) {
        if (!userModule.isConnected()) {
            Toast.makeText(
                this,
                getString(R.string.login_before_join_chat),
                Toast.LENGTH_SHORT
            ).show()
            ActivityOpener(this).apply { needLogin(false) }.open(LoginActivity::class.java)
        } else {
            val messageModel = ChatMessageModel(
                user = userModule.currentUser,
                text = message,
                type = ChatMessageModel.MessageType.USER_MESSAGE,
                date = Date(),
                uniqueId = ChatUtils.generateUniqueTempChatMessageId(),
                roomId = room.id
            )
            presenter?.sendMessage(messageModel)
            binding.messageInputView.clearMessageInput()

        }
    }

    /**
     * Builds a sticker message with no text, the fixed name sticker and a temporary id, and sends
     * it without touching the input field.
     */
    override fun onStickerSelected(stickerUrl: String) {
        val messageModel = ChatMessageModel(
            user = userModule.currentUser,
            type = ChatMessageModel.MessageType.USER_MESSAGE,
            date = Date(),
            uniqueId = ChatUtils.generateUniqueTempChatMessageId(),
            roomId = room.id,
            sticker = stickerUrl,
            stickerName = "sticker"
        )
        presenter?.sendMessage(messageModel)
    }

    /**
     * Same toast and login redirect as the guest branch of onMessageSent.
     */
    override fun askForLogin() {
        Toast.makeText(
            this,
            getString(R.string.login_before_join_chat),
            Toast.LENGTH_SHORT
        ).show()
        ActivityOpener(this).apply { needLogin(false) }.open(LoginActivity::class.java)
    }

    override fun clearInputField() {
        binding.messageInputView.clearMessageInput()
    }

    /**
     * Guarded like appendMessage, so status updates before the first load are ignored.
     */
    override fun updateMessageStatus(messageModel: ChatMessageModel) {
        if (this::chatAdapter.isInitialized)
            chatAdapter.updateChatMessage(messageModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched first because the receiver, the handler and the menu callbacks all read it.
        userModule = UserModule.getInstance(this)
        // On a connectivity change the first callback checks the socket. If isSocketReady gives
        // true, onSocketOpened runs again. If it gives false, the room is rejoined through the
        // messenger. Any other value, such as null, is only logged. The second callback marks the
        // socket closed.
        internetConnectionReceiver = InternetConnectionReceiver({
            presenter?.apply {
                when (isSocketReady()) {
                    true -> {
                        Log.e("SelvedorChat", "new Connected")
                        onSocketOpened()
                    }
                    false -> {
                        Log.e("SelvedorChat", "Reconnecting to the room")
                        messenger?.apply {
                            ChatUtils.connectToRoom(this, room.id)
                        }
                    }
                    else -> {
                        Log.e("SelvedorChat", "connecting")
                    }
                }
            }
        }, {
            presenter?.onSocketClosed()
        })
        // Must run before setupToolbar and the service binding, since both read room.
        setupIntent()
        setupToolbar()
        setupMediaPlayers()
        // Each socket event is forwarded to the presenter. Received messages are saved with their
        // ownership flag, and the list then scrolls to the newest end. Only DELETE removal actions
        // are applied, and they show no toast.
        val chatMessageHandler =
            ChatMessageHandler(
                onMessageReceived = {
                    presenter?.saveMessage(it, isChatMessageMine(it))
                    scrollToEnd()
                },
                onServiceUnsafe = {
                    presenter?.onSocketClosed()
                },
                onSocketOpen = {
                    presenter?.onSocketOpened()
                },
                onSocketClosed = {
                    presenter?.onSocketClosed()
                },
                onRemoveMessage = {
                    if (it.actionType == ChatMessageModel.ActionType.DELETE) {
                        presenter?.removeMessage(false, it, false)
                    }
                })
        // Built before doBindService because onServiceConnected reads messenger to join the room.
        messenger = Messenger(chatMessageHandler)
        doBindService()
        setupRecyclerView()
        binding.messageInputView.setup(this)
        // The repository combines a local source over the app database with a remote source;
        // analytics get the application context.
        presenter = ChatPresenter(
            this@ChatActivity,
            ChatDataRepository(
                ChatLocalDataSource(AppDatabase.getDatabase(this)),
                ChatRemoteDataSource()
            ), ChatAnalytics(applicationContext)
        )
        presenter?.onSocketLoad()
        // The page URL is built from the room id read in setupIntent.
        tracker.pageView(
            AnalyticsTracker.VIEWS.CHAT,
            getString(R.string.chat),
            customPageUrl = UrlBuilder.chatUrl(room.id)
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the room on every resume, for example after returning from the login screen.
        presenter?.onLoad(room)
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // The receiver is unregistered in onPause, so registering here keeps the pair balanced;
        // unregistering a receiver that is not registered throws.
        registerReceiver(internetConnectionReceiver, intentFilter)
    }

    override fun onPause() {
        // Leaves the room before the receiver is unregistered; the service itself stays bound
        // until onStop.
        messenger?.let {
            ChatUtils.disconnectFromRoom(it, room.id)
        }
        unregisterReceiver(internetConnectionReceiver)
        super.onPause()
    }

    override fun onStop() {
        // Unbinding happens in onStop while binding happens in onCreate. A restart after onStop
        // binds the service again in onRestart.
        doUnbindService()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        doBindService()
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // The binder from the service is not used; the room is joined with the activity's own
        // messenger.
        override fun onServiceConnected(cmpn: ComponentName?, binder: IBinder?) {
            Log.e("SelvedorChat", "Service connected")
            messenger?.let {
                ChatUtils.connectToRoom(it, room.id)
            }
        }

        // A lost service connection is treated as a closed socket.
        override fun onServiceDisconnected(cmpn: ComponentName?) {
            Log.e("SelvedorChat", "Service disconnected")
            presenter?.onSocketClosed()

        }
    }

    private fun doBindService() {
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(
            Intent(this, SelvedorChatWebSocket::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
        isBound = true
    }

    private fun doUnbindService() {
        // The isBound check keeps a repeated call from unbinding again, which would throw.
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(this)
        // This puts position 0 at the bottom, which is why scrollToEnd targets position 0.
        manager.reverseLayout = true
        binding.chatRecyclerView.apply {
            layoutManager = manager
            setHasFixedSize(true)
            addOnScrollListener(object : NewsFeedEndlessScroll(manager) {
                override fun onLoadMore(page: Int) {
                    if (page >= 2)
                        Log.e("Should", "Lore More$page")
                }
            })
        }
    }

    private fun setupIntent() {
        // Reads the ChatRoomModel that open() put in; every later step that reads room depends on
        // this.
        intent.extras?.apply {
            room = getParcelable(ROOM)!!
            Log.e("Chat", room.toString())
        }
    }

    private fun setupToolbar() {
        // Shows the room title and sets a transparent icon so no app icon appears; the toolbar
        // then gets a close icon.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            title = room.title
            setIcon(android.R.color.transparent)
        }
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_close)
    }

    /**
     * Only shows a toast with the banned user's name; the message list is left unchanged here.
     */
    override fun onUserBanned(userModel: UserModel) {
        Toast.makeText(
            this,
            String.format(getString(R.string.chat_user_banned), userModel.userName),
            Toast.LENGTH_SHORT
        ).show()

    }

    override fun onMessageRemoved(
        fromAdmin: Boolean,
        messageModel: ChatMessageModel,
        noticeable: Boolean
    ) {
        // If noticeable, the toast says whether an admin removed the message. Removals from socket
        // DELETE events pass false, so they stay silent. The message leaves the list in every
        // case.
        if (noticeable) {
            if (fromAdmin)
                Toast.makeText(
                    this,
                    getString(R.string.chat_message_removed_by_admin),
                    Toast.LENGTH_SHORT
                ).show()
            else
                Toast.makeText(
                    this,
                    getString(R.string.chat_message_removed),
                    Toast.LENGTH_SHORT
                ).show()
        }
        chatAdapter.removeMessage(messageModel)

    }

    override fun onMessageReported(messageModel: ChatMessageModel) {
        Toast.makeText(
            this,
            getString(R.string.chat_message_reported),
            Toast.LENGTH_SHORT
        ).show()
        // A reported message is also removed from this user's list.
        chatAdapter.removeMessage(messageModel)

    }

    /**
     * True for admins or for users with the manage room permission. It decides which menu is shown
     * and is sent along with reports.
     */
    fun isManager() =
        userModule.isAdmin() || userModule.hasManageRoomPermission()

    override fun onBackPressed() {
        // The first back press closes an open sticker panel; only the next one leaves the screen.
        if (binding.messageInputView.isStickersViewShown())
            binding.messageInputView.hideStickersView()
        else
            super.onBackPressed()
    }

}
