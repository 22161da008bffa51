/*
 * Binds the match feed layout to typed fields; the layout's root is a page-status view that wraps
 * one recycler list. Both inflate overloads end in bind, and bind can also be called on a view
 * that was already inflated. The root is stored twice, once as rootView and once as feedStatus.
 * The list is the only child that must be found, and if it is absent bind throws instead of
 * returning a partial binding.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class FragmentMatchFeedBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final PageStatusView feedStatus;

  @NonNull
  public final RecyclerView matchFeed;

  private FragmentMatchFeedBinding(@NonNull PageStatusView rootView,
      @NonNull PageStatusView feedStatus, @NonNull RecyclerView matchFeed) {
    this.rootView = rootView;
    this.feedStatus = feedStatus;
    this.matchFeed = matchFeed;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params, and the call
    // returns the layout root that bind needs; attaching with true would return the parent
    // instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_match_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchFeedBinding bind(@NonNull View rootView) {
    // The root itself is the status view, so it is cast rather than searched for; a root of any
    // other type throws ClassCastException before the list lookup runs.
    PageStatusView feedStatus = (PageStatusView) rootView;

    String missingId;
    missingId: {
      RecyclerView matchFeed = ViewBindings.findChildViewById(rootView, R.id.matchFeed);
      if (matchFeed == null) {
        missingId = rootView.getResources().getResourceName(R.id.matchFeed);
        break missingId;
      }

      return new FragmentMatchFeedBinding((PageStatusView) rootView, feedStatus, matchFeed);
    }
    // The message holds the full resource name, e.g. "com.selvedor:id/matchFeed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
