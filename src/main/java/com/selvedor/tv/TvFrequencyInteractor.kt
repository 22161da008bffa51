/*
 * Pairs the TV screen's presenter lifecycle hooks with view callbacks for a channel list, failures
 * and clicks.
 */
package com.selvedor.tv

import com.selvedor.common.Models.TvModel

interface TvFrequencyInteractor {

    interface View {
        fun displayTvs(tvs: List<TvModel>)
        fun showFailure(e: Exception)
        fun onTvClicked(tvModel: TvModel)
    }

    interface Presenter {
        fun onCreate()
        fun onDestroy()
    }
}
