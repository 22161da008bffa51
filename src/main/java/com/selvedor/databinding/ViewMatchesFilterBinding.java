/*
 * Wraps an inflated view_matches_filter layout whose root is itself a MatchesFiltersView. The
 * binding therefore exposes that single view twice, as getRoot() and as matchesFiltersView. The
 * inflate overloads create the view and hand it to bind, which does the cast.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.selvedor.components.matches.MatchesBarFilters.MatchesFiltersView;

public final class ViewMatchesFilterBinding implements ViewBinding {
  @NonNull
  private final MatchesFiltersView rootView;

  @NonNull
  public final MatchesFiltersView matchesFiltersView;

  private ViewMatchesFilterBinding(@NonNull MatchesFiltersView rootView,
      @NonNull MatchesFiltersView matchesFiltersView) {
    this.rootView = rootView;
    this.matchesFiltersView = matchesFiltersView;
  }

  @Override
  @NonNull
  public MatchesFiltersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_matches_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchesFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MatchesFiltersView fails here with a ClassCastException.
    MatchesFiltersView matchesFiltersView = (MatchesFiltersView) rootView;

    return new ViewMatchesFilterBinding((MatchesFiltersView) rootView, matchesFiltersView);
  }
}
