/*
 * A singleton of stateless helpers for an Android news and match app: date and text formatting,
 * URL trimming and ID extraction, package and Play Services checks, and small view tweaks. The
 * browser helpers work together. openSelvedorBrowser tags the URL, then opens an external chooser,
 * a Chrome Custom Tab from getSelvedorBrowserIntent, or an in-app activity. The two dialog
 * builders each inflate a binding, create a non-cancelable AlertDialog that still closes on the
 * back key, wire the buttons, and then show it. Only articleDateFormat is held as state, and it is
 * created on first use.
 */
package com.selvedor.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvedor.BuildConfig
import com.selvedor.R
import com.selvedor.api.Deserializers.squadPlayersTypes
import com.selvedor.common.AnalyticsTracker.VIEWS
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.DialogCopyrightBinding
import com.selvedor.databinding.DialogReportContentBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.appbar.AppBarLayout
import com.pixplicity.easyprefs.library.Prefs

import java.net.MalformedURLException
import java.net.URI
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

object AppUtils {

    /**
     * Created once on first use and reused by formatArticleDate; the pattern places the quoted
     * Arabic literal between the full month-name date and the 24-hour time, in the ar-MA locale.
     */
    private val articleDateFormat by lazy {
        SimpleDateFormat("dd MMMM yyyy على الساعة HH:mm",Locale("ar","MA"))
    }

    /**
     * Runs closure only when every element is non-null, passing them in their original order, and
     * returns Unit; if any element is null it returns null without calling closure. With no
     * elements, all() is true, so closure gets an empty list.
     */
    inline fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit): Unit? {
        return if (elements.all { it != null }) {
            closure(elements.filterNotNull())
        } else null
    }
    fun enableToolBarScrolling(toolbar: Toolbar, isEnable: Boolean) {
        // The cast throws unless the toolbar's parent is an AppBarLayout. Assigning the params
        // back at the end is what makes the new flags take effect.
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        if (!isEnable) {
            params.scrollFlags = 0
        } else {
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        toolbar.layoutParams = params
    }
    fun formatArticleDate(date: Date): String {
        return articleDateFormat.format(date)
    }

    /**
     * A build-time flag, so the answer cannot change while the app runs.
     */
    fun isAdsEnabled(): Boolean = BuildConfig.USE_ADS


    fun getPreviousWeek(): Calendar {
        val cal = Calendar.getInstance()
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]

        // Moves back to the first day of the current week, which depends on the default locale.
        // With a Monday start and today Sunday, the offset is -((1 - 2 + 7) % 7) = -6, the Monday
        // before.
        cal.add(Calendar.DAY_OF_WEEK, -((dayOfWeek - cal.firstDayOfWeek + 7) % 7))
        // After the first add, DAY_OF_WEEK equals firstDayOfWeek, so this steps back 7 days to the
        // start of the previous week.
        cal.add(Calendar.DAY_OF_WEEK, -7)
        // Moves the time to the last second of that day. MILLISECOND is not set and keeps its
        // current value.
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59

        return cal
    }

    fun getPreviousDay(): Calendar {
        val cal = Calendar.getInstance()
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]

        // Moves to firstDayOfWeek in the current week. The second add then shifts by
        // firstDayOfWeek - 1. With a Sunday start (1) and today Wednesday (4), the first add is
        // -3, landing on Sunday, and the second add is 0.
        cal.add(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek - dayOfWeek)
        cal.add(Calendar.DAY_OF_WEEK, cal[Calendar.DAY_OF_WEEK] - 1)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59

        return cal
    }



    /**
     * Splits on single spaces, so runs of spaces survive: an empty token adds only its separator.
     * "hELLO  wORLD" gives tokens ["hELLO", "", "wORLD"] and the result "Hello  World". Trailing
     * spaces are dropped by dropLastWhile.
     */
    fun capitalize(line: String): String {
        val t = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sb = StringBuilder()
        if (t.isNotEmpty() && t[0].isNotEmpty()) {
            sb.append(
                t[0][0].uppercaseChar() + t[0].subSequence(
                    1,
                    t[0].length
                ).toString().lowercase(Locale.getDefault())
            )
            for (i in 1 until t.size) {
                sb.append(" ")
                if (t[i].isEmpty()) continue
                sb.append(
                    t[i][0].uppercaseChar() + t[i].subSequence(
                        1,
                        t[i].length
                    ).toString().lowercase(Locale.getDefault())
                )
            }
        }
        return sb.toString()
    }

    /**
     * Joins the enum's string form and each non-null argument with "_", skipping nulls. For
     * example, (FOO, "a", null, 3) gives "FOO_a_3".
     */
    fun buildCacheKey(type: Enum<*>, vararg args: Any?): String {
        val sb = StringBuilder()
        sb.append("$type")
        for (o in args) {
            if (o != null) {
                sb.append("_")
                sb.append("$o")
            }
        }
        return sb.toString()
    }

    fun getCurrentThemeName(resources: Resources): String {
        // The preference defaults to "light". "auto" is resolved from the night bits of the
        // current configuration's uiMode, so callers only ever get back "dark", "light" or another
        // stored value.
        var theme = Prefs.getString("theme", "light")
        if ("auto" == theme) {
            theme =
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        }
        return theme
    }

    fun getAppNameOfPackage(context: Context, packageName: String): String {
        val pm = context.packageManager
        val ai: ApplicationInfo? = try {
            pm.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // Falls back to "(unknown)" when the package is not found, because ai is then null.
        return ai?.let { pm.getApplicationLabel(it) } as String? ?: "(unknown)"
    }

    /**
     * Removes at most one trailing slash, so "a//" becomes "a/".
     */
    fun removeLastSlash(url: String): String {
        var mUrl = url
        if (mUrl[mUrl.length - 1] == '/') {
            mUrl = mUrl.substring(0, mUrl.length - 1)
        }
        return mUrl
    }

    // Returns the first path segment that contains a digit, without ".html"
    fun extractObjectId(link: String?): String {
        // Null or empty input and any parse failure all give "".
        if (link.isNullOrEmpty()) return ""
        return try {
            val uri = URI(removeLastSlash(link))
            val removedQuery =
                URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
            val path: Array<String> = removedQuery.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (p in path) {
                if (".*\\d.*".toRegex().matches(p)) return p.replace(".html", "")
            }
            ""
        } catch (e: Exception) {
            ""
        }
    }

    fun changeTintColor(drawable: Drawable, color: Int) {
        // mutate() lets the tint apply to this drawable instance instead of every drawable that
        // shares its constant state.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), color)
    }

    fun pxFromDp(context: Context, dp: Float): Float {
        // Scales by the screen density, so 16 dp at density 2.0 is 32 px.
        return dp * context.resources.displayMetrics.density
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isAppInstalled(context: Context, uri: String): Boolean {
        val pm = context.packageManager
        return try {
            // Any exception, not only a missing package, counts as not installed.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Every requested name is first put in as false, so missing packages still appear in the map.
     * Only installed packages that were requested are switched to true. Duplicate names collapse
     * into one key.
     */
    fun areAppsAvailable(context: Context, packageNames: Array<String>): HashMap<String, Boolean> {
        val pm = context.packageManager
        val packs = pm.getInstalledPackages(0)

        val map = HashMap<String, Boolean>()

        for (sPack in packageNames) {
            map[sPack] = false
        }

        for (pi in packs) {
            if (packageNames.contains(pi.packageName))
                map[pi.packageName] = true
        }

        return map
    }

    fun checkPlayServices(context: Context): Boolean {
        var googleAPI = GoogleApiAvailability.getInstance()
        var result = googleAPI.isGooglePlayServicesAvailable(context)
        // Any result other than SUCCESS gives false, including cases that an update would fix.
        return if (result != ConnectionResult.SUCCESS) {
            false
        } else true
    }

    fun copyToClipboard(context: Context, copyText: String, showToast: Boolean = false) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("Your OTP", copyText)
        clipboard.setPrimaryClip(clip)
        if (showToast)
            // The toast uses the application context, so it does not depend on the caller's
            // window.
            Toast.makeText(
                context.applicationContext,
                "Text Copied",
                Toast.LENGTH_SHORT
            ).show()
    }

    fun openSelvedorBrowser(context: Context, className: Class<*>, url: String) {
        val phoneModule = PhoneModule.getInstance(context)
        val isExternal = phoneModule.useExternalBrowser
        var mUrl: String
        // Appends from=android as the first or a further query parameter, depending on whether the
        // URL already has "?". The tag is added to the result of addMissingBaseUrl.
        mUrl = if (!url.contains("?")) {
            UrlUtils.addMissingBaseUrl(url) + "?from=android"
        } else {
            UrlUtils.addMissingBaseUrl(url) + "&from=android"
        }
        if (isExternal) {
            var intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK is needed because context may not be an Activity. EXCLUDE_FROM_RECENTS
                // keeps the launched task out of the recents list.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

                data = Uri.parse(mUrl)
            }
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.resources.getString(R.string.complete_operation)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {

            val customTabsIntent = getSelvedorBrowserIntent(context)
            if (customTabsIntent != null) {
                try {
                    // Pins the Custom Tab to Chrome. If launching throws, the catch block clears
                    // the package and offers the same intent through a chooser, so any browser can
                    // handle it.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(context, Uri.parse(mUrl))
                } catch (e: Exception) {
                    customTabsIntent.intent.setPackage(null)
                    customTabsIntent.intent.data = Uri.parse(mUrl)
                    context.startActivity(
                        Intent.createChooser(
                            customTabsIntent.intent,
                            context.resources.getString(R.string.complete_operation)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            } else {
                // Used when Chrome is missing: the tagged URL is passed to className as a
                // HomeIntentModel with key "url". SINGLE_TOP reuses that activity if it is already
                // on top.
                val intent = Intent(context, className)
                val model = HomeIntentModel()
                model.key = "url"
                model.value = mUrl
                intent.putExtra(Extras.EXTRA_HOME_OBJECT, model)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
        }

        // Logged on every path, with the URL as passed in, not the tagged one.
        AnalyticsTracker.getInstance(context)
            .pageView(VIEWS.BROWSER, context.getString(R.string.external_browser), url)
    }

    private fun openBrowserIntent(context: Context, link: String) {
        // A plain VIEW intent with no package, shown through a chooser. Unlike
        // openSelvedorBrowser, it adds no NEW_TASK flag and no from=android tag.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(null)
        intent.data = Uri.parse(link)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.resources.getString(R.string.complete_operation)
                )
            )
    }

    fun getSelvedorBrowserIntent(context: Context): CustomTabsIntent? {
        val isChromeInstalled = AppUtils.isAppInstalled(context, "com.android.chrome")
         // Returns null when Chrome is missing. openSelvedorBrowser then falls back to the in-app
         // activity.
         return if (isChromeInstalled) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.customChromeTabsMainColor))
                .setSecondaryToolbarColor(
                    ContextCompat.getColor(
                        context,
                        R.color.customChromeTabsSecondaryColor
                    )
                )
                .setShowTitle(false)
                .addDefaultShareMenuItem()
                .enableUrlBarHiding()
            val build = builder.build()
            // Passed under the browser-headers extra key, so the tab's request carries an
            // App-Version header with the value from getAppVersion.
            val headers = Bundle()
            headers.putString("App-Version", AppUtils.getAppVersion())
            build.intent.putExtra("com.android.browser.headers", headers)
            build
        } else null
    }

    fun openReportDialog(context: Context, user : UserModel?, onSendReport: (report: String, email : String, comment : String, from: String) -> Unit) {

        val binding = DialogReportContentBinding.inflate(LayoutInflater.from(context), null, false)
        // setCancelable(false) blocks outside taps and the default back handling. The key listener
        // below re-enables back as a plain dismiss that does not call onSendReport.
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert))
        builder.setCancelable(false)
        val alertDialog = builder.setView(binding.root).create()
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss()
                true
            } else false
        })

        // Pre-fills the email and full name from the signed-in user; with a null user the fields
        // stay empty.
        user?.let {
            binding.emailEdt.setText(user.email)
            binding.FullNameEdt.setText(user.fullName)
        }

        binding.agreeButton.setOnClickListener {
            // Only email and comment are required; the full name may be empty. On failure the
            // dialog stays open.
            if (binding.emailEdt.text.isEmpty()
                || binding.commentEdt.text.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.please_fill_all_fields), Toast.LENGTH_SHORT).show()
            }
            else {
                // The first callback argument is filled from the full-name field, and the last is
                // always "".
                onSendReport(
                    binding.FullNameEdt.text.toString(),
                    binding.emailEdt.text.toString(),
                    binding.commentEdt.text.toString(), "")

                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }

        binding.closeButton.setOnClickListener { if (alertDialog.isShowing) {
            alertDialog.dismiss()
        } }
        alertDialog.show()

    }

    fun openCopyrightDisclaimer(
        context: Context,
        matchId: String,
        url: String,
        imageUrl: String?,
        matchStatus: MatchModel.MatchStatus,
        triggeredFrom: VIEWS
    ) {

        val tracker = AnalyticsTracker.getInstance(context)

        val binding = DialogCopyrightBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_Dialog_Alert))
        builder.setCancelable(false)
        val alertDialog = builder.setView(binding.root).create()
        alertDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss()
                true
            } else false
        })
        // Shares its dialog setup with openReportDialog. Here the back-key dismiss records
        // nothing, while the two buttons each send their own tracker event.
        binding.link.text = url

        binding.agreeButton.setOnClickListener {
                // The browser opens before the tracking check, so it opens even if the dialog is
                // no longer showing; the click event is recorded only while it is.
                openBrowserIntent(context, url)
                if (alertDialog.isShowing) {
                    tracker.matchVideoGoalClick(matchId, matchStatus, triggeredFrom)
                    alertDialog.dismiss()
                }
        }

        // The preview image is loaded only when a URL is given, with placeholder_image as the
        // fallback drawable.
        imageUrl?.let {
            ImageLoader.load(imageUrl, binding.image, null, 5, null, null, R.drawable.placeholder_image)
        }

        binding.closeButton.setOnClickListener {
                if (alertDialog.isShowing) {
                    tracker.disclaimerDismiss(matchId, triggeredFrom)
                    alertDialog.dismiss()
                }
        }


        // The show event is recorded just before show(), once per call.
        tracker.disclaimerShow(matchId, triggeredFrom)
        alertDialog.show()
    }

    @Throws(MalformedURLException::class)
    fun removeBaseUrl(link: String) : String {
         return if (link.startsWith("http")) {
            if (link.last() != '/') URL("$link/").path else URL(link).path
        }
        else {
            link
        }
    }

    fun scrollRecyclerviewToTop(recyclerview: RecyclerView?) {
        // A null RecyclerView is ignored. Otherwise the list animates up to position 0 instead of
        // jumping.
        recyclerview?.let {
            it.smoothScrollToPosition(0)
        }
    }

    fun analyticsFormatUrl(link: String) : String {
        val mLink = link.replace("http://", "", true).replace("https://", "", true)
        val slashIndex = mLink.indexOf("/")
        return addLastSlash(if (slashIndex >= 0) mLink.substring(slashIndex) else "/")
    }

    private fun addLastSlash(link: String): String {
        // last() would throw on an empty string. analyticsFormatUrl, the only caller, always
        // passes a string starting with "/".
        return if (link.last() != '/') "$link/" else link
    }

    fun getPlayerPosition(context: Context, EngPosition : String) : String {
        // Lowercases with the English locale so lookups do not depend on the device locale. Keys
        // not found in squadPlayersTypes give "-", and found ones give the string resource they
        // map to.
        val mPostion =  EngPosition.lowercase(Locale.ENGLISH)
            if (squadPlayersTypes.containsKey(mPostion))
                return context.getString(squadPlayersTypes[mPostion]!!)
        return "-"
    }

    fun getAppVersion() : String {
        // A literal rather than a value read from the package. It is also what
        // getSelvedorBrowserIntent sends as the App-Version header.
        return "9.10.0"
    }

    fun getCodeVersion() : String {
        // Like getAppVersion, the value is written into the code, not read from the installed
        // package.
        return "320"
    }
}
