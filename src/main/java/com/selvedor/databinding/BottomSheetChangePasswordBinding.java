/*
 * Binds the change-password bottom sheet layout: a NestedScrollView root holding a title, a
 * button, three TextInputEditText fields and three TextInputLayouts. inflate parses
 * R.layout.bottom_sheet_change_password, attaches the root if asked, and hands it to bind. bind
 * searches below the root for all eight views in field order. It builds the binding only when
 * every view is present, and otherwise throws naming the first missing id. Each edit text and each
 * input layout is bound as its own field with its own id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetChangePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextInputEditText currentPasswordEdt;

  /**
   * This is a separate view from currentPasswordEdt, with its own id, and it is checked separately
   * during bind.
   */
  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPassword1Edt;

  @NonNull
  public final TextInputLayout newPassword1InputLayout;

  @NonNull
  public final TextInputEditText newPassword2Edt;

  @NonNull
  public final TextInputLayout newPassword2InputLayout;

  private BottomSheetChangePasswordBinding(@NonNull final NestedScrollView rootView,
      @NonNull final Button changePasswordBtn, @NonNull final TextView changePasswordTitle,
      @NonNull final TextInputEditText currentPasswordEdt,
      @NonNull final TextInputLayout currentPasswordInputLayout,
      @NonNull final TextInputEditText newPassword1Edt,
      @NonNull final TextInputLayout newPassword1InputLayout,
      @NonNull final TextInputEditText newPassword2Edt,
      @NonNull final TextInputLayout newPassword2InputLayout) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordTitle = changePasswordTitle;
    this.currentPasswordEdt = currentPasswordEdt;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.newPassword1Edt = newPassword1Edt;
    this.newPassword1InputLayout = newPassword1InputLayout;
    this.newPassword2Edt = newPassword2Edt;
    this.newPassword2InputLayout = newPassword2InputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself, and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the NestedScrollView root itself; parent, if given, only supplies
    // layout params.
    final View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup sets id and breaks out of the block, skipping the constructor. Success
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      final Button changePasswordBtn = ViewBindings.findChildViewById(rootView, R.id.changePasswordBtn);
      if (changePasswordBtn == null) {
        id = R.id.changePasswordBtn;
        break missingId;
      }
      final TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, R.id.changePasswordTitle);
      if (changePasswordTitle == null) {
        id = R.id.changePasswordTitle;
        break missingId;
      }
      final TextInputEditText currentPasswordEdt = ViewBindings.findChildViewById(rootView, R.id.currentPasswordEdt);
      if (currentPasswordEdt == null) {
        id = R.id.currentPasswordEdt;
        break missingId;
      }
      // The input layout is checked after its edit text. If both are missing, the error names
      // currentPasswordEdt.
      final TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, R.id.currentPasswordInputLayout);
      if (currentPasswordInputLayout == null) {
        id = R.id.currentPasswordInputLayout;
        break missingId;
      }
      final TextInputEditText newPassword1Edt = ViewBindings.findChildViewById(rootView, R.id.newPassword1Edt);
      if (newPassword1Edt == null) {
        id = R.id.newPassword1Edt;
        break missingId;
      }
      final TextInputLayout newPassword1InputLayout = ViewBindings.findChildViewById(rootView, R.id.newPassword1InputLayout);
      if (newPassword1InputLayout == null) {
        id = R.id.newPassword1InputLayout;
        break missingId;
      }
      // The second new-password pair is checked last. A layout missing only newPassword2Edt
      // therefore passes the first six lookups before failing here.
      final TextInputEditText newPassword2Edt = ViewBindings.findChildViewById(rootView, R.id.newPassword2Edt);
      if (newPassword2Edt == null) {
        id = R.id.newPassword2Edt;
        break missingId;
      }
      // This is the last lookup, so reaching it means the other seven views were found.
      final TextInputLayout newPassword2InputLayout = ViewBindings.findChildViewById(rootView, R.id.newPassword2InputLayout);
      if (newPassword2InputLayout == null) {
        id = R.id.newPassword2InputLayout;
        break missingId;
      }
      // The root cast comes only after all lookups pass, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new BottomSheetChangePasswordBinding((NestedScrollView) rootView, changePasswordBtn,
          changePasswordTitle, currentPasswordEdt, currentPasswordInputLayout, newPassword1Edt,
          newPassword1InputLayout, newPassword2Edt, newPassword2InputLayout);
    }
    // Example message: Missing required view with ID: com.selvedor:id/currentPasswordEdt.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
