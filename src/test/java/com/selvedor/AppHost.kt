package com.selvedor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.selvedor.stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The host's part of a run: what Android and the merged manifest would give the app (the stub backend, WorkManager),
 * starting activities by their intents, letting the main looper and background requests run, and reading the screen.
 */
object AppHost {
    private var workManagerReady = false
    private val noonZone = TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour))

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Points the app at the stub server and initialises WorkManager, as its manifest provider would. Material's
     * process-wide SnackbarManager starts afresh too: Robolectric ends a test's looper but not that singleton, so a
     * retry bar left up by the previous test (LENGTH_INDEFINITE) would stay current and hold back this test's bars.
     * The device's zone is the one where it is now about noon, so the seed's today (a live match, one three hours
     * on, one at 20:00) falls on one calendar day, for the app and the stub alike, whatever the hour of the run.
     */
    fun start(): StubServer {
        TimeZone.setDefault(noonZone)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        val server = StubServer.shared
        if (!workManagerReady) {
            WorkManager.initialize(context, Configuration.Builder().build())
            workManagerReady = true
        }
        return server
    }

    /** What Firebase's messaging does on a phone's first start: the manifest's MESSAGING_EVENT service gets a new token. */
    fun handPushToken(): String {
        val service = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0).single()
        val token = "device-" + java.util.UUID.randomUUID()
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service.serviceInfo.name) as Class<FirebaseMessagingService>).create().get().onNewToken(token)
        return token
    }

    /** Starts the activity the intent names, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The LAUNCHER activity of the manifest. */
    fun <T : Activity> launchApp(): T = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)

    /** Runs the main looper, its clock passing as on a device, until [done] holds (background requests post their results to it), at most [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the activity out at a phone's size and draws it into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        val bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the toolbar's share action and picks an app, as a user would; the intent that app receives. */
    fun share(activity: Activity): Intent? {
        val chat = android.content.ComponentName("org.example.chat", "org.example.chat.Share")
        shadowOf(context.packageManager).addActivityIfNotPresent(chat)
        shadowOf(context.packageManager).addIntentFilterForActivity(chat, android.content.IntentFilter(Intent.ACTION_SEND, "text/plain"))
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(com.selvedor.R.id.toolbar).menu
        val provider = (0 until menu.size()).firstNotNullOfOrNull {
            androidx.core.view.MenuItemCompat.getActionProvider(menu.getItem(it)) as? androidx.appcompat.widget.ShareActionProvider
        } ?: return null
        val apps = menu.addSubMenu("apps")
        provider.onPrepareSubMenu(apps)
        apps.performIdentifierAction(apps.getItem(0).itemId, 0)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** A pull on [view]: its end, which SwipeRefreshLayout hands to its listener after the spinner's animation. */
    fun pullDown(view: SwipeRefreshLayout) {
        view.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
