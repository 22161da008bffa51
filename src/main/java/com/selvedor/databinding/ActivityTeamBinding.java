/*
 * Gives typed access to the team screen: an app bar, a ViewPager, a FontTabLayout and toolbar
 * parts inside a CoordinatorLayout root. inflate turns R.layout.activity_team into a view tree and
 * passes its root to bind. bind searches below the root for six views and builds the holder in one
 * step. The coordinatorLayout field and getRoot() return the same root object. bind fails on the
 * first absent view in lookup order and never returns a partial binding.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvedor.R;
import com.selvedor.common.Utils.FontTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTeamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager teamPager;

  @NonNull
  public final FontTabLayout teamTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityTeamBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appbar, @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final ViewPager teamPager, @NonNull final FontTabLayout teamTabs,
      @NonNull final Toolbar toolbar, @NonNull final AppCompatImageView toolbarIcon,
      @NonNull final TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.teamPager = teamPager;
    this.teamTabs = teamTabs;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned; passing parent still gives
    // it layout params from that parent.
    final View root = inflater.inflate(R.layout.activity_team, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Looked up first, so a layout that lacks both appbar and teamTabs reports appbar.
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // a lookup; it is cast instead and needs no null check. A root of another type throws
      // ClassCastException here, but only after appbar has been found.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      final ViewPager teamPager = ViewBindings.findChildViewById(rootView, R.id.teamPager);
      if (teamPager == null) {
        id = R.id.teamPager;
        break missingId;
      }
      final FontTabLayout teamTabs = ViewBindings.findChildViewById(rootView, R.id.teamTabs);
      if (teamTabs == null) {
        id = R.id.teamTabs;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      final AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.toolbarIcon);
      if (toolbarIcon == null) {
        id = R.id.toolbarIcon;
        break missingId;
      }
      final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }
      // rootView is cast again for the rootView field; both casts give the same object, so
      // coordinatorLayout and getRoot() are identical.
      return new ActivityTeamBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          teamPager, teamTabs, toolbar, toolbarIcon, toolbarTitle);
    }
    // getResourceName yields the full name, for example com.selvedor:id/teamTabs.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
