/*
 * Fetches the comments attached to one object from the REST API and reports the outcome to an
 * OnDataReady listener. A successful list goes to onReady. A failure is handed to RequestFailure,
 * and each of its four callbacks becomes a distinct exception passed to onFailure. The single
 * Subscription field links findComments to onRelease, which cancels that request so its results
 * stop reaching the listener.
 */
package com.selvedor.components.comments.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.Comment.CommentInteractor
import com.selvedor.components.comments.CommentsInteractor
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale

class CommentsDataRepository : CommentsInteractor.Data {

    /**
     * Holds the request started by the latest findComments call and is replaced on every call;
     * onRelease reads it.
     */
    private var mSubscription: Subscription? = null

    override fun findComments(type: CommentInteractor.CommentType, objectId: String, listener: OnDataReady<List<CommentModel>>) {

        // The type is sent as its enum constant name lowercased with the default locale. The
        // request runs on the io scheduler and results arrive on the Android main thread.
        mSubscription = RestClient.getApi().getComments(type.name.lowercase(Locale.getDefault()), objectId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<CommentModel>> {
                override fun onNext(comments: List<CommentModel>) {
                    listener.onReady(comments)
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    RequestFailure(e, object : RequestFailure.ErrorCallback {
                        override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                            listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                        }

                        override fun onNetworkIssue() {
                            listener.onFailure(ExceptionNetwork())
                        }

                        override fun on404() {
                            listener.onFailure(Exception404())
                        }

                        override fun onUnknownError() {
                            listener.onFailure(Exception())
                        }
                    })
                }
            })
    }

    override fun onRelease() {
        if (mSubscription != null) {
            if (!mSubscription!!.isUnsubscribed) {
                mSubscription!!.unsubscribe()
            }
        }
    }
}
