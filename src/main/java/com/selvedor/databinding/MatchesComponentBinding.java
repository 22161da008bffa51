/*
 * Holds the views of the matches_component layout, whose root FrameLayout is also exposed as
 * matchesWrapper. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up the recycler view, the swipe-refresh layout and the status view by id. It stops at the first
 * one it cannot find and throws a NullPointerException that names that view's resource id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.common.SelvedorSwipeRefreshLayout;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class MatchesComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView matchesRecyclerView;

  @NonNull
  public final SelvedorSwipeRefreshLayout matchesSwipeRefresh;

  @NonNull
  public final FrameLayout matchesWrapper;

  @NonNull
  public final PageStatusView status;

  private MatchesComponentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView matchesRecyclerView,
      @NonNull SelvedorSwipeRefreshLayout matchesSwipeRefresh,
      @NonNull FrameLayout matchesWrapper, @NonNull PageStatusView status) {
    this.rootView = rootView;
    this.matchesRecyclerView = matchesRecyclerView;
    this.matchesSwipeRefresh = matchesSwipeRefresh;
    this.matchesWrapper = matchesWrapper;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root instead of the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.matches_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id just before searching, so a break leaves id naming the view that was
    // missing and the code after the block reports it.
    missingId: {
      id = R.id.matches_recyclerView;
      // findChildViewById searches below the root, so it can only find these child views and never
      // the root itself.
      RecyclerView matchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.matches_swipeRefresh;
      SelvedorSwipeRefreshLayout matchesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (matchesSwipeRefresh == null) {
        break missingId;
      }

      // The wrapper is the root itself, so it needs no lookup; a root that is not a FrameLayout
      // fails this cast with a ClassCastException.
      FrameLayout matchesWrapper = (FrameLayout) rootView;

      id = R.id.status;
      PageStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new MatchesComponentBinding((FrameLayout) rootView, matchesRecyclerView,
          matchesSwipeRefresh, matchesWrapper, status);
    }
    // Turns the numeric id into its resource name so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
