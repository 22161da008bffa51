// Stand-in for Google App Indexing (play-services-appindexing, not served): a user action on a page of the app.
package com.google.android.gms.appindexing

import android.net.Uri

class Action private constructor(
    private val type: String,
    private val name: String?,
    private val webUrl: Uri?,
    private val appUri: Uri?
) {
    override fun toString() = "Action($type, $name, $webUrl, $appUri)"

    companion object {
        @JvmStatic
        fun newAction(type: String, name: String?, webUrl: Uri?, appUri: Uri?) = Action(type, name, webUrl, appUri)
    }
}
