/*
 * Passes change requests from the view to the data layer and registers itself as the callback.
 * Each outcome is forwarded to the view unchanged.
 */
package com.selvedor.changeUserPassword

class ChangePasswordPresenter(val view: ChangePasswordInteractor.View, val data: ChangePasswordInteractor.Data): ChangePasswordInteractor.Presenter, ChangePasswordInteractor.OnPasswordChange {
	override fun changePassword(currentPassword: String, newPassword1: String, newPassword2: String) {
		data.changePassword(currentPassword, newPassword1, newPassword2, this)
	}
	
	override fun onPasswordChanged() {
		view.passwordChanged()
	}
	
	override fun onPasswordChangeError(exception: Exception) {
		view.displayChangePasswordFailure(exception)
	}
}
