/*
 * Wraps the ad rectangle layout, whose root view is itself the AdManagerAdView, so one object
 * serves as both the root and the adView field. Both inflate overloads end in bind, which only
 * casts the view and does no child lookups.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

  public final class TemplateGlobalAdsRectangleBinding implements ViewBinding {
  @NonNull
  private final AdManagerAdView rootView;

  @NonNull
  public final AdManagerAdView adView;

  private TemplateGlobalAdsRectangleBinding(@NonNull AdManagerAdView rootView,
      @NonNull AdManagerAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public AdManagerAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGlobalAdsRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGlobalAdsRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.template_global_ads_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGlobalAdsRectangleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an AdManagerAdView; any other view makes this cast throw
    // ClassCastException.
    AdManagerAdView adView = (AdManagerAdView) rootView;

    return new TemplateGlobalAdsRectangleBinding((AdManagerAdView) rootView, adView);
  }
}
