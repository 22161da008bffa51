/*
 * Runs chat operations against the remote REST API returned by RestClient.getApi() and turns each
 * result into a call on a ChatInteractor listener. Most calls are Rx observables: the request runs
 * on the io scheduler and results come back on the Android main thread, so listeners may touch the
 * UI. loadRoomDetails, loadMessages, sendMessage and banUser store their Subscription in one
 * shared field, so each of these calls replaces the last stored one. reportMessage instead uses a
 * Retrofit Callback, where a failure can arrive either as a thrown error or as a non-2xx response.
 * Calls that change data authenticate with UserModule.getFormattedToken().
 */
package com.selvedor.chat.data

import android.util.Log
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.chat.ChatInteractor
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.ChatMessageModel
import com.selvedor.common.Models.ChatRoomModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatRemoteDataSource(): ChatInteractor.Data {

    var room: ChatRoomModel? = null
    /**
     * Holds only the Subscription from the latest loadRoomDetails, loadMessages, sendMessage or
     * banUser call, because each assignment overwrites the previous value.
     */
    var subscription: Subscription? = null


    override fun loadRoomDetails(roomID: String, listener: ChatInteractor.RoomDetails) {
        subscription = RestClient.getApi().getRoomDetails(roomID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : rx.Observer<ChatRoomModel> {
                    override fun onCompleted() {}

                    // Only the message text is kept in a new Exception, so the original exception
                    // type and stack trace do not reach the listener, and a null throwable gives
                    // an Exception with a null message.
                    override fun onError(e: Throwable?) {
                        listener.onRoomFailure(Exception(e?.message))
                    }

                    // Each emitted room goes to onRoomFound, and onCompleted does nothing, so the
                    // listener gets no separate signal when the stream ends.
                    override fun onNext(t: ChatRoomModel) {
                        listener.onRoomFound(t)
                    }
                })
    }

    /**
     * The page number is passed to the API unchanged, with no range check here.
     */
    override fun loadMessages(roomId: String,page:Int,listener: OnDataReady<List<ChatMessageModel>>) {
        subscription = RestClient.getApi().getRoomMessages(roomId,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : rx.Observer<List<ChatMessageModel>> {
                    override fun onNext(list: List<ChatMessageModel>) {

                        // An empty page is reported through onFailure with EmptyDataException
                        // instead of onReady with an empty list, so a caller paging through
                        // history sees the last page as a failure.
                        if (list.isEmpty()){
                            listener.onFailure(EmptyDataException())
                        }else{
                            // Messages of unknown type are left untouched
                            list.filter { it.messageType != ChatMessageModel.MessageType.UNKNOWN }.forEach {
                                it.roomId = roomId
                                it.id = it.remoteId
                                it.messageStatus = ChatMessageModel.MessageStatus.RECEIVED
                            }
                            // The original list is delivered, unknown-type messages included. For
                            // example, with three messages of which one is UNKNOWN, two get
                            // roomId, id = remoteId and RECEIVED set, and all three reach onReady.
                            listener.onReady(list)
                        }
                    }


                    override fun onError(e: Throwable?) {
                        // The throwable is logged under the "Chat2" tag before the listener sees
                        // it.
                        Log.e("Chat2","$e")
                        listener.onFailure(Exception(e?.message))
                    }

                    override fun onCompleted() {}
                })

    }

    override fun sendMessage(model: ChatMessageModel, listener: ChatInteractor.SaveMessage?) {
        // A blank attachment URL or type is sent as null, so "" and null reach the API the same
        // way. message must be non-null, or the !! throws before any request is made.
        subscription = RestClient.getApi().postRoomMessage(UserModule.getFormattedToken(), model.roomId,
                model.message!!, if (model.attachmentUrl.isNullOrEmpty()) null else model.attachmentUrl,
                if (model.attachmentType.isNullOrEmpty()) null else model.attachmentType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ChatMessageModel> {
                    override fun onError(e: Throwable?) {

                        // RequestFailure is given the throwable, and each of its four callbacks
                        // maps to its own exception type. The message argument is null in every
                        // branch.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun on404() {
                                listener?.onMessageNotSaved(null,Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener?.onMessageNotSaved(null,ExceptionNetwork())
                            }

                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener?.onMessageNotSaved(null,ExceptionIdentified(errorsList))
                            }

                            override fun onUnknownError() {
                                listener?.onMessageNotSaved(null,Exception())
                            }
                        })

                    }

                    override fun onNext(t: ChatMessageModel?) {

                        // When t is non-null, let returns the Unit from onMessageSaved, so the
                        // elvis branch runs only for a null model, or when listener is null, in
                        // which case both calls do nothing.
                        t?.let { listener?.onMessageSaved(true, it) }
                                ?: listener?.onMessageNotSaved(t,Exception("Message Model is null"))
                    }

                    override fun onCompleted() {}
                })
    }

    override fun removeMessage(fromAdmin: Boolean, noticeable: Boolean, messageModel: ChatMessageModel, listener: ChatInteractor.RemoveMessage?) {

        // The delete uses remoteId, not id. fromAdmin and noticeable are not sent to the server;
        // they are only passed back to the listener in both outcomes.
        RestClient.getApi().deleteRoomMessage(UserModule.getFormattedToken(),messageModel.roomId,messageModel.remoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Unit> {
                    override fun onError(e: Throwable?) {
                        listener?.onMessageNotRemoved(fromAdmin, noticeable, null, Exception(e?.message))
                    }

                    // Success is signalled by the Unit emission, and the listener gets back the
                    // same messageModel the caller passed in.
                    override fun onNext(t: Unit?) {
                        listener?.onMessageRemoved(fromAdmin, noticeable, messageModel)
                    }

                    override fun onCompleted() {}
                })
    }

    override fun banUser(messageModel: ChatMessageModel?, listener: ChatInteractor.BanUser?) {

        // messageModel, its user and that user's userName must all be non-null, or a !! throws
        // before the request is built.
        subscription = RestClient.getApi().banChatUser(UserModule.getFormattedToken(),
                messageModel!!.roomId, messageModel.user!!.userName!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Unit> {
                    override fun onError(e: Throwable?) {
                        // On failure the listener gets a null model, while success hands back the
                        // model passed in.
                        listener?.onUserNotBanned(null, Exception(e?.message))
                    }

                    override fun onNext(t: Unit?) {
                        listener?.onUserBanned(messageModel)
                    }

                    override fun onCompleted() {}
                })
    }

    override fun reportMessage(fullName: String, phoneNumber: String, email: String, comment: String, model: ChatMessageModel, room: ChatRoomModel, listener: ChatInteractor.ReportMessage?) {

        // Nothing is sent for rooms without an author
        if (room.author != null) {

            RestClient.getApi().reportRoomMessage(UserModule.getFormattedToken(),fullName,phoneNumber,email,comment,"message",model.id,room.author?.userName!!,"room",room.id)
                    .enqueue(object : Callback<Unit>{
                        // Transport-level failures come here. The throwable goes through
                        // RequestFailure, and each branch reports the same model with a matching
                        // exception.
                        override fun onFailure(call: Call<Unit>, t: Throwable) {
                            RequestFailure(t, object : RequestFailure.ErrorCallback {
                                override fun on404() {
                                    listener?.onMessageNotReported(model, Exception404())
                                }

                                override fun onNetworkIssue() {
                                    listener?.onMessageNotReported(model, ExceptionNetwork())
                                }

                                override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                    listener?.onMessageNotReported(model, ExceptionIdentified(errorsList))
                                }

                                override fun onUnknownError() {
                                    // Only this unknown-error branch keeps the throwable's
                                    // message. The matching branch for an error response builds a
                                    // bare Exception.
                                    listener?.onMessageNotReported(model, Exception(t.message))

                                }
                            })

                        }

                        override fun onResponse(call: Call<Unit>, response: Response<Unit>) {

                            // isSuccessful covers only 2xx codes. Any other status is a failure,
                            // and its error body is handed to RequestFailure for the same four-way
                            // mapping.
                            if (response.isSuccessful){
                                listener?.onMessageReported(model)
                            }else{
                                RequestFailure(response.errorBody(), object : RequestFailure.ErrorCallback {
                                    override fun on404() {
                                        listener?.onMessageNotReported(model, Exception404())
                                    }

                                    override fun onNetworkIssue() {
                                        listener?.onMessageNotReported(model, ExceptionNetwork())

                                    }

                                    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {

                                        listener?.onMessageNotReported(model, ExceptionIdentified(errorsList))

                                    }

                                    override fun onUnknownError() {
                                        listener?.onMessageNotReported(model, Exception())

                                    }
                                })
                            }
                        }

                    })

        }
    }

    override fun saveMessage(messageModel: ChatMessageModel, listener: ChatInteractor.SaveMessage?) {
    }
}
