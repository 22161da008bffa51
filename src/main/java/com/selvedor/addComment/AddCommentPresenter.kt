/*
 * Connects the comment sheet to its repository and analytics, passing itself as the repository's
 * result callback. Each send shows progress; the success or failure callback clears it before the
 * view is told the outcome.
 */
package com.selvedor.addComment

import com.selvedor.addComment.data.AddCommentDataRepository
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.CommentsAnalytics

class AddCommentPresenter(var view: AddCommentInteractor.View, var data: AddCommentDataRepository, var analytics: CommentsAnalytics) : AddCommentInteractor.Presenter, OnDataReady<CommentModel> {
    /**
     * Loads the user's avatar and clears any loading state left from the layout.
     */
    override fun onCreate() {
        view.preLoadCurrentUser()
        view.hideProgress()
    }

    override fun onDestroy() {
        data.onRelease()
    }

    override fun onSendComment(objectType: String, objectId: String, objectParentId: String?, commentText: String) {
        view.showProgress()
        data.sendComment(objectType, objectId,objectParentId, commentText, this)
    }

    // onDataReady
    override fun onReady(comment: CommentModel) {
        // A null or empty parentId, for example "", is logged as a new comment; any other value is
        // logged as a reply to that parent.
        if (comment.parentId.isNullOrEmpty()) {
            analytics.onSendComment(comment.id)
        }else {
            analytics.onSendReply(comment.id, comment.parentId!!)
        }
        // Progress is cleared before the view hands on the comment and closes.
        view.hideProgress()
        view.onCommentSent(comment)
    }

    /**
     * The view decides which message to show for the exception.
     */
    override fun onFailure(e: Exception) {
        view.hideProgress()
        view.showFailure(e)
    }
}
