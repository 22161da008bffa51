/*
 * Binds the playing-status match overview layout, a LinearLayout root with five card views, to
 * typed final fields. Compared with the played binding, it swaps the summary card for a tvs card.
 * Compared with the fixture binding, it adds a scorers card. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the ads, details, referees, scorers and tvs
 * cards in that order. It returns a binding only if all five exist, and otherwise throws with the
 * name of the first id that was not found.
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
import ui.views.match_views.MatchTvsView;

public final class TemplateMatchOverviewStatusPlayingBinding implements ViewBinding {
  /**
   * The root view given to bind. getRoot returns this object, and the cards are searched beneath
   * it.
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
  public final MatchTvsView tvsCard;

  /**
   * Reachable only through bind, which passes non-null views found in the same tree.
   */
  private TemplateMatchOverviewStatusPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull AdsCardView adsCard, @NonNull MatchDetailsView detailsCard,
      @NonNull MatchRefereesView refereesCard, @NonNull MatchScorersView scorersCard,
      @NonNull MatchTvsView tvsCard) {
    this.rootView = rootView;
    this.adsCard = adsCard;
    this.detailsCard = detailsCard;
    this.refereesCard = refereesCard;
    this.scorersCard = scorersCard;
    this.tvsCard = tvsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The returned root has no
    // parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build matching layout params without
    // adding the view. The if below then adds it only when requested.
    View root = inflater.inflate(R.layout.template_match_overview_status_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchOverviewStatusPlayingBinding bind(@NonNull View rootView) {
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

      // The scorers card is checked before tvsCard. If both are missing, the exception names
      // scorersCard.
      id = R.id.scorersCard;
      MatchScorersView scorersCard = ViewBindings.findChildViewById(rootView, id);
      if (scorersCard == null) {
        break missingId;
      }

      id = R.id.tvsCard;
      MatchTvsView tvsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvsCard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new TemplateMatchOverviewStatusPlayingBinding((LinearLayout) rootView, adsCard,
          detailsCard, refereesCard, scorersCard, tvsCard);
    }
    // id is last set by the failed step. For example, with only tvsCard missing, every earlier
    // lookup succeeded and the message names tvsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
