/*
 * Holds typed references into the tag screen layout: a CoordinatorLayout root that contains a
 * FrameLayout and a Toolbar. inflate parses R.layout.activity_tag, attaches the result if asked,
 * and hands it to bind. bind is also the entry point for a view that is already inflated. bind
 * either returns a binding with every field set or throws, so no partly filled instance is ever
 * built.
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

import com.selvedor.R;

public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentParentViewGroup;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTagBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FrameLayout fragmentParentViewGroup, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentParentViewGroup = fragmentParentViewGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root instead of parent, and
    // parent still supplies its layout params.
    final View root = inflater.inflate(R.layout.activity_tag, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block has two exits: a return on success, or a break with id set, which skips
    // ahead to the throw below. Lookups run in field order, so if both children are absent the
    // error names fragmentParentViewGroup and not toolbar.
    missingId: {
      final FrameLayout fragmentParentViewGroup = ViewBindings.findChildViewById(rootView, R.id.fragmentParentViewGroup);
      if (fragmentParentViewGroup == null) {
        id = R.id.fragmentParentViewGroup;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The root cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children have been found.
      return new ActivityTagBinding((CoordinatorLayout) rootView, fragmentParentViewGroup, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
