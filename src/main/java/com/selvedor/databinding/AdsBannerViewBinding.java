/*
 * Wraps a layout whose only bound view is its LinearLayout root. inflate parses
 * R.layout.ads_banner_view and passes the root to bind. bind does no child lookups, so adsWrapper
 * and getRoot() always return the same object.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class AdsBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsWrapper;

  private AdsBannerViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout adsWrapper) {
    this.rootView = rootView;
    this.adsWrapper = adsWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBannerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBannerViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the root itself; parent, if given, only supplies layout params.
    final View root = inflater.inflate(R.layout.ads_banner_view, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBannerViewBinding bind(@NonNull final View rootView) {
    // No lookup here dereferences rootView, and casting null succeeds, so without this check a
    // null root would become a binding with null fields. With the check it fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    final LinearLayout adsWrapper = (LinearLayout) rootView;

    return new AdsBannerViewBinding((LinearLayout) rootView, adsWrapper);
  }
}
