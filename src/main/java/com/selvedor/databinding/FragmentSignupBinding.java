/*
 * Wraps the sign-up form layout. inflate loads the layout and hands its root to bind, which finds
 * each required text field, its input layout and the submit button by ID, then stores them in
 * public final fields that callers read directly. getRoot returns the view to show. If any
 * looked-up ID is absent, bind throws rather than returning a partly filled binding.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the outermost view of the inflated layout.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Not found by ID: bind fills it with the root view itself, so this field and getRoot return the
   * same ScrollView object.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextInputEditText userNameEdt;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final Button userSubmitButton;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private FragmentSignupBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText emailEdt,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText firstNameEdt,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputEditText lastNameEdt,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextInputEditText passwordEdt,
      @NonNull TextInputLayout passwordInputLayout, @NonNull ScrollView scrollview,
      @NonNull TextInputEditText userNameEdt, @NonNull TextInputLayout userNameInputLayout,
      @NonNull Button userSubmitButton) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEdt = firstNameEdt;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdt = lastNameEdt;
    this.lastNameInputLayout = lastNameInputLayout;
    this.passwordEdt = passwordEdt;
    this.passwordInputLayout = passwordInputLayout;
    this.scrollview = scrollview;
    this.userNameEdt = userNameEdt;
    this.userNameInputLayout = userNameInputLayout;
    this.userSubmitButton = userSubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent, while
    // attaching stays a separate, optional step below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view tree whose root is a ScrollView; the casts before the return throw
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up. A break out of this block therefore
    // leaves id naming the first view that was not found, and later IDs are never checked. For
    // example, if emailEdt and emailInputLayout are found but firstNameEdt is not, the break
    // happens with id equal to R.id.firstNameEdt.
    missingId: {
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

      // The root is used directly rather than looked up, which is why no null check follows.
      ScrollView scrollview = (ScrollView) rootView;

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

      id = R.id.user_submit_button;
      Button userSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (userSubmitButton == null) {
        break missingId;
      }

      return new FragmentSignupBinding((ScrollView) rootView, emailEdt, emailInputLayout,
          firstNameEdt, firstNameInputLayout, lastNameEdt, lastNameInputLayout, passwordEdt,
          passwordInputLayout, scrollview, userNameEdt, userNameInputLayout, userSubmitButton);
    }
    // Reached only through a break; getResourceName turns the remembered ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
