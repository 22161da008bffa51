/*
 * Holds typed references to the competition layout: a pager, its tab strip, a toolbar with icon
 * and title, and the coordinator root. An inflate overload creates the tree and passes it to bind,
 * and bind can also wrap a tree that already exists. Five children are looked up under the root in
 * a fixed order. The sixth reference, coordinatorLayout, is the root itself, so it and getRoot()
 * return one object.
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
 * View references for R.layout.activity_competition.
 */
public final class ActivityCompetitionBinding implements ViewBinding {
  /**
   * Same object as the public coordinatorLayout field; both come from the root view given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager competitionPager;

  @NonNull
  public final FontTabLayout competitionTabs;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never be the id named in the
   * missing-view message.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances only come from bind once every reference has been found.
   */
  private ActivityCompetitionBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ViewPager competitionPager, @NonNull final FontTabLayout competitionTabs,
      @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final Toolbar toolbar,
      @NonNull final AppCompatImageView toolbarIcon, @NonNull final TextView toolbarTitle) {
    this.rootView = rootView;
    this.competitionPager = competitionPager;
    this.competitionTabs = competitionTabs;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrowed to CoordinatorLayout; it returns the same reference as coordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is never done by the inflater; with attachToParent true, addView needs a non-null
    // parent or it throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If competitionPager is missing, the method stops here, and no later view is checked or
      // reported, even one that is also missing.
      final ViewPager competitionPager = ViewBindings.findChildViewById(rootView, R.id.competitionPager);
      if (competitionPager == null) {
        id = R.id.competitionPager;
        break missingId;
      }
      final FontTabLayout competitionTabs = ViewBindings.findChildViewById(rootView, R.id.competitionTabs);
      if (competitionTabs == null) {
        id = R.id.competitionTabs;
        break missingId;
      }
      // This cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here: after a missing pager or tab strip would have been reported, but
      // before any toolbar lookup runs.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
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
      // The root is cast again for the private field; it is the same reference as
      // coordinatorLayout.
      return new ActivityCompetitionBinding((CoordinatorLayout) rootView, competitionPager,
          competitionTabs, coordinatorLayout, toolbar, toolbarIcon, toolbarTitle);
    }
    // The id saved at the failing check becomes a resource name such as package:id/name in the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
