/*
 * Defines the contracts for a chat screen, split into Presenter, View, Data and Analytics roles,
 * plus the callback interfaces the Data role uses to report outcomes. The Presenter takes user
 * actions (send, retry, report, ban, remove, paging) and socket lifecycle events, and drives the
 * View with room details, message rows, errors, visibility changes and sounds. Data operations
 * report back through the SaveMessage, RemoveMessage, RoomDetails, BanUser and ReportMessage
 * listeners, each with one success method and one failure method. The write operations take an
 * optional listener, while the two load operations require one.
 */
package com.selvedor.chat

import androidx.lifecycle.ViewModel
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady

interface ChatInteractor {

    interface Presenter {
        fun onLoad(room: ChatRoomModel)
        fun sendMessage(model: ChatMessageModel)
        fun reportMessage(fullName: String, phoneNumber: String, email: String, comment: String, model: ChatMessageModel, room: ChatRoomModel, isAdmin: Boolean)
        fun banUser(messageModel: ChatMessageModel?)
        /**
         * fromAdmin has a default but comes before parameters that have none, so a caller that
         * omits it must pass model and noticeable by name.
         */
        fun removeMessage(fromAdmin: Boolean = false, model: ChatMessageModel, noticeable: Boolean)
        fun retrySend(model: ChatMessageModel)
        fun saveMessage(model: ChatMessageModel, isMine: Boolean = false)
        fun onLeave()
        fun onLoadMore(room: ChatRoomModel, page: Int)
        fun onSocketLoad()
        fun onSocketOpened()
        fun onSocketClosed()
    }

    interface View {
        fun displayRoomDetails(model: ChatRoomModel)
        /**
         * The list is typed as androidx ViewModel, so it can hold per-row view models such as
         * ChatMessageViewModel and ChatMessageBotViewModel side by side.
         */
        fun displayMessages(list: List<ViewModel>)
        fun isUserConnected(): Boolean
        fun appendMessage(message: ViewModel)
        fun displayFailure(exception: Exception?)
        fun askForLogin()
        fun clearInputField()
        fun displayReportDialog(messageModel: ChatMessageModel, currentUser: UserModel?)
        fun changeInputTextVisibility(visibility: Int)
        fun changeSocketStatusVisibility(visibility: Int)
        fun onMessageReported(messageModel: ChatMessageModel)
        fun updateMessageStatus(messageModel: ChatMessageModel)
        /**
         * noticeable is a nullable Boolean that defaults to true, so an implementation can receive
         * true, false or null.
         */
        fun displayMessageError(exception: java.lang.Exception, noticeable: Boolean? = true)
        fun onUserBanned(userModel: UserModel)
        /**
         * Unlike Presenter.removeMessage, here noticeable also has a default, so onMessageRemoved
         * can be called with only the message named.
         */
        fun onMessageRemoved(fromAdmin: Boolean = false, messageModel: ChatMessageModel, noticeable: Boolean = true)
        fun scrollToEnd()
        fun playSentNotificationSound()
        fun playReceivedNotificationSound()
        fun changeProgressVisibility(visibility: Int)
        fun isChatMessageMine(model: ChatMessageModel): Boolean
    }

    interface Data {
        /**
         * Every write operation's listener defaults to null, so callers may omit it.
         */
        fun saveMessage(messageModel: ChatMessageModel, listener: SaveMessage? = null)
        fun sendMessage(messageModel: ChatMessageModel, listener: SaveMessage? = null)
        fun removeMessage(fromAdmin: Boolean, noticeable: Boolean, messageModel: ChatMessageModel, listener: RemoveMessage? = null)
        fun reportMessage(fullName: String, phoneNumber: String, email: String, comment: String, model: ChatMessageModel, room: ChatRoomModel, listener: ReportMessage? = null)
        fun banUser(messageModel: ChatMessageModel?, listener: BanUser? = null)
        /**
         * Both load operations require a listener, because the result is only delivered through
         * it.
         */
        fun loadRoomDetails(roomID: String, listener: RoomDetails)
        fun loadMessages(roomId: String, page: Int, listener: OnDataReady<List<ChatMessageModel>>)
    }

    interface Analytics {
        fun sendMessage(model: ChatMessageModel)
        fun retryMessage(model: ChatMessageModel)
        fun reportMessage(messageId: String, roomId: String, isAdmin: Boolean)
        fun banUser(model: ChatMessageModel)
        fun removeMessage(model: ChatMessageModel, isAdmin: Boolean)
    }


    interface SaveMessage {
        /**
         * On success the message is passed back together with a flag for whether it was saved
         * remotely.
         */
        fun onMessageSaved(savedRemotely: Boolean, message: ChatMessageModel)
        /**
         * In every failure callback the message is nullable but the exception is not, so a handler
         * must cope with a missing message.
         */
        fun onMessageNotSaved(message: ChatMessageModel?, exception: Exception)
    }

    interface RemoveMessage {
        /**
         * fromAdmin and noticeable are passed back to the listener, so it does not need to keep
         * the original request arguments.
         */
        fun onMessageRemoved(fromAdmin: Boolean = false, noticeable: Boolean, message: ChatMessageModel)
        fun onMessageNotRemoved(fromAdmin: Boolean = false, noticeable: Boolean, message: ChatMessageModel?, exception: Exception)
    }

    interface RoomDetails {
        fun onRoomFound(room: ChatRoomModel)
        fun onRoomFailure(exception: Exception)
    }

    interface BanUser {
        fun onUserBanned(messageModel: ChatMessageModel?)
        fun onUserNotBanned(messageModel: ChatMessageModel?, exception: Exception)
    }

    interface ReportMessage {
        fun onMessageReported(messageModel: ChatMessageModel?)
        fun onMessageNotReported(messageModel: ChatMessageModel?, exception: Exception)
    }
}
