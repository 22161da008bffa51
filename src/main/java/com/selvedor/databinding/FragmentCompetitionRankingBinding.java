/*
 * Gives typed access to the fragment_competition_ranking layout: a FrameLayout root and its
 * RankingListView child, found by the ranking_component ID. inflate builds the tree, optionally
 * adds it to a parent, and passes it to bind. bind throws NullPointerException naming the ID if
 * the child is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.ranking.RankingListView.RankingListView;

public final class FragmentCompetitionRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RankingListView rankingComponent;

  private FragmentCompetitionRankingBinding(@NonNull FrameLayout rootView,
      @NonNull RankingListView rankingComponent) {
    this.rootView = rootView;
    this.rankingComponent = rankingComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the only attachment is the addView call below.
    View root = inflater.inflate(R.layout.fragment_competition_ranking, parent, false);
    // parent has to be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionRankingBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break here always reports R.id.ranking_component.
    missingId: {
      id = R.id.ranking_component;
      RankingListView rankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (rankingComponent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentCompetitionRankingBinding((FrameLayout) rootView, rankingComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
