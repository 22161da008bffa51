/*
 * Declares the contract for the screen of a single comment, built as View, Presenter and Data
 * layers. The Presenter takes user actions and asks the Data layer to load, remove, like, dislike
 * or report a comment. Each Data call hands its result back through a callback rather than a
 * return value. Removal, like, dislike and report each carry a user token and a matching status
 * interface with one success and one failure method. The Presenter turns those outcomes into View
 * updates. CommentType maps its constants onto analytics view events by constant name.
 */
package com.selvedor.components.comments.Comment

import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady
import java.util.Date

interface CommentInteractor {

    enum class CommentType {
        VIDEO,
        ARTICLE,
        MATCH;

        /**
         * valueOf(name) needs AnalyticsTracker.VIEWS to declare a constant spelled exactly VIDEO,
         * ARTICLE or MATCH; otherwise it throws IllegalArgumentException, so renaming a constant
         * here breaks the mapping.
         */
        internal fun toAnalyticsEvent(): AnalyticsTracker.VIEWS {
            return AnalyticsTracker.VIEWS.valueOf(name)
        }
    }

    interface Data {
        /**
         * No comment id is passed, so the implementation must already know which comment to load;
         * the result or failure arrives through listener.
         */
        fun findComment(listener: OnDataReady<CommentModel>)
        fun onRemoveComment(userToken: String, commentId: String, status: removeCommentStatus)
        fun onLikeComment(userToken: String, commentId: String, status: likeStatus)
        fun onDislikeComment(userToken: String, commentId: String, status: dislikeStatus)
        /**
         * Sends the reporter's contact details and report text together with the reported comment
         * and its article; the outcome comes back through status.
         */
        fun onReportComment(userToken: String, fullName: String, phoneNumber: String, email: String , isAdmin: Boolean?, comment: String, commentModel: CommentModel, article: ArticleModel, status: reportCommentStatus)

    }

    interface likeStatus {
        fun onLikeSucceed(commentId: String)
        fun onLikeFailed(e: Exception)
    }

    interface dislikeStatus {
        fun onDislikeSucceed(commentId: String)
        fun onDislikeFailed(e: Exception)
    }

    interface removeCommentStatus {
        fun onRemoveSucceed(comment: CommentModel)
        fun onRemoveFailed(e: Exception)
    }

    interface reportCommentStatus {
        /**
         * reporter is whatever identity the data layer returns for the person who filed the
         * report.
         */
        fun onCommentReported(commentId: String,reporter: String)
        fun onCommentReportFailure(e: Exception)
    }

    interface Presenter {
        fun onCreate()
        fun onReady(comment: CommentModel)
        fun onReplyToComment(objectType: String , commentId: String)
        fun onLikeComment(objectType: String,commentId: String)
        fun remove(comment: CommentModel)
        fun report(fullName: String , phoneNumber: String , email: String , isAdmin: Boolean?, comment: String, commentModel: CommentModel, article: ArticleModel)
        /**
         * Nullable here, although View.getCommentId returns a non-null String.
         */
        fun getCommentId(): String?

    }

    interface View {
        fun setupView()
        fun getCommentId(): String
        fun showAuthorData(user: UserModel)
        fun showCommentDateTime(date: Date?)
        fun autoCalculateBoxMargin(position: Int, level: Int)
        fun handleReplyButtonVisibility(comment: CommentModel)
        /**
         * The presenter relies on this to choose between a like and a dislike request, so it must
         * reflect the current state of the like button.
         */
        fun isLiked(commentId: String): Boolean
        fun showCommentLikes(comment: CommentModel, isLiked: Boolean, count: Int)
        fun displayComment(comment: CommentModel)
        fun handleLikeButton(commentId: String, countLikes: Int)
        fun onReplyToCommentClicked(commentId: String)
        fun onCommentLiked(commentId: String)
        fun onCommentDisliked(commentId: String)
        fun onCommentLikedFailure(e: Exception)
        fun onCommentDislikedFailure(e: Exception)
        fun onCommentRemoved(commentModel: CommentModel)
        fun onCommentRemoveFailure(e: Exception)
        fun onCommentReported(commentId: String)
        fun onCommentReportFailure(e: Exception)
    }
}
