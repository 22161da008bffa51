/*
 * Callbacks through which GoogleAuth reports the signed-in user or a failure.
 */
package com.selvedor.login

import com.selvedor.common.Models.UserModel

interface OnGoogleAuthListener {
    fun onGoogleAuthSuccess(userModel: UserModel)
    fun onGoogleAuthFailure(e: Exception)
}
