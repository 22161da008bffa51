/*
 * Binds the template_menu_country layout, whose FrameLayout root serves both as the root and as
 * the countryWrapper field, and which needs one child, itemIcon. Inflation always goes through
 * bind, and bind throws a NullPointerException naming itemIcon when that child is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed so callers can refer to the wrapper by its own name.
   */
  @NonNull
  public final FrameLayout countryWrapper;

  @NonNull
  public final AppCompatImageView itemIcon;

  private TemplateMenuCountryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout countryWrapper, @NonNull AppCompatImageView itemIcon) {
    this.rootView = rootView;
    this.countryWrapper = countryWrapper;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.template_menu_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuCountryBinding bind(@NonNull View rootView) {
    // The root view doubles as the country wrapper.
    FrameLayout countryWrapper = (FrameLayout) rootView;

    int id;
    // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when itemIcon is present.
    missingId: {
      id = R.id.itemIcon;
      // Returns null rather than throwing when no descendant has this id, which is what the break
      // below tests.
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new TemplateMenuCountryBinding((FrameLayout) rootView, countryWrapper, itemIcon);
    }
    // Only one break leads here, so the message always names itemIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
