/*
 * Shows one video. It takes a video id from the launching intent, either a bare id or a whole
 * VideoModel, and builds a VideoPresenter over a VideoRepository for that id. The presenter calls
 * showLoading. On success it calls displayVideo and then hideLoading; on failure it calls
 * hideLoading and then showFailure. The status view's retry button sends the same request again.
 * Rendering sets up the YouTube player, comments, optional related videos, share text and an ad.
 */
package com.selvedor.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import com.selvedor.R
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.ActivityIndexable
import com.selvedor.common.AdsBuilder
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Extras
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Network
import com.selvedor.common.OnShareSocialContent
import com.selvedor.common.PhoneModule
import com.selvedor.components.comments.Comment.CommentInteractor
import com.selvedor.databinding.ActivityVideoBinding
import com.selvedor.video.data.VideoRepository
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import ui.views.RelatedVideosView
import java.util.regex.Matcher
import java.util.regex.Pattern

class VideoActivity :
    SelvedorActivity2<ActivityVideoBinding>(),
    VideoInteractor.View,
    ActivityIndexable,
    ActivityDataIntentable<VideoModel> {

    /**
     * Assigned only once an id or parcelable is found; when onNoIntentDataFound runs instead, it
     * stays unassigned.
     */
    lateinit var presenter: VideoPresenter

    /**
     * Kept so the related-videos stub is inflated at most once.
     */
    private var mRelatedVideos: RelatedVideosView? = null

    override val bindingInflater: (LayoutInflater) -> ActivityVideoBinding
        get() = ActivityVideoBinding::inflate

    override val analyticsPage = AnalyticsTracker.VIEWS.VIDEO
    override val parcelableKey = Extras.EXTRA_VIDEO_OBJECT
    override val isSubChild = true

    override fun onIdFound(id: String, actionName: String?) {
        setUpViews()
        presenter = VideoPresenter(this, VideoRepository(id), VideoAnalytics(applicationContext))
        presenter.onCreate()
    }

    /**
     * Only the parcelable's id is used, so the video is fetched through the repository rather than
     * shown from the passed model.
     */
    override fun onParcelableFound(parcelable: VideoModel) {
        setUpViews()
        presenter = VideoPresenter(this, VideoRepository(parcelable.id), VideoAnalytics(applicationContext))
        presenter.onCreate()
    }

    private fun setUpViews() {
        binding.videoTitle.includeFontPadding = false
        // The lambda reads presenter only when clicked, and by then it has been assigned right
        // after setUpViews returns.
        binding.status.setOnStateButtonClicked {
            presenter.retry()
        }
    }

    override fun onDestroy() {
        // Needed because finishing via onNoIntentDataFound leaves presenter unassigned, and
        // reading it would throw UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }

        binding.youtubePlayerView.release()

        super.onDestroy()
    }

    override fun showFailure(e: Exception) {
        // Network exceptions and all other exceptions map to two different named states of the
        // status view.
        if (e is ExceptionNetwork) {
            binding.status.displayState("stateInternetIssue")
        } else {
            binding.status.displayState("stateServerIssue")
        }
    }

    override fun showLoading() {
        binding.status.displayLoadingState()
    }

    override fun hideLoading() {
        binding.status.hideStates()
    }

    override fun displayVideo(video: VideoModel) {
        binding.videoTitle.text = video.title
        binding.videoDescription.text = video.description

        val pattern: Pattern =
            Pattern.compile("http(?:s)?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)")
        val matcher: Matcher = pattern.matcher(video.embedUrl)

        val videoId = if (matcher.find()) {
            val id = matcher.group(1)
            id
        } else null

        // The id can only be loaded once the player reports ready; playback starts at 0 seconds.
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youtubePlayer: YouTubePlayer) {
                videoId?.let {
                    youtubePlayer.loadVideo(it, 0f)
                }
            }
        })

        binding.commentsComponent.setPayload(CommentInteractor.CommentType.VIDEO, video.id)
        binding.commentsComponent.setScrollingEnabled(false)

        if (PhoneModule.getInstance(applicationContext).isRelatedNewsEnabled) {
            // Inflating a ViewStub removes it from the hierarchy, so a null lookup here also means
            // it was already inflated.
            if (mRelatedVideos == null && findViewById<View?>(R.id.stub_related_videos_view) != null) {
                mRelatedVideos = (findViewById<ViewStub>(R.id.stub_related_videos_view)).inflate() as RelatedVideosView
                mRelatedVideos?.setObjectId(video.id)
                mRelatedVideos?.run()
            }
        }

        // The share text is the title, a space, then the URL; each completed share is tracked with
        // the chosen app's name.
        setDataToShare(
            video.title + " " + video.url,
            object : OnShareSocialContent {
                override fun onShared(appName: String) {
                    tracker.videoShare(video.id, appName)
                }
            }
        )

        // The ad is requested only while the device reports a connection.
        if (Network.getInstance(applicationContext).isConnected) {
            AdsBuilder.load(findViewById<AdManagerAdView?>(R.id.adView), null, null)
        }
    }

    override fun onNoIntentDataFound() {
        finish()
    }
}
