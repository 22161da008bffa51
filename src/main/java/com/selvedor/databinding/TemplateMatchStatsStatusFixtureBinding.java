/*
 * Binds the fixture-status match stats layout, a LinearLayout root with two card views: a
 * head-to-head card and a last-five-matches results card. inflate creates the layout and passes
 * its root to bind. bind finds the head-to-head card, then the results card, and builds the
 * instance only when both exist. Otherwise it throws with the name of the first missing id. The
 * same two ids are looked up by the played stats binding.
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

public final class TemplateMatchStatsStatusFixtureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.headToHeadCard.
   */
  @NonNull
  public final MatchHeadToHeadView headToHeadCard;

  /**
   * Typed as MatchResultsView, found by R.id.last5MatchesCard.
   */
  @NonNull
  public final MatchResultsView last5MatchesCard;

  private TemplateMatchStatsStatusFixtureBinding(@NonNull LinearLayout rootView,
      @NonNull MatchHeadToHeadView headToHeadCard,
      @NonNull MatchResultsView last5MatchesCard) {
    this.rootView = rootView;
    this.headToHeadCard = headToHeadCard;
    this.last5MatchesCard = last5MatchesCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatsStatusFixtureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatsStatusFixtureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView below attaches the root only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_stats_status_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatsStatusFixtureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.headToHeadCard;
      MatchHeadToHeadView headToHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadCard == null) {
        break missingId;
      }

      // Reached only after the head-to-head card is found. If both are absent, the error names
      // headToHeadCard.
      id = R.id.last5MatchesCard;
      MatchResultsView last5MatchesCard = ViewBindings.findChildViewById(rootView, id);
      if (last5MatchesCard == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown after both cards
      // are found.
      return new TemplateMatchStatsStatusFixtureBinding((LinearLayout) rootView, headToHeadCard,
          last5MatchesCard);
    }
    // Reports the resource name of the id that failed, taken from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
