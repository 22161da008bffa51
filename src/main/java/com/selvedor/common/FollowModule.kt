/*
 * Keeps the device's followed teams and competitions in a local database and mirrors each follow
 * or unfollow to a push-notification server. Public calls convert the model, change the database
 * on the I/O executor, and post the outcome back to the main thread through a broadcast and the
 * listener, while analytics and the remote request run alongside. runRequest wraps each Retrofit
 * call so that its success or failure callback is posted to the main thread. The sync path reads
 * the local items on the executor, builds a JSON body and hands it to postSync, which marks them
 * synced and follows whatever the account adds.
 */
package com.selvedor.common

import android.content.Context
import android.util.Log

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.database.FollowDatabase
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule
import com.google.gson.annotations.SerializedName

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * triggedFrom names the screen reported with analytics events; when it is null, follow and
 * unfollow send none. The context is only read when a lazy field is first used.
 */
class FollowModule(context: Context, val triggedFrom: AnalyticsTracker.VIEWS? = null) {

    internal val uiThread: MainUiThread by lazy { MainUiThread() }
    private val ioThread: ThreadExecutor by lazy { ThreadExecutor() }
    private val appDatabase by lazy { FollowDatabase.getDatabase(context) }
    private val analyticsTracker by lazy { AnalyticsTracker.getInstance(context) }
    /**
     * Internal rather than private so the file-level postPersisted and postRemoved can send
     * broadcasts through it.
     */
    internal val dispatcher: DispatchSender by lazy { DispatchSender(context) }

    /**
     * Runs the query on the executor and hands either the list or the thrown exception to the
     * listener on the main thread, so the listener is not called on the executor thread.
     */
    fun getFollowedItemsAsync(listener: OnDataReady<List<FollowableItem>>,
                              vararg types: FollowableItemType) {
        ioThread.execute {
            try {
                val items = getFollowedItems(*types)
                uiThread.post {
                    listener.onReady(items)
                }
            } catch (e: Exception) {
                uiThread.post {
                    listener.onFailure(e)
                }
            }

        }
    }

    /**
     * Blocks the calling thread on the DAO. Types go in upper-cased, the same form used by
     * isItemFollowed, persist and remove, so TEAM is passed as "TEAM"; with no types given, an
     * empty list of names is passed.
     */
    fun getFollowedItems(vararg types: FollowableItemType): List<FollowableItem> {
        val followableItemDAO = appDatabase.followableItemDAO
        return followableItemDAO.findItemsByTypes(types.map { it.name.toUpperCase() })
    }

    fun getUnSyncedFollowedItems(vararg types: FollowableItemType): List<FollowableItem> {
        val followableItemDAO = appDatabase.followableItemDAO
        return followableItemDAO.findItemsByTypesAndUnsynced(types.map { it.name.toUpperCase() })
    }

    /**
     * The database write and the listener run asynchronously, so follow returns before the item is
     * stored. convertToFollowableItem throws on the caller's thread for any other model type,
     * before anything is written.
     */
    fun <T> follow(model: T, listener: OnDataReady<Unit>? = null) {
        val item = convertToFollowableItem(model)

        persistFollowedItem(item, listener)

        triggedFrom?.let {
            if (item.type == FollowableItemType.TEAM) {
                analyticsTracker.teamFollow(item.id, item.name, it)
            } else if (item.type == FollowableItemType.COMPETITION) {
                analyticsTracker.competitionFollow(item.id, item.name, it)
            }
        }

        //Sync to GCM server
        if (UserModule.gcmToken.isNotEmpty()) {
            // The server takes the lower-case type name, so TEAM with id "42" is sent as
            // content_type "team" and object_id "42". The synced flag then records whether this
            // request succeeded; without a token nothing is sent and the flag is not touched.
            val data = FollowRequestData(item.type.name.toLowerCase(), item.id)

            runRequest(RestClient.api.gcmFollow(UserModule.gcmToken, data), {
                updatedSyncedStatus(item, true)
            }, {
                updatedSyncedStatus(item, false)
            })
        }
    }

    fun <T> unfollow(model: T, listener: OnDataReady<Unit>? = null) {
        val item = convertToFollowableItem(model)

        // The local row is removed first, before the server hears of the unfollow.
        removeFollowedItem(item, listener)

        triggedFrom?.let {
            if (item.type == FollowableItemType.TEAM) {
                analyticsTracker.teamUnFollow(item.id, item.name, it)
            } else if (item.type == FollowableItemType.COMPETITION) {
                analyticsTracker.competitionUnFollow(item.id, item.name, it)
            }
        }

        //Sync to GCM server
        if (UserModule.gcmToken.isNotEmpty()) {
            val data = FollowRequestData(item.type.name.toLowerCase(), item.id)
            // A successful unfollow needs no further local change. On failure the item is written
            // back and the same listener is passed along, so it can receive onReady a second time
            // after the one from the removal.
            runRequest(RestClient.api.gcmUnFollow(UserModule.gcmToken, data), {
            }, {
                //unfollow failed ==> re-add item again to local
                persistFollowedItem(item, listener)
            })
        }
    }

    /**
     * Reports true when a row with the upper-cased type and the id exists. With a null listener
     * the query still runs but nothing is reported.
     */
    fun isItemFollowed(id: String, type: FollowableItemType, listener: OnDataReady<Boolean>? = null) {
        ioThread.execute {
            try {
                val followedItem = appDatabase.followableItemDAO
                        .findItemByTypeAndId(type.name.toUpperCase(), id)
                uiThread.post {
                    listener?.onReady(followedItem != null)
                }
            } catch (e: Exception) {
                uiThread.post {
                    listener?.onFailure(e)
                }
            }
        }
    }

    fun clearFollowedItems(listener: OnDataReady<Unit>? = null) {
        ioThread.execute {
            try {
                appDatabase.followableItemDAO.deleteAll()
                uiThread.post {
                    listener?.onReady(Unit)
                }
            } catch (e: Exception) {
                uiThread.post {
                    listener?.onFailure(e)
                }
            }
        }
    }

    /**
     * Runs with no listener and no catch, so an exception from deleteLegacyRows is not passed back
     * to the caller.
     */
    fun clearLegacyFollowedITeams() {
        ioThread.execute { appDatabase.followableItemDAO.deleteLegacyRows() }
    }

    fun syncLocalAndRemoteFollowables(remoteFollowables: List<FollowableItem>?, authToken: String, fcmToken: String) {
        ioThread.execute {
            val localFollowables = getFollowedItems(FollowableItemType.COMPETITION,
                    FollowableItemType.TEAM)
            // Each local item becomes an object with "content_type" and "object_id", the same keys
            // FollowRequestData serializes. A local team 42 yields
            // [{"content_type":"team","object_id":"42"}], and no local items yield [].
            val gmsObject = JSONArray()
            localFollowables.forEach {
                val gcmObject = JSONObject()
                gcmObject.put("content_type", it.type.name.toLowerCase())
                gcmObject.put("object_id", it.id)
                gmsObject.put(gcmObject)
            }

            val data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gmsObject.toString())
            // postSync is given the same list that was serialized, so it later marks exactly the
            // items that were sent as synced.
            uiThread.post {
                postSync(authToken, fcmToken, data, remoteFollowables, localFollowables, this)
            }
        }
    }


    fun runRequest(observable: Call<Void>, onSuccess: (() -> Unit), onFailure: (Exception) -> Unit) {
        observable.enqueue(object : Callback<Void> {

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    uiThread.post {
                        onSuccess()
                    }
                } else {
                    uiThread.post {
                        // A reply outside the 2xx range becomes an HttpException that carries the
                        // response.
                        postFailedResponse(onFailure, response)
                    }
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Log.e("Follow", t.toString())
                // The classified exception from RequestFailure is ignored; the caller's onFailure
                // receives a plain Exception, posted to the main thread.
                RequestFailure(t, { t -> runRequestErrorCallback(onFailure) })
            }
        })
    }

    /**
     * A FollowableItem passes through unchanged, while team and competition models are converted
     * with true.
     */
    private fun <T> convertToFollowableItem(model: T): FollowableItem {

        return when (model) {
            is FollowableItem -> model
            is TeamModel -> model.convertToFollowable(true)
            is CompetitionModel -> model.convertToFollowable(true)
            else -> throw Exception("Followable item not supported")
        }

    }

    private fun removeFollowedItem(followableItem: FollowableItem,
                                   listener: OnDataReady<Unit>? = null) {
        ioThread.execute {
            // The pair holds the id first and the type second, but the DAO takes the type first,
            // hence second before first: team 42 becomes deleteItemByIdAndType("TEAM", "42").
            val item = Pair(followableItem.id, followableItem.type.name.toUpperCase())
            try {
                appDatabase.followableItemDAO.deleteItemByIdAndType(item.second, item.first)
                uiThread.post {
                    postRemoved(this, followableItem, listener)
                }
            } catch (e: Exception) {
                uiThread.post {
                    listener?.onFailure(e)
                }
            }
        }
    }

    fun updatedSyncedStatus(followableItem: FollowableItem,
                            status: Boolean,
                            listener: OnDataReady<Unit>? = null) {
        // Unlike the other listeners in this class, this one is called directly on the executor
        // thread, not posted. The row is matched by id alone, and the type is not passed.
        ioThread.execute {
            try {
                appDatabase.followableItemDAO.updateSyncedAttribute(followableItem.id, status)
                listener?.onReady(Unit)
            } catch (e: Exception) {
                listener?.onFailure(e)
            }
        }
    }

    private fun persistFollowedItem(followableItem: FollowableItem,
                                    listener: OnDataReady<Unit>? = null) {
        ioThread.execute {
            try {
                // A failed insert goes to the listener on the main thread, and in that case no
                // broadcast is sent.
                appDatabase.followableItemDAO.insert(followableItem)
                uiThread.post {
                    postPersisted(this, followableItem, listener)
                }
            } catch (e: Exception) {
                uiThread.post {
                    listener?.onFailure(e)
                }
            }
        }
    }

    private fun postFailedResponse(onFailure: (Exception) -> Unit, response: Response<Void>) = onFailure(HttpException(response))

    // Posted like the other outcomes of runRequest, so the failure always arrives on the main thread.
    private fun runRequestErrorCallback(onFailure: (Exception) -> Unit) = uiThread.post { onFailure(Exception()) }

    /**
     * Gson writes these fields under the same keys that the sync body uses.
     */
    class FollowRequestData(@SerializedName("content_type") val objectType: String,
                            @SerializedName("object_id") val objectId: String)
}

/**
 * RequestFailure with one callback, which receives the classified error as the matching exception.
 */
private fun RequestFailure(error: Throwable, onError: (Exception) -> Unit) = RequestFailure(error, object : RequestFailure.ErrorCallback {
    // Each outcome maps to its own exception type, and an unknown error becomes a plain Exception.
    override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) = onError(ExceptionIdentified(errorsList))
    override fun onNetworkIssue() = onError(ExceptionNetwork())
    override fun on404() = onError(Exception404())
    override fun onUnknownError() = onError(Exception())
})

// A stored follow or unfollow is broadcast (MainActivity updates the drawer), then the caller hears it.
private fun postPersisted(module: FollowModule, item: FollowableItem, listener: OnDataReady<Unit>?) {
    module.dispatcher.setClassName(Actions.BROADCAST_TEAM_FOLLOWED).setParcelableExtra(Extras.EXTRA_FOLLOWABLE_OBJECT, item).send()
    listener?.onReady(Unit)
}

private fun postRemoved(module: FollowModule, item: FollowableItem, listener: OnDataReady<Unit>?) {
    // Mirrors postPersisted but uses the un-followed action, so receivers can tell the two apart.
    module.dispatcher.setClassName(Actions.BROADCAST_TEAM_UN_FOLLOWED).setParcelableExtra(Extras.EXTRA_FOLLOWABLE_OBJECT, item).send()
    listener?.onReady(Unit)
}

/**
 * Sends the device's followed items to the user's account. The items sent count as synced, and
 * what the account follows beyond them (the answer and remote) is followed on the device too.
 */
private fun postSync(authToken: String, fcmToken: String, body: RequestBody, remote: List<FollowableItem>?,
                     local: List<FollowableItem>, module: FollowModule) {
    // The call runs on the I/O scheduler, and its result is handled on the main thread. On
    // success, each sent item is marked synced. Then the answer plus remote is followed, minus
    // items equal to a local one and with duplicates by type and id dropped; follow also resends
    // each item to the push server when a token exists. Example: local [team 1], answer [team 1,
    // competition 5] and remote [competition 5, team 7] give follow(competition 5) and follow(team
    // 7). An error is only logged and leaves the flags unchanged.
    RestClient.api.syncFollowings(authToken, fcmToken, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ synced ->
                local.forEach { module.updatedSyncedStatus(it, true) }
                (synced + remote.orEmpty()).filter { it !in local }.distinctBy { it.type to it.id }.forEach { module.follow(it) }
            }, { Log.e("Follow", it.toString()) })
}
