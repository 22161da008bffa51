/*
 * Binds the fragment_country_competitions layout, whose root view is a RecyclerView, so the root
 * and competitionsRecyclerView refer to the same object. No child lookup is needed: inflate
 * creates the view, and bind only checks it for null and casts it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class FragmentCountryCompetitionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView competitionsRecyclerView;

  private FragmentCountryCompetitionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView competitionsRecyclerView) {
    this.rootView = rootView;
    this.competitionsRecyclerView = competitionsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_country_competitions, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCompetitionsBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView; a different root type makes this cast throw
    // ClassCastException.
    RecyclerView competitionsRecyclerView = (RecyclerView) rootView;

    return new FragmentCountryCompetitionsBinding((RecyclerView) rootView,
        competitionsRecyclerView);
  }
}
