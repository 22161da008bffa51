/*
 * Turns an inflated template_matches_news_feed_horizontal_alignment layout into an object holding
 * typed references to its card root and seventeen named child views. Both inflate overloads funnel
 * into bind. Bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that view's resource. Callers then use the
 * public final fields for the children and getRoot for the card, and these references never change
 * after construction.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.matches.HighlightAvailableBadge;
import com.selvedor.components.matches.MatchStatusBadge;
import com.p.cardview.CardView;

public final class TemplateMatchesNewsFeedHorizontalAlignmentBinding implements ViewBinding {
  /**
   * This is the same object as cardView, because bind casts the root view to CardView and passes
   * it for both. getRoot() and cardView therefore return one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * When a ViewStub is inflated it replaces itself in the hierarchy. After that, this reference no
   * longer points at a view inside the layout.
   */
  @NonNull
  public final ViewStub bettingStub;

  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout. Each of the five must still
   * be present, or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final HighlightAvailableBadge highlightBadge;

  @NonNull
  public final MatchStatusBadge matchStatus;

  @NonNull
  public final AppCompatImageView matchTeamImageLeft;

  @NonNull
  public final AppCompatImageView matchTeamImageRight;

  @NonNull
  public final TextView matchTeamScoreLeft;

  @NonNull
  public final TextView matchTeamScoreRight;

  @NonNull
  public final TextView matchTeamTitleLeft;

  @NonNull
  public final TextView matchTeamTitleRight;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTimeBig;

  @NonNull
  public final ConstraintLayout matchWrapper;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself does no checks.
   */
  private TemplateMatchesNewsFeedHorizontalAlignmentBinding(@NonNull CardView rootView,
      @NonNull ViewStub bettingStub, @NonNull CardView cardView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull HighlightAvailableBadge highlightBadge,
      @NonNull MatchStatusBadge matchStatus, @NonNull AppCompatImageView matchTeamImageLeft,
      @NonNull AppCompatImageView matchTeamImageRight, @NonNull TextView matchTeamScoreLeft,
      @NonNull TextView matchTeamScoreRight, @NonNull TextView matchTeamTitleLeft,
      @NonNull TextView matchTeamTitleRight, @NonNull TextView matchTime,
      @NonNull TextView matchTimeBig, @NonNull ConstraintLayout matchWrapper) {
    this.rootView = rootView;
    this.bettingStub = bettingStub;
    this.cardView = cardView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.highlightBadge = highlightBadge;
    this.matchStatus = matchStatus;
    this.matchTeamImageLeft = matchTeamImageLeft;
    this.matchTeamImageRight = matchTeamImageRight;
    this.matchTeamScoreLeft = matchTeamScoreLeft;
    this.matchTeamScoreRight = matchTeamScoreRight;
    this.matchTeamTitleLeft = matchTeamTitleLeft;
    this.matchTeamTitleRight = matchTeamTitleRight;
    this.matchTime = matchTime;
    this.matchTimeBig = matchTimeBig;
    this.matchWrapper = matchWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchesNewsFeedHorizontalAlignmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated without layout params computed from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchesNewsFeedHorizontalAlignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the inflated card rather
    // than the parent. A non-null parent is still passed so that the inflater can build fitting
    // layout params for the root.
    View root = inflater.inflate(R.layout.template_matches_news_feed_horizontal_alignment, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchesNewsFeedHorizontalAlignmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing one can be reported below.
    int id;
    // Any null lookup breaks out of this block, and id then still holds the failed lookup's id.
    // Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.betting_stub;
      ViewStub bettingStub = ViewBindings.findChildViewById(rootView, id);
      if (bettingStub == null) {
        break missingId;
      }

      // The card is not looked up because it is the root itself, and id is left unchanged. A root
      // that is not a CardView fails this cast with ClassCastException, not with the missing-view
      // exception.
      CardView cardView = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.highlight_badge;
      HighlightAvailableBadge highlightBadge = ViewBindings.findChildViewById(rootView, id);
      if (highlightBadge == null) {
        break missingId;
      }

      id = R.id.match_status;
      MatchStatusBadge matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_team_image_left;
      AppCompatImageView matchTeamImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamImageLeft == null) {
        break missingId;
      }

      id = R.id.match_team_image_right;
      AppCompatImageView matchTeamImageRight = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamImageRight == null) {
        break missingId;
      }

      id = R.id.match_team_score_left;
      TextView matchTeamScoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScoreLeft == null) {
        break missingId;
      }

      id = R.id.match_team_score_right;
      TextView matchTeamScoreRight = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScoreRight == null) {
        break missingId;
      }

      id = R.id.match_team_title_left;
      TextView matchTeamTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitleLeft == null) {
        break missingId;
      }

      id = R.id.match_team_title_right;
      TextView matchTeamTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitleRight == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.match_time_big;
      TextView matchTimeBig = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeBig == null) {
        break missingId;
      }

      id = R.id.match_wrapper;
      ConstraintLayout matchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (matchWrapper == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it is the same object as the cardView argument.
      return new TemplateMatchesNewsFeedHorizontalAlignmentBinding((CardView) rootView, bettingStub,
          cardView, guideline, guideline2, guideline3, guideline4, guideline5, highlightBadge,
          matchStatus, matchTeamImageLeft, matchTeamImageRight, matchTeamScoreLeft,
          matchTeamScoreRight, matchTeamTitleLeft, matchTeamTitleRight, matchTime, matchTimeBig,
          matchWrapper);
    }
    // The id is turned into its full resource name, for example "com.selvedor:id/match_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both guideline2 and
    // match_time are absent, the message names guideline2, because guideline2 is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
