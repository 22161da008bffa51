/*
 * Binds the head-to-head row layout: its FrameLayout root plus six TextViews for the competition,
 * the date, and each team's name and score. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and then call bind. bind looks up each child by id and
 * builds the binding only if all six are found, otherwise it throws naming the first one absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

  public final class TemplateMatchHead2HeadSingleRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final TextView teamAScore;

  @NonNull
  public final TextView teamBName;

  @NonNull
  public final TextView teamBScore;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout wrapper;

  private TemplateMatchHead2HeadSingleRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView competitionTitle, @NonNull TextView matchDate, @NonNull TextView teamAName,
      @NonNull TextView teamAScore, @NonNull TextView teamBName, @NonNull TextView teamBScore,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.competitionTitle = competitionTitle;
    this.matchDate = matchDate;
    this.teamAName = teamAName;
    this.teamAScore = teamAScore;
    this.teamBName = teamBName;
    this.teamBScore = teamBScore;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchHead2HeadSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchHead2HeadSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, which bind needs
    // in order to search its children.
    View root = inflater.inflate(R.layout.template_match_head_2_head_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchHead2HeadSingleRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in declaration order and stop at the first missing view; id keeps that view's id
    // when control reaches the exception below, so only the first absent view is reported.
    missingId: {
      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.team_a_name;
      TextView teamAName = ViewBindings.findChildViewById(rootView, id);
      if (teamAName == null) {
        break missingId;
      }

      id = R.id.team_a_score;
      TextView teamAScore = ViewBindings.findChildViewById(rootView, id);
      if (teamAScore == null) {
        break missingId;
      }

      id = R.id.team_b_name;
      TextView teamBName = ViewBindings.findChildViewById(rootView, id);
      if (teamBName == null) {
        break missingId;
      }

      id = R.id.team_b_score;
      TextView teamBScore = ViewBindings.findChildViewById(rootView, id);
      if (teamBScore == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new TemplateMatchHead2HeadSingleRowBinding((FrameLayout) rootView, competitionTitle,
          matchDate, teamAName, teamAScore, teamBName, teamBScore, wrapper);
    }
    // Example: if team_b_name is absent, the first four lookups succeed, id holds
    // R.id.team_b_name, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
