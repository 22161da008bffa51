/*
 * Binds the template_menu_team layout: a RelativeLayout root, also exposed as headerWrapper,
 * holding a required header_icon and header_title. Its fields and lookups match the menu header
 * binding; only the inflated layout differs. bind checks the icon and then the title, and throws a
 * NullPointerException naming the first id absent.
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

public final class TemplateMenuTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  /**
   * Refers to the root view, set in bind by a cast.
   */
  @NonNull
  public final RelativeLayout headerWrapper;

  private TemplateMenuTeamBinding(@NonNull RelativeLayout rootView,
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
  public static TemplateMenuTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_menu_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the lookup that failed, so the error path below can name it.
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

      RelativeLayout headerWrapper = (RelativeLayout) rootView;

      // The same root object fills both the rootView and headerWrapper slots.
      return new TemplateMenuTeamBinding((RelativeLayout) rootView, headerIcon, headerTitle,
          headerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
