/*
 * Gives typed access to the small betting circle layout: a FrameLayout root, the label text and
 * the value wrapper. inflate builds the view tree and passes it to bind, which can also be used on
 * a tree that already exists; no instance is made until every required child has been found.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ViewBettingCircleSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final FrameLayout textValueWrapper;

  /**
   * Private, so each instance comes from bind after both children have been found.
   */
  private ViewBettingCircleSmallBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textLabel, @NonNull FrameLayout textValueWrapper) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValueWrapper = textValueWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBettingCircleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBettingCircleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_betting_circle_small, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBettingCircleSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it holds the first id not found,
      // which the message below reports.
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value_wrapper;
      FrameLayout textValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textValueWrapper == null) {
        break missingId;
      }

      return new ViewBettingCircleSmallBinding((FrameLayout) rootView, textLabel,
          textValueWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
