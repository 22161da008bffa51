/*
 * Shows one country's competitions in tabbed pages. The country arrives as a HomeIntentModel
 * through onParcelableFound, which, for the "country" key only, stores it, builds the pager and
 * starts a CountryPresenter. The presenter fetches competitions from CountryDataRepository and
 * calls back displayCountry or showFailure. onCreate and onDestroy check that this setup happened
 * before touching the model or presenter, and missing data or a load failure finishes the
 * activity.
 */
package com.selvedor.country

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.selvedor.R
import com.selvedor.common.ActivityDataIntentable
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.SelvedorOnPageChangeListener
import com.selvedor.common.Extras
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.UrlBuilder
import com.selvedor.country.data.CountryDataRepository
import com.selvedor.databinding.ActivityCountryBinding
import com.selvedor.team.CountryPagerAdapter
import android.view.LayoutInflater

class CountryActivity : SelvedorActivity2<ActivityCountryBinding>(), CountryInteractor.View,
    ActivityDataIntentable<HomeIntentModel> {

    private lateinit var homeIntentModel: HomeIntentModel
    private lateinit var countryAdapter: CountryPagerAdapter
    lateinit var presenter: CountryPresenter

    override val parcelableKey: String? = Extras.EXTRA_COUNTRY_OBJECT
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.COUNTRY
    override val isSubChild: Boolean = true

    override val bindingInflater: (LayoutInflater) -> ActivityCountryBinding
        get() = ActivityCountryBinding::inflate

    private fun getHomeIntent(parcelableObject: Parcelable?): HomeIntentModel {
        return parcelableObject as HomeIntentModel
    }

    private fun setupViews() {
        countryAdapter = CountryPagerAdapter(this, null, supportFragmentManager)
        binding.countryPager.also { pager ->
            pager.adapter = countryAdapter
            // Opens on page index 3; offscreenPageLimit 3 keeps up to three pages on either side
            // alive, so switching among nearby tabs does not recreate them.
            pager.currentItem = 3
            pager.offscreenPageLimit = 3
            binding.countryTabs.setupWithViewPager(pager)
            // Forces left-to-right tab order even under a right-to-left locale.
            ViewCompat.setLayoutDirection(binding.countryTabs, ViewCompat.LAYOUT_DIRECTION_LTR)
            pager.addOnPageChangeListener(SelvedorOnPageChangeListener(AnalyticsTracker.VIEWS.COUNTRY, countryAdapter))
        }
    }

    override fun onParcelableFound(parcelable: HomeIntentModel) {

        // Any other key leaves homeIntentModel and presenter unset, which the lifecycle methods
        // below check for.
        when (parcelable.key) {
            "country" -> {
                homeIntentModel = getHomeIntent(parcelable)
                setupViews()

                presenter = CountryPresenter(this, CountryDataRepository())
                presenter.onCreate(parcelable.query)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the model, which only onParcelableFound sets, the toolbar setup below cannot
        // run.
        if (!this::homeIntentModel.isInitialized) return

        // set toolbar icon
        binding.toolbarIcon.also {
            // The drawable is looked up by resource name taken from the model's value, which is
            // also kept as the view's tag.
            it.setImageDrawable(ContextCompat.getDrawable(this,
                    resources.getIdentifier(homeIntentModel.value, "drawable", packageName)))
            it.tag = homeIntentModel.value
        }

        //set toolbar title
        binding.toolbarTitle.text = homeIntentModel.title

        supportActionBar?.also {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            // The action bar title is emptied because the country title goes into toolbarTitle;
            // the transparent icon hides the default one.
            it.title = ""

            it.setIcon(android.R.color.transparent)
        }
    }

    override fun onDestroy() {
        // The presenter exists only if a "country" model arrived; it passes the release on to the
        // repository.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun displayCountry(competitions: List<CompetitionModel>) {
        // Competitions reach the pager only after loading; the page view is then logged with the
        // country title and a URL built from its query.
        countryAdapter.setHomeIntentModel(homeIntentModel, competitions)

        tracker.pageView(
                AnalyticsTracker.VIEWS.COUNTRY,
                homeIntentModel.title,
                UrlBuilder.countryUrl(homeIntentModel.query))

        Log.e("Tracker", homeIntentModel.toString())
    }

    override fun onIdFound(id: String, actionName: String?) {

    }

    override fun showFailure(e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, getString(R.string.exception_load_country), Toast.LENGTH_LONG).show()
        // A load failure closes the screen after the toast.
        finish()
    }

    override fun onNoIntentDataFound() {
        finish()
    }

}
