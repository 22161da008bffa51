/*
 * Gives typed access to the views of the profile layout so callers never look them up by id
 * themselves. Callers either use inflate, which inflates R.layout.fragment_profile and passes the
 * result to bind, or call bind on a view that is already inflated. bind finds twenty child views
 * by id in a fixed order and builds the object only when all of them are present. If one is
 * missing, it throws an exception naming the first missing id. The instance shares no mutable
 * state: every field is final and is set once in the private constructor.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p.cardview.CardView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ScrollView, so the layout's top-level
   * element must be a ScrollView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView avatarOverlay;

  @NonNull
  public final ProgressBar avatarProgress;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final CardView changePasswordCard;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so callers can show or hide a set of views in one call.
   */
  @NonNull
  public final Group connectedGroup;

  @NonNull
  public final Group disconnectedGroup;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstNameEdt;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEdt;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final CardView logoutCard;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final TextInputEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatImageButton uploadBtn;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * checking that it is non-null.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView avatar,
      @NonNull ImageView avatarOverlay, @NonNull ProgressBar avatarProgress,
      @NonNull TextView changePassword, @NonNull CardView changePasswordCard,
      @NonNull Group connectedGroup, @NonNull Group disconnectedGroup,
      @NonNull TextInputEditText emailEdt, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText firstNameEdt, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameEdt, @NonNull TextInputLayout lastNameInputLayout,
      @NonNull MaterialButton loginBtn, @NonNull CardView logoutCard, @NonNull TextView logoutTxt,
      @NonNull TextInputEditText phoneEdt, @NonNull TextInputLayout phoneInputLayout,
      @NonNull AppCompatImageButton uploadBtn, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarOverlay = avatarOverlay;
    this.avatarProgress = avatarProgress;
    this.changePassword = changePassword;
    this.changePasswordCard = changePasswordCard;
    this.connectedGroup = connectedGroup;
    this.disconnectedGroup = disconnectedGroup;
    this.emailEdt = emailEdt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loginBtn = loginBtn;
    this.logoutCard = logoutCard;
    this.logoutTxt = logoutTxt;
    this.phoneEdt = phoneEdt;
    this.phoneInputLayout = phoneInputLayout;
    this.uploadBtn = uploadBtn;
    this.userNameTxt = userNameTxt;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView, so callers need no cast. It returns the same object
   * on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater does not turn the root
   * element's layout_* attributes into layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent is used only to build layout params.
    // Attaching is then done by hand. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If a required view is missing, bind throws even though the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and goes to the error path below. Only the
    // return inside the block reaches the success case.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no descendant has this id. A match of a different type
      // fails with ClassCastException at this assignment, not with null.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarOverlay;
      ImageView avatarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (avatarOverlay == null) {
        break missingId;
      }

      // Worked case: if avatar and avatarOverlay are found but avatarProgress is not, the break
      // leaves id equal to R.id.avatarProgress. The message then ends with its resource name, in
      // the form package:id/avatarProgress.
      id = R.id.avatarProgress;
      ProgressBar avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordCard;
      CardView changePasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCard == null) {
        break missingId;
      }

      id = R.id.connectedGroup;
      Group connectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (connectedGroup == null) {
        break missingId;
      }

      id = R.id.disconnectedGroup;
      Group disconnectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedGroup == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      TextInputEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEdt;
      TextInputEditText firstNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdt == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEdt;
      TextInputEditText lastNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdt == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoutCard;
      CardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.logoutTxt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      TextInputEditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatImageButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. Constructor arguments must follow the order
      // of the constructor's parameters, not the order of the lookups.
      return new FragmentProfileBinding((ScrollView) rootView, avatar, avatarOverlay, avatarProgress,
          changePassword, changePasswordCard, connectedGroup, disconnectedGroup, emailEdt,
          emailInputLayout, firstNameEdt, firstNameInputLayout, lastNameEdt, lastNameInputLayout,
          loginBtn, logoutCard, logoutTxt, phoneEdt, phoneInputLayout, uploadBtn, userNameTxt);
    }
    // Reached only through a break, so id always holds the first missing id. Later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked NullPointerException and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
