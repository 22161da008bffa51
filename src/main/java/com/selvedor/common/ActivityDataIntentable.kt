/*
 * Callbacks for an id, a typed parcelable under parcelableKey, or neither.
 */
package com.selvedor.common

interface ActivityDataIntentable<T> {

    val parcelableKey: String?

    fun onIdFound(id: String, actionName: String? = null)

    fun onParcelableFound(parcelable: T)

    fun onNoIntentDataFound()
}
