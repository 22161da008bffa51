package com.selvedor.profile

import com.selvedor.common.Models.UserModel
import com.selvedor.common.interfaces.OnDataReady

/**
 * Contract between the profile page, its presenter and the user's data.
 */
interface ProfileInteractor {

    /**
     * The fields of the profile that can be saved one at a time.
     */
    enum class FIELD {
        FIRSTNAME,
        LASTNAME,
        PHONE,
        AVATAR
    }

    interface View {
        fun displayUser(user: UserModel)
        fun displayFieldFailure(fieldType: FIELD, exception: Exception)
        fun displayFailure(exception: Exception)
        fun userNotFound(exception: Exception)
        fun changeAvatarProgress(enabled: Boolean)
        fun changeAvatarClickEnablement(enabled: Boolean)
        fun changeEditTextSavingStatus(fieldType: FIELD, fieldValue: String, saved: Boolean)
        fun changeEditTextsWatchers(isWatching: Boolean)
        fun displayLoginState()
        fun displayUserState()
    }

    interface Presenter {
        fun onCreate()
        fun saveField(fieldType: FIELD, fieldValue: String)
        fun logout()
    }

    interface Data {
        /**
         * The connected user, or onFailure when nobody is connected.
         */
        fun findUser(listener: OnDataReady<UserModel>)

        /**
         * For AVATAR the value is the path of the image file to upload. The saved user comes back.
         */
        fun saveField(fieldType: FIELD, fieldValue: String, listener: OnDataReady<UserModel>)

        fun logout()
    }
}
