/*
 * Holds typed references to a trophy item: a logo image inside two FrameLayouts, and text views
 * for title, seasons and a count, under a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up the six required children in a fixed order. The first absent child stops the
 * search and is reported by resource name. Otherwise the private constructor stores all six
 * together with the root.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateTeamTrophyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoSubWrapper;

  @NonNull
  public final FrameLayout logoWrapper;

  @NonNull
  public final TextView seasons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trophiesCount;

  private TemplateTeamTrophyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull FrameLayout logoSubWrapper, @NonNull FrameLayout logoWrapper,
      @NonNull TextView seasons, @NonNull TextView title, @NonNull TextView trophiesCount) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoSubWrapper = logoSubWrapper;
    this.logoWrapper = logoWrapper;
    this.seasons = seasons;
    this.title = title;
    this.trophiesCount = trophiesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the trophy layout itself. A parent only supplies
    // layout params, and the addView below attaches when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.template_team_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamTrophyBinding bind(@NonNull View rootView) {
    int id;
    // The snake_case IDs such as logo_sub_wrapper feed the camelCase fields. id keeps the ID being
    // searched, so if logo_wrapper is absent the message names it and seasons, title and
    // trophies_count are never searched.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_sub_wrapper;
      FrameLayout logoSubWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logoSubWrapper == null) {
        break missingId;
      }

      id = R.id.logo_wrapper;
      FrameLayout logoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logoWrapper == null) {
        break missingId;
      }

      id = R.id.seasons;
      TextView seasons = ViewBindings.findChildViewById(rootView, id);
      if (seasons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trophies_count;
      TextView trophiesCount = ViewBindings.findChildViewById(rootView, id);
      if (trophiesCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new TemplateTeamTrophyBinding((RelativeLayout) rootView, logo, logoSubWrapper,
          logoWrapper, seasons, title, trophiesCount);
    }
    // Reached only after a break; the message carries the full package:type/name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
