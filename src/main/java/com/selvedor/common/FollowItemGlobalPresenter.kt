/*
 * Holds the followed state of one item and turns load results and taps into calls of the two view
 * callbacks. onFollowed runs when the item is not followed and onUnFollowed when it is, and the
 * Boolean tells the view whether the change came from a user action. onClick flips the state and
 * updates the view before calling the module, and onFailure rolls both back.
 */
package com.selvedor.common

import android.accounts.NetworkErrorException
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.interfaces.OnDataReady

class FollowItemGlobalPresenter(val followModule: FollowModule?, val followableItem: FollowableItem?, val onFollowed: (Boolean) -> Unit, val onUnFollowed: (Boolean) -> Unit) {
    var isFollowed = false

    fun onLoad() {
        followableItem?.let { item ->
            followModule?.isItemFollowed(item.id, item.type, object : OnDataReady<Boolean> {
                override fun onReady(value: Boolean) {
                    isFollowed = value
                    if (!isFollowed) {
                        onFollowed(false)
                    } else {
                        onUnFollowed(false)
                    }
                }

                override fun onFailure(e: Exception) {
                    isFollowed = false
                    onFollowed(false)
                }

            })
        }
    }

    /**
     * With a null followModule the state and icon still flip, but no request is sent.
     */
    fun onClick() {
        isFollowed = !isFollowed
        if (isFollowed) {
            onUnFollowed(true)
            followModule?.follow(followableItem, object : OnDataReady<Unit> {
                override fun onReady(value: Unit) {

                }

                override fun onFailure(e: Exception) {
                    isFollowed = false
                    // Only a NetworkErrorException passes true, so the rollback shows a message,
                    // while other errors restore the icon silently.
                    if (e is NetworkErrorException) {
                        onFollowed(true)
                    } else {
                        onFollowed(false)
                    }
                }
            })
        } else {
            onFollowed(true)
            followModule?.unfollow(followableItem, object : OnDataReady<Unit> {
                override fun onReady(value: Unit) {

                }

                override fun onFailure(e: Exception) {
                    isFollowed = true
                    if (e is NetworkErrorException) {
                        onUnFollowed(true)
                    } else {
                        onUnFollowed(false)
                    }
                }
            })
        }
    }
}
