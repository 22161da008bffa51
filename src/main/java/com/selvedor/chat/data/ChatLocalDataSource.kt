/*
 * Keeps chat messages in the local app database behind the ChatInteractor.Data contract. Each
 * method queues its database work on the shared ThreadExecutor, so callers never block, and then
 * posts the success or failure callback to the main thread through MainUiThread. saveMessage and
 * saveMessages write rows, loadMessages reads a room, and removeMessage and reportMessage both
 * only flag a row as hidden, so removed or reported messages stay stored. Sending, room details
 * and banning do nothing here.
 */
package com.selvedor.chat.data

import com.selvedor.chat.ChatInteractor
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.database.AppDatabase
import com.selvedor.common.interfaces.OnDataReady

class ChatLocalDataSource(internal val appDatabase: AppDatabase) : ChatInteractor.Data {

    /**
     * Both helpers are shared singletons: work goes to executor, and listener callbacks go back
     * through uiThread.post.
     */
    private val uiThread = MainUiThread.getInstance()
    private val executor = ThreadExecutor.getInstance()

    override fun sendMessage(messageModel: ChatMessageModel, listener: ChatInteractor.SaveMessage?) {
        // Do nothing
    }

    override fun saveMessage(
        messageModel: ChatMessageModel,
        listener: ChatInteractor.SaveMessage?
    ) {
        executor.execute {
            try {
                // An empty id means the model has no local row yet. The remote id becomes the
                // local id, so a message with remoteId "r7" is stored as "r7", and saving it again
                // reuses that row instead of inserting a duplicate.
                if (messageModel.id.isEmpty()) {
                    // Reuse a stored copy of the same remote message, otherwise store this one
                    val message = appDatabase.chatMessageDAO.findByRemoteId(messageModel.remoteId)
                    if (message != null) {
                        messageModel.id = message.id
                    } else {
                        messageModel.id = messageModel.remoteId
                        appDatabase.chatMessageDAO.insert(messageModel)
                    }
                } else {
                    // A model that already has an id gets it replaced by its remoteId, and no row
                    // is written.
                    messageModel.id = messageModel.remoteId
                }
                uiThread.post { listener?.onMessageSaved(false, messageModel) }

            } catch (e: Exception) {
                uiThread.post { listener?.onMessageNotSaved(messageModel, e) }
            }
        }
    }

    fun saveMessages(
        listMessages: List<ChatMessageModel>?,
        listener: OnDataReady<List<ChatMessageModel>>
    ) {

        executor.execute {
            try {
                // A null list fails here, and an empty list fails on first() after insertAll. Both
                // exceptions are caught and reported through onFailure.
                appDatabase.chatMessageDAO.insertAll(listMessages!!)
                // The result is every stored message of the first item's room, not only the rows
                // just inserted.
                val messages = appDatabase.chatMessageDAO.findByRoomId(listMessages!!.first().roomId)
                uiThread.post { listener.onReady(messages) }
            } catch (e: Exception) {
                uiThread.post { listener.onFailure(e) }
            }
        }
    }

    override fun loadRoomDetails(roomID: String, listener: ChatInteractor.RoomDetails) {
        // do nothing
    }

    override fun loadMessages(
        roomId: String,
        page: Int,
        listener: OnDataReady<List<ChatMessageModel>>
    ) {
        executor.execute {
            try {
                val messages = appDatabase.chatMessageDAO.findByRoomId(roomId)
                // Messages with an unknown status are not shown
                val visibleMessages = messages.filter {
                    // The filter runs after the query, so UNKNOWN rows are still read from the
                    // database.
                    it.messageStatus != ChatMessageModel.MessageStatus.UNKNOWN
                }.toMutableList()
                uiThread.post { listener.onReady(visibleMessages) }
            } catch (e: Exception) {
                uiThread.post { listener.onFailure(e) }
            }
        }
    }

    override fun removeMessage(
        fromAdmin: Boolean,
        noticeable: Boolean,
        messageModel: ChatMessageModel,
        listener: ChatInteractor.RemoveMessage?
    ) {
        executor.execute {
            try {
                // The row is only flagged hidden, and it is looked up by the local id, not the
                // remote one.
                appDatabase.chatMessageDAO.hideMessage(true, messageModel.id)
                uiThread.post { listener?.onMessageRemoved(fromAdmin, noticeable, messageModel) }
            } catch (e: Exception) {
                uiThread.post {
                    listener?.onMessageNotRemoved(
                        fromAdmin,
                        noticeable,
                        messageModel,
                        e
                    )
                }
            }
        }
    }

    override fun reportMessage(
        fullName: String,
        phoneNumber: String,
        email: String,
        comment: String,
        model: ChatMessageModel,
        room: ChatRoomModel,
        listener: ChatInteractor.ReportMessage?
    ) {
        executor.execute {
            try {
                appDatabase.chatMessageDAO.hideMessage(true, model.id)
                uiThread.post { listener?.onMessageReported(model) }
            } catch (e: Exception) {
                uiThread.post { listener?.onMessageNotReported(model, e) }
            }
        }
    }

    override fun banUser(messageModel: ChatMessageModel?, listener: ChatInteractor.BanUser?) {

    }


}
