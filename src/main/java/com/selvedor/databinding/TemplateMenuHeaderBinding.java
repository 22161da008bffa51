/*
 * Binds the template_menu_header layout: a RelativeLayout root, also exposed as headerWrapper,
 * with a required icon and title found by id. inflate always hands off to bind, which checks the
 * icon first and then the title, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under header_icon must be an AppCompatImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headerWrapper;

  private TemplateMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull TextView headerTitle,
      @NonNull RelativeLayout headerWrapper) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.headerWrapper = headerWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attachToParent below
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.template_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break carries the failing id to the error path; if both children are missing, only
    // header_icon is reported because it is checked first.
    missingId: {
      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout headerWrapper = (RelativeLayout) rootView;

      // headerWrapper and rootView are passed as the same object.
      return new TemplateMenuHeaderBinding((RelativeLayout) rootView, headerIcon, headerTitle,
          headerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
