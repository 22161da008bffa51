/*
 * Holds typed references to the search screen's root LinearLayout and its three required children:
 * a FrameLayout, a Toolbar and a SearchView. Both inflate overloads end in bind. bind looks the
 * children up by id under the given root and builds the instance only when all three are found;
 * otherwise it throws. The fields are final and set once in the private constructor, so callers
 * get instances only through inflate or bind.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

/**
 * View references for R.layout.activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentParentViewGroup;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  private ActivitySearchBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout fragmentParentViewGroup, @NonNull final Toolbar searchToolbar,
      @NonNull final SearchView searchView) {
    this.rootView = rootView;
    this.fragmentParentViewGroup = fragmentParentViewGroup;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is passed as false even when attaching, because inflate with attach true would return
    // the parent rather than the layout's root; the parent still supplies layout params. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    final View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final FrameLayout fragmentParentViewGroup = ViewBindings.findChildViewById(rootView, R.id.fragmentParentViewGroup);
      if (fragmentParentViewGroup == null) {
        id = R.id.fragmentParentViewGroup;
        break missingId;
      }
      final Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, R.id.searchToolbar);
      if (searchToolbar == null) {
        id = R.id.searchToolbar;
        break missingId;
      }
      final SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        id = R.id.searchView;
        break missingId;
      }
      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, fragmentParentViewGroup,
          searchToolbar, searchView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
