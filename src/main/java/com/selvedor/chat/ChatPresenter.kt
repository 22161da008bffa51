/*
 * Presents a chat room. It forwards user actions (load, send, retry, remove, report, ban) to the
 * Data layer, passing itself or an anonymous SaveMessage as the callback. It turns the replies
 * into calls on the View and, for some actions, on Analytics. Loaded messages arrive in onReady or
 * onFailure and are sorted newest first, then wrapped as user or bot view models. Socket callbacks
 * update the status indicator and a nullable ready flag, and construction leaves the screen in a
 * loading state until a load finishes.
 */
package com.selvedor.chat

import android.view.View
import androidx.lifecycle.ViewModel

import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.interfaces.OnDataReady

class ChatPresenter(val view: ChatInteractor.View, val data: ChatInteractor.Data,
                    val analytics: ChatInteractor.Analytics): ChatInteractor.Presenter, OnDataReady<List<ChatMessageModel>>,
        ChatInteractor.RemoveMessage, ChatInteractor.BanUser, ChatInteractor.ReportMessage,
        ChatInteractor.RoomDetails {

    /**
     * Has three states: null while connecting (also the initial value), false after close and true
     * after open. isSocketReady returns it as is, so callers must handle null.
     */
    private var socketReady: Boolean? = null

    fun isSocketReady() = socketReady

    /**
     * Starts in a loading state. Only onReady, or an EmptyDataException in onFailure, reveals the
     * input and hides the progress.
     */
    init {
        view.changeProgressVisibility(View.VISIBLE)
        view.changeInputTextVisibility(View.GONE)
    }

    override fun onSocketLoad() {
        view.changeSocketStatusVisibility(SOCKET_LOADING)
        socketReady = null
    }

    override fun onSocketClosed() {
        view.changeSocketStatusVisibility(SOCKET_CLOSED)
        socketReady = false
    }

    override fun onSocketOpened() {
        view.changeSocketStatusVisibility(SOCKET_OPENED)
        socketReady = true
    }

    override fun onLoad(room: ChatRoomModel) {
        // Room details and the first message page are requested independently, so their callbacks
        // may arrive in either order.
        data.loadRoomDetails(room.id, this)
        data.loadMessages(room.id,1, this)
        view.changeInputTextVisibility(View.GONE)
    }

    override fun onLoadMore(room: ChatRoomModel, page: Int) {
        data.loadMessages(room.id, page,this)
        // Unlike onLoad, input is shown at once, before the requested page arrives.
        view.changeInputTextVisibility(View.VISIBLE)
    }

    override fun onReady(list: List<ChatMessageModel>) {
        // Newest first: times 5, 9, 7 become 9, 7, 5. Any message type other than USER_MESSAGE is
        // rendered with the bot view model.
        val newList = list.sortedByDescending { it.time }
        val viewModels = ArrayList<ViewModel>()
        for (item in newList) {
            viewModels.add(
                if (item.messageType == ChatMessageModel.MessageType.USER_MESSAGE) {
                    val viewModel = ChatMessageViewModel()
                    viewModel.onCreate(item)
                    viewModel
                } else {
                    val viewModel = ChatMessageBotViewModel()
                    viewModel.onCreate(item)
                    viewModel
                }
            )
        }
        view.displayMessages(viewModels)
        view.changeProgressVisibility(View.GONE)
        view.changeInputTextVisibility(View.VISIBLE)
    }

    override fun onFailure(e: Exception) {
        // An empty room counts as a successful load with no messages. Other errors leave progress
        // and input visibility as they were.
        if (e is EmptyDataException) {
            view.displayMessages(emptyList())
            view.changeProgressVisibility(View.GONE)
            view.changeInputTextVisibility(View.VISIBLE)
        } else {
            view.displayFailure(e)
        }
    }

    override fun saveMessage(model: ChatMessageModel, isMine: Boolean) {
        data.saveMessage(model, object : ChatInteractor.SaveMessage {
            override fun onMessageSaved(isSaved: Boolean, message: ChatMessageModel) {
                // Appends the model passed in, not the callback's message. A saved own message or
                // any incoming message is appended and plays the received sound; an unsaved own
                // message is dropped.
                if (isSaved || !isMine) {
                    view.appendMessage(model.toViewModel())
                    view.playReceivedNotificationSound()
                }
            }
            override fun onMessageNotSaved(message: ChatMessageModel?, exception: Exception) {
            }
        })
    }

    override fun onRoomFound(room: ChatRoomModel) {
        view.displayRoomDetails(room)
    }

    override fun banUser(model: ChatMessageModel?) {
        data.banUser(model, this)
    }

    override fun onLeave() {

    }

    override fun reportMessage(fullName: String, phoneNumber: String, email: String, comment: String, model: ChatMessageModel, room: ChatRoomModel, isAdmin: Boolean) {
        analytics.reportMessage(model.id, room.id, isAdmin)
        data.reportMessage(fullName, phoneNumber, email, comment, model, room, this)
    }

    override fun retrySend(model: ChatMessageModel) {
        // Marks the message pending and shows that before resending, so its row reflects the retry
        // while the request runs.
        model.messageStatus = ChatMessageModel.MessageStatus.PENDING
        view.updateMessageStatus(model)
        data.sendMessage(model, object : ChatInteractor.SaveMessage {
            override fun onMessageSaved(isSaved: Boolean, model: ChatMessageModel) {
                view.updateMessageStatus(model)
                analytics.retryMessage(model)
            }
            override fun onMessageNotSaved(model: ChatMessageModel?, exception: Exception) {
                // Without a model there is no row to update, so the error is not shown either.
                if (model == null)
                    return
                view.displayMessageError(exception)
                view.updateMessageStatus(model)
            }
        })
    }

    override fun sendMessage(model: ChatMessageModel) {
        if (view.isUserConnected()) {
            view.changeInputTextVisibility(View.VISIBLE)
            // The message is shown and scrolled to before the send finishes. Its status is filled
            // in later by the callback.
            view.appendMessage(model.toViewModel())
            view.scrollToEnd()
            data.sendMessage(model, object : ChatInteractor.SaveMessage {
                override fun onMessageSaved(isSaved: Boolean, message: ChatMessageModel) {
                    view.updateMessageStatus(message)
                    analytics.sendMessage(model)
                    view.playSentNotificationSound()
                }
                override fun onMessageNotSaved(model: ChatMessageModel?, exception: Exception) {
                    if (model == null)
                        return
                    view.updateMessageStatus(model)
                    view.displayMessageError(exception)
                }
            })
            // Runs right after the send is dispatched, without waiting for its result.
            view.clearInputField()
        } else {
            // When not connected, nothing is appended or sent.
            view.askForLogin()
            view.changeInputTextVisibility(View.GONE)
        }
    }

    override fun removeMessage(fromAdmin: Boolean, model: ChatMessageModel, noticeable: Boolean) {
        // Analytics is recorded before the request, so it counts attempts whether or not the
        // removal succeeds; reportMessage does the same.
        analytics.removeMessage(model, fromAdmin)
        data.removeMessage(fromAdmin,noticeable, model, this)
    }

    override fun onMessageRemoved(fromAdmin: Boolean, noticeable: Boolean, message: ChatMessageModel) {
        view.onMessageRemoved(fromAdmin, message,noticeable)
    }

    override fun onMessageNotRemoved(fromAdmin: Boolean, noticeable: Boolean, message: ChatMessageModel?, exception: Exception) {
        view.displayMessageError(exception, noticeable)
    }

    override fun onMessageReported(model: ChatMessageModel?) {
        // A null model produces no view update.
        model?.let {
            view.onMessageReported(it)
            view.updateMessageStatus(it)
        }
    }

    override fun onMessageNotReported(model: ChatMessageModel?, exception: Exception) {
        view.displayMessageError(exception)
    }

    override fun onUserBanned(model: ChatMessageModel?) {
        model?.let {
            // Unlike removal and reporting, ban analytics is recorded only on success.
            analytics.banUser(model)
            view.onUserBanned(it.user!!)
        }
    }

    override fun onUserNotBanned(model: ChatMessageModel?, exception: Exception) {
        view.displayMessageError(exception)
    }

    override fun onRoomFailure(exception: Exception) {

    }
}
