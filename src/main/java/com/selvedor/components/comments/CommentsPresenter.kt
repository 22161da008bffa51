/*
 * Connects the comments view to its data repository. onCreate first sets the current user on the
 * view and then requests comments, passing itself as the listener. A successful result is shown on
 * the view, and an error is handed to the view as a failure.
 */
package com.selvedor.components.comments

import com.selvedor.common.Models.CommentModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.comments.Comment.CommentInteractor
import com.selvedor.components.comments.data.CommentsDataRepository

/**
 * Acts as its own OnDataReady listener, so the data repository's results come back directly
 * through onReady and onFailure.
 */
class CommentsPresenter : CommentsInteractor.Presenter, OnDataReady<List<CommentModel>> {
    var mView: CommentsInteractor.View
    var mData: CommentsDataRepository
    var mAnalytics: CommentsAnalytics

    constructor(mView: CommentsInteractor.View, mData: CommentsDataRepository, mAnalytics: CommentsAnalytics) {
        this.mView = mView
        this.mData = mData
        this.mAnalytics = mAnalytics
    }

    /**
     * assignTheCurrentUser runs before the request starts, so it has already been called by the
     * time onReady or onFailure reaches the view.
     */
    override fun onCreate(type: CommentInteractor.CommentType, objectId: String) {
        mView.assignTheCurrentUser()
        mData.findComments(type, objectId, this)
    }

    override fun onReady(comments: List<CommentModel>) {
        mView.displayComments(comments)
    }

    override fun onFailure(e: Exception) {
        mView.showFailure(e)
    }

    /**
     * Releasing the repository here ties the lifetime of its data work to the lifetime of the
     * presenter.
     */
    override fun onDestroy() {
        mData.onRelease()
    }
}
