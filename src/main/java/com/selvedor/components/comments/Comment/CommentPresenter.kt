/*
 * Drives one comment view. onCreate asks the repository to load the comment, and onReady stores it
 * and pushes its text, date, author, reply-button state and like count to the view. The presenter
 * implements every status callback and OnDataReady, and it passes itself into each repository call
 * so that the results come back here. The like, remove and report actions read the user token from
 * UserModule at the moment of the call. Successes are forwarded to the view, and remove and report
 * are first recorded in analytics. Like and dislike failures are only logged.
 */
package com.selvedor.components.comments.Comment

import android.util.Log
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.Comment.data.CommentDataRepository
import com.selvedor.components.comments.CommentsAnalytics
import com.selvedor.components.user.UserModule

class CommentPresenter(var mView: CommentInteractor.View,
                       var mData: CommentDataRepository,
                       var mAnalytics : CommentsAnalytics) : CommentInteractor.Presenter,
    CommentInteractor.likeStatus, CommentInteractor.dislikeStatus, OnDataReady<CommentModel>,
    CommentInteractor.removeCommentStatus, CommentInteractor.reportCommentStatus{
    /**
     * Null until onReady runs, which is the only place it is assigned.
     */
    var mComment: CommentModel?

    init{
        mComment = null
    }

    override fun getCommentId(): String? {
        return mView.getCommentId()
    }

    override fun onCreate() {
        mData.findComment(this)
    }

    override fun onReady(comment: CommentModel) {
        mComment = comment
        mView.displayComment(comment)
        mView.showCommentDateTime(comment.submitDate)
        // The !! throws NullPointerException when the loaded comment has no user, after text and
        // date have already been shown.
        mView.showAuthorData(comment.user!!)
        mView.handleReplyButtonVisibility(comment)
        // The button starts from the likesCount in the loaded model; later like or dislike results
        // only pass the comment id to the view.
        mView.handleLikeButton(comment.id,comment.likesCount)
    }

    override fun remove(comment: CommentModel) {
        var token = UserModule.getFormattedToken()
        mData.onRemoveComment(token,comment.id,this)
    }

    override fun report(fullName: String , phoneNumber: String , email: String, isAdmin: Boolean?,
                        comment: String, commentModel: CommentModel, article: ArticleModel) {
        var token = UserModule.getFormattedToken()
        mData.onReportComment(token, fullName , phoneNumber , email ,isAdmin , comment , commentModel , article, this)
    }

    /**
     * Failure to load the comment is only logged; the view receives no call.
     */
    override fun onFailure(e: Exception) {
        Log.e("Failure", "Load Comment")
    }

    override fun onReplyToComment(objectType: String , commentId: String) {
        mView.onReplyToCommentClicked(commentId)
    }

    // Toggles the like state: an already liked comment gets disliked
    override fun onLikeComment(objectType: String,commentId: String) {
        val token = UserModule.getFormattedToken()
        if (mView.isLiked(commentId)) {
            mData.onDislikeComment(token, commentId,this)
            // Analytics are recorded as soon as the request is issued, before its outcome is
            // known.
            mAnalytics.onCommentDisliked(commentId)
        } else {
            mData.onLikeComment(token, commentId,this)
            mAnalytics.onCommentLiked(commentId)
        }
    }

    override fun onLikeSucceed(commentId: String) {
        mView.onCommentLiked(commentId)
    }

    /**
     * The view is not told, so it keeps the like state it had before the tap.
     */
    override fun onLikeFailed(e: Exception) {
        Log.e("onLikeFailed", "_")
    }

    override fun onDislikeSucceed(commentId: String) {
        mView.onCommentDisliked(commentId)
    }

    override fun onDislikeFailed(e: Exception) {
        Log.e("onDislikeFailed", "_")
    }

    override fun onRemoveSucceed(comment: CommentModel) {
        mAnalytics.onCommentRemoved(comment.id)
        // The returned model is redisplayed, and reply visibility re-evaluated from it, before the
        // view is notified of the removal.
        mView.displayComment(comment)
        mView.handleReplyButtonVisibility(comment)
        mView.onCommentRemoved(comment)
    }

    override fun onRemoveFailed(e: Exception) {
        mView.onCommentRemoveFailure(e)
    }

    override fun onCommentReported(commentId: String,reporter: String) {
        // The reporter goes only to analytics; the view receives just the comment id.
        mAnalytics.onCommentReported(commentId,reporter)
        mView.onCommentReported(commentId)
    }

    override fun onCommentReportFailure(e: Exception) {
        mView.onCommentReportFailure(e)
    }
}
