/*
 * Builds a deep-link app URI, a web URL and a title for one piece of content, and reports a view
 * action for it to Google App Indexing. A caller picks the content with one of the prepare
 * overloads, which fill the three shared fields and return the same instance so calls can be
 * chained. index then reads those fields. onCreate must run before onStart, onStop or index,
 * because it creates the client those methods use, and onStart connects that client.
 */
package com.selvedor.common

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.selvedor.R
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Models.VideoModel
import com.google.android.gms.appindexing.Action
import com.google.android.gms.appindexing.AppIndex
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppIndexerModule(private val mContext: Context) {
    private var mClient: GoogleApiClient? = null
    private var mHttpUri: Uri? = null
    private var mAppUri: Uri? = null
    private var mObjectTitle: String? = null
    /**
     * The base app URI is formatted with the package name, so the deep links follow the installed
     * package.
     */
    private fun getBaseAppURI() = mContext.getString(R.string.ai_base_app_uri, mContext.packageName)
    private fun getBaseAppURL() = mContext.getString(R.string.ai_base_app_url)

    /**
     * Only the home object type sets any fields. Any other type leaves the earlier values in
     * place, so a later index reports the previous target or nothing.
     */
    fun prepare(type: String, objectId: String): AppIndexerModule {
        if (type == Extras.EXTRA_HOME_OBJECT) {
            // Each path resource is a format string filled with the base first and the object id
            // second, so every calendar id gets its own URI and URL.
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_calendar), getBaseAppURI(), objectId))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_calendar), getBaseAppURL(), objectId))
            mObjectTitle = mContext.getString(R.string.calendar_matches_today)
        }
        return this
    }

    /**
     * Picks the target by the object's runtime type. An object of any other type changes nothing
     * and keeps the previous target.
     */
    fun prepare(parcelable: Any): AppIndexerModule {
        if (parcelable is ArticleModel) {
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_article), getBaseAppURI(), parcelable.id))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_article), getBaseAppURL(), parcelable.id))
            mObjectTitle = parcelable.title

        } else if (parcelable is MatchModel) {
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_match), getBaseAppURI(), parcelable.id))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_match), getBaseAppURL(), parcelable.id))
            // Both teams must be non-null here, or this throws. The title joins the two team names
            // with a word between them.
            mObjectTitle = "${parcelable.teamA!!.name} ضد ${parcelable.teamB!!.name}"

        } else if (parcelable is VideoModel) {
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_video), getBaseAppURI(), parcelable.id))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_video), getBaseAppURL(), parcelable.id))
            mObjectTitle = parcelable.title

        } else if (parcelable is TeamModel) {
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_team), getBaseAppURI(), parcelable.id))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_team), getBaseAppURL(), parcelable.id))
            mObjectTitle = parcelable.name

        } else if (parcelable is CompetitionModel) {
            mAppUri = Uri.parse(String.format(mContext.getString(R.string.ai_schema_paths_competition), getBaseAppURI(), parcelable.id))
            mHttpUri = Uri.parse(String.format(mContext.getString(R.string.ai_http_paths_competition), getBaseAppURL(), parcelable.id))
            mObjectTitle = parcelable.name

        }
        return this
    }

    /**
     * Creates the client that onStart, onStop and index dereference. Calling any of them first
     * throws a NullPointerException.
     */
    fun onCreate() {
        mClient = GoogleApiClient.Builder(mContext).addApi(AppIndex.API).build()
    }

    fun onStart() {
        mClient!!.connect()
    }

    fun onStop() {
        mClient!!.disconnect()
    }

    fun index() {
        // Indexing is skipped unless both URIs and a non-empty title have been set by a prepare
        // call.
        if (mAppUri != null && mHttpUri != null && mObjectTitle != null && !TextUtils.isEmpty(mObjectTitle)) {
            // The action pairs the title with the web URL and the app URI. start reports its
            // result later, through the callback, not on return.
            val viewAction = Action.newAction("http://schema.org/ViewAction", mObjectTitle, mHttpUri, mAppUri)
            AppIndex.AppIndexApi.start(mClient, viewAction).setResultCallback(object : ResultCallback<Status> {
                override fun onResult(status: Status) {
                    Log.e(TAG, status.toString())
                    // Every status is logged, but only failures go to Crashlytics, as a built
                    // exception that names the title and the status.
                    if (!status.isSuccess) {
                        FirebaseCrashlytics.getInstance().recordException(Exception("Couldn't index : $mObjectTitle, status : $status"))
                    }
                }
            })
        }
    }

    companion object {
        private val TAG = AppIndexerModule::class.java.simpleName
    }
}
