/*
 * Opens TeamPlayerActivity with a player id in EXTRA_ID and checks its texts, once for a player
 * the server returns and once for an id whose load fails. The failure test finds the retry button
 * by walking the view tree and checks that a tap first clears all texts, then brings the error
 * state back.
 */
package com.selvedor.teamPlayer

import android.content.Intent
import android.widget.Button
import com.selvedor.AppHost
import com.selvedor.common.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamPlayerActivityTest {

    private fun open(id: String) = AppHost.launch<TeamPlayerActivity>(
            Intent(AppHost.context, TeamPlayerActivity::class.java).putExtra(Extras.EXTRA_ID, id))

    /** An article's analytics/player/<id> link opens the player: name and his five rows. */
    @Test
    fun playerShowsHisDetails() {
        AppHost.start()
        val activity = open("p101")
        assertTrue(AppHost.waitFor { "A. Marlow" in AppHost.texts(activity.window.decorView) })
        // Texts before the name are dropped, so only the name and its five label and value pairs
        // are compared.
        assertEquals(listOf("A. Marlow", "Height", "175", "Weight", "68", "Birthday", "1990-01-01", "Nationality", "England", "Position", "Goalkeeper"),
                AppHost.texts(activity.binding.root).dropWhile { it != "A. Marlow" })
    }

    /** A failed load shows the error state; its retry button asks again (loading, then the error). */
    @Test
    fun failedLoadOffersRetry() {
        AppHost.start()
        val activity = open("p999")
        val root = activity.binding.root
        assertTrue(AppHost.waitFor { AppHost.texts(root) == listOf("Server issue", "Retry") })
        // Depth-first search for the first Button whose text is Retry; null when no view matches.
        fun retry(view: android.view.View): Button? = (view as? Button)?.takeIf { it.text == "Retry" }
                ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { retry(g.getChildAt(it)) } }
        retry(root)!!.performClick()
        // Right after the tap the screen shows no text at all, the loading state before the second
        // answer.
        assertEquals(emptyList<String>(), AppHost.texts(root))
        assertTrue(AppHost.waitFor { AppHost.texts(root) == listOf("Server issue", "Retry") })
    }
}
