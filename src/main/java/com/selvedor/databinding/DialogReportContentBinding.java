package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class DialogReportContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText FullNameEdt;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText emailEdt;

  /**
   * Guidelines are required as well, so a layout without guideline10 or guideline11 fails in bind
   * even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView titleTxt;

  /**
   * Typed as plain View, so a view of any class with id view passes.
   */
  @NonNull
  public final View view;

  private DialogReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText FullNameEdt, @NonNull Button agreeButton, @NonNull ImageView closeButton,
      @NonNull EditText commentEdt, @NonNull TextView descriptionText, @NonNull EditText emailEdt,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull AppCompatImageView imageView2, @NonNull TextView titleTxt, @NonNull View view) {
    this.rootView = rootView;
    this.FullNameEdt = FullNameEdt;
    this.agreeButton = agreeButton;
    this.closeButton = closeButton;
    this.commentEdt = commentEdt;
    this.descriptionText = descriptionText;
    this.emailEdt = emailEdt;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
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
  public static DialogReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only lends layout params, and attachToParent
    // true adds the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Example: if both emailEdt and guideline11 are absent, the search stops at emailEdt, the
    // sixth id, so guideline11 is reported only once emailEdt exists.
    missingId: {
      id = R.id.FullNameEdt;
      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not an EditText throws ClassCastException instead of breaking out.
      EditText FullNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (FullNameEdt == null) {
        break missingId;
      }

      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentEdt;
      EditText commentEdt = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.guideline10;
      // Guideline lookups follow the same rule: the id must exist below the root and belong to a
      // Guideline.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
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

      // Reached only when all eleven lookups are non-null; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new DialogReportContentBinding((ConstraintLayout) rootView, FullNameEdt, agreeButton,
          closeButton, commentEdt, descriptionText, emailEdt, guideline10, guideline11, imageView2,
          titleTxt, view);
    }
    // Turns the numeric id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
