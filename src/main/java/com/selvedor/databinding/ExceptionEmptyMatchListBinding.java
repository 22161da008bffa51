package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ExceptionEmptyMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout and set from rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final AppCompatImageView exceptionImage;

  @NonNull
  public final TextView exceptionMessage;

  @NonNull
  public final TextView exceptionTitle;

  private ExceptionEmptyMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout1, @NonNull AppCompatImageView exceptionImage,
      @NonNull TextView exceptionMessage, @NonNull TextView exceptionTitle) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.exceptionImage = exceptionImage;
    this.exceptionMessage = exceptionMessage;
    this.exceptionTitle = exceptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionEmptyMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionEmptyMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exception_empty_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionEmptyMatchListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Cast before any id is set; a root that is not a LinearLayout throws ClassCastException
      // here, not the missing-view exception.
      LinearLayout RelativeLayout1 = (LinearLayout) rootView;

      id = R.id.exception_image;
      AppCompatImageView exceptionImage = ViewBindings.findChildViewById(rootView, id);
      if (exceptionImage == null) {
        break missingId;
      }

      id = R.id.exception_message;
      TextView exceptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (exceptionMessage == null) {
        break missingId;
      }

      // Example: with the image and message present but no exception_title, id is
      // R.id.exception_title at the break and the message names it.
      id = R.id.exception_title;
      TextView exceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTitle == null) {
        break missingId;
      }

      return new ExceptionEmptyMatchListBinding((LinearLayout) rootView, RelativeLayout1,
          exceptionImage, exceptionMessage, exceptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
