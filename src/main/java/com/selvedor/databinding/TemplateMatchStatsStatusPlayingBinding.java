/*
 * Binds the four match-statistics card views of the template_match_stats_status_playing layout to
 * typed fields. Callers either use one of the inflate overloads, which always end in bind, or pass
 * an existing root view to bind directly. bind looks up each child by ID and either returns a
 * fully populated instance or throws. The root must be a LinearLayout, because bind casts it to
 * one.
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

public final class TemplateMatchStatsStatusPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MatchHeadToHeadView headToHeadCard;

  @NonNull
  public final MatchResultsView last5MatchesCard;

  @NonNull
  public final MatchTargetShots shotsTarget;

  @NonNull
  public final MatchStatsView statsCard;

  private TemplateMatchStatsStatusPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull MatchHeadToHeadView headToHeadCard, @NonNull MatchResultsView last5MatchesCard,
      @NonNull MatchTargetShots shotsTarget, @NonNull MatchStatsView statsCard) {
    this.rootView = rootView;
    this.headToHeadCard = headToHeadCard;
    this.last5MatchesCard = last5MatchesCard;
    this.shotsTarget = shotsTarget;
    this.statsCard = statsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root instead of the
    // parent, and attachment is then done by addView below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.template_match_stats_status_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatsStatusPlayingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. On the first missing child the break
    // therefore leaves id naming that child for the code after the block. For example, if
    // last5MatchesCard is absent, id holds R.id.last5MatchesCard when the exception is built.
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

      return new TemplateMatchStatsStatusPlayingBinding((LinearLayout) rootView, headToHeadCard,
          last5MatchesCard, shotsTarget, statsCard);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
