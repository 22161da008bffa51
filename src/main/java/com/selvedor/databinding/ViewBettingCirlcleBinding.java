/*
 * Gives typed access to the betting circle layout: a FrameLayout root holding a progress bar, a
 * label, a value text and the wrapper around that value. inflate builds the tree from the layout
 * and hands it to bind, which looks up the four children in a fixed order and builds the binding
 * only when all of them are present.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ViewBettingCirlcleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressValue;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final FrameLayout textValueWrapper;

  /**
   * Reached only from bind, so every field here refers to a view that was found.
   */
  private ViewBettingCirlcleBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressValue, @NonNull TextView textLabel, @NonNull TextView textValue,
      @NonNull FrameLayout textValueWrapper) {
    this.rootView = rootView;
    this.progressValue = progressValue;
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.textValueWrapper = textValueWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBettingCirlcleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBettingCirlcleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with parent's layout params; if attachToParent is set it
    // is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_betting_cirlcle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBettingCirlcleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order progress_value, text_label, text_value, text_value_wrapper and stop
    // at the first miss; with both text_label and text_value missing, the message names text_label
    // only.
    missingId: {
      id = R.id.progress_value;
      ProgressBar progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_value_wrapper;
      FrameLayout textValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textValueWrapper == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root class makes it throw
      // ClassCastException.
      return new ViewBettingCirlcleBinding((FrameLayout) rootView, progressValue, textLabel,
          textValue, textValueWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
