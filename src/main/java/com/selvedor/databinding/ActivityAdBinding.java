/*
 * Gives typed access to the ad screen's layout: its coordinator root, the fragment container and
 * the toolbar. inflate builds the layout and hands it to bind, which finds each child and either
 * returns the binding or throws naming the first missing child.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

/**
 * View references for R.layout.activity_ad.
 */
public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView adPromotionFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FragmentContainerView adPromotionFragment, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.adPromotionFragment = adPromotionFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; with attachToParent true, parent must not be null.
    final View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup sets id and breaks out of this block to the throw below; reaching the
    // return means every view was found.
    missingId: {
      final FragmentContainerView adPromotionFragment = ViewBindings.findChildViewById(rootView, R.id.adPromotionFragment);
      if (adPromotionFragment == null) {
        id = R.id.adPromotionFragment;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityAdBinding((CoordinatorLayout) rootView, adPromotionFragment, toolbar);
    }
    // getResourceName turns the failed id into its full name, for instance
    // com.selvedor:id/toolbar, for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
