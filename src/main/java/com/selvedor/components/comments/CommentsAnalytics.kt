/*
 * Records comment events through the tracker inherited from BaseAnalytics. Each event is tagged
 * with the object type fixed at construction. Reports and removals also get the constructor's
 * objectId.
 */
package com.selvedor.components.comments

import android.content.Context
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.analytics.BaseAnalytics

class CommentsAnalytics(val objectType: AnalyticsTracker.VIEWS, val objectId: String,
                        context: Context) : BaseAnalytics(context), CommentsInteractor.Analytics {
    override fun onCommentReported(commentId: String, reporter: String) {
        tracker.commentReport(commentId, objectType, objectId, reporter)
    }

    override fun onCommentRemoved(commentId: String) {
        tracker.commentRemove(commentId, objectType, objectId)
    }

    /**
     * In this method and the three below, the objectId parameter shadows the constructor property,
     * so the tracker receives the caller's argument instead.
     */
    override fun onCommentLiked(objectId: String) {
        tracker.commentLike(objectId, objectType)
    }

    override fun onCommentDisliked(objectId: String) {
        tracker.commentDislike(objectId, objectType)
    }

    override fun onSendComment(objectId: String) {
        tracker.commentPost(objectId, objectType)
    }

    override fun onSendReply(objectId: String, parentId: String) {
        tracker.commentReply(objectId, objectType, parentId)
    }
}
