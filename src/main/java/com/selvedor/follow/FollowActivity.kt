/*
 * Runs an onboarding pager that starts on position 1 and then moves to position 0 before handing
 * off to MainActivity. Every page change goes through one OnPageChangeListener, which records
 * pagePosition, updates the toolbar title and search hint, and invalidates the options menu.
 * onCreateOptionsMenu then rebuilds the action button from pagePosition as either Next or Done.
 * Done marks RUN_ONBOARDING with Once, starts MainActivity and finishes this screen. A separate
 * consent routine asks the Google consent SDK whether the user is in the EEA. It then either shows
 * a privacy dialog or records a personalized or non-personalized choice.
 */
package com.selvedor.follow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewpager.widget.ViewPager
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.PhoneModule
import com.selvedor.databinding.ActivityFollowBinding
import com.selvedor.main.MainActivity
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import jonathanfinerty.once.Once

class FollowActivity : SelvedorActivity2<ActivityFollowBinding>() {

    private lateinit var pagerAdapter: FollowPagerAdapter
    private lateinit var pagerChangeListener: ViewPager.OnPageChangeListener
    private var alertDialog: androidx.appcompat.app.AlertDialog? = null

    override val bindingInflater: (LayoutInflater) -> ActivityFollowBinding =
        ActivityFollowBinding::inflate

    override val isSubChild: Boolean
        get() = true
    override val analyticsPage = AnalyticsTracker.VIEWS.FOLLOWINGS

    /**
     * Mirrors the pager's current item and decides which action button onCreateOptionsMenu builds;
     * it starts at 1 to match the initial page set in setupViews.
     */
    private var pagePosition: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val actionbar = supportActionBar

        if (actionbar != null) {

            actionbar.setDisplayShowTitleEnabled(true)
            actionbar.setDisplayHomeAsUpEnabled(false)
            // The action bar title stays empty because the page name is shown in
            // followToolbarTitle, which is set on each page change.
            actionbar.title = ""

            actionbar.setIcon(android.R.color.transparent)
        }

        setupViews()

        tracker.pageView(AnalyticsTracker.VIEWS.ONBOARDING)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_follow, menu)

        val menuItem = menu.findItem(R.id.action_next)
        // The menu layout must give action_next an action view that contains next_button;
        // otherwise the cast fails.
        val nextTextView = menuItem.actionView?.findViewById<View>(R.id.next_button) as TextView

        // Only positions 1 and 0 get a label and a click handler. For example, at start
        // pagePosition is 1, so the button reads Next and a tap jumps to page 0.
        if (pagePosition == 1) {
            nextTextView.text = getString(R.string.next)
            nextTextView.setOnClickListener {
                // move to next page
                binding.followPager.currentItem = 0
            }
        } else if (pagePosition == 0) {
            nextTextView.text = getString(R.string.follow_onboarding_done)
            nextTextView.setOnClickListener {
                // Marking RUN_ONBOARDING done before leaving lets Once report later that
                // onboarding finished; finish() removes this screen from the back stack.
                Once.markDone("RUN_ONBOARDING")
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun setupViews() {
        pagerAdapter = FollowPagerAdapter(this, supportFragmentManager)
        binding.followPager.adapter = pagerAdapter
        // Starts on position 1; the flow moves backward to 0.
        binding.followPager.currentItem = 1

        pagerChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                pagePosition = position

                binding.followToolbarTitle.text = pagerAdapter.getPageTitle(position)
                // Forces onCreateOptionsMenu to run again so the action button matches the new
                // pagePosition.
                invalidateOptionsMenu()

                val itemType = pagerAdapter.getTypeAtPosition(position)

                // Only TEAM and COMPETITION pages change the search hint; other types leave the
                // previous hint in place.
                when (itemType) {
                    FollowableItemType.TEAM -> binding.searchField.searchTitle.hint =
                        getString(R.string.search_teams)
                    FollowableItemType.COMPETITION -> binding.searchField.searchTitle.hint =
                        getString(R.string.search_competitions)
                    else -> {
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        binding.followPager.addOnPageChangeListener(pagerChangeListener)
        // The listener is attached after the page was already set, so it is called by hand once to
        // apply the title, hint and menu for the starting page.
        pagerChangeListener.onPageSelected(pagePosition)
    }

    private fun setupPrivacyPolicyPopup() {

        // remoteConfig.privacy supplies the publisher ids and all the dialog texts used below.
        val privacyModel = remoteConfig.privacy

        // check if for EEA countries
        val consentInformation =
            ConsentInformation.getInstance(this)
        val publisherIds = privacyModel.publisherIds
        consentInformation.requestConsentInfoUpdate(
            publisherIds,
            object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                    val consentInformation = ConsentInformation.getInstance(this@FollowActivity)
                    // Users the SDK places outside the EEA are recorded as accepting personalized
                    // ads, with no dialog.
                    if (consentInformation.isRequestLocationInEeaOrUnknown) {
                        // When there is no stored decision, a non-cancelable dialog forces an
                        // explicit agree or disagree. A stored PERSONALIZED status is applied
                        // again, and any other known status is treated as a decline.
                        if (consentStatus === ConsentStatus.UNKNOWN) {

                            val builder =
                                androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(this@FollowActivity, R.style.Theme_AppCompat_Light_Dialog_Alert))
                            builder.setCancelable(false)
                            val inflater = layoutInflater

                            val confirmDialog = inflater.inflate(R.layout.dialog_privacy, null)
                            builder.setView(confirmDialog)
                            val titleTxt = confirmDialog.findViewById<TextView>(R.id.titleTxt)
                            val descriptionText =
                                confirmDialog.findViewById<TextView>(R.id.descriptionText)
                            val agreeButton = confirmDialog.findViewById<Button>(R.id.agreeButton)
                            val disagreeButton =
                                confirmDialog.findViewById<Button>(R.id.disagreeButton)
                            titleTxt.text = privacyModel.title
                            // FROM_HTML_MODE_LEGACY needs API 24; older devices use the
                            // single-argument fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                descriptionText.text = Html.fromHtml(
                                    privacyModel.desription,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                descriptionText.text = Html.fromHtml(privacyModel.desription)
                            }
                            agreeButton.text = privacyModel.agree
                            disagreeButton.text = privacyModel.disagree
                            // Makes links in the HTML description respond to taps.
                            descriptionText.movementMethod = LinkMovementMethod.getInstance()
                            agreeButton.setOnClickListener {
                                acceptPolicy()
                                if (alertDialog != null) {
                                    alertDialog!!.dismiss()
                                }
                            }

                            disagreeButton.setOnClickListener {
                                notAcceptPolicy()
                                if (alertDialog != null) {
                                    alertDialog!!.dismiss()
                                }
                            }

                            // The dialog is kept in alertDialog so that the button handlers, which
                            // run later, can dismiss it.
                            alertDialog = builder.create()
                            alertDialog?.show()
                        } else if (consentStatus === ConsentStatus.PERSONALIZED) {
                            acceptPolicy()
                        } else {
                            notAcceptPolicy()
                        }
                    } else {
                        acceptPolicy()
                    }

                }

                // On failure nothing is shown or stored, so the consent status stays as it was.
                override fun onFailedToUpdateConsentInfo(errorDescription: String) {

                }
            })

    }


    /**
     * Records NON_PERSONALIZED in the consent SDK and ads status 1 in PhoneModule, then logs the
     * decline.
     */
    private fun notAcceptPolicy() {
        val consentInformation =
            ConsentInformation.getInstance(this)
        consentInformation.consentStatus = ConsentStatus.NON_PERSONALIZED

        PhoneModule.getInstance(applicationContext).setAdsStatus(1)

        tracker.policyDecline()
    }

    /**
     * Mirrors notAcceptPolicy: it stores PERSONALIZED and ads status 0, then logs the acceptance.
     */
    private fun acceptPolicy() {
        val consentInformation =
            ConsentInformation.getInstance(this)
        consentInformation.consentStatus = ConsentStatus.PERSONALIZED

        PhoneModule.getInstance(applicationContext).setAdsStatus(0)

        tracker.policyAccept()
    }
}
