/*
 * Drives a sign-in screen that offers email and password login, Google sign-in, a link to the
 * signup screen and a password-reset dialog. The fragment is the view for two presenters, which
 * onViewCreated builds only after setupView has wired the layout binding, the click and
 * text-change observables and the progress dialog. Email login runs from login button clicks,
 * through field validation, into LoginEmailPresenter. The presenters report back through the View
 * callbacks below. Google sign-in goes through a GoogleAuth helper created in onCreate, which gets
 * its activity results from onActivityResult and calls back through onGoogleAuthSuccess or
 * onGoogleAuthFailure.
 */
package com.selvedor.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Models.UserCredentials
import com.selvedor.common.Models.UserModel
import com.selvedor.common.UrlBuilder
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.FragmentSigninBinding
import com.selvedor.emailSignup.FragmentSignup
import com.selvedor.emailSignup.UserAnalytics
import com.selvedor.login.emailLogin.LoginEmailInteractor
import com.selvedor.login.emailLogin.LoginEmailPresenter
import com.selvedor.login.emailLogin.data.LoginEmailDataRepository
import com.selvedor.resetUserPassword.ResetPasswordAnalytics
import com.selvedor.resetUserPassword.ResetPasswordDataRepository
import com.selvedor.resetUserPassword.ResetPasswordInteractor
import com.selvedor.resetUserPassword.ResetPasswordPresenter
import com.selvedor.common.Utils.Extensions.validate
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.Timer
import java.util.TimerTask

import rx.Observable

class FragmentLogin : Fragment(), ResetPasswordInteractor.View, LoginEmailInteractor.View, OnGoogleAuthListener {
    /**
     * Assigned in onViewCreated, so page views can only be tracked once the view exists.
     */
    lateinit var tracker: AnalyticsTracker

    lateinit var mResetPasswordPresenter: ResetPasswordPresenter
    lateinit var mEmailPresenter: LoginEmailPresenter
    lateinit var mDialog: ProgressDialog
    /**
     * Click stream of the email sign-in button; in initLoginEmail each emission triggers one read
     * of the two text streams below.
     */
    lateinit var mLoginButtonObserver: Observable<Void>
    lateinit var mUserNameObserver: Observable<CharSequence>
    lateinit var mPasswordObserver: Observable<CharSequence>
    /**
     * Recreated on every showProgressPasswordReset call, so hideProgressPasswordReset dismisses
     * only the most recent one and must not run before the first show while the lateinit field is
     * still unset.
     */
    lateinit var mResetPasswordDialog: ProgressDialog
    lateinit var googleAuth: GoogleAuth
    lateinit var binding: FragmentSigninBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the hosting activity and this fragment as its listener, before any view
        // exists.
        googleAuth=GoogleAuth(requireActivity(),this)
        googleAuth.onCreate()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentSigninBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in flow
        if (requestCode == 36454) {
            // Forwards the returned Intent, which may be null, to GoogleAuth; other request codes
            // get only the super call.
            googleAuth.handleResult(data)
        }

    }



    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        tracker = AnalyticsTracker.getInstance(requireContext())
        // setupView must run before the presenters are built, because initLoginEmail reads the
        // lateinit observables and binding that it assigns.
        setupView()

        val resetPasswordDataRepository = ResetPasswordDataRepository()
        val resetPasswordAnalytics = ResetPasswordAnalytics(requireContext().applicationContext)
        mResetPasswordPresenter = ResetPasswordPresenter(this, resetPasswordDataRepository, resetPasswordAnalytics)

        val loginEmailDataRepository = LoginEmailDataRepository()
        val analytics = UserAnalytics("email", requireContext().applicationContext)
        mEmailPresenter = LoginEmailPresenter(this, loginEmailDataRepository, analytics)
        // Started only after both presenters and the view bindings exist, so any callback into
        // this fragment finds those fields set.
        mEmailPresenter.onCreate()

        tracker.pageView(AnalyticsTracker.VIEWS.SIGNIN, getString(R.string.signin), UrlBuilder.signinUrl())
    }

    fun setupView() {
        mLoginButtonObserver = RxView.clicks(binding.emailSignin)
        mUserNameObserver = RxTextView.textChanges(binding.userNameEdt)
        mPasswordObserver = RxTextView.textChanges(binding.passwordEdt)
        // Shared by showProgress and hideProgress; it is non-cancellable, so the user cannot
        // dismiss it while a login is running.
        mDialog = ProgressDialog(activity)
        mDialog.setMessage(getString(R.string.signing_in))
        mDialog.setCancelable(false)
        mDialog.isIndeterminate = true

        binding.createAccount.setOnClickListener {
            // Swaps in the signup screen and adds it to the back stack, so Back returns to this
            // sign-in screen.
            parentFragmentManager.beginTransaction().replace(
                R.id.fragmentParentViewGroup,
                FragmentSignup(),
                "FragmentSignup"
            ).addToBackStack("FragmentSignup").commit()
        }
        binding.resetPassword.setOnClickListener { mResetPasswordPresenter.showDialog() }

        binding.googleAuthButton.setOnClickListener {
            googleAuth.login()
        }
    }

    override fun initLoginEmail() {
        // Each click starts a fresh inner stream. flatMap subscribes to both text streams, which
        // emit the fields' current text at once. zip pairs those two values into credentials, and
        // take(1) ends the inner stream after that pair, so later typing does not trigger a login.
        mLoginButtonObserver.flatMap<UserCredentials>{
            Observable.zip(mUserNameObserver, mPasswordObserver)
                { username, password ->
                var userCredentials = UserCredentials()
                userCredentials.setEmail(username.toString())
                userCredentials.setPassword(password.toString())
                userCredentials
            }.take(1)

                .filter{
                    // The && short-circuits, so the password field is only checked when the
                    // username passes; credentials that fail either check are dropped and no login
                    // is attempted.
                    binding.userNameEdt.validate(
                        R.string.exception_bad_user_name,
                        binding.userNameInputLayout, R.string.regex_2_min_characters
                    ) && binding.passwordEdt.validate(
                        R.string.exception_bad_password,
                        binding.passwordInputLayout, R.string.regex_5_min_characters
                    )
                }
        }
            .subscribe {
                // Credentials are copied from UserCredentials into a UserData before they are
                // handed to the presenter.
                AppUtils.hideKeyboard(requireContext(), binding.userNameEdt)
                val userData = UserData()
                userData.setUsername(it.getEmail())
                userData.setPassword(it.getPassword())
                mEmailPresenter.onUserDetailsValid(userData)
            }
    }

    override fun onUserLoggedIn(provider: String, isNewUser: Boolean, user: UserModel) {
        // Email logins wait 500 ms before the activity finishes and every other provider waits 0
        // ms. For example, provider "email" schedules finish at 500 ms, while any other value
        // finishes as soon as the timer thread runs.
        var delay = 0
        if (provider == "email")
            delay = 500

        val userModule = UserModule.getInstance(requireContext().applicationContext)
        userModule.setConnected(user, true, true, provider, isNewUser)
        // The stored GCM token is registered only when it is non-empty; an empty token skips
        // registration.
        if (UserModule.gcmToken.isNotEmpty())
            userModule.registerOnGCM(UserModule.gcmToken)

        if (isNewUser) {
           Toast.makeText(context, getString(R.string.exception_signup_success), Toast.LENGTH_SHORT).show()
        } else {
           Toast.makeText(context, getString(R.string.exception_signin_success), Toast.LENGTH_SHORT).show()
        }

        // activity?. yields nothing, so no finish happens, if the fragment is no longer attached
        // when the timer fires.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.finish()
            }
        }, delay.toLong())
    }

    override fun onEmailLoginFailure(e: Exception) {
        // Identified failures appear inline on the password field as bad credentials; any other
        // exception gets a generic toast.
        if (e is ExceptionIdentified) {
            binding.passwordInputLayout.error = getString(R.string.exception_bad_credentials)
        } else {
            Toast.makeText(context, getString(R.string.exception_signin), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress() {
        // The checks make repeated show or hide calls no-ops instead of stacking or re-dismissing
        // the dialog.
        if (!mDialog.isShowing)
            mDialog.show()
    }

    override fun hideProgress() {
        if (mDialog.isShowing)
            mDialog.dismiss()
    }

    override fun showResetPasswordDialog() {
        tracker.pageView(AnalyticsTracker.VIEWS.RESET_PASSWORD, getString(R.string.analytics_forget_password), UrlBuilder.resetPasswordUrl())
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(requireActivity(), R.style.SelvedorDefaultDialog)
        )

        val input = EditText(activity)
        // The EditText sits inside a FrameLayout so that the side margins set on its layout params
        // take effect inside the dialog.
        val container = FrameLayout(requireActivity())

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = AppUtils.pxFromDp(requireActivity(), 16f).toInt()
        params.rightMargin = AppUtils.pxFromDp(requireActivity(), 16f).toInt()
        input.layoutParams = params
        container.addView(input)

        builder.setTitle(requireActivity().getString(R.string.reset_password))
        builder.setMessage(requireActivity().getString(R.string.reset_password_message))
        builder.setView(container)
        builder.setPositiveButton(getString(R.string.submit)) { dialog, _ ->
            val email = input.text.toString()
            // A blank entry just closes the dialog without calling the presenter; any non-empty
            // text is passed on without further checks here.
            if (!TextUtils.isEmpty(email)) {
                mResetPasswordPresenter.onResetPassword(email)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
        builder.show()

    }

    override fun onPasswordReset() {
        Toast.makeText(activity, getString(R.string.reset_password_success),Toast.LENGTH_SHORT).show()
    }

    override fun onFailureResetPassword(e: Exception) {
        Toast.makeText(context, getString(R.string.reset_password_failure), Toast.LENGTH_SHORT).show()
    }

    override fun showProgressPasswordReset() {
        mResetPasswordDialog = ProgressDialog(activity)
        mResetPasswordDialog.setMessage(getString(R.string.checking))
        mResetPasswordDialog.setCancelable(false)
        mResetPasswordDialog.isIndeterminate = true
        mResetPasswordDialog.show()
    }

    override fun hideProgressPasswordReset() {
        mResetPasswordDialog.dismiss()
    }

    /**
     * Unlike the email path, this finishes the activity at once and does not call UserModule here.
     */
    override fun onGoogleAuthSuccess(userModel: UserModel) {
        Toast.makeText(context, getString(R.string.exception_signin_success),Toast.LENGTH_SHORT).show()
        requireActivity().finish()
    }

    /**
     * The exception is not shown; the user sees only a fixed message, as in
     * onFailureResetPassword.
     */
    override fun onGoogleAuthFailure(e: Exception) {
        Toast.makeText(context, getString(R.string.exception_signin_google),Toast.LENGTH_SHORT).show()
    }


}
