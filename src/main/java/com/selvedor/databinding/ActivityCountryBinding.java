/*
 * Holds typed references to the country layout: a pager, its tab strip, and a toolbar with icon
 * and title under a coordinator root. The inflate overloads create the view tree and always finish
 * in bind, which can also wrap a tree that already exists. bind looks up the five children in a
 * fixed order and returns an instance only when all are present. Otherwise it throws, naming the
 * first missing id.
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

/**
 * View references for R.layout.activity_country.
 */
public final class ActivityCountryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager countryPager;

  @NonNull
  public final FontTabLayout countryTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so each instance comes from bind with all five child references already checked for
   * null.
   */
  private ActivityCountryBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ViewPager countryPager, @NonNull final FontTabLayout countryTabs,
      @NonNull final Toolbar toolbar, @NonNull final AppCompatImageView toolbarIcon,
      @NonNull final TextView toolbarTitle) {
    this.rootView = rootView;
    this.countryPager = countryPager;
    this.countryTabs = countryTabs;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root as CoordinatorLayout rather than View, so coordinator-specific calls need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told never to attach; with attachToParent true, addView attaches the root,
    // which needs a non-null parent or throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are listed, and each failing check stops the search;
      // for example, a missing countryTabs hides a missing toolbar from the message.
      final ViewPager countryPager = ViewBindings.findChildViewById(rootView, R.id.countryPager);
      if (countryPager == null) {
        id = R.id.countryPager;
        break missingId;
      }
      final FontTabLayout countryTabs = ViewBindings.findChildViewById(rootView, R.id.countryTabs);
      if (countryTabs == null) {
        id = R.id.countryTabs;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The id toolbarIcon is typed as AppCompatImageView in this layout; the view found under
      // that id must have that type for the assignment to hold.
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
      // The root is cast only after every lookup passes, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ActivityCountryBinding((CoordinatorLayout) rootView, countryPager, countryTabs,
          toolbar, toolbarIcon, toolbarTitle);
    }
    // Runs only after a break out of the labelled block, with id set to the child that was not
    // found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
