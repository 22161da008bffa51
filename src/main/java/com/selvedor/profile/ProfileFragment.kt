/*
 * Shows and edits the signed-in user's profile, serving as the view for both a profile presenter
 * and a change-password presenter. onViewCreated builds the profile presenter and calls onCreate,
 * and the presenter then drives the screen through displayUser, the login/user state methods and
 * the failure and status callbacks. Name and phone edits pass through debounced text watchers,
 * bound in onResume and unbound in onStop, into presenter.saveField. A picked image comes in
 * through update, has its orientation fixed, and is saved as the AVATAR field. The has_drawable
 * view tag links the saved check mark to the watcher that clears it.
 */
package com.selvedor.profile

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.selvedor.R
import com.selvedor.changeUserPassword.ChangePasswordDataRepository
import com.selvedor.changeUserPassword.ChangePasswordInteractor
import com.selvedor.changeUserPassword.ChangePasswordPresenter
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.FixImageFileOrientation
import com.selvedor.common.Models.UserModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.FragmentProfileBinding
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.Locale
import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import ui.fragments.Base

/**
 * isLazy defaults to false and analyticsPage to PROFILE; both override members declared by Base.
 */
class ProfileFragment(override val isLazy: Boolean = false, override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.PROFILE)
    : Base<FragmentProfileBinding>(),
        ProfileInteractor.View,
        Base.UpdateableFragment<Image>, ChangePasswordInteractor.View {

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentProfileBinding = FragmentProfileBinding::inflate

    /**
     * Assigned in onViewCreated, so bindRxWatcher subscriptions and update must not run before it;
     * onResume, which binds the watchers, comes after onViewCreated.
     */
    lateinit var presenter: ProfilePresenter
    /**
     * Created on the first change-password click and reused after that; the isInitialized check
     * keeps it from being rebuilt.
     */
    lateinit var changePasswordPresenter: ChangePasswordPresenter

    /**
     * Holds the running orientation task so a newer pick in update can cancel the older one.
     */
    var avatarRotationFixer: FixImageFileOrientation? = null
    /**
     * These three subscriptions are replaced and unsubscribed only in changeEditTextsWatchers.
     */
    var firstNameSubscription: Subscription? = null
    var lastNameSubscription: Subscription? = null
    var phoneSubscription: Subscription? = null

    /**
     * Keeps the most recent change-password dialog so passwordChanged can close it; the safe call
     * makes the dismiss a no-op if no dialog was ever shown.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Lazy, so requireContext is called on first use rather than at construction, before the
     * fragment is attached.
     */
    private val analyticsTracker: AnalyticsTracker by lazy {
        AnalyticsTracker.getInstance(requireContext())
    }

    override fun passwordChanged() {
        Toast.makeText(requireContext(), getString(R.string.success_to_change_password), Toast.LENGTH_SHORT).show()
        alertDialog?.dismiss()
    }

    /**
     * A message starting with "R.string" names a string resource: the text after the last dot is
     * looked up by name in this package, so "R.string.wrong_password" becomes the id of
     * wrong_password. Otherwise an ExceptionIdentified shows its first error, and any other
     * exception shows nothing.
     */
    override fun displayChangePasswordFailure(exception: Exception) {
        if (!exception.message.isNullOrBlank() && exception.message!!.startsWith("R.string"))
            Toast.makeText(requireContext(), getString(resources.getIdentifier(exception.message!!.substringAfterLast('.'), "string", requireContext().packageName)), Toast.LENGTH_SHORT).show()
        else if (exception is ExceptionIdentified)
            Toast.makeText(requireContext(), exception.errorsList.first().message, Toast.LENGTH_SHORT).show()
    }

    override fun displayUser(user: UserModel) {
        // The presenter can answer after the view is gone, and binding is only touched while a
        // view exists.
        if (view != null) {
            binding.firstNameEdt?.setText(user.firstName)
            binding.lastNameEdt?.setText(user.lastName)
            binding.userNameTxt?.setText("@${user.userName}")
            binding.phoneEdt?.setText(user.phoneNumber)
            binding.emailEdt.setText(user.email)

            // With an avatar, the large URL loads as a circle with the no_avatar placeholder, and
            // a null result from ImageLoader.load falls back to no_avatar. A user with no avatar
            // gets the same default.
            user.avatar?.let {
                ImageLoader.load(
                    url = it.large,
                    list = binding.avatar,
                    placeholderDrawable = R.drawable.no_avatar,
                    applyCircleTransform = true
                )
                        ?: binding.avatar.setImageResource(R.drawable.no_avatar)
            }
                    ?: binding.avatar.setImageResource(R.drawable.no_avatar)

            // The listeners are set again on each displayUser call, so the analytics calls below
            // capture the id of the latest user shown.
            binding.changePassword.setOnClickListener {
                if (!::changePasswordPresenter.isInitialized) {
                    changePasswordPresenter = ChangePasswordPresenter(this, ChangePasswordDataRepository())
                }
                // A new dialog is built on every click, so all three password fields start empty.
                val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.SelvedorTheme_AlertDialog))
                dialogBuilder.setCancelable(true)

                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.bottom_sheet_change_password, null)
                dialogBuilder.setView(dialogView)

                val changePasswordBtn = dialogView.findViewById<Button>(R.id.changePasswordBtn)
                val currentPasswordEdt = dialogView.findViewById<TextInputEditText>(R.id.currentPasswordEdt)
                val newPassword1Edt = dialogView.findViewById<TextInputEditText>(R.id.newPassword1Edt)
                val newPassword2Edt = dialogView.findViewById<TextInputEditText>(R.id.newPassword2Edt)

                // Pressing Enter in the second new-password field submits just as the button does.
                // Both key-down and key-up reach this listener, and checking ACTION_UP sends one
                // request per press.
                newPassword2Edt.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                        changePasswordPresenter.changePassword(
                            currentPassword = currentPasswordEdt.text.toString(),
                            newPassword1 = newPassword1Edt.text.toString(),
                            newPassword2 = newPassword2Edt.text.toString()
                        )
                        AppUtils.hideKeyboard(requireContext(), dialogView)
                        true
                    } else
                        false
                }
                // The dialog is not dismissed here; only passwordChanged closes it, so after a
                // failure it stays open for another try.
                changePasswordBtn.setOnClickListener {
                    changePasswordPresenter.changePassword(
                        currentPassword = currentPasswordEdt.text.toString(),
                        newPassword1 = newPassword1Edt.text.toString(),
                        newPassword2 = newPassword2Edt.text.toString()
                    )
                    AppUtils.hideKeyboard(requireContext(), dialogView)
                }

                alertDialog = dialogBuilder.create()
                alertDialog?.show()
                // Logged when the dialog opens, whether or not the change later succeeds.
                analyticsTracker.userPasswordChange(user.id)
            }

            binding.logoutCard.setOnClickListener {
                // Logged on the click, before confirmation, so it is recorded even if the user
                // then picks No.
                analyticsTracker.userSignout(user.id)
                android.app.AlertDialog.Builder(requireContext(), R.style.SelvedorTheme_AlertDialog)
                        .setMessage(getString(R.string.user_logout_confirmation))
                        .setCancelable(true)
                        .setPositiveButton(R.string.yes) { di, i ->
                            presenter.logout()
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.no) { di, i ->
                            di.dismiss()
                        }.show()
            }

            binding.uploadBtn.setOnClickListener {
                analyticsTracker.userProfileUpdate("avatar")
                // Opens a single-image picker with videos hidden.
                ImagePicker.create(requireActivity())
                        .returnMode(ReturnMode.ALL) // set whether pick action or camera action should return immediate result or not. Only works in single mode for image picker
                        .toolbarImageTitle(getString(R.string.profile_change_picture))
                        .theme(R.style.ImagePickerTheme)
                        .includeVideo(false) // Hide videos in the image picker
                        .single() // single mode
                        .start()

            }
        }
    }

    /**
     * An ExceptionIdentified puts its first message on the matching input layout for text fields,
     * or in a toast for the avatar. Any other exception shows a generic toast for the avatar and
     * nothing for text fields.
     */
    override fun displayFieldFailure(fieldType: ProfileInteractor.FIELD, exception: Exception) {
        if (exception is ExceptionIdentified) {
            if (view != null) {
                val errorMessage = exception.errorsList.first().message
                when (fieldType) {
                    ProfileInteractor.FIELD.FIRSTNAME -> binding.firstNameInputLayout.error = errorMessage
                    ProfileInteractor.FIELD.LASTNAME -> binding.lastNameInputLayout.error = errorMessage
                    ProfileInteractor.FIELD.PHONE -> binding.phoneInputLayout.error = errorMessage
                    ProfileInteractor.FIELD.AVATAR -> Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (fieldType == ProfileInteractor.FIELD.AVATAR)
                Toast.makeText(requireContext(), getString(R.string.error_uploading_avatar), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Only an ExceptionIdentified is shown; other exceptions are dropped with no message.
     */
    override fun displayFailure(exception: Exception) {
        if (exception is ExceptionIdentified) {
            val errorMessage = exception.errorsList.first().message
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun userNotFound(exception: Exception) {

    }

    /**
     * The spinner and the overlay always share one visibility.
     */
    override fun changeAvatarProgress(enabled: Boolean) {
        binding.avatarProgress?.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.avatarOverlay?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun changeAvatarClickEnablement(enabled: Boolean) {
        binding.uploadBtn?.isClickable = enabled
    }

    /**
     * Analytics gets the lower-cased field name, e.g. FIRSTNAME gives "firstname". This runs
     * before the view check, so it is logged even when no view exists.
     */
    override fun changeEditTextSavingStatus(fieldType: ProfileInteractor.FIELD, fieldValue: String, saved: Boolean) {
        analyticsTracker.userProfileUpdate(fieldType.name.lowercase(Locale.getDefault()))
        if (view != null) {
            when (fieldType) {
                ProfileInteractor.FIELD.FIRSTNAME -> {
                    // Setting the check also sets the has_drawable tag, which the watcher reads so
                    // that the next keystroke removes the check.
                    binding.firstNameEdt.addCheckTag(R.drawable.ic_check)
                    binding.firstNameInputLayout.isErrorEnabled = false
                }
                ProfileInteractor.FIELD.LASTNAME -> {
                    binding.lastNameEdt?.addCheckTag(R.drawable.ic_check)
                    binding.lastNameInputLayout.isErrorEnabled = false
                }
                ProfileInteractor.FIELD.PHONE -> {
                    binding.phoneEdt?.addCheckTag(R.drawable.ic_check)
                    binding.phoneInputLayout.isErrorEnabled = false
                }
                ProfileInteractor.FIELD.AVATAR -> {
                    // For AVATAR, fieldValue is the URL of the newly saved image, loaded as a
                    // circle.
                    ImageLoader.load(
                        url = fieldValue,
                        list = binding.avatar,
                        applyCircleTransform = true
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter and repository are built on each view creation. onCreate runs only after
        // binding exists, so its callbacks can update the UI.
        presenter = ProfilePresenter(
            view = this,
            data = ProfileDataRepository(UserModule.getInstance(requireContext()))
        )

        presenter.onCreate()

        // Opens LoginActivity without requiring login, then finishes the host activity so Back
        // does not return to the logged-out profile.
        binding.loginBtn.setOnClickListener {
            ActivityOpener(requireContext())
                    .needLogin(false)
                    .open(LoginActivity::class.java)

            requireActivity().finish()
        }
    }

    /**
     * A drawable of 0 removes the start icon. The tag is still set to true, and the watcher resets
     * it to false right after.
     */
    fun EditText.addCheckTag(drawable: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        this.setTag(R.id.has_drawable, true)
    }

    // Clears the saved check mark on edit and saves the field once typing pauses
    private fun EditText.bindRxWatcher(field: ProfileInteractor.FIELD): Subscription {
        // textChanges emits the current text on subscribe, and skip(1) drops that emission so
        // binding the watcher does not clear the check or re-save the existing value.
        return RxTextView.textChanges(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext {
                    if (this.getTag(R.id.has_drawable) != null && this.getTag(R.id.has_drawable) == true) {
                        addCheckTag(0)
                        this.setTag(R.id.has_drawable, false)
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .subscribe {
                    presenter.saveField(field, it.toString())
                }
    }

    override fun update(image: Image) {

        // The spinner shows at once, and the earlier orientation task is cancelled so only the
        // newest pick is saved.
        changeAvatarProgress(true)
        avatarRotationFixer?.cancel(true)

        avatarRotationFixer = FixImageFileOrientation(object : FixImageFileOrientation.OnImageProceed {
            override fun onImageReady(filePath: String) {
                presenter.saveField(ProfileInteractor.FIELD.AVATAR, filePath)
            }

            // Failure hides the spinner here; on success the spinner is left as it is.
            override fun onImageFailure() {
                Toast.makeText(requireContext(), getString(R.string.error_uploading_avatar), Toast.LENGTH_SHORT).show()
                changeAvatarProgress(false)
            }

        })
        avatarRotationFixer?.execute(image.path)
    }

    /**
     * Called with true from onResume and false from onStop. Each resume ends the previous
     * subscriptions before creating fresh ones, as a resume can follow a pause without a stop.
     */
    override fun changeEditTextsWatchers(isWatching: Boolean) {
        if (isWatching) {
            // The watchers attach to views, so nothing is bound when no view exists.
            if (view != null) {
                firstNameSubscription?.unsubscribe()
                lastNameSubscription?.unsubscribe()
                phoneSubscription?.unsubscribe()
                firstNameSubscription = binding.firstNameEdt.bindRxWatcher(ProfileInteractor.FIELD.FIRSTNAME)
                lastNameSubscription = binding.lastNameEdt.bindRxWatcher(ProfileInteractor.FIELD.LASTNAME)
                phoneSubscription = binding.phoneEdt.bindRxWatcher(ProfileInteractor.FIELD.PHONE)
            }
        } else {
            // Unsubscribing also drops a save still waiting in the 500 ms debounce, so an edit
            // made just before onStop is not saved.
            firstNameSubscription?.unsubscribe()
            lastNameSubscription?.unsubscribe()
            phoneSubscription?.unsubscribe()
        }
    }

    override fun onResume() {
        super.onResume()
        changeEditTextsWatchers(true)
    }

    /**
     * Switches to the logged-out layout, resets the avatar, and shows the "not connected" label in
     * place of the username.
     */
    override fun displayLoginState() {
        binding.connectedGroup.visibility = View.GONE
        binding.disconnectedGroup.visibility = View.VISIBLE
        binding.changePasswordCard.visibility = View.GONE
        binding.logoutCard.visibility = View.GONE
        binding.avatar.setImageResource(R.drawable.no_avatar)
        binding.userNameTxt.text = getString(R.string.login_not_connected)
    }

    /**
     * Only toggles visibility back; the avatar and text are filled in by displayUser.
     */
    override fun displayUserState() {
        binding.connectedGroup.visibility = View.VISIBLE
        binding.disconnectedGroup.visibility = View.GONE
        binding.changePasswordCard.visibility = View.VISIBLE
        binding.logoutCard.visibility = View.VISIBLE
    }

    override fun onStop() {
        // Unsubscribed before super.onStop while the view still exists, and resubscribed on the
        // next onResume.
        changeEditTextsWatchers(false)
        super.onStop()
    }
}
