/*
 * Defines the contracts for the comments screen. A Presenter asks Data for comments, receives them
 * through an OnDataReady listener, and pushes them to the View. Analytics records user actions on
 * comments.
 */
package com.selvedor.components.comments

import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.Comment.CommentInteractor

interface CommentsInteractor {
    interface Presenter {
        fun onCreate(type: CommentInteractor.CommentType, objectId: String)
        fun onDestroy()
    }

    interface View {
        fun assignTheCurrentUser()
        fun displayComments(comments: List<CommentModel>)
        fun addComment(comment: CommentModel, isReply: Boolean, isLast: Boolean, order: Int)
        fun showFailure(e: Exception)
    }

    /**
     * Results arrive through the listener rather than as a return value. CommentsPresenter calls
     * onRelease from its onDestroy.
     */
    interface Data {
        fun findComments(type: CommentInteractor.CommentType, objectId: String, listener: OnDataReady<List<CommentModel>>)
        fun onRelease()
    }

    interface Analytics {
        fun onCommentReported(commentId: String, reporter: String)
        fun onCommentRemoved(commentId: String)
        fun onCommentLiked(objectId: String)
        fun onCommentDisliked(objectId: String)
        fun onSendComment(objectId: String)
        fun onSendReply(objectId: String, parentId: String)
    }
}
