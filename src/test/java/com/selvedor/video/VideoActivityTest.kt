/*
 * Opens VideoActivity by a video link in EXTRA_URL and checks its title, description, the YouTube
 * player's load call, comments, related videos and share text. find and views flatten the view
 * tree depth-first so the player view and RelatedVideosView can be located by type. The player's
 * listeners are called by hand with onReady, after which the player web view's last loaded URL
 * holds the loadVideo call. A related video row is then bound and clicked, and the VideoActivity
 * it starts is launched to check it shows that video.
 */
package com.selvedor.video

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.common.Extras
import com.selvedor.stubs.server.StubStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.views.RelatedVideosView

/** The video screen: opened by a video's link, its text, the YouTube player given the video's id, related videos, comments, share. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    private inline fun <reified T : View> find(view: View): List<T> = views(view).filterIsInstance<T>()

    /**
     * Lists the view first, then each child's subtree in order, so results follow a pre-order
     * walk.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun videoOpenedByItsLinkHandsItsIdToThePlayerAndShowsRelatedVideos() {
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        val link = "https://www.${StubStore.SITE}/video/v1/"
        val activity = AppHost.launch<VideoActivity>(Intent(app, VideoActivity::class.java).putExtra(Extras.EXTRA_URL, link))
        assertTrue(AppHost.waitFor { activity.binding.videoTitle.text.isNotEmpty() })
        assertEquals("Highlights: Northbridge v Hillcrest", activity.binding.videoTitle.text.toString())
        assertEquals("Highlights: Northbridge v Hillcrest.", activity.binding.videoDescription.text.toString())

        // the player, once its iframe API is ready, is asked to load the id parsed from the YouTube link
        val player = find<WebViewYouTubePlayer>(activity.binding.youtubePlayerView).single()
        @Suppress("UNCHECKED_CAST")
        val listeners = player.javaClass.getMethod("getListeners").invoke(player) as Collection<YouTubePlayerListener>
        // The loop runs over a copy of the collection, not the collection itself.
        listeners.toList().forEach { it.onReady(player) }
        AppHost.waitFor { shadowOf(player).lastLoadedUrl?.contains("loadVideo") == true }
        // The id loaded is the YouTube one, not the site id v1 from the link.
        assertTrue(shadowOf(player).lastLoadedUrl, shadowOf(player).lastLoadedUrl.contains("loadVideo('AbCdEfGh001'"))

        // comments of the video, and the other videos, which open the video screen
        assertTrue(AppHost.waitFor { activity.binding.commentsComponent.binding.commentsContent.visibility == View.VISIBLE })
        // A video with no comments still shows a count, formatted from comments_title_with_count
        // with "0".
        assertEquals(app.getString(R.string.comments_title_with_count, "0"), activity.binding.commentsComponent.binding.commentsCount.text.toString())
        val related = find<RelatedVideosView>(activity.binding.root).single()
        assertTrue(AppHost.waitFor { (related.mRecyclerView.adapter?.itemCount ?: 0) > 0 })
        // The related list leaves out the video being shown.
        assertTrue(related.mVideosList!!.none { it.id == "v1" })
        // The share text is the title, a space, then the link the screen was opened with.
        assertEquals("Highlights: Northbridge v Hillcrest https://www.${StubStore.SITE}/video/v1/", AppHost.share(activity)!!.getStringExtra(Intent.EXTRA_TEXT))

        val adapter = related.mRecyclerView.adapter!!
        // The holder is created and bound by hand, so the click listener set while binding
        // position 0 can be exercised without a layout pass.
        val row = adapter.createViewHolder(related.mRecyclerView, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        row.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, next.component!!.className)
        val opened = AppHost.launch<VideoActivity>(next)
        // The new screen loads the clicked video, matched by the title of the first related video.
        assertTrue(AppHost.waitFor { opened.binding.videoTitle.text.toString() == related.mVideosList!![0].title })
    }
}
