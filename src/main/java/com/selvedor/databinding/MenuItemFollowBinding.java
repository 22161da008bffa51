/*
 * Holds the views of the menu_item_follow layout: a root FrameLayout and a single follow button
 * image view. inflate inflates the layout detached and passes the root to bind. bind finds the
 * button by id and throws a NullPointerException naming that id if it is missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class MenuItemFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView followButton;

  private MenuItemFollowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView followButton) {
    this.rootView = rootView;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the root; the parent is only used when attachToParent is true
    // and must then be non-null.
    View root = inflater.inflate(R.layout.menu_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemFollowBinding bind(@NonNull View rootView) {
    // The button is searched below the root, so it must be a descendant of the root and not the
    // root view itself.
    AppCompatImageView followButton = ViewBindings.findChildViewById(rootView, R.id.followButton);
    if (followButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.followButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new MenuItemFollowBinding((FrameLayout) rootView, followButton);
  }
}
