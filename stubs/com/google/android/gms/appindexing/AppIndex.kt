// Stand-in for Google App Indexing (play-services-appindexing, not served): the API's client never connects and every
// indexing call answers "not available".
package com.google.android.gms.appindexing

import android.util.Log
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status

object AppIndex {
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("AppIndex.API", UnavailableClient.BUILDER, Api.ClientKey())

    object AppIndexApi {
        @JvmStatic
        fun start(client: GoogleApiClient?, action: Action): PendingResult<Status> {
            Log.d("AppIndex", "Not indexed: $action")
            return PendingResults.immediatePendingResult(Status(CommonStatusCodes.API_NOT_CONNECTED, "App indexing is not available"))
        }
    }
}
