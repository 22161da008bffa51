package com.selvedor.changeUserPassword

/**
 * Passes itself to data as the listener and forwards each outcome to the view unchanged. It keeps
 * no state.
 */
class ChangePasswordPresenter(val view: ChangePasswordInteractor.View, val data: ChangePasswordInteractor.Data): ChangePasswordInteractor.Presenter, ChangePasswordInteractor.OnPasswordChange {
	override fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
		data.changePassword(currentPassword, newPassword, confirmPassword, this)
	}
	
	override fun onPasswordChanged() {
		view.passwordChanged()
	}
	
	override fun onPasswordChangeError(exception: Exception) {
		view.displayChangePasswordFailure(exception)
	}
}
