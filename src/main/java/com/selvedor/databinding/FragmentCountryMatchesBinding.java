/*
 * Provides typed fields for the fragment_country_matches layout: a ConstraintLayout root, a
 * TextView with ID competitionTxt and a MatchesListView with ID matches_component. inflate creates
 * the tree and hands it to bind. bind looks up the TextView first and then the list view,
 * returning a binding only when both are found. Otherwise it throws NullPointerException naming
 * the first ID that was missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.matches.matchesListing.MatchesListView;

public final class FragmentCountryMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competitionTxt;

  @NonNull
  public final MatchesListView matchesComponent;

  private FragmentCountryMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competitionTxt, @NonNull MatchesListView matchesComponent) {
    this.rootView = rootView;
    this.competitionTxt = competitionTxt;
    this.matchesComponent = matchesComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps addView below as the single place where the root is attached.
    View root = inflater.inflate(R.layout.fragment_country_matches, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryMatchesBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so that after a break it still identifies the missing view. For
    // example, if matches_component is absent, the message names it.
    missingId: {
      id = R.id.competitionTxt;
      TextView competitionTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionTxt == null) {
        break missingId;
      }

      id = R.id.matches_component;
      MatchesListView matchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (matchesComponent == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new FragmentCountryMatchesBinding((ConstraintLayout) rootView, competitionTxt,
          matchesComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
