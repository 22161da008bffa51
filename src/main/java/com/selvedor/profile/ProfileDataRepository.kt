/*
 * Reads and saves the connected user for the profile presenter. findUser answers at once from
 * UserModule, while saveField picks one REST call per field, runs it on the io scheduler and
 * reports back on the main thread. RequestFailure sorts failures into typed exceptions before the
 * listener gets them.
 */
package com.selvedor.profile

import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.Exceptions.Exception404
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.components.user.UserModule
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

/**
 * The connected user as UserModule keeps it; every saved field is sent to the server and the user it
 * answers replaces the kept one.
 */
class ProfileDataRepository(private val userModule: UserModule) : ProfileInteractor.Data {

    override fun findUser(listener: OnDataReady<UserModel>) {
        val user = userModule.currentUser
        // Both checks are needed: a connected flag with no stored user still counts as not found
        // and gets Exception404.
        if (userModule.isConnected && user != null) {
            listener.onReady(user)
        } else {
            listener.onFailure(Exception404())
        }
    }

    override fun saveField(fieldType: ProfileInteractor.FIELD, fieldValue: String, listener: OnDataReady<UserModel>) {
        val token = UserModule.getFormattedToken()
        // The when is an exhaustive expression over FIELD, so a new FIELD value fails to compile
        // until it gets a request here. Each text field fills its own argument of updateProfile
        // and leaves the other two null.
        val request: Observable<UserModel> = when (fieldType) {
            ProfileInteractor.FIELD.FIRSTNAME -> RestClient.api.updateProfile(token, fieldValue, null, null)
            ProfileInteractor.FIELD.LASTNAME -> RestClient.api.updateProfile(token, null, fieldValue, null)
            ProfileInteractor.FIELD.PHONE -> RestClient.api.updateProfile(token, null, null, fieldValue)
            ProfileInteractor.FIELD.AVATAR -> {
                val file = File(fieldValue)
                // The file at the given path goes out as a multipart part named image with the
                // image/jpeg type.
                val image = MultipartBody.Part.createFormData("image", file.name,
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                RestClient.api.uploadAvatar(token, image)
            }
        }
        // Callbacks arrive on the main thread, so the listener can update views directly.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        // Each RequestFailure branch maps to the exception the presenter receives,
                        // with a plain Exception for unknown errors.
                        RequestFailure(e, object : RequestFailure.ErrorCallback {
                            override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                listener.onFailure(ExceptionIdentified(ArrayList(errorsList)))
                            }

                            override fun on404() {
                                listener.onFailure(Exception404())
                            }

                            override fun onNetworkIssue() {
                                listener.onFailure(ExceptionNetwork())
                            }

                            override fun onUnknownError() {
                                listener.onFailure(Exception())
                            }
                        })
                    }

                    override fun onNext(user: UserModel) {
                        // Stored before notifying, so the listener and any later findUser see the
                        // same updated user.
                        userModule.updateCurrentUser(user, true)
                        listener.onReady(user)
                    }
                })
    }

    override fun logout() {
        userModule.disconnect(true)
    }
}
