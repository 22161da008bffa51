/*
 * Holds typed references to the profile layout: a pager, a TabLayout and a toolbar. The inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree that already
 * exists. bind checks the three children in order and throws naming the first one missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvedor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View references for R.layout.activity_profile. The root must be a CoordinatorLayout.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager profilePager;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind with all three children present.
   */
  private ActivityProfileBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ViewPager profilePager, @NonNull final TabLayout profileTabs,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.profilePager = profilePager;
    this.profileTabs = profileTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does, which needs a non-null
    // parent or throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If profilePager and toolbar are both missing, the message names profilePager, because it
      // is checked first.
      final ViewPager profilePager = ViewBindings.findChildViewById(rootView, R.id.profilePager);
      if (profilePager == null) {
        id = R.id.profilePager;
        break missingId;
      }
      final TabLayout profileTabs = ViewBindings.findChildViewById(rootView, R.id.profileTabs);
      if (profileTabs == null) {
        id = R.id.profileTabs;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The cast that the class comment's rule rests on happens here, after all lookups, so a root
      // of another type throws ClassCastException, not the missing-view message.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, profilePager, profileTabs,
          toolbar);
    }
    // Turns the id from the failing check into a resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
