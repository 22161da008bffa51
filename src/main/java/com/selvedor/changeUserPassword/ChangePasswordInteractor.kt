/*
 * Groups the contracts for a password change: View calls Presenter, Presenter calls Data, and Data
 * reports back through OnPasswordChange.
 */
package com.selvedor.changeUserPassword

interface ChangePasswordInteractor {
	interface Data {
		fun changePassword(
			currentPassword: String,
			newPassword: String,
			confirmPassword: String,
			listener: OnPasswordChange
		)
	}
	
	interface View {
		fun passwordChanged()
		fun displayChangePasswordFailure(exception: Exception)
	}
	
	interface Presenter {
		fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String)
	}
	
	
	/**
	 * Callback from the data layer to the presenter, giving either success or the failure
	 * exception.
	 */
	interface OnPasswordChange {
		fun onPasswordChanged()
		fun onPasswordChangeError(exception: Exception)
	}
}
