/*
 * Builds a signup screen that turns each submit-button click into a UserModel, taking a snapshot
 * of five text fields. It checks those fields in a fixed order and passes a valid model to the
 * presenter. setupViews wires the click stream and is followed by creating the presenter, both in
 * onViewCreated. The presenter answers through showProgress, hideProgress, showFailure and
 * onUserSignedUp. The click subscription is kept in one field so it can be replaced after an error
 * and ended in onDestroy.
 */
package com.selvedor.emailSignup

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Models.UserModel
import com.selvedor.common.UrlBuilder
import com.selvedor.common.Utils.Extensions.validate
import com.selvedor.databinding.FragmentSignupBinding
import com.selvedor.emailSignup.data.EmailSignupDataRepository
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import ui.fragments.Base

class FragmentSignup : Base<FragmentSignupBinding>(), Base.LazyFragment, EmailSignupInteractor.View {

    /**
     * It is set only in setupViews, so showProgress or hideProgress called before onViewCreated
     * would throw for an uninitialized lateinit property.
     */
    private lateinit var dialog: ProgressDialog

    // region Observables
    private lateinit var emailObserver: Observable<CharSequence>
    private lateinit var userNameObserver: Observable<CharSequence>
    private lateinit var firstNameObserver: Observable<CharSequence>
    private lateinit var lastNameObserver: Observable<CharSequence>
    private lateinit var passwordObserver: Observable<CharSequence>
    private lateinit var registerButtonObserver: Observable<Void>

    /**
     * Holds the live click subscription. subscribe replaces it after every error, and onDestroy
     * unsubscribes it.
     */
    internal var subscription: Subscription? = null

    //endregion
    // region Presenter
    internal var presenter: EmailSignupPresenter? = null
    // endregion

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.SIGNUP

    override fun onFragmentVisible() {

    }

    override var isLazy: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignupBinding
        get() = FragmentSignupBinding::inflate

    private fun setupViews() {
        dialog = ProgressDialog(activity).apply {
            setMessage(getString(R.string.signup_loading))
        }
        dialog.isIndeterminate = true
        dialog.setCancelable(false)

        binding.userSubmitButton.includeFontPadding = false

        this.emailObserver = RxTextView.textChanges(binding.emailEdt)
        this.userNameObserver = RxTextView.textChanges(binding.userNameEdt)
        this.firstNameObserver = RxTextView.textChanges(binding.firstNameEdt)
        this.lastNameObserver = RxTextView.textChanges(binding.lastNameEdt)
        this.passwordObserver = RxTextView.textChanges(binding.passwordEdt)
        this.registerButtonObserver = RxView.clicks(binding.userSubmitButton)


        // The outer click stream never completes on its own, so every later click starts a new
        // inner snapshot. Models that fail the filter are dropped silently and never reach onNext.
        var observable = this.registerButtonObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap<UserModel> {
                    // textChanges emits each field's current text on subscription, so every click
                    // zips a fresh snapshot of all five fields into one UserModel. take(1) then
                    // completes, and later typing cannot submit again.
                    Observable
                            .zip(this.userNameObserver, this.firstNameObserver, this.lastNameObserver, this.emailObserver, this.passwordObserver,
                                    { userName, firstName, lastName, email, password ->
                                        UserModel().apply {
                                            this.userName = userName.toString()
                                            this.email = email.toString()
                                            this.firstName = firstName.toString()
                                            this.lastName = lastName.toString()
                                            this.password = password.toString()
                                        }
                                    }).take(1).onErrorReturn { return@onErrorReturn null }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .onBackpressureDrop()
                            .filter { _ ->

                                var isValid = false
                                // Fields are checked in the order user name, first name, last
                                // name, email, password. The first failure scrolls to its layout
                                // and ends the chain, so later fields are not validated on that
                                // click.
                                if (!binding.userNameEdt.validate(R.string.exception_bad_user_name, binding.userNameInputLayout, R.string.regex_5_min_characters)) {
                                    binding.scrollview.smoothScrollTo(0, binding.userNameInputLayout.top)
                                } else if (!binding.firstNameEdt.validate(R.string.exception_bad_first_name, binding.firstNameInputLayout, R.string.regex_2_min_characters)) {
                                    binding.scrollview.smoothScrollTo(0, binding.firstNameInputLayout.top)
                                } else if (!binding.lastNameEdt.validate(R.string.exception_bad_last_name, binding.lastNameInputLayout, R.string.regex_2_min_characters)) {
                                    binding.scrollview.smoothScrollTo(0, binding.lastNameInputLayout.top)
                                } else if (!binding.emailEdt.validate(R.string.exception_bad_email, binding.emailInputLayout, R.string.regex_email)) {
                                    binding.scrollview.smoothScrollTo(0, binding.emailInputLayout.top)
                                } else if (!binding.passwordEdt.validate(R.string.exception_bad_password, binding.passwordInputLayout, R.string.regex_5_min_characters)) {
                                    binding.scrollview.smoothScrollTo(0, binding.passwordInputLayout.top)
                                } else {
                                    isValid = true
                                }


                                // This is true only when all five validate calls pass.
                                return@filter isValid
                            }


                }.onBackpressureDrop()

        subscribe(observable)
    }

    /**
     * Resubscribing the same observable in onError keeps the button working after a stream error.
     * Without it, the terminated subscription would ignore all further clicks.
     */
    private fun subscribe(observable: Observable<UserModel>?) {
        this.subscription = observable!!.subscribe(object : Subscriber<UserModel>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                // Wrapping in a plain Exception means showFailure never sees an
                // ExceptionIdentified on this path, so it always shows the generic toast. The post
                // defers the UI work to the looper of the thread that runs onError.
                Handler().post { showFailure(Exception(e.message)) }
                subscription?.unsubscribe()
                subscribe(observable)
            }

            override fun onNext(userModel: UserModel) {
                // The presenter is null until onViewCreated assigns it, and in that case the click
                // is ignored.
                presenter?.signupUser(userModel)
            }
        })
    }

    /**
     * The presenter is torn down first, and then the click stream is stopped so no click can reach
     * the destroyed presenter.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        subscription?.unsubscribe()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // This is created after setupViews has subscribed. Its analytics tags events with the
        // provider "email".
        this.presenter = EmailSignupPresenter(this, EmailSignupDataRepository(), UserAnalytics("email", requireContext().applicationContext))

        tracker.pageView(AnalyticsTracker.VIEWS.SIGNUP, getString(R.string.signup), UrlBuilder.signupUrl())


    }

    /**
     * For an ExceptionIdentified, errorsList must be non-null. Each entry's id picks the input
     * layout that shows its message, and ids outside the four listed, such as a password error,
     * are ignored. Every other exception shows one short toast.
     */
    override fun showFailure(e: Exception) {
        if (e is ExceptionIdentified) {
            val errorList = (e as ExceptionIdentified).errorsList!!

            for (i in errorList.indices) {
                val fieldName = errorList[i].id
                val message = errorList[i].message
                when (fieldName) {
                    "email" -> binding.emailInputLayout.error = message
                    "last_name" -> binding.lastNameInputLayout.error = message
                    "first_name" -> binding.firstNameInputLayout.error = message
                    "username" -> binding.userNameInputLayout.error = message
                }
            }


        } else {
            Toast.makeText(activity, getString(R.string.exception_signup), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The isShowing check avoids calling show on a dialog that is already visible.
     */
    override fun showProgress() {
        if (!dialog.isShowing)
            dialog.show()
    }

    /**
     * hide keeps the same dialog instance, so a later showProgress can show it again.
     */
    override fun hideProgress() {
        if (dialog.isShowing)
            dialog.hide()
    }


    /**
     * The 500 ms delay lets the long toast appear before the activity closes. If the fragment is
     * already detached, activity is null and finish is skipped.
     */
    override fun onUserSignedUp(user: UserModel) {
        Toast.makeText(context, getString(R.string.exception_signup_success_with_confirmation), Toast.LENGTH_LONG).show()
        Handler().postDelayed({
            // Close the hosting activity
            activity?.finish()
        }, 500)

    }
}
