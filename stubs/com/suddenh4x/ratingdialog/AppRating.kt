// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog, not served): counts launches and days in
// SharedPreferences and, once the builder's minimums are met, asks for a star rating in an AlertDialog. A good rating
// would go to Google's in-app review, which is not available here (logged); a low one opens a feedback mail.
package com.suddenh4x.ratingdialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.suddenh4x.ratingdialog.preferences.MailSettings
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import java.util.concurrent.TimeUnit

object AppRating {
    private const val TAG = "AppRating"
    private const val KEY_LAUNCHES = "launches"
    private const val KEY_SINCE = "counting_since"
    private const val KEY_LATER = "asked_later"
    private const val KEY_DONE = "done"

    class Builder(private val activity: Activity) {
        /**
         * Every minimum starts at 0 here, so without its setters the dialog shows on the first
         * call; the library starts them above zero.
         */
        private var minimumLaunchTimes = 0
        private var minimumDays = 0
        private var minimumLaunchTimesToShowAgain = 0
        private var minimumDaysToShowAgain = 0
        private var showOnlyFullStars = false
        private var customTheme = 0
        private var mailSettings: MailSettings? = null
        private var ratingThreshold = RatingThreshold.FOUR
        private var debug = false
        private val prefs = activity.getSharedPreferences("app_rating", Context.MODE_PRIVATE)

        fun setMinimumLaunchTimes(times: Int) = apply { minimumLaunchTimes = times }

        fun setMinimumDays(days: Int) = apply { minimumDays = days }

        /** The minimums that apply after the user answered "Later". */
        fun setMinimumLaunchTimesToShowAgain(times: Int) = apply { minimumLaunchTimesToShowAgain = times }

        fun setMinimumDaysToShowAgain(days: Int) = apply { minimumDaysToShowAgain = days }

        fun setShowOnlyFullStars(onlyFullStars: Boolean) = apply { showOnlyFullStars = onlyFullStars }

        fun setCustomTheme(theme: Int) = apply { customTheme = theme }

        fun setMailSettingsForFeedbackDialog(settings: MailSettings) = apply { mailSettings = settings }

        fun setRatingThreshold(threshold: RatingThreshold) = apply { ratingThreshold = threshold }

        /** In debug mode the dialog shows on every call. */
        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        /** Good ratings go to Google's in-app review (a stand-in here that is not available). */
        fun useGoogleInAppReview() = this

        /** Counts this launch, then shows the dialog if enough launches and days have passed. */
        fun showIfMeetsConditions() {
            val now = System.currentTimeMillis()
            if (!prefs.contains(KEY_SINCE)) prefs.edit().putLong(KEY_SINCE, now).apply()
            val launches = prefs.getInt(KEY_LAUNCHES, 0) + 1
            prefs.edit().putInt(KEY_LAUNCHES, launches).apply()

            val later = prefs.getBoolean(KEY_LATER, false)
            val neededLaunches = if (later) minimumLaunchTimesToShowAgain else minimumLaunchTimes
            val neededDays = if (later) minimumDaysToShowAgain else minimumDays
            val days = TimeUnit.MILLISECONDS.toDays(now - prefs.getLong(KEY_SINCE, now))
            if (debug || (!prefs.getBoolean(KEY_DONE, false) && launches >= neededLaunches && days >= neededDays)) show()
        }

        private fun show() {
            val ratingBar = RatingBar(activity).apply {
                numStars = 5
                stepSize = if (showOnlyFullStars) 1f else 0.5f
            }
            val frame = FrameLayout(activity).apply {
                addView(ratingBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            val builder = if (customTheme != 0) AlertDialog.Builder(activity, customTheme) else AlertDialog.Builder(activity)
            val dialog = builder
                .setTitle("Do you like this app?")
                .setMessage("Please rate it.")
                .setView(frame)
                .setPositiveButton("Rate") { _, _ -> rated(ratingBar.rating) }
                .setNeutralButton("Later") { _, _ -> askLater() }
                .setNegativeButton("Never") { _, _ -> prefs.edit().putBoolean(KEY_DONE, true).apply() }
                .create()
            dialog.show()
            val rate = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            rate.isEnabled = false
            ratingBar.setOnRatingBarChangeListener { _, rating, _ -> rate.isEnabled = rating > 0f }
        }

        private fun rated(rating: Float) {
            prefs.edit().putBoolean(KEY_DONE, true).apply()
            if (rating >= ratingThreshold.stars) {
                Log.i(TAG, "Rated $rating stars; Google in-app review is not available")
            } else {
                // A low rating opens the mail app at once here, and with no mail settings nothing
                // follows; the library first shows a feedback dialog.
                mailSettings?.let { sendFeedbackMail(it) }
            }
        }

        /** Starts counting launches and days again, against the "show again" minimums. */
        private fun askLater() {
            prefs.edit()
                .putInt(KEY_LAUNCHES, 0)
                .putLong(KEY_SINCE, System.currentTimeMillis())
                .putBoolean(KEY_LATER, true)
                .apply()
        }

        private fun sendFeedbackMail(settings: MailSettings) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(settings.mailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, settings.subject)
                .putExtra(Intent.EXTRA_TEXT, settings.text)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "No mail app for the feedback", e)
            }
        }
    }
}
