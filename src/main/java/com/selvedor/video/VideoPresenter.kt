/*
 * Links the repository to the video screen. onCreate and retry both show loading and request the
 * video for the repository's id, passing this object as the callback. Success renders the video,
 * hides loading and logs a view; failure hides loading, then shows the error.
 */
package com.selvedor.video

import com.selvedor.common.Models.VideoModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.video.data.VideoRepository

class VideoPresenter(
    internal var mView: VideoInteractor.View,
    var mFind: VideoRepository,
    var analytics: VideoInteractor.Analytics
) : VideoInteractor.Presenter, OnDataReady<VideoModel> {

    override val videoId
        get() = mFind.videoId

    override fun onCreate() {
        mView.showLoading()
        mFind.getVideo(videoId, this)
    }

    override fun onDestroy() {
        mFind.onRelease()
    }

    override fun retry() {
        mView.showLoading()
        mFind.getVideo(videoId, this)
    }

    override fun onReady(video: VideoModel) {
        mView.displayVideo(video)
        mView.hideLoading()
        analytics.videoView(video)
    }

    /**
     * hideLoading must run first because it clears every status state, which would otherwise erase
     * the failure state just shown.
     */
    override fun onFailure(e: Exception) {
        mView.hideLoading()
        mView.showFailure(e)
    }
}
