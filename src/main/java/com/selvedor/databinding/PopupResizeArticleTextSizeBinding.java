/*
 * Binds the popup_resize_article_text_size layout: a ConstraintLayout root, a divider View, a
 * TextView and a Material Slider found inside it. The inflate overloads inflate the layout without
 * attaching it, optionally add the root to the parent, and call bind. bind treats the root itself
 * as bottomSheet, looks up the remaining three children in order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.slider.Slider;

public final class PopupResizeArticleTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set from the root and not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Slider webViewTextSizeSeekBar;

  private PopupResizeArticleTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull View divider, @NonNull TextView textView4,
      @NonNull Slider webViewTextSizeSeekBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.textView4 = textView4;
    this.webViewTextSizeSeekBar = webViewTextSizeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResizeArticleTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResizeArticleTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is manual, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_resize_article_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResizeArticleTextSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all of its children exist.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.webViewTextSizeSeekBar;
      // If the view under this id is not a Slider, the assignment throws ClassCastException rather
      // than the missing-view error.
      Slider webViewTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewTextSizeSeekBar == null) {
        break missingId;
      }

      return new PopupResizeArticleTextSizeBinding((ConstraintLayout) rootView, bottomSheet, divider,
          textView4, webViewTextSizeSeekBar);
    }
    // For example, with divider present and textView4 absent, id is R.id.textView4 and the slider
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
