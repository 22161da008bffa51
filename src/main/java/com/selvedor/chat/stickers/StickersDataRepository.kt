/*
 * Fetches the sticker attachments from the REST API on the IO scheduler and delivers them on the
 * Android main thread. The OnDataReady listener gets the list through onReady or a failure through
 * onFailure.
 */
package com.selvedor.chat.stickers

import com.selvedor.api.RestClient
import com.selvedor.common.Models.ChatAttachment
import com.selvedor.common.interfaces.OnDataReady
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StickersDataRepository : StickersInteractor.Data {

    override fun loadStickers(listener: OnDataReady<List<ChatAttachment>>) {
        RestClient.api.attachments
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<ChatAttachment>> {
                override fun onCompleted() {}

                override fun onNext(list: List<ChatAttachment>) {
                    listener.onReady(list)
                }

                override fun onError(e: Throwable?) {
                    // Only the message of the Throwable is kept in a new Exception, so its
                    // original type and stack trace are not passed on.
                    listener.onFailure(Exception(e?.message))
                }
            })
    }
}
