package com.selvedor.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.pixplicity.easyprefs.library.Prefs
import com.selvedor.AppHost
import com.selvedor.stubs.server.StubServer
import com.selvedor.R
import com.selvedor.api.RestClient
import com.selvedor.common.LiveMatchesWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.TimeUnit

/** What MainActivity starts besides its pages: the live-matches worker, the rating prompt, the update. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    /**
     * What a phone gives that Robolectric leaves out: the app's process name (WorkManager runs work only in the
     * app's own process) and a working network (the workers' constraint).
     */
    @Before
    fun device() {
        AppHost.context.applicationInfo.processName = AppHost.context.packageName
        val connectivity = AppHost.context.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetworkCapabilities.newInstance()
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
    }

    /** WorkManager runs LiveMatchesWorker 5 s after the start; the badge shows the server's live count; a failing server fails the work. */
    @Test
    fun liveMatchesWorkerPutsTheServersLiveCountOnTheBadge() {
        val server = AppHost.start()
        val live = RestClient.api.liveMatches.toBlocking().first().size
        val activity = AppHost.launchApp<MainActivity>()
        val main = shadowOf(Looper.getMainLooper())
        assertTrue(AppHost.waitFor(30) {
            main.idleFor(Duration.ofSeconds(1))
            activity.findViewById<TextView>(R.id.badge_counter).let { it.isShown && it.text == live.toString() }
        })
        assertTrue(WorkInfo.State.SUCCEEDED in liveWork())

        try {
            server.failing = true
            val offline = AppHost.launchApp<MainActivity>()
            assertTrue(AppHost.waitFor(30) { main.idleFor(Duration.ofSeconds(1)); WorkInfo.State.FAILED in liveWork() })
            assertFalse(offline.findViewById<TextView>(R.id.badge_counter).isShown)
        } finally {
            server.failing = false
        }
    }

    /** The rating dialog asks only once 3 launches and 7 days have passed; a low rating opens the feedback mail. */
    @Test
    fun ratingDialogWaitsForThreeLaunchesAndSevenDays() {
        AppHost.start()
        val rating = AppHost.context.getSharedPreferences("app_rating", Activity.MODE_PRIVATE)
        fun firstLaunchDaysAgo(days: Long) = rating.edit().putLong("counting_since", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit()

        AppHost.launchApp<MainActivity>()
        assertNull(ratingDialog())
        firstLaunchDaysAgo(7)
        AppHost.launchApp<MainActivity>()
        assertNull("7 days but only 2 launches", ratingDialog())
        firstLaunchDaysAgo(6)
        AppHost.launchApp<MainActivity>()
        assertNull("3 launches but only 6 days", ratingDialog())
        firstLaunchDaysAgo(7)
        AppHost.launchApp<MainActivity>()
        val dialog = ratingDialog()!!

        ratingBar(dialog.window!!.decorView)!!.rating = 2f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        AppHost.launchApp<MainActivity>()
        assertNull("asked once", ratingDialog())
    }

    /** A remote version newer than the app's (the server's, from the next start on) starts Play's update flow, the immediate one when forced, again on return; none otherwise. */
    @Test
    fun aNewerRemoteVersionStartsPlaysUpdateFlow() {
        val server = AppHost.start().also { it.reset() }
        val store = PlayStore(91001)
        fetched("9.10.0")
        launchWith(store)
        fetched("not-a-version")
        launchWith(store)
        assertEquals(emptyList<Int>(), store.started)

        // the server's configuration names a newer version: the start stores it, the next one offers it
        server.store.configuration.addProperty("app_version", "9.10.1")
        launchWith(store)
        assertEquals(emptyList<Int>(), store.started)
        launchWith(store)
        assertEquals(listOf(AppUpdateType.FLEXIBLE), store.started)
        assertTrue(store.isConfirmationDialogVisible)

        val forced = PlayStore(91100)
        fetched("9.11.0", force = true)
        val controller = launchWith(forced)
        assertEquals(listOf(AppUpdateType.IMMEDIATE), forced.started)
        // accepted, then the user left the app while it downloads: back in it, the flow shows again
        forced.userAcceptsUpdate()
        forced.downloadStarts()
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(listOf(AppUpdateType.IMMEDIATE, AppUpdateType.IMMEDIATE), forced.started)
    }

    /** When Play's flow can't start, the legacy dialog sends the user to the store page; a forced one can't be dismissed. */
    @Test
    fun legacyDialogOpensTheStoreWhenPlaysFlowCannotStart() {
        AppHost.start()
        fetched("9.11.0")
        launchWith(PlayStore(91100, startable = false))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(AppHost.context.getString(R.string.update_message, "9.11.0"), shadowOf(dialog).message.toString())
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val market = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }!!
        assertEquals("market://details?id=" + AppHost.context.packageName, market.dataString)

        fetched("9.12.0", force = true)
        launchWith(PlayStore(91200, startable = false))
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable)
    }

    /** Play's update service with an update to [version]; it records the flows started, or can't send their intent. */
    private class PlayStore(version: Int, private val startable: Boolean = true) : FakeAppUpdateManager(AppHost.context) {
        val started = mutableListOf<Int>()

        init { setUpdateAvailable(version) }

        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean {
            if (!startable) throw IntentSender.SendIntentException("the store's intent can't be sent")
            started += type
            return super.startUpdateFlowForResult(info, type, activity, requestCode)
        }
    }

    /** What a remote-config fetch leaves, for the next start to activate. */
    private fun fetched(version: String, force: Boolean = false) {
        Prefs.putString("remote_config.fetched.app_version", version)
        Prefs.putString("remote_config.fetched.force_update", force.toString())
    }

    /** Starts MainActivity as its launcher does, with [updates] as the Play store's update service. */
    private fun launchWith(updates: AppUpdateManager): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            AppHost.context.packageManager.getLaunchIntentForPackage(AppHost.context.packageName))
        MainActivity::class.java.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }
            .set(controller.get(), lazyOf(updates))
        controller.setup()
        idle()
        // the start's own fetch of the configuration has stored the server's version
        assertTrue(AppHost.waitFor { Prefs.getString("remote_config.fetched.app_version", "") == StubServer.shared.store.configuration.get("app_version").asString })
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun liveWork() = WorkManager.getInstance(AppHost.context).getWorkInfosByTag(LiveMatchesWorker::class.java.name).get().map { it.state }

    private fun ratingDialog() = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }

    private fun ratingBar(view: View): RatingBar? = view as? RatingBar
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { ratingBar(group.getChildAt(it)) } }
}
