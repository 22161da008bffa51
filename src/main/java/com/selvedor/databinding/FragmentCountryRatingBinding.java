/*
 * Holds references to the three views under the FrameLayout root of the fragment_country_rating
 * layout: a LinearLayout, a RankingListView under ranking_component and a TextView under
 * ratingCompetitionTxt. Both inflate methods create the tree and call bind, which looks the
 * children up one by one in that order. The binding is built only when every lookup succeeds. The
 * first missing child stops the search, and bind throws NullPointerException with that child's
 * resource name.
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

public final class FragmentCountryRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RankingListView rankingComponent;

  @NonNull
  public final TextView ratingCompetitionTxt;

  private FragmentCountryRatingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RankingListView rankingComponent,
      @NonNull TextView ratingCompetitionTxt) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rankingComponent = rankingComponent;
    this.ratingCompetitionTxt = ratingCompetitionTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to addView below so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_country_rating, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryRatingBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Because id is reassigned just before each lookup, breaking out reports the view that failed.
    // If both ranking_component and ratingCompetitionTxt are absent, ranking_component is named
    // because its lookup comes first.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ranking_component;
      RankingListView rankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (rankingComponent == null) {
        break missingId;
      }

      id = R.id.ratingCompetitionTxt;
      TextView ratingCompetitionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingCompetitionTxt == null) {
        break missingId;
      }

      // All three children were found; the cast requires a FrameLayout root.
      return new FragmentCountryRatingBinding((FrameLayout) rootView, linearLayout,
          rankingComponent, ratingCompetitionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
