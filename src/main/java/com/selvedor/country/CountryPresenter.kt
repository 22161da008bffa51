/*
 * Relays between the country screen and its repository. onCreate starts the lookup with itself as
 * listener, onReady and onFailure pass the outcome straight to the view, and onDestroy calls the
 * repository's onRelease.
 */
package com.selvedor.country

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.country.data.CountryDataRepository

class CountryPresenter(
        var view: CountryInteractor.View,
        var data: CountryDataRepository): CountryInteractor.Presenter, OnDataReady<List<CompetitionModel>> {

    override fun onCreate(countryQuery: String) {
        data.findCountry(countryQuery, this)
    }

    override fun onDestroy() {
        data.onRelease()
    }

    override fun onReady(competitions: List<CompetitionModel>) {
        view.displayCountry(competitions)
    }

    override fun onFailure(e: Exception) {
        view.showFailure(e)
    }
}
