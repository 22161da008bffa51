/*
 * Binds the placeholder_template_empty_match layout, which has no child lookups. Its root is kept
 * as a plain View, so bind performs no cast and accepts a root of any view class.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class PlaceholderTemplateEmptyMatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PlaceholderTemplateEmptyMatchBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTemplateEmptyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTemplateEmptyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_template_empty_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTemplateEmptyMatchBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the NonNull annotation does not stop a null from
    // reaching this point at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlaceholderTemplateEmptyMatchBinding(rootView);
  }
}
