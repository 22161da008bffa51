/*
 * Wraps the matches layout, whose whole content is a single MatchesListView root, in a binding
 * with no child lookups. Both inflate overloads end in bind, which only null-checks and casts the
 * given view. rootView and matchesView always refer to the same object.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.selvedor.components.matches.matchesListing.MatchesListView;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final MatchesListView rootView;

  @NonNull
  public final MatchesListView matchesView;

  private FragmentMatchesBinding(@NonNull MatchesListView rootView,
      @NonNull MatchesListView matchesView) {
    this.rootView = rootView;
    this.matchesView = matchesView;
  }

  @Override
  @NonNull
  public MatchesListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this check stops it early with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MatchesListView throws ClassCastException here.
    MatchesListView matchesView = (MatchesListView) rootView;

    return new FragmentMatchesBinding((MatchesListView) rootView, matchesView);
  }
}
