package notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.selvedor.common.Extras
import com.selvedor.common.Models.NotificationModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pixplicity.easyprefs.library.Prefs

/**
 * The inbox of received notifications, kept in Prefs as a JSON list under EXTRA_NOTIFICATIONS, and
 * the status bar notifications they were shown as.
 */
class NotificationsManager(private val context: Context) {

    /**
     * Newest first. An empty or unreadable inbox gives an empty list.
     */
    val allNotificationsList: List<NotificationModel>
        get() {
            val json = Prefs.getString(Extras.EXTRA_NOTIFICATIONS, "")
            if (json.isEmpty()) return emptyList()
            return try {
                Gson().fromJson<List<NotificationModel>>(json, object : TypeToken<List<NotificationModel>>() {}.type)
                    .sortedByDescending { it.date }
            } catch (e: JsonParseException) {
                emptyList()
            }
        }

    /**
     * Everything received until now counts as read.
     */
    fun setAsRead() {
        Prefs.putLong(Extras.EXTRA_LAST_NOTIFICATION_READ, System.currentTimeMillis())
    }

    /**
     * When the intent was opened from a notification marked EXTRA_CANCEL_NOTIFICATION, removes it
     * (EXTRA_NOTIFICATION_ID) and its group summary (EXTRA_GROUP_ID) from the status bar. The mark
     * is cleared, so repeating the call with the same intent does nothing.
     */
    fun autoCancelNotification(intent: Intent?) {
        if (intent == null || !intent.getBooleanExtra(Extras.EXTRA_CANCEL_NOTIFICATION, false)) return
        intent.removeExtra(Extras.EXTRA_CANCEL_NOTIFICATION)
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(intent.getIntExtra(Extras.EXTRA_NOTIFICATION_ID, 0))
        if (intent.hasExtra(Extras.EXTRA_GROUP_ID)) manager.cancel(intent.getIntExtra(Extras.EXTRA_GROUP_ID, 0))
    }
}
