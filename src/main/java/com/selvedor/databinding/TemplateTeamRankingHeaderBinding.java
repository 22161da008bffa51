/*
 * Holds typed references to the header row of the team-ranking table: column text views, two
 * guidelines and the root ConstraintLayout, with no image view. Both inflate overloads end in
 * bind. bind resolves every required child in a fixed order, throws if any is absent, and
 * otherwise passes them all to the private constructor.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateTeamRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView draw;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPosition;

  @NonNull
  public final TextView won;

  /**
   * The same object as rootView, since bind takes it from the root by a cast and not by searching
   * children.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private TemplateTeamRankingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView draw, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull TextView lose, @NonNull TextView played, @NonNull TextView points,
      @NonNull TextView teamName, @NonNull TextView teamPosition, @NonNull TextView won,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.draw = draw;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.lose = lose;
    this.played = played;
    this.points = points;
    this.teamName = teamName;
    this.teamPosition = teamPosition;
    this.won = won;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the header itself. A given parent only supplies
    // layout params, and the optional addView below does the attaching. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.template_team_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamRankingHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error code after the labeled block names the first
    // absent view. If teamName is missing, id is left at R.id.teamName and teamPosition and won
    // are never looked up.
    int id;
    missingId: {
      id = R.id.draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.lose;
      TextView lose = ViewBindings.findChildViewById(rootView, id);
      if (lose == null) {
        break missingId;
      }

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamPosition;
      TextView teamPosition = ViewBindings.findChildViewById(rootView, id);
      if (teamPosition == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new TemplateTeamRankingHeaderBinding((ConstraintLayout) rootView, draw, guideline6,
          guideline7, lose, played, points, teamName, teamPosition, won, wrapper);
    }
    // Runs only after a break; the numeric ID is resolved to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
