/*
 * Binds the template_filter_textview_item layout, whose whole content is one Chip root. There are
 * no child fields, so bind only checks for null and casts the root.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.google.android.material.chip.Chip;

public final class TemplateFilterTextviewItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TemplateFilterTextviewItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFilterTextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the chip has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFilterTextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the Chip as the return value rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_filter_textview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFilterTextviewItemBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here.
    return new TemplateFilterTextviewItemBinding((Chip) rootView);
  }
}
