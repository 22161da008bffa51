/*
 * Gives typed access to the sign-in layout's views: username and password fields with their input
 * layouts, two buttons and two clickable-looking text views. inflate inflates
 * R.layout.fragment_signin and passes the root to bind. bind can also be called directly on an
 * existing view. bind looks up eight children by id in a fixed order and throws, naming the first
 * id it cannot find. Only when all eight are found does it build an instance that keeps them in
 * final fields, with the root LinearLayout returned by getRoot.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentSigninBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root element must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createAccount;

  /**
   * A FancyButton, whose API is separate from MaterialButton's. Code that styles both buttons has
   * to handle each type on its own.
   */
  @NonNull
  public final FancyButton emailSignin;

  @NonNull
  public final MaterialButton googleAuthButton;

  /**
   * The editable field inside passwordInputLayout. Text is read from this field, while error and
   * hint are set on the layout.
   */
  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextInputEditText userNameEdt;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  /**
   * Private, so instances come only from bind, once every view is known to be non-null.
   */
  private FragmentSigninBinding(@NonNull LinearLayout rootView, @NonNull TextView createAccount,
      @NonNull FancyButton emailSignin, @NonNull MaterialButton googleAuthButton,
      @NonNull TextInputEditText passwordEdt, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView resetPassword, @NonNull TextInputEditText userNameEdt,
      @NonNull TextInputLayout userNameInputLayout) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.emailSignin = emailSignin;
    this.googleAuthButton = googleAuthButton;
    this.passwordEdt = passwordEdt;
    this.passwordInputLayout = passwordInputLayout;
    this.resetPassword = resetPassword;
    this.userNameEdt = userNameEdt;
    this.userNameInputLayout = userNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and attached by hand below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break leaves this block for the throw below. Only the return at its end yields a binding.
    missingId: {
      // The resource id uses an underscore while the field is camelCase. The same holds for
      // email_signin and reset_password, so renaming one side does not rename the other.
      id = R.id.create_account;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.email_signin;
      FancyButton emailSignin = ViewBindings.findChildViewById(rootView, id);
      if (emailSignin == null) {
        break missingId;
      }

      id = R.id.googleAuthButton;
      MaterialButton googleAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthButton == null) {
        break missingId;
      }

      // Worked case: if the first three views are found and passwordEdt is not, id is
      // R.id.passwordEdt at the break. The message ends with its resource name, and the last four
      // views are never looked up.
      id = R.id.passwordEdt;
      TextInputEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.userNameEdt;
      TextInputEditText userNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdt == null) {
        break missingId;
      }

      id = R.id.userNameInputLayout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two TextInputEditText values and
      // the two TextInputLayout values share types, so swapping them would still compile.
      return new FragmentSigninBinding((LinearLayout) rootView, createAccount, emailSignin,
          googleAuthButton, passwordEdt, passwordInputLayout, resetPassword, userNameEdt,
          userNameInputLayout);
    }
    // Reached only through a break, so id is always the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
