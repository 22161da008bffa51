/*
 * Wraps the match ranking layout, whose whole content is a single RankingListView root, in a
 * binding that has no child views to look up. Both inflate overloads end in bind, and bind only
 * checks and casts the view it is given. rankingCard and rootView always refer to the same view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.selvedor.components.ranking.RankingListView.RankingListView;

public final class FragmentMatchRankingBinding implements ViewBinding {
  @NonNull
  private final RankingListView rootView;

  @NonNull
  public final RankingListView rankingCard;

  private FragmentMatchRankingBinding(@NonNull RankingListView rootView,
      @NonNull RankingListView rankingCard) {
    this.rootView = rootView;
    this.rankingCard = rankingCard;
  }

  @Override
  @NonNull
  public RankingListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchRankingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields; here it fails at once with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the ranking view, so a root of any other type throws ClassCastException
    // here.
    RankingListView rankingCard = (RankingListView) rootView;

    return new FragmentMatchRankingBinding((RankingListView) rootView, rankingCard);
  }
}
