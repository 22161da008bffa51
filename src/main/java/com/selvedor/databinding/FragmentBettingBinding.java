/*
 * Wraps the fragment_betting layout, whose root view is itself a BettingMatchesListView, so the
 * root and bettingMatchesView are the same object. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.selvedor.components.matches.bettingMatchesListing.BettingMatchesListView;

public final class FragmentBettingBinding implements ViewBinding {
  @NonNull
  private final BettingMatchesListView rootView;

  @NonNull
  public final BettingMatchesListView bettingMatchesView;

  private FragmentBettingBinding(@NonNull BettingMatchesListView rootView,
      @NonNull BettingMatchesListView bettingMatchesView) {
    this.rootView = rootView;
    this.bettingMatchesView = bettingMatchesView;
  }

  @Override
  @NonNull
  public BettingMatchesListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens at most once, below. Passing parent
    // still lets the root get its layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_betting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a message naming the parameter, instead of letting it fail
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; if the layout's root is any other view type, this throws
    // ClassCastException.
    BettingMatchesListView bettingMatchesView = (BettingMatchesListView) rootView;

    return new FragmentBettingBinding((BettingMatchesListView) rootView, bettingMatchesView);
  }
}
