/*
 * Holds typed references to the login layout: a frame that hosts fragments and a toolbar, under a
 * coordinator root. The inflate overloads create the tree and pass it to bind, and bind also
 * accepts a tree that already exists. bind checks the frame first and then the toolbar, and throws
 * naming the first one missing.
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

/**
 * View references for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentParentViewGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind with both children found.
   */
  private ActivityLoginBinding(@NonNull final CoordinatorLayout rootView,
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
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done by addView, never by the inflater; with attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both children are absent, the message names fragmentParentViewGroup because it is
      // checked first.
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
      // Casting the root last means a root of another type throws ClassCastException after both
      // lookups succeed.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, fragmentParentViewGroup,
          toolbar);
    }
    // Reached only through a break, with id set to the child that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
