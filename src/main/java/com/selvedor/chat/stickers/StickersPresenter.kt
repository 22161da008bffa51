/*
 * Loads stickers through the repository at most once at a time, acts as its own callback, and
 * passes the list to the view.
 */
package com.selvedor.chat.stickers

import com.selvedor.common.Models.ChatAttachment
import com.selvedor.common.interfaces.OnDataReady

class StickersPresenter(val view: StickersInteractor.View, val data: StickersDataRepository) : OnDataReady<List<ChatAttachment>> {

    private var loaded: Boolean = false

    override fun onReady(list: List<ChatAttachment>) {
        loaded = true
        view.displayStickers(list)
    }

    override fun onFailure(e: Exception) {
        loaded = false
    }

    fun load() {
        // loaded is set before the request, so repeated load calls do nothing; onFailure clears it
        // so a later load retries.
        if(!loaded) {
            loaded = true
            data.loadStickers(this)
        }
    }
}
