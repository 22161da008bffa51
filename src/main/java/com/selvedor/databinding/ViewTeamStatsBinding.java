/*
 * Binds a view_team_stats layout whose ConstraintLayout root holds five stat entries (match count,
 * goals, penalties, red and yellow cards), a FrameLayout, two Guidelines and three separator
 * views. bind resolves each of these eleven children by id. The five entries are each wrapped in a
 * TemplateTeamStatsItemBinding, while the other views are kept as they are. Only when all eleven
 * are found is the binding built; otherwise a NullPointerException names the first id that is
 * missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ViewTeamStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateTeamStatsItemBinding countMatchesView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TemplateTeamStatsItemBinding goalsView;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TemplateTeamStatsItemBinding penaltiesView;

  @NonNull
  public final TemplateTeamStatsItemBinding redCardsView;

  @NonNull
  public final View separator;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final TemplateTeamStatsItemBinding yellowCardsView;

  private ViewTeamStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateTeamStatsItemBinding countMatchesView, @NonNull FrameLayout frameLayout,
      @NonNull TemplateTeamStatsItemBinding goalsView, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull TemplateTeamStatsItemBinding penaltiesView,
      @NonNull TemplateTeamStatsItemBinding redCardsView, @NonNull View separator,
      @NonNull View topSeparator, @NonNull View verticalSeparator,
      @NonNull TemplateTeamStatsItemBinding yellowCardsView) {
    this.rootView = rootView;
    this.countMatchesView = countMatchesView;
    this.frameLayout = frameLayout;
    this.goalsView = goalsView;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.penaltiesView = penaltiesView;
    this.redCardsView = redCardsView;
    this.separator = separator;
    this.topSeparator = topSeparator;
    this.verticalSeparator = verticalSeparator;
    this.yellowCardsView = yellowCardsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView attaches the root afterwards when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamStatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, reassigning id each time, so a break reports the first
    // absent child. For example, with goalsView missing, the message names goalsView even though
    // countMatchesView was already wrapped.
    missingId: {
      id = R.id.countMatchesView;
      View countMatchesView = ViewBindings.findChildViewById(rootView, id);
      if (countMatchesView == null) {
        break missingId;
      }
      TemplateTeamStatsItemBinding binding_countMatchesView = TemplateTeamStatsItemBinding.bind(countMatchesView);

      id = R.id.frameLayout;
      // findChildViewById is generic. A child with this id that is not a FrameLayout fails with a
      // ClassCastException at this assignment instead of taking the missing-id path.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goalsView;
      View goalsView = ViewBindings.findChildViewById(rootView, id);
      if (goalsView == null) {
        break missingId;
      }
      TemplateTeamStatsItemBinding binding_goalsView = TemplateTeamStatsItemBinding.bind(goalsView);

      id = R.id.guideline8;
      // A missing guideline aborts the bind just as a missing stat entry does.
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.penaltiesView;
      View penaltiesView = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesView == null) {
        break missingId;
      }
      TemplateTeamStatsItemBinding binding_penaltiesView = TemplateTeamStatsItemBinding.bind(penaltiesView);

      id = R.id.redCardsView;
      View redCardsView = ViewBindings.findChildViewById(rootView, id);
      if (redCardsView == null) {
        break missingId;
      }
      TemplateTeamStatsItemBinding binding_redCardsView = TemplateTeamStatsItemBinding.bind(redCardsView);

      id = R.id.separator;
      // The three separators are kept as plain View, so a view of any type carrying these ids is
      // accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.yellowCardsView;
      View yellowCardsView = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardsView == null) {
        break missingId;
      }
      TemplateTeamStatsItemBinding binding_yellowCardsView = TemplateTeamStatsItemBinding.bind(yellowCardsView);

      // The root is cast last, after every child has been found. A root that is not a
      // ConstraintLayout is therefore reported by a ClassCastException, not by the missing-id
      // message.
      return new ViewTeamStatsBinding((ConstraintLayout) rootView, binding_countMatchesView,
          frameLayout, binding_goalsView, guideline8, guideline9, binding_penaltiesView,
          binding_redCardsView, separator, topSeparator, verticalSeparator, binding_yellowCardsView);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
