/*
 * Holds typed references to the match screen: an app bar, a pager with its tab strip, a
 * swipe-refresh container, two frame wrappers, a toolbar and a nested logo binding, under a
 * coordinator root. The inflate overloads build the tree and then call bind, which can also wrap a
 * tree that already exists. bind runs eight lookups in a fixed order and wraps the toolbarIcon
 * view in its binding as soon as it is found. If any lookup fails, bind throws naming that id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.selvedor.common.SelvedorSwipeRefreshLayout;
import com.selvedor.common.Utils.FontTabLayout;

/**
 * View references for R.layout.activity_match.
 */
public final class ActivityMatchBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager matchPager;

  @NonNull
  public final SelvedorSwipeRefreshLayout matchSwipeRefresh;

  @NonNull
  public final FontTabLayout matchTabs;

  /**
   * One of two FrameLayout fields; they come from different ids, matchViewWrapper and
   * toolbarMatchViewWrapper, and are checked separately.
   */
  @NonNull
  public final FrameLayout matchViewWrapper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Here toolbarIcon is a nested ToolbarSelvedorLogoBinding, whereas the competition and country
   * bindings type the same id name as AppCompatImageView; each layout decides what the id holds.
   */
  @NonNull
  public final ToolbarSelvedorLogoBinding toolbarIcon;

  @NonNull
  public final FrameLayout toolbarMatchViewWrapper;

  /**
   * Private, so each instance comes from bind after all eight lookups succeed.
   */
  private ActivityMatchBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appbar, @NonNull final ViewPager matchPager,
      @NonNull final SelvedorSwipeRefreshLayout matchSwipeRefresh,
      @NonNull final FontTabLayout matchTabs, @NonNull final FrameLayout matchViewWrapper,
      @NonNull final Toolbar toolbar, @NonNull final ToolbarSelvedorLogoBinding toolbarIcon,
      @NonNull final FrameLayout toolbarMatchViewWrapper) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.matchPager = matchPager;
    this.matchSwipeRefresh = matchSwipeRefresh;
    this.matchTabs = matchTabs;
    this.matchViewWrapper = matchViewWrapper;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarMatchViewWrapper = toolbarMatchViewWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrowed from View so coordinator calls need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView attaches the root, and a null
    // parent then throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first of eight checks; each one stops the search when it fails, so only the earliest
      // missing child, in this order, is ever reported.
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      final ViewPager matchPager = ViewBindings.findChildViewById(rootView, R.id.matchPager);
      if (matchPager == null) {
        id = R.id.matchPager;
        break missingId;
      }
      final SelvedorSwipeRefreshLayout matchSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.matchSwipeRefresh);
      if (matchSwipeRefresh == null) {
        id = R.id.matchSwipeRefresh;
        break missingId;
      }
      final FontTabLayout matchTabs = ViewBindings.findChildViewById(rootView, R.id.matchTabs);
      if (matchTabs == null) {
        id = R.id.matchTabs;
        break missingId;
      }
      final FrameLayout matchViewWrapper = ViewBindings.findChildViewById(rootView, R.id.matchViewWrapper);
      if (matchViewWrapper == null) {
        id = R.id.matchViewWrapper;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Found as a plain View; only the nested binding built next depends on its concrete type.
      final View toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.toolbarIcon);
      if (toolbarIcon == null) {
        id = R.id.toolbarIcon;
        break missingId;
      }
      // Runs before the toolbarMatchViewWrapper check, so any exception from this nested bind
      // comes before a missing wrapper can be reported.
      final ToolbarSelvedorLogoBinding binding_toolbarIcon = ToolbarSelvedorLogoBinding.bind(toolbarIcon);
      final FrameLayout toolbarMatchViewWrapper = ViewBindings.findChildViewById(rootView, R.id.toolbarMatchViewWrapper);
      if (toolbarMatchViewWrapper == null) {
        id = R.id.toolbarMatchViewWrapper;
        break missingId;
      }
      // Casting the root last means a root that is not a CoordinatorLayout throws
      // ClassCastException only after all eight lookups pass.
      return new ActivityMatchBinding((CoordinatorLayout) rootView, appbar, matchPager,
          matchSwipeRefresh, matchTabs, matchViewWrapper, toolbar, binding_toolbarIcon,
          toolbarMatchViewWrapper);
    }
    // Reached only by a break, with id set to the lookup that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
