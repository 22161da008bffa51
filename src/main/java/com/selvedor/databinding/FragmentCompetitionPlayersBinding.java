/*
 * Binds the fragment_competition_players layout, a LinearLayout root holding a Spinner and a
 * PlayersView, into one object with a typed field per view. inflate creates the tree and delegates
 * to bind. bind finds both children by ID, Spinner first, and constructs the binding only if both
 * exist. A missing child makes bind throw NullPointerException naming that view's resource.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import ui.views.PlayersView;

public final class FragmentCompetitionPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner playersSpinner;

  @NonNull
  public final PlayersView playersView;

  private FragmentCompetitionPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner playersSpinner, @NonNull PlayersView playersView) {
    this.rootView = rootView;
    this.playersSpinner = playersSpinner;
    this.playersView = playersView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here leaves attachment to the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_competition_players, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionPlayersBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup, so after a break it names the child that was missing. If
    // both children are absent, the Spinner's ID is reported because its lookup runs first.
    missingId: {
      id = R.id.playersSpinner;
      Spinner playersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playersSpinner == null) {
        break missingId;
      }

      id = R.id.playersView;
      PlayersView playersView = ViewBindings.findChildViewById(rootView, id);
      if (playersView == null) {
        break missingId;
      }

      // The root cast requires fragment_competition_players to keep a LinearLayout root.
      return new FragmentCompetitionPlayersBinding((LinearLayout) rootView, playersSpinner,
          playersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
