package com.selvedor

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the stub server, then the app as Android starts it (the manifest's Application, then its
 * LAUNCHER activity). Prints what each bottom tab shows and writes a screenshot of each to target/.
 * Run with `mvn -B test -Dtest=AppStart`; `mvn test` leaves it out (its name is no test's name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = AppHost.start()
        println("stub server: ${server.url}")
        println("push token: ${AppHost.handPushToken()}")
        val activity = AppHost.launchApp<android.app.Activity>()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        for (tab in listOf(R.id.action_news, R.id.action_calendar, R.id.action_videos, R.id.action_competitions)) {
            navigation.selectedItemId = tab
            AppHost.waitFor(8) { filledLists(activity.window.decorView) > 0 }
            AppHost.waitFor(2) { false }
            val name = activity.resources.getResourceEntryName(tab)
            println("== $name ==")
            AppHost.texts(activity.window.decorView).forEach { println("  $it") }
            AppHost.screenshot(activity, File("target/start-$name.png"))
        }
    }

    private fun filledLists(view: android.view.View): Int = when (view) {
        is RecyclerView -> if (view.isShown && (view.adapter?.itemCount ?: 0) > 0) 1 else 0
        is android.view.ViewGroup -> (0 until view.childCount).sumOf { filledLists(view.getChildAt(it)) }
        else -> 0
    }
}
