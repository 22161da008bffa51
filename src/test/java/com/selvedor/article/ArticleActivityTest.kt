/*
 * Drives ArticleActivity against the stub server, which each test resets so comments, likes and
 * reports start from the seed. The helpers do what a device would: they call the WebView's page
 * callbacks by hand, lay the window out at phone size and scroll it so the views added below the
 * body appear, bind and click list rows, and find popup menus and dialogs through Robolectric's
 * shadows. Logging in goes through the real Api and UserModule, and results on the server are read
 * back with RestClient or from the server's store.
 */
package com.selvedor.article

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.selvedor.AppHost
import com.selvedor.R
import com.selvedor.addComment.AddCommentBottomSheet
import com.selvedor.api.RestClient
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.common.PhoneModule
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.comments.Comment.SingleCommentView
import com.selvedor.components.comments.CommentsView
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.login.UserData
import com.selvedor.stubs.server.StubServer
import com.selvedor.stubs.server.StubStore
import com.selvedor.team.TeamActivity
import com.selvedor.teamPlayer.TeamPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.views.FollowTeamsView
import ui.views.HotNewsView
import ui.views.RelatedArticlesView
import java.time.Duration

/**
 * The article screen with its text size, in-body links, related and hot news and its
 * comments: read, post and reply, like, remove and report.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleActivityTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.start()
        // The server is shared between tests that post comments, likes and reports, so reset
        // brings back the seeded data first.
        server.reset()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * An article's public link on the stub store's site; open passes it as EXTRA_URL, and share is
     * expected to send it.
     */
    private fun link(id: String, slug: String) = "https://www.${StubStore.SITE}/article/$id/$slug/"
    /**
     * Takes the next intent the application was asked to start; each call uses up one, so tests
     * empty the queue before a tap.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The article as a feed, related or hot-news item opens it: by its link. */
    private fun open(url: String = link("a1", "northbridge-top-the-table-after-derby-win")): ArticleActivity {
        val activity = AppHost.launch<ArticleActivity>(Intent(app, ArticleActivity::class.java).putExtra(Extras.EXTRA_URL, url))
        // The title is filled in by a background request, so the looper runs until it is not
        // empty.
        assertTrue(AppHost.waitFor { activity.binding.articleTitle.text.isNotEmpty() })
        return activity
    }

    private val ArticleActivity.web: WebView get() = binding.articleWebView

    /** The page loads as the WebView reports it: started, then finished (nothing loads under Robolectric). */
    private fun ArticleActivity.pageLoads(url: String) {
        web.webViewClient.onPageStarted(web, url, null)
        web.webViewClient.onPageFinished(web, url)
    }

    /** The body has grown with its content and the reader scrolls down past the first screen's content. */
    private fun ArticleActivity.scrollToTheEnd() {
        // The body's new height is derived from viewHeight, which must be positive after a first
        // layout.
        layOut()
        assertTrue(viewHeight > 0)
        // Makes the WebView 3000 pixels taller than viewHeight, so there is room to scroll past
        // it; with a viewHeight of 800, the body would be 3800.
        web.layoutParams = web.layoutParams.apply { height = viewHeight + 3000 }
        layOut()
        // Scrolls in two steps, the second reaching viewHeight, so any scroll listener sees two
        // changes and ends past the first screen.
        binding.nestedScrollView.scrollTo(0, 10)
        binding.nestedScrollView.scrollTo(0, viewHeight)
    }

    private fun ArticleActivity.layOut() {
        // Measures the window at 540 by 960, lays it out, fires the global layout listeners by
        // hand and runs what they posted.
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the item at [position] of a list, as its row would be bound and tapped. */
    private fun tap(list: RecyclerView, position: Int) {
        // Creates and binds a holder for the position, then clicks its item view, so the click
        // goes through the adapter's own handling.
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    private inline fun <reified T : View> find(view: View): List<T> = views(view).filterIsInstance<T>()

    /**
     * Walks the tree depth first with the view itself first, so find returns matches in layout
     * order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun comments(activity: ArticleActivity): CommentsView {
        // The comments sit below the body, so the page is reported loaded at the URL the WebView
        // was given, and the window is scrolled to the end before the wait.
        activity.pageLoads(activity.web.let { shadowOf(it).lastLoadedUrl })
        activity.scrollToTheEnd()
        var view: CommentsView? = null
        // Waits for a CommentsView that has rows, or whose content area is visible even if it is
        // empty.
        assertTrue(AppHost.waitFor { view = find<CommentsView>(activity.binding.subViews).firstOrNull(); view?.binding?.commentsContent?.childCount ?: 0 > 0 || view?.binding?.commentsContent?.visibility == View.VISIBLE })
        return view!!
    }

    /** Taps an entry of the comment's menu (a PopupMenu, shown as a list in a popup window). */
    private fun choose(item: String) {
        // The PopupMenu shows as a ListView in the latest popup window; the entry is picked by its
        // title, so the text must match the string resource.
        val list = find<ListView>(shadowOf(app).latestPopupWindow.contentView).first()
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == item }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
    }

    /** A row's "report" menu item, the dialog filled with [text] and sent; the report the server keeps. */
    private fun report(row: SingleCommentView, text: String): Map<String, String> {
        // Counting the stored reports first lets the wait tell this report from earlier ones;
        // resetting the toasts keeps an older toast from satisfying it.
        val before = server.store.reports.size
        ShadowToast.reset()
        row.binding.commentActions.performClick()
        choose(app.getString(R.string.report_user_message))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.commentEdt).setText(text)
        dialog.findViewById<View>(R.id.agreeButton).performClick()
        assertTrue(AppHost.waitFor { server.store.reports.size > before && ShadowToast.getTextOfLatestToast() == app.getString(R.string.chat_message_reported) })
        return server.store.reports.last()
    }

    private fun rows(view: CommentsView) = find<SingleCommentView>(view.binding.commentsContent)

    private fun logIn(name: String, password: String) {
        // Logs in the way the app does: signs in for a token, saves it, then fetches the profile
        // with the formatted token and marks the user connected, with both requests blocking.
        val users = UserModule.getInstance(app)
        val credentials = RestClient.api.signin(UserData().apply { setUsername(name); setPassword(password) }).toBlocking().first()
        users.saveAuthToken(credentials.authToken)
        users.setConnected(RestClient.api.profile(UserModule.getFormattedToken()).toBlocking().first(), true, false, "email")
    }

    /**
     * The comments the server holds now, with replies nested under their top-level comment.
     */
    private fun serverComments(articleId: String): List<CommentModel> = RestClient.api.getComments("article", articleId).toBlocking().first()

    @Test
    fun articleShowsItsBodyTeamsRelatedAndHotNewsAndOpensItsLinks() {
        val activity = open()
        with(activity.binding) {
            assertEquals("Northbridge top the table after derby win", articleTitle.text.toString())
            assertEquals("Sports desk", articleAuthor.text.toString())
            assertTrue(articleDate.text.isNotEmpty())
        }
        // the body: the server's page, https, with the article's update time and the theme
        val page = shadowOf(activity.web).lastLoadedUrl
        // substringAfter drops the stub server's scheme, so the check holds whether or not its own
        // URL uses https.
        assertTrue(page, page.startsWith("https://${server.url.substringAfter("://")}/article/a1/html/?updated_at=") && "&theme=" in page)
        activity.pageLoads(page)
        assertEquals(View.VISIBLE, activity.web.visibility)
        assertEquals(View.GONE, activity.binding.articleProgressBar.visibility)

        // scrolling down brings the article's team to follow, its comments, related and hot news
        activity.scrollToTheEnd()
        var follow: FollowTeamsView? = null
        // If the follow view never appears, the message gives the view height and the scroll
        // position.
        assertTrue("${activity.viewHeight} ${activity.binding.nestedScrollView.scrollY}", AppHost.waitFor { follow = find<FollowTeamsView>(activity.binding.followWrapper).firstOrNull(); follow != null })
        assertTrue(AppHost.texts(follow!!).toString(), "Northbridge FC" in AppHost.texts(follow!!))
        follow!!.findViewById<View>(R.id.followableButton).performClick()
        var followed: List<FollowableItem> = emptyList()
        // Following is stored asynchronously, so the followed teams are read again on each looper
        // pass until this team is among them.
        assertTrue(AppHost.waitFor {
            FollowModule(app).getFollowedItemsAsync(object : OnDataReady<List<FollowableItem>> {
                override fun onReady(item: List<FollowableItem>) { followed = item }
                override fun onFailure(e: Exception) {}
            }, FollowableItemType.TEAM)
            followed.any { it.id == "t1" }
        })
        // The button's tag turns true once the team is followed.
        assertEquals(true, follow!!.findViewById<View>(R.id.followableButton).tag)

        var related: RelatedArticlesView? = null
        var hot: HotNewsView? = null
        assertTrue(AppHost.waitFor {
            related = find<RelatedArticlesView>(activity.binding.subViews).firstOrNull()
            hot = find<HotNewsView>(activity.binding.subViews).firstOrNull()
            (related?.mRecyclerView?.adapter?.itemCount ?: 0) > 0 && (hot?.mRecyclerView?.adapter?.itemCount ?: 0) > 0
        })
        // related: the other articles on Northbridge or the Premier Division
        assertEquals(setOf("a4", "a5", "a6"), related!!.mArticlesList!!.map { it.id }.toSet())
        assertEquals(5, hot!!.mArticlesList!!.size)
        // Empties the intents started earlier, so the next one taken belongs to the tap.
        while (nextStarted() != null) Unit
        // The intent from the first related article is kept and launched at the end, to check that
        // it opens that article.
        tap(related!!.mRecyclerView, 0)
        val next = nextStarted()!!
        assertEquals(ArticleActivity::class.java.name, next.component!!.className)
        tap(hot!!.mRecyclerView, 1)
        assertEquals(hot!!.mArticlesList!![1].url, nextStarted()!!.getStringExtra(Extras.EXTRA_URL))
        // share: the title and the article's link
        assertEquals("Northbridge top the table after derby win, " + link("a1", "northbridge-top-the-table-after-derby-win"),
                AppHost.share(activity)!!.getStringExtra(Intent.EXTRA_TEXT))

        // links in the body open the team, player and competition screens; others go to the browser
        val client = activity.web.webViewClient
        // Each call here returns true, meaning the activity handles the link itself; the id the
        // screen gets comes from the link's path.
        assertTrue(client.shouldOverrideUrlLoading(activity.web, "https://www.${StubStore.SITE}/analytics/team/t1/"))
        nextStarted()!!.let { assertEquals(TeamActivity::class.java.name to "t1", it.component!!.className to it.getStringExtra(Extras.EXTRA_ID)) }
        assertTrue(client.shouldOverrideUrlLoading(activity.web, "https://www.${StubStore.SITE}/analytics/player/p208/"))
        nextStarted()!!.let { assertEquals(TeamPlayerActivity::class.java.name to "p208", it.component!!.className to it.getStringExtra(Extras.EXTRA_ID)) }
        assertTrue(client.shouldOverrideUrlLoading(activity.web, "https://www.${StubStore.SITE}/analytics/competition/c1/"))
        nextStarted()!!.let { assertEquals(CompetitionActivity::class.java.name to "c1", it.component!!.className to it.getStringExtra(Extras.EXTRA_ID)) }
        assertTrue(client.shouldOverrideUrlLoading(activity.web, "https://elsewhere.example/story"))
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)

        val opened = AppHost.launch<ArticleActivity>(next)
        assertTrue(AppHost.waitFor { opened.binding.articleTitle.text.toString() == related!!.mArticlesList!![0].title })
    }

    @Test
    fun textSizeFromTheMenuZoomsTheBodyAndStaysForTheNextArticle() {
        val activity = open()
        assertEquals(100, activity.web.settings.textZoom)
        // The text size action shows a popup with a slider, whose content is laid out by hand so
        // the slider has a size to touch.
        shadowOf(activity).clickMenuItem(R.id.action_text_size)
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val slider = popup.contentView.findViewById<Slider>(R.id.webViewTextSizeSeekBar)
        popup.contentView.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        popup.contentView.layout(0, 0, 540, popup.contentView.measuredHeight)
        // the reader drags the slider to its end
        val x = slider.width - 1f
        val y = slider.height / 2f
        val time = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(150f, slider.value)
        assertEquals(150, activity.web.settings.textZoom)

        // The size is kept in PhoneModule, so another article opens at 150 too.
        activity.finish()
        val next = open(link("a2", "riverside-sign-a-new-striker"))
        assertEquals(150, next.web.settings.textZoom)
        assertEquals(150, PhoneModule.getInstance(app).articleTextSize)
    }

    @Test
    fun bodyFallsBackToTheArticleContentWhenThePageDoesNotLoad() {
        val activity = open()
        val page = shadowOf(activity.web).lastLoadedUrl
        // The page only starts and never finishes: the fallback loads with a base URL, sets the
        // cached flag and keeps the WebView hidden until that page reports finished.
        activity.web.webViewClient.onPageStarted(activity.web, page, null)
        // no finish within two seconds: the article's own content in the template
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppHost.waitFor { shadowOf(activity.web).lastLoadDataWithBaseURL != null })
        val data = shadowOf(activity.web).lastLoadDataWithBaseURL
        assertEquals("http://site.example", data.baseUrl)
        assertTrue(data.data, "<article><p>Northbridge top the table after derby win. The full story.</p></article>" in data.data)
        assertTrue(activity.isCachedVersionLoaded)
        assertEquals(View.GONE, activity.web.visibility)
        // The fallback page finishing is what shows the WebView and marks it loaded.
        activity.pageLoads("http://site.example/")
        assertEquals(View.VISIBLE, activity.web.visibility)
        assertTrue(activity.isWebViewLoaded)
    }

    @Test
    fun commentsAreThreadedAndAPostedReplyShowsAtOnceAndAfterReload() {
        // The seed gives the article one top-level comment with one reply, so the title counts one
        // and the levels are 0 and 1.
        var view = comments(open())
        assertEquals(app.getString(R.string.comments_title_with_count, "1"), view.binding.commentsCount.text.toString())
        assertEquals(listOf("What a game!", "Agreed, well deserved."), rows(view).map { it.mComment.content })
        assertEquals(listOf(0, 1), rows(view).map { it.mLevel })

        // logged out, replying opens the login screen
        while (nextStarted() != null) Unit
        rows(view)[0].binding.replyButton.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        logIn("fan", "secret123")
        val activity = view.context as ArticleActivity
        // Once logged in, reply adds an AddCommentBottomSheet, which executePendingTransactions
        // makes available at once.
        rows(view)[0].binding.replyButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddCommentBottomSheet>().single()
        // The spaces around the text are trimmed; the reply shows under its parent, before the
        // older reply, and the server stores it with parent cm1.
        sheet.binding.replyComment.setText("  Top of the league!  ")
        sheet.binding.replyBtn.performClick()
        assertTrue(AppHost.waitFor { rows(view).size == 3 })
        assertEquals(listOf("What a game!", "Top of the league!", "Agreed, well deserved."), rows(view).map { it.mComment.content })
        assertEquals("cm1", serverComments("a1").single().replies!!.first().parentId)

        // a new comment from the comments box, then the list again from the server
        view.binding.addCommentWrapper.addCommentBox.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val box = activity.supportFragmentManager.fragments.filterIsInstance<AddCommentBottomSheet>().last()
        box.binding.replyComment.setText("Champions!")
        box.binding.replyBtn.performClick()
        assertTrue(AppHost.waitFor { rows(view).firstOrNull()?.mComment?.content == "Champions!" })
        // After reopening, the count is two top-level comments, with the newest first.
        activity.finish()
        view = comments(open())
        assertEquals(app.getString(R.string.comments_title_with_count, "2"), view.binding.commentsCount.text.toString())
        assertEquals(listOf("Champions!", "What a game!", "Top of the league!", "Agreed, well deserved."), rows(view).map { it.mComment.content })

        // a box closed before the server answers is left alone by the answer (on a phone, an error it threw would end the app)
        val crashes = mutableListOf<Throwable>()
        // Errors raised on the looper reach the thread's uncaught handler, so it is swapped to
        // collect them and restored before the assertion.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        val reopened = view.context as ArticleActivity
        view.binding.addCommentWrapper.addCommentBox.performClick()
        reopened.supportFragmentManager.executePendingTransactions()
        val closed = reopened.supportFragmentManager.fragments.filterIsInstance<AddCommentBottomSheet>().last()
        closed.binding.replyComment.setText("Still here?")
        closed.binding.replyBtn.performClick()
        // The sheet is dismissed after sending but before the answer; two seconds of looper time
        // then let the answer arrive.
        closed.dismiss()
        reopened.supportFragmentManager.executePendingTransactions()
        AppHost.waitFor(2) { false }
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(!closed.isAdded)
    }

    @Test
    fun postingLoggedOutOrEmptyIsRefused() {
        val activity = open()
        // A sheet for the article, built straight from its extras and shown while no user is
        // logged in.
        val sheet = AddCommentBottomSheet.newInstance(android.os.Bundle().apply {
            putString(Extras.EXTRA_COMMENT_OBJECT_ID, "a1")
            putString(Extras.EXTRA_COMMENT_OBJECT_TYPE, "ARTICLE")
        })
        sheet.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        // A blank text sends nothing; the real text goes without a token, so the server's detail
        // shows as a toast, the server still holds one comment and the sheet stays open.
        sheet.binding.replyComment.setText("   ")
        sheet.binding.replyBtn.performClick()
        sheet.binding.replyComment.setText("Hello")
        sheet.binding.replyBtn.performClick()
        assertTrue(AppHost.waitFor { ShadowToast.getLatestToast() != null })
        assertEquals("Invalid token.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, serverComments("a1").size)
        assertTrue(sheet.isAdded)
    }

    @Test
    fun likeCountsOnTheServerAndAModeratorRemovesAndReports() {
        // The first comment shows one like; liking records it in PhoneModule and raises the server
        // count to two, and liking again undoes both.
        logIn("fan", "secret123")
        var view = comments(open())
        var first = rows(view)[0]
        assertEquals(app.getString(R.string.comment_likes_count, "1"), first.binding.likeButton.text.toString())
        first.binding.likeButton.performClick()
        assertTrue(AppHost.waitFor { PhoneModule.getInstance(app).isCommentLiked("cm1") })
        assertEquals(app.getString(R.string.comment_likes_count, "2"), first.binding.likeButton.text.toString())
        assertEquals(2, serverComments("a1").single().likesCount)
        first.binding.likeButton.performClick()
        assertTrue(AppHost.waitFor { !PhoneModule.getInstance(app).isCommentLiked("cm1") })
        assertEquals(1, serverComments("a1").single().likesCount)
        assertFalse(view.isUserAdmin)
        // a plain user's report reaches the server and removes nothing
        assertEquals(listOf("Rude", "fan@example.com"), report(first, "Rude").let { listOf(it["comment"], it["email"]) })
        assertEquals(0, serverComments("a1").single().status)

        (view.context as ArticleActivity).finish()
        logIn("moderator", "moderate123")
        view = comments(open())
        assertTrue(view.isUserAdmin)
        first = rows(view)[0]
        // report: the dialog's fields go to the server
        val report = report(first, "Spam")
        assertEquals(listOf("Spam", "comment", "cm1", "fan", "article", "a1", "moderator@example.com"),
                listOf("comment", "content_type", "object_id", "reported_user", "parent_type", "parent_id", "email").map { report[it] })
        // remove: the server keeps it as removed and the row loses its reply and like buttons
        first.binding.commentActions.performClick()
        choose(app.getString(R.string.remove_chat_message))
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.chat_message_removed_by_admin) })
        // A removed comment stays on the server with status -1.
        assertEquals(-1, serverComments("a1").single().status)
        assertEquals(View.GONE, first.binding.replyButton.visibility)
        assertEquals(View.GONE, first.binding.likeButton.visibility)
    }
}
