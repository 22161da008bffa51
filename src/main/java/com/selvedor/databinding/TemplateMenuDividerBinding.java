/*
 * Binds the template_menu_divider layout, which has no required children: its RelativeLayout root
 * is exposed both through getRoot and as headerWrapper. Because nothing is looked up, bind cannot
 * fail on a missing view, only on a null or wrongly typed root.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class TemplateMenuDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout headerWrapper;

  private TemplateMenuDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerWrapper) {
    this.rootView = rootView;
    this.headerWrapper = headerWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuDividerBinding bind(@NonNull View rootView) {
    // This check is explicit because casting null succeeds silently and would yield a binding with
    // null fields despite the annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    RelativeLayout headerWrapper = (RelativeLayout) rootView;

    return new TemplateMenuDividerBinding((RelativeLayout) rootView, headerWrapper);
  }
}
