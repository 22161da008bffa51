/*
 * Serves the chat interactor by combining a local and a remote message store, choosing for each
 * operation which one goes first. Sending saves locally before contacting the server, and loading
 * asks the server first and falls back to local data. Removal clears the local copy before the
 * server, and reporting goes to the server before recording locally. Results reach callers through
 * the interactor listener interfaces, and the follow-up saves made inside these chains pass no
 * listener of their own.
 */
package com.selvedor.chat.data

import com.selvedor.chat.ChatInteractor
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatMessageModel.MessageStatus
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.interfaces.OnDataReady

class ChatDataRepository constructor(
    private val localDataSource: ChatLocalDataSource,
    private val remoteDataSource: ChatRemoteDataSource
) : ChatInteractor.Data {

    private val TAG = ChatDataRepository::class.java.simpleName

    override fun loadRoomDetails(roomID: String, listener: ChatInteractor.RoomDetails) {
        remoteDataSource.loadRoomDetails(roomID, listener)
    }

    override fun sendMessage(
        tempMessageModel: ChatMessageModel,
        listener: ChatInteractor.SaveMessage?
    ) {
        // Marks the caller's model PENDING and saves it locally; the model is sent to the server
        // only once that save succeeds. A failure here ends the chain before any network call.
        updateStatus(tempMessageModel, MessageStatus.PENDING, object : ChatInteractor.SaveMessage {

            override fun onMessageSaved(savedRemotely: Boolean, message: ChatMessageModel) {
                remoteDataSource.sendMessage(
                    tempMessageModel,
                    object : ChatInteractor.SaveMessage {
                        override fun onMessageSaved(
                            savedRemotely: Boolean,
                            remoteMessageModel: ChatMessageModel
                        ) {
                            // The server copy is keyed by the server id and takes the local
                            // room, so the SENT save carries the id the caller receives.
                            remoteMessageModel.id = remoteMessageModel.remoteId
                            remoteMessageModel.roomId = tempMessageModel.roomId
                            updateStatus(remoteMessageModel, MessageStatus.SENT)
                            // The sent row then keeps the server's id, as received messages are
                            // keyed by it, and the caller finds that row by it.
                            tempMessageModel.remoteId = remoteMessageModel.remoteId
                            tempMessageModel.id = remoteMessageModel.remoteId
                            listener?.onMessageSaved(savedRemotely, remoteMessageModel.copy())
                        }

                        override fun onMessageNotSaved(
                            messageModel: ChatMessageModel?,
                            exception: Exception
                        ) {
                            // Marks the model returned by the local PENDING save as FAILURE, while
                            // the caller is handed tempMessageModel.
                            updateStatus(message, MessageStatus.FAILURE)
                            listener?.onMessageNotSaved(tempMessageModel, exception)
                        }
                    })
            }

            override fun onMessageNotSaved(messageModel: ChatMessageModel?, exception: Exception) {
                // The listener gets the model the local source reported, which may be null.
                updateStatus(tempMessageModel, MessageStatus.FAILURE)
                listener?.onMessageNotSaved(messageModel, exception)
            }

        }, null)

    }

    private fun updateStatus(
        model: ChatMessageModel,
        newStatus: MessageStatus,
        listener: ChatInteractor.SaveMessage? = null,
        teams: Pair<String, String>? = null
    ) {
        // Mutates the passed model before saving, so callers see the new status on their own
        // object even if the local save later fails.
        model.messageStatus = newStatus
        localDataSource.saveMessage(model, listener)
    }

    override fun saveMessage(messageModel: ChatMessageModel, listener: ChatInteractor.SaveMessage?) {
        // Stores the model as given; unlike sendMessage, it neither sets a status nor contacts the
        // server.
        localDataSource.saveMessage(messageModel, listener)
    }

    override fun loadMessages(
        roomId: String,
        page: Int,
        listener: OnDataReady<List<ChatMessageModel>>
    ) {
        // The server is asked first: a fetched page is written to the local store, and the caller
        // receives what the local save returns rather than the raw server list.
        remoteDataSource.loadMessages(roomId, page, object : OnDataReady<List<ChatMessageModel>> {

            override fun onReady(list: List<ChatMessageModel>) {
                localDataSource.saveMessages(list, object : OnDataReady<List<ChatMessageModel>> {

                    override fun onReady(savedList: List<ChatMessageModel>) {
                        listener.onReady(savedList)
                    }

                    override fun onFailure(e: Exception) {
                        // A local write failure fails the whole load even though the server
                        // answered.
                        listener.onFailure(e)
                    }

                })
            }

            override fun onFailure(e: Exception) {
                // Falls back to the locally stored page for the same room and page number; if that
                // also fails, only the local exception reaches the caller.
                localDataSource.loadMessages(roomId, page, object :
                    OnDataReady<List<ChatMessageModel>> {
                    override fun onReady(localList: List<ChatMessageModel>) {
                        listener.onReady(localList)
                    }

                    override fun onFailure(e: Exception) {
                        listener.onFailure(e)
                    }
                })
            }

        })
    }

    override fun removeMessage(
        fromAdmin: Boolean,
        noticeable: Boolean,
        messageModel: ChatMessageModel,
        listener: ChatInteractor.RemoveMessage?
    ) {
        localDataSource.removeMessage(
            fromAdmin,
            noticeable,
            messageModel,
            object : ChatInteractor.RemoveMessage {
                override fun onMessageRemoved(
                    fromAdmin: Boolean,
                    noticeable: Boolean,
                    message: ChatMessageModel
                ) {
                    // An empty remoteId means the server never held the message, such as one whose
                    // send failed, so it is removed only locally. With a remoteId, the server call
                    // runs only when noticeable is true, and the caller then gets the remote
                    // source's callbacks instead of the local result.
                    if (message.remoteId.length > 0) {
                        if (noticeable)
                            remoteDataSource.removeMessage(
                                fromAdmin,
                                noticeable,
                                messageModel,
                                listener
                            )
                        else listener?.onMessageRemoved(fromAdmin, noticeable, message)
                    } else
                        listener?.onMessageRemoved(fromAdmin, noticeable, message)
                }

                override fun onMessageNotRemoved(
                    fromAdmin: Boolean,
                    noticeable: Boolean,
                    message: ChatMessageModel?,
                    exception: Exception
                ) {
                    listener?.onMessageNotRemoved(fromAdmin, noticeable, message, exception)
                }
            })
    }

    override fun banUser(messageModel: ChatMessageModel?, listener: ChatInteractor.BanUser?) {
        remoteDataSource.banUser(messageModel, listener)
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
        // The report goes to the server first; the local record is made only after the server
        // accepts it.
        remoteDataSource.reportMessage(
            fullName,
            phoneNumber,
            email,
            comment,
            model,
            room,
            object : ChatInteractor.ReportMessage {
                override fun onMessageReported(subModel: ChatMessageModel?) {
                    // The caller's listener is passed to the local source, so the caller learns
                    // the outcome of the local step, not the server's subModel.
                    localDataSource.reportMessage(
                        fullName,
                        phoneNumber,
                        email,
                        comment,
                        model,
                        room,
                        listener
                    )
                }

                override fun onMessageNotReported(model: ChatMessageModel?, exception: Exception) {
                    // A server rejection skips the local record entirely.
                    listener?.onMessageNotReported(model, exception)
                }

            })
    }


}
