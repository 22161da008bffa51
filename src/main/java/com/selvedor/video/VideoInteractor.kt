/*
 * Contracts for the video screen. The presenter asks a DataSource for a video, the reply arrives
 * through OnDataReady, and the presenter then drives the View and reports views to Analytics.
 */
package com.selvedor.video

import com.selvedor.common.Models.VideoModel
import com.selvedor.common.interfaces.OnDataReady

interface VideoInteractor {

    interface DataSource {
        fun getVideo(videoId: String, video: OnDataReady<VideoModel>)
        fun onRelease()
    }

    interface Presenter {
        val videoId: String
        fun onCreate()
        fun onDestroy()
        fun retry()
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun displayVideo(video: VideoModel)
        fun showFailure(e: Exception)
    }

    interface Analytics {
        fun videoView(video: VideoModel)
    }
}
