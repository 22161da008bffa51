/*
 * Binds the news screen layout to typed fields: a coordinator root that holds an extended floating
 * button, a swipe-refresh container and a recycler feed. Both inflate overloads end in bind. bind
 * looks up the three children by id in field order and throws on the first one that is missing.
 * The root is stored twice, as rootView and as newsFeedCoordinatorLayout.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.common.SelvedorSwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton availableContentButton;

  @NonNull
  public final CoordinatorLayout newsFeedCoordinatorLayout;

  @NonNull
  public final RecyclerView newsFeedRecyclerView;

  @NonNull
  public final SelvedorSwipeRefreshLayout swipeRefresh;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton availableContentButton,
      @NonNull CoordinatorLayout newsFeedCoordinatorLayout,
      @NonNull RecyclerView newsFeedRecyclerView,
      @NonNull SelvedorSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableContentButton = availableContentButton;
    this.newsFeedCoordinatorLayout = newsFeedCoordinatorLayout;
    this.newsFeedRecyclerView = newsFeedRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching supplies layout params and returns the coordinator root
    // itself; the attach, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if the button and the list are both missing the message names the
      // button.
      id = R.id.availableContentButton;
      ExtendedFloatingActionButton availableContentButton = ViewBindings.findChildViewById(rootView, id);
      if (availableContentButton == null) {
        break missingId;
      }

      // The coordinator is the root, so it is cast rather than found by id; a root of another type
      // throws ClassCastException before the remaining lookups.
      CoordinatorLayout newsFeedCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.newsFeedRecyclerView;
      RecyclerView newsFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SelvedorSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root fills both rootView and
      // newsFeedCoordinatorLayout.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, availableContentButton,
          newsFeedCoordinatorLayout, newsFeedRecyclerView, swipeRefresh);
    }
    // Reached only through a break, with id holding the lookup that failed; a missing swipe
    // container, for example, gives "com.selvedor:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
