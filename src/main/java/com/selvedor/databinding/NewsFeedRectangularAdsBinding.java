/*
 * Wraps the inflated news_feed_rectangular_ads layout and exposes its root FrameLayout, plus the
 * card, ad view and logo found inside it, as final fields. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required child by id and builds the
 * binding, or throws a NullPointerException naming the first id it could not find. Callers that
 * already hold an inflated view can call bind directly.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.p.cardview.CardView;

public final class NewsFeedRectangularAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final FrameLayout adWrapper;

  @NonNull
  public final ImageView selvedorLogo;

  private NewsFeedRectangularAdsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView adCardView, @NonNull AdManagerAdView adView,
      @NonNull FrameLayout adWrapper, @NonNull ImageView selvedorLogo) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adView = adView;
    this.adWrapper = adWrapper;
    this.selvedorLogo = selvedorLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedRectangularAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedRectangularAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the root
    // is attached by hand below; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.news_feed_rectangular_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedRectangularAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.adView;
      AdManagerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Not a lookup: the wrapper is the root itself, so adWrapper and rootView hold the same
      // object. A root that is not a FrameLayout fails here with a ClassCastException, but only
      // after the two lookups above have succeeded.
      FrameLayout adWrapper = (FrameLayout) rootView;

      id = R.id.selvedorLogo;
      ImageView selvedorLogo = ViewBindings.findChildViewById(rootView, id);
      if (selvedorLogo == null) {
        break missingId;
      }

      return new NewsFeedRectangularAdsBinding((FrameLayout) rootView, adCardView, adView,
          adWrapper, selvedorLogo);
    }
    // Reached only through a break, so id still holds the last id tried; a layout that has
    // adCardView but lacks adView reports adView's resource name, in Android's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
