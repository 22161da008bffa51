/*
 * Binds the template_follow_button layout, whose root is a MaterialButton. bind rejects null,
 * casts the root, and stores it both as rootView and as followableButton, so getRoot() and the
 * field return the same button.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.google.android.material.button.MaterialButton;

public final class TemplateFollowButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton followableButton;

  private TemplateFollowButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton followableButton) {
    this.rootView = rootView;
    this.followableButton = followableButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the button is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the button rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.template_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFollowButtonBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // followableButton is the root itself. A root that is not a MaterialButton throws
    // ClassCastException.
    MaterialButton followableButton = (MaterialButton) rootView;

    return new TemplateFollowButtonBinding((MaterialButton) rootView, followableButton);
  }
}
