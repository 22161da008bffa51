/*
 * Posts a new comment, optionally as a reply to a parent comment, and hands the created
 * CommentModel or a typed failure to an OnDataReady listener. sendComment starts the request and
 * keeps its Subscription. onRelease cancels that Subscription, after which the listener receives
 * nothing more.
 */
package com.selvedor.addComment.data

import com.selvedor.addComment.AddCommentInteractor
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule
import com.google.gson.annotations.SerializedName
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddCommentDataRepository : AddCommentInteractor.Data {

    internal var mSubscription: Subscription? = null

    /**
     * Request body sent as JSON. The SerializedName strings are the keys the server receives, so
     * the Kotlin properties can be renamed freely, but changing these strings changes what is
     * sent.
     */
    class AddCommentRequest(
            @SerializedName("content_type")
            val contentType: String,
            @SerializedName("object_id")
            val objectId: String,
            @SerializedName("comment")
            val comment: String,
            @SerializedName("parent_id")
            val parent: String?) {
    }

    override fun sendComment(objectType: String, objectId: String, objectParentId: String?, commentText: String, listener: OnDataReady<CommentModel>) {
        val token = UserModule.formattedToken
        // The type name is sent in lower case, so "Article" becomes "article".
        val contentType = objectType.toLowerCase()

        val req = AddCommentRequest(contentType, objectId, commentText, objectParentId)
        // The call runs on an io thread and every Observer callback runs on the main thread.
        // Assigning here replaces any earlier Subscription, so onRelease cancels only the most
        // recent send.
        mSubscription = RestClient.getApi().postComment(token, req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<CommentModel> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                // RequestFailure reports a 404 or an IOException through onErrorIdentified. Those
                // failures therefore reach the listener as ExceptionIdentified holding an
                // ERROR_404 or ERROR_NETWORK entry.
                RequestFailure(e, object : RequestFailure.ErrorCallback {
                    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                        listener.onFailure(ExceptionIdentified(errorsList))
                    }

                    override fun on404() {
                        listener.onFailure(Exception404())
                    }

                    override fun onNetworkIssue() {
                        listener.onFailure(ExceptionNetwork())
                    }

                    override fun onUnknownError() {
                        listener.onFailure(Exception())
                    }
                })
            }

            override fun onNext(commentModel: CommentModel) {
                listener.onReady(commentModel)
            }
        })

    }

    override fun onRelease() {
        if (mSubscription != null) {
            mSubscription!!.unsubscribe()
        }
    }
}
