/*
 * Declares the contracts for a view that displays stickers and for a source that loads them.
 */
package com.selvedor.chat.stickers

import com.selvedor.common.Models.ChatAttachment
import com.selvedor.common.interfaces.OnDataReady

interface StickersInteractor {

    interface View {

        fun displayStickers(list : List<ChatAttachment>)
    }

    interface Data {
        fun loadStickers(listener : OnDataReady<List<ChatAttachment>>)
    }
}
