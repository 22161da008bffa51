package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Required like agreeButton; a layout without a disagreeButton id fails in bind rather than
   * leaving this null.
   */
  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View view;

  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull TextView descriptionText, @NonNull Button disagreeButton,
      @NonNull AppCompatImageView imageView2, @NonNull TextView titleTxt, @NonNull View view) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.descriptionText = descriptionText;
    this.disagreeButton = disagreeButton;
    this.imageView2 = imageView2;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Example: if only titleTxt is missing, the first four lookups pass, id is set to
    // R.id.titleTxt and the exception names it; view is never looked up.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // rather than reaching the null check.
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, agreeButton, descriptionText,
          disagreeButton, imageView2, titleTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
