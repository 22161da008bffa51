/*
 * Binds the played-status match overview layout to five typed card fields under a LinearLayout
 * root: ads, details, referees, scorers and summary. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind resolves every card by id in
 * declaration order and builds the instance only when each lookup succeeds. A single absent card
 * makes the whole bind throw, so no partly filled binding is ever returned. The card ids are
 * shared with the other overview layouts. The tvs card is replaced here by scorer and summary
 * cards.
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

import ui.views.match_views.AdsCardView;
import ui.views.match_views.MatchDetailsView;
import ui.views.match_views.MatchRefereesView;
import ui.views.match_views.MatchScorersView;
import ui.views.match_views.MatchSummaryView;

public final class TemplateMatchOverviewStatusPlayedBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsCardView adsCard;

  @NonNull
  public final MatchDetailsView detailsCard;

  @NonNull
  public final MatchRefereesView refereesCard;

  @NonNull
  public final MatchScorersView scorersCard;

  @NonNull
  public final MatchSummaryView summaryCard;

  /**
   * Private, so instances only come from bind. bind has already checked every argument for null.
   */
  private TemplateMatchOverviewStatusPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull AdsCardView adsCard, @NonNull MatchDetailsView detailsCard,
      @NonNull MatchRefereesView refereesCard, @NonNull MatchScorersView scorersCard,
      @NonNull MatchSummaryView summaryCard) {
    this.rootView = rootView;
    this.adsCard = adsCard;
    this.detailsCard = detailsCard;
    this.refereesCard = refereesCard;
    this.scorersCard = scorersCard;
    this.summaryCard = summaryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The result is a detached root that
    // the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The attach flag passed here is false,
    // and the real attach is done by addView when the caller asks for it.
    View root = inflater.inflate(R.layout.template_match_overview_status_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.adsCard;
      AdsCardView adsCard = ViewBindings.findChildViewById(rootView, id);
      if (adsCard == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      MatchDetailsView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.refereesCard;
      MatchRefereesView refereesCard = ViewBindings.findChildViewById(rootView, id);
      if (refereesCard == null) {
        break missingId;
      }

      // The played layout has a scorers card. A layout without it fails here even if the first
      // three cards were found.
      id = R.id.scorersCard;
      MatchScorersView scorersCard = ViewBindings.findChildViewById(rootView, id);
      if (scorersCard == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      MatchSummaryView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups pass.
      return new TemplateMatchOverviewStatusPlayedBinding((LinearLayout) rootView, adsCard,
          detailsCard, refereesCard, scorersCard, summaryCard);
    }
    // Turns the int id of the first failed lookup into its resource name. For example, a missing
    // summaryCard is reported only after the four earlier cards were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
