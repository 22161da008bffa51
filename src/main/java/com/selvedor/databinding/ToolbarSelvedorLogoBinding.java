/*
 * Lets callers inflate or wrap the toolbar logo layout and reach its image through a typed field.
 * Both inflate overloads end in bind, which only checks the root for null and casts it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

/**
 * The layout root is the AppCompatImageView itself, so rootView and selvedorLogo are one object
 * and nothing is looked up.
 */
public final class ToolbarSelvedorLogoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView selvedorLogo;

  private ToolbarSelvedorLogoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView selvedorLogo) {
    this.rootView = rootView;
    this.selvedorLogo = selvedorLogo;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSelvedorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSelvedorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the image view itself. A parent only supplies
    // layout params, and addView attaches when asked. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.toolbar_selvedor_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSelvedorLogoBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and build a binding with null fields; no child
    // lookup happens that would otherwise touch rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    AppCompatImageView selvedorLogo = (AppCompatImageView) rootView;

    return new ToolbarSelvedorLogoBinding((AppCompatImageView) rootView, selvedorLogo);
  }
}
