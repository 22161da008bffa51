/*
 * Holds typed references to the views of one team-ranking row: text cells for position, name and
 * the match counts, a logo image, two guidelines and the root ConstraintLayout. Callers either
 * inflate the layout through one of the inflate overloads or pass an inflated view to bind, and
 * both paths end in bind. bind looks up every required child and hands them to the private
 * constructor. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateTeamRankingBinding implements ViewBinding {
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
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPosition;

  @NonNull
  public final TextView won;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private TemplateTeamRankingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView draw,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull TextView lose,
      @NonNull TextView played, @NonNull TextView points, @NonNull ImageView teamLogo,
      @NonNull TextView teamName, @NonNull TextView teamPosition, @NonNull TextView won,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.draw = draw;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.lose = lose;
    this.played = played;
    this.points = points;
    this.teamLogo = teamLogo;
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
  public static TemplateTeamRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a parent, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so it returns the
    // inflated row rather than the parent. The parent only supplies layout params here, and
    // attaching is left to the explicit addView below. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.template_team_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamRankingBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // required view that was absent. For example, if draw and guideline6 are found but guideline7
    // is not, id is left at R.id.guideline7 and the later views are never searched.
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

      id = R.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new TemplateTeamRankingBinding((ConstraintLayout) rootView, draw, guideline6,
          guideline7, lose, played, points, teamLogo, teamName, teamPosition, won, wrapper);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
