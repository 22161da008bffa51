/*
 * Binds the team rating layout: a FrameLayout root with a competition TextView, a LinearLayout and
 * a RankingListView. inflate loads the layout, attaches it only when asked, and hands the root to
 * bind. bind looks the three views up by ID and fails fast with the name of the first one missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.ranking.RankingListView.RankingListView;

public final class FragmentTeamRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView competitionTxt;

  @NonNull
  public final LinearLayout competitionTxtWrapper;

  @NonNull
  public final RankingListView rankingComponent;

  private FragmentTeamRatingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView competitionTxt, @NonNull LinearLayout competitionTxtWrapper,
      @NonNull RankingListView rankingComponent) {
    this.rootView = rootView;
    this.competitionTxt = competitionTxt;
    this.competitionTxtWrapper = competitionTxtWrapper;
    this.rankingComponent = rankingComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates creating the root from attaching it.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order competitionTxt, competitionTxtWrapper, ranking_component. The first
    // null breaks out with id still set to that entry, and later entries are skipped.
    missingId: {
      id = R.id.competitionTxt;
      TextView competitionTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionTxt == null) {
        break missingId;
      }

      id = R.id.competitionTxtWrapper;
      LinearLayout competitionTxtWrapper = ViewBindings.findChildViewById(rootView, id);
      if (competitionTxtWrapper == null) {
        break missingId;
      }

      id = R.id.ranking_component;
      RankingListView rankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (rankingComponent == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast with ClassCastException.
      return new FragmentTeamRatingBinding((FrameLayout) rootView, competitionTxt,
          competitionTxtWrapper, rankingComponent);
    }
    // getResourceName turns the remembered ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
