/*
 * Wraps the inflated template_calendar_match_bottom_shadow_blue layout in a binding that exposes
 * only its root view, because no child views are looked up. Both inflate overloads end in bind,
 * which rejects a null root and stores it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class TemplateCalendarMatchBottomShadowBlueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TemplateCalendarMatchBottomShadowBlueBinding(@NonNull View rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCalendarMatchBottomShadowBlueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCalendarMatchBottomShadowBlueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of the
    // parent. The parent is still passed so that the root gets layout params matching that parent.
    View root = inflater.inflate(R.layout.template_calendar_match_bottom_shadow_blue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCalendarMatchBottomShadowBlueBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateCalendarMatchBottomShadowBlueBinding(rootView);
  }
}
