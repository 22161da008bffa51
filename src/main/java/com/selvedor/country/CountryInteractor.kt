/*
 * Groups the contracts of the country screen. CountryActivity implements View and CountryPresenter
 * implements Presenter, while Data and CompetitionsData deliver competition lists to an
 * OnDataReady listener and offer onRelease.
 */
package com.selvedor.country

import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.interfaces.OnDataReady

class CountryInteractor {

    interface CompetitionsData {
        fun findCountryCompetitions(countryName: String, listener: OnDataReady<List<CompetitionModel>>)
        fun onRelease()
    }

    interface Data {
        fun findCountry(countryName: String, listener: OnDataReady<List<CompetitionModel>>)
        fun onRelease()
    }

    interface View {
        fun displayCountry(competitions: List<CompetitionModel>)
        fun showFailure(e: Exception)
    }

    interface Presenter {
        fun onCreate(countryQuery: String)
        fun onDestroy()
    }
}
