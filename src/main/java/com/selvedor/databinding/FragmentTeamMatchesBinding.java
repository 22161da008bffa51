/*
 * Binds the team matches layout, whose LinearLayout root holds one MatchesListView. inflate loads
 * the layout and passes its root to bind. bind finds the list by ID and returns the binding, or
 * throws if that view is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.matches.matchesListing.MatchesListView;

public final class FragmentTeamMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MatchesListView matchesComponent;

  private FragmentTeamMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull MatchesListView matchesComponent) {
    this.rootView = rootView;
    this.matchesComponent = matchesComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching stays optional. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here means matches_component was not found under the
    // root.
    missingId: {
      id = R.id.matches_component;
      MatchesListView matchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (matchesComponent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentTeamMatchesBinding((LinearLayout) rootView, matchesComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
