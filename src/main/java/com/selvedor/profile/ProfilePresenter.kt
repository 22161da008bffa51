/*
 * Drives the profile page: on creation it asks the data layer for the user, then shows either that
 * user or the login state. The presenter is itself the listener for that lookup, while each field
 * save gets its own listener that reports success or failure to the view.
 */
package com.selvedor.profile

import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady

class ProfilePresenter(val view: ProfileInteractor.View, val data: ProfileInteractor.Data) : ProfileInteractor.Presenter, OnDataReady<UserModel> {

    override fun onCreate() {
        data.findUser(this)
    }

    override fun onReady(item: UserModel) {
        view.displayUserState()
        view.displayUser(item)
    }

    override fun onFailure(e: Exception) {
        view.displayLoginState()
        view.userNotFound(e)
    }

    override fun saveField(fieldType: ProfileInteractor.FIELD, fieldValue: String) {
        // The avatar stays locked until its upload ends, either way.
        if (fieldType == ProfileInteractor.FIELD.AVATAR) {
            view.changeAvatarClickEnablement(false)
        }
        data.saveField(fieldType, fieldValue, object : OnDataReady<UserModel> {
            override fun onReady(item: UserModel) {
                if (fieldType == ProfileInteractor.FIELD.AVATAR) {
                    view.changeAvatarProgress(false)
                    view.changeAvatarClickEnablement(true)
                    // After an avatar upload the view gets the server's large image url, or an
                    // empty string if none came back, not the local file path that was sent.
                    view.changeEditTextSavingStatus(fieldType, item.avatar?.large ?: "", true)
                } else {
                    view.changeEditTextSavingStatus(fieldType, fieldValue, true)
                }
            }

            override fun onFailure(e: Exception) {
                if (fieldType == ProfileInteractor.FIELD.AVATAR) {
                    view.changeAvatarProgress(false)
                    view.changeAvatarClickEnablement(true)
                }
                view.displayFieldFailure(fieldType, e)
            }
        })
    }

    override fun logout() {
        // The view switches to the login state right after data.logout returns; no callback is
        // awaited.
        data.logout()
        view.displayLoginState()
    }
}
