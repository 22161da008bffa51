/*
 * Passes video loading and release straight through to a RemoteVideoDataSource that it creates
 * when it is built. The constructor's videoId is only stored; getVideo uses the id passed to it.
 */
package com.selvedor.video.data

import com.selvedor.common.Models.VideoModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.video.VideoInteractor

class VideoRepository constructor(videoId: String) : VideoInteractor.DataSource {

    var videoId = videoId
        internal set
    internal var mDataSource: RemoteVideoDataSource


    init {
        mDataSource = RemoteVideoDataSource()
    }


    override fun getVideo(videoId: String, callback: OnDataReady<VideoModel>) {
        mDataSource.getVideo(videoId, callback)
    }

    override fun onRelease() {
        mDataSource.onRelease()
    }


}
