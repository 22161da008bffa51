/*
 * Holds typed references to the follow screen: a pager, a title text, a toolbar and a nested
 * binding for a search field, under a coordinator root. The inflate overloads build the tree and
 * hand it to bind, which can also wrap a tree that already exists. bind looks up each child in a
 * fixed order and wraps the search field's view in its own binding before the toolbar check. If a
 * child is missing, it throws naming that id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvedor.R;

/**
 * View references for R.layout.activity_follow.
 */
public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager followPager;

  @NonNull
  public final TextView followToolbarTitle;

  /**
   * A nested binding rather than a view: bind finds the view with id searchField and wraps it with
   * TemplateMenuSearchEdittextBinding.bind.
   */
  @NonNull
  public final TemplateMenuSearchEdittextBinding searchField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes through bind once all four references are in hand.
   */
  private ActivityFollowBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ViewPager followPager, @NonNull final TextView followToolbarTitle,
      @NonNull final TemplateMenuSearchEdittextBinding searchField,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.followPager = followPager;
    this.followToolbarTitle = followToolbarTitle;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true, addView does it, and a null
    // parent then throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If followPager is missing, the search stops here and later children are not checked.
      final ViewPager followPager = ViewBindings.findChildViewById(rootView, R.id.followPager);
      if (followPager == null) {
        id = R.id.followPager;
        break missingId;
      }
      final TextView followToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.followToolbarTitle);
      if (followToolbarTitle == null) {
        id = R.id.followToolbarTitle;
        break missingId;
      }
      // Held as a plain View, because only the nested binding needs its concrete type.
      final View searchField = ViewBindings.findChildViewById(rootView, R.id.searchField);
      if (searchField == null) {
        id = R.id.searchField;
        break missingId;
      }
      // Runs before the toolbar check, so whatever this nested bind does, including any exception
      // it raises, happens before a missing toolbar can be reported.
      final TemplateMenuSearchEdittextBinding binding_searchField = TemplateMenuSearchEdittextBinding.bind(searchField);
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The root is cast only after every lookup, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new ActivityFollowBinding((CoordinatorLayout) rootView, followPager,
          followToolbarTitle, binding_searchField, toolbar);
    }
    // The id saved at the failing check is resolved to its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
