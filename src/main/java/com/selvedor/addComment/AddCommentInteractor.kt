/*
 * Contracts for adding a comment. The View is driven by the Presenter. The Presenter calls Data
 * with an OnDataReady callback for the result, and releases Data when it is destroyed. Analytics
 * separates new comments from replies.
 */
package com.selvedor.addComment

import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady

interface AddCommentInteractor {
    interface Data {
        /**
         * A null objectParentId makes a top-level comment. The saved comment or the error comes
         * back through the callback.
         */
        fun sendComment(objectType: String, objectId: String, objectParentId: String?, commentText: String, comment: OnDataReady<CommentModel>)
        /**
         * Ends work still outstanding so no later callback arrives.
         */
        fun onRelease()
    }

    interface Presenter {
        fun onCreate()
        fun onSendComment(objectType: String, objectId: String,objectParentId: String?, commentText: String)
        fun onDestroy()
    }

    interface View {
        fun preLoadCurrentUser()
        fun onCommentSent(comment : CommentModel)
        fun showProgress()
        fun showFailure(e: Exception)
        fun hideProgress()
    }

    interface Analytics {
        fun onNewCommentSent(objectType: String, objectId: String)
        fun onNewReplyCommentSend(objectType: String, objectId: String)
    }
}
