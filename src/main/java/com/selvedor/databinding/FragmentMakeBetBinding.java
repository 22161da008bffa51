/*
 * Gives typed access to the fragment_make_bet layout, whose root is a PageStatusView holding a
 * title TextView, a NakedMatchBettingView and a LinearLayout wrapper. inflate creates the tree and
 * calls bind. bind finds the three children by ID in that order and throws NullPointerException
 * naming the first missing one. statusPage is not looked up: it is the root cast to
 * PageStatusView, so statusPage and getRoot return the same object.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import sakout.mehdi.pagestatus.library.PageStatusView;

import ui.views.match_views.matchBettingView.NakedMatchBettingView;

public final class FragmentMakeBetBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final TextView bettingTitle;

  @NonNull
  public final NakedMatchBettingView bettingView;

  @NonNull
  public final LinearLayout bettingWrapper;

  @NonNull
  public final PageStatusView statusPage;

  private FragmentMakeBetBinding(@NonNull PageStatusView rootView, @NonNull TextView bettingTitle,
      @NonNull NakedMatchBettingView bettingView, @NonNull LinearLayout bettingWrapper,
      @NonNull PageStatusView statusPage) {
    this.rootView = rootView;
    this.bettingTitle = bettingTitle;
    this.bettingView = bettingView;
    this.bettingWrapper = bettingWrapper;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is attached at most once, by addView below.
    View root = inflater.inflate(R.layout.fragment_make_bet, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeBetBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. For example, with
    // betting_view absent, the message names betting_view even if betting_wrapper is missing too.
    missingId: {
      id = R.id.betting_title;
      TextView bettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bettingTitle == null) {
        break missingId;
      }

      id = R.id.betting_view;
      NakedMatchBettingView bettingView = ViewBindings.findChildViewById(rootView, id);
      if (bettingView == null) {
        break missingId;
      }

      id = R.id.betting_wrapper;
      LinearLayout bettingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bettingWrapper == null) {
        break missingId;
      }

      // The root itself serves as statusPage, so no lookup is needed. This cast fails with
      // ClassCastException if the root is another type.
      PageStatusView statusPage = (PageStatusView) rootView;

      // Reached only when all three lookups succeeded.
      return new FragmentMakeBetBinding((PageStatusView) rootView, bettingTitle, bettingView,
          bettingWrapper, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
