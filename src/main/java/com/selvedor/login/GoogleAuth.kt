/*
 * Runs Google sign-in for an activity and exchanges the result for a backend session. onCreate
 * builds a sign-in client that asks for the user's email and an ID token, and login opens the
 * Google sign-in screen. The activity passes the returned Intent to handleResult, which reads the
 * account's ID token and posts it to the backend. A successful reply saves the auth token and
 * marks the user connected in UserModule before the listener hears of it. Google and network
 * errors reach the listener as onGoogleAuthFailure, and onCreate must run before login.
 */
package com.selvedor.login

import android.app.Activity
import android.content.Intent

import com.selvedor.api.RestClient
import com.selvedor.components.user.UserModule
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Passed to requestIdToken, so the returned account carries an ID token issued for this client ID.
 */
const val CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID"
/**
 * Request code for startActivityForResult; the activity can compare it in its result handler to
 * recognise the sign-in reply.
 */
const val RC_SIGN_IN = 36454

class GoogleAuth(val activity: Activity, val listener: OnGoogleAuthListener) {

    /**
     * Both lateinit fields are set only in onCreate; calling login first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gso: GoogleSignInOptions
    private lateinit var googleSignInClient: GoogleSignInClient

    fun onCreate() {
        //Configure sign-in to request the user's email
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(CLIENT_ID)
                .build()

        googleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun login() {
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun handleResult(data: Intent?) {
        // The Task returned from this call is always completed, no need to attach
        // a listener.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleSignInResult(task)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task as ApiException, which is caught below; the
            // listener gets a fixed message, not the ApiException.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = "${account.idToken}"
            googleAuthLogin(GoogleAuthRequest(idToken))
        } catch (e: ApiException) {
            listener.onGoogleAuthFailure(Exception("Failed to get the idToken"))
        }
    }

    private fun googleAuthLogin(googleAuthRequest: GoogleAuthRequest) {
        val restService = RestClient.getApi()
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // listener may touch views.
        restService.googleAuth(googleAuthRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<GoogleAuthResponse> {
                    override fun onError(e: Throwable) {
                        listener.onGoogleAuthFailure(Exception(e))
                    }

                    // Token and connected state are stored before the listener is notified, so the
                    // listener can rely on the saved session.
                    override fun onNext(googleAuthResponse: GoogleAuthResponse) {
                        val userModule = UserModule.getInstance(activity)
                        userModule.saveAuthToken(googleAuthResponse.authToken)
                        userModule.setConnected(googleAuthResponse.user, true, true, "google")

                        listener.onGoogleAuthSuccess(googleAuthResponse.user)
                    }

                    override fun onCompleted() {

                    }

                })
    }


}
