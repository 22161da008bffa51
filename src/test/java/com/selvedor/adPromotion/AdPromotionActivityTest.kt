/*
 * Opens the editorials screen against the stub backend, then checks its toolbar title and which
 * articles its feed lists.
 */
package com.selvedor.adPromotion

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editorials: the screen lists the articles promoted under the editorials tag. */
@RunWith(RobolectricTestRunner::class)
class AdPromotionActivityTest {

    @Test
    fun listsThePromotedArticles() {
        AppHost.start()
        val activity = AppHost.launch<AdPromotionActivity>(Intent(AppHost.context, AdPromotionActivity::class.java))
        assertEquals(activity.getString(R.string.title_activity_promo), activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        // The feed comes from a background request, so the main looper runs until a known promoted
        // headline shows, for up to ten seconds.
        assertTrue(AppHost.waitFor { "Five things we learned this week" in AppHost.texts(list) })
        val shown = AppHost.texts(list)
        // An article under the tag must be shown and one outside it must not; the shown texts are
        // the failure message.
        assertTrue(shown.toString(), "Transfer window: who moves next" in shown && "Riverside sign a new striker" !in shown)
    }
}
