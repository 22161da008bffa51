/*
 * Binds the played-status match stats layout, a LinearLayout root with five card views, to typed
 * final fields. It holds the two fixture stats cards, head-to-head and last five matches, plus the
 * players stats, target shots and general stats cards. The inflate overloads create the layout and
 * pass the root to bind. bind checks all five ids in a fixed order. It returns a binding only when
 * every card is present, and otherwise throws with the resource name of the first id that was not
 * found.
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

import ui.views.match_views.MatchHeadToHeadView;
import ui.views.match_views.MatchResultsView;
import ui.views.match_views.MatchStatsView;
import ui.views.match_views.MatchTargetShots;
import ui.views.match_views.PlayersStatsView;

public final class TemplateMatchStatsStatusPlayedBinding implements ViewBinding {
  /**
   * The root that bind received, returned by getRoot. All five cards are looked up under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MatchHeadToHeadView headToHeadCard;

  @NonNull
  public final MatchResultsView last5MatchesCard;

  @NonNull
  public final PlayersStatsView playersStatsCard;

  /**
   * Typed as MatchTargetShots and found by R.id.shotsTarget.
   */
  @NonNull
  public final MatchTargetShots shotsTarget;

  @NonNull
  public final MatchStatsView statsCard;

  /**
   * Private, so bind is the only path. It passes cards that have all been checked for null.
   */
  private TemplateMatchStatsStatusPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull MatchHeadToHeadView headToHeadCard,
      @NonNull MatchResultsView last5MatchesCard,
      @NonNull PlayersStatsView playersStatsCard, @NonNull MatchTargetShots shotsTarget,
      @NonNull MatchStatsView statsCard) {
    this.rootView = rootView;
    this.headToHeadCard = headToHeadCard;
    this.last5MatchesCard = last5MatchesCard;
    this.playersStatsCard = playersStatsCard;
    this.shotsTarget = shotsTarget;
    this.statsCard = statsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller gets a detached root to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout params. Attaching happens once, in the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_stats_status_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.headToHeadCard;
      MatchHeadToHeadView headToHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadCard == null) {
        break missingId;
      }

      id = R.id.last5MatchesCard;
      MatchResultsView last5MatchesCard = ViewBindings.findChildViewById(rootView, id);
      if (last5MatchesCard == null) {
        break missingId;
      }

      // The first two lookups match the fixture stats layout. The players stats card and the later
      // ones are required only by this played layout.
      id = R.id.playersStatsCard;
      PlayersStatsView playersStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (playersStatsCard == null) {
        break missingId;
      }

      id = R.id.shotsTarget;
      MatchTargetShots shotsTarget = ViewBindings.findChildViewById(rootView, id);
      if (shotsTarget == null) {
        break missingId;
      }

      id = R.id.statsCard;
      MatchStatsView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here after all five lookups succeed.
      return new TemplateMatchStatsStatusPlayedBinding((LinearLayout) rootView, headToHeadCard,
          last5MatchesCard, playersStatsCard, shotsTarget, statsCard);
    }
    // id is last set at the failed step. For example, with shotsTarget missing, the three earlier
    // cards were found, statsCard is not searched, and the message names shotsTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
