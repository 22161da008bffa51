/*
 * Runs the like, dislike, removal and report requests on a comment through the REST client and
 * passes each outcome to the status callback given with the call. The Rx requests run on the io
 * scheduler and deliver on the main thread; the report goes through a Retrofit call instead. Every
 * failure, whether thrown or an unsuccessful reply, goes through the failure helpers, which turn
 * it into one of four exception types.
 */
package com.selvedor.components.comments.Comment.data

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.Comment.CommentInteractor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Actions on one comment, the one the row was built with: the comment itself is already loaded,
 * so findComment hands it back without a request.
 */
class CommentDataRepository(private val comment: CommentModel) : CommentInteractor.Data {

    /**
     * Answers synchronously: the listener is called before this method returns.
     */
    override fun findComment(listener: OnDataReady<CommentModel>) {
        listener.onReady(comment)
    }

    /**
     * The server answers the comment as it is now shown (status -1).
     */
    override fun onRemoveComment(userToken: String, commentId: String, status: CommentInteractor.removeCommentStatus) {
        // The subscription is not kept, so nothing here can cancel it and status hears the result
        // whenever the request ends.
        RestClient.api.removeComment(userToken, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommentModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        status.onRemoveFailed(failure(e))
                    }

                    override fun onNext(removed: CommentModel) {
                        // The comment returned by the server is passed on as is, not the one this
                        // repository holds.
                        status.onRemoveSucceed(removed)
                    }
                })
    }

    override fun onLikeComment(userToken: String, commentId: String, status: CommentInteractor.likeStatus) {
        RestClient.api.likeComment(userToken, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        status.onLikeFailed(failure(e))
                    }

                    override fun onNext(t: Unit) {
                        // The reply carries no body, so success is reported with the id that was
                        // sent.
                        status.onLikeSucceed(commentId)
                    }
                })
    }

    override fun onDislikeComment(userToken: String, commentId: String, status: CommentInteractor.dislikeStatus) {
        RestClient.api.dislikeComment(userToken, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Unit> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        status.onDislikeFailed(failure(e))
                    }

                    override fun onNext(t: Unit) {
                        status.onDislikeSucceed(commentId)
                    }
                })
    }

    /**
     * Sent as a report on the comment, with the article as its parent; the reporter is the e-mail
     * given in the report.
     */
    override fun onReportComment(userToken: String, fullName: String, phoneNumber: String, email: String, isAdmin: Boolean?, comment: String, commentModel: CommentModel, article: ArticleModel, status: CommentInteractor.reportCommentStatus) {
        // The user's text goes out as the report's message; "comment" and "article" give the types
        // of the reported item and its parent, and an author with no user or name is sent as an
        // empty string.
        RestClient.api.reportRoomMessage(userToken, fullName, phoneNumber, email, comment, "comment", commentModel.id,
                commentModel.user?.userName ?: "", "article", article.id)
                .enqueue(object : Callback<Unit> {
                    override fun onFailure(call: Call<Unit>, t: Throwable) {
                        status.onCommentReportFailure(failure(t))
                    }

                    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                        // An error status arrives here rather than in onFailure, so its error body
                        // is classified on its own.
                        if (response.isSuccessful) {
                            status.onCommentReported(commentModel.id, email)
                        } else {
                            status.onCommentReportFailure(failure(response.errorBody()))
                        }
                    }
                })
    }

    private fun failure(error: Throwable): Exception = failure { RequestFailure(error, it) }

    private fun failure(errorBody: ResponseBody?): Exception = failure { RequestFailure(errorBody, it) }

    /**
     * One exception type per kind of failure, as the other repositories report them.
     */
    private fun failure(classify: (RequestFailure.ErrorCallback) -> Unit): Exception {
        // Stays a plain Exception when no callback runs during classify.
        var exception = Exception()
        // The result is read as soon as classify returns, so only callbacks made during the
        // RequestFailure constructor change it.
        classify(object : RequestFailure.ErrorCallback {
            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                // The errors are copied into a new ArrayList before being wrapped.
                exception = ExceptionIdentified(ArrayList(errorsList))
            }

            override fun on404() {
                exception = Exception404()
            }

            override fun onNetworkIssue() {
                exception = ExceptionNetwork()
            }

            override fun onUnknownError() {
                exception = Exception()
            }
        })
        return exception
    }
}
