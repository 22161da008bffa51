/*
 * Turns an inflated template_matches_news_feed_vertical_alignment layout into an object holding
 * typed references to its card root and twenty named child views. Both inflate overloads end in
 * bind. Bind looks up each child in a fixed order and throws at the first absent one, naming its
 * resource. Unlike the horizontal binding, this layout also needs a barrier and two team groups,
 * and it holds the match status as a ViewStub rather than as a badge. The references are final and
 * set once.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.matches.HighlightAvailableBadge;
import com.p.cardview.CardView;

public final class TemplateMatchesNewsFeedVerticalAlignmentBinding implements ViewBinding {
  /**
   * This is the same object as cardView, because bind casts the root to CardView and passes it for
   * both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed according to the views it references. It is not
   * drawn, but bind still requires it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ViewStub bettingStub;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing the
   * visibility of a team group therefore shows or hides all of that team's views together.
   */
  @NonNull
  public final Group groupLeftTeam;

  @NonNull
  public final Group groupRightTeam;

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

  /**
   * Once this stub is inflated it replaces itself in the hierarchy, and this field then no longer
   * points at a view in the layout.
   */
  @NonNull
  public final ViewStub matchStatusStub;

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
   * The constructor is private, so instances come only from bind, which has already ensured that
   * all arguments are non-null.
   */
  private TemplateMatchesNewsFeedVerticalAlignmentBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull ViewStub bettingStub, @NonNull CardView cardView,
      @NonNull Group groupLeftTeam, @NonNull Group groupRightTeam, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull HighlightAvailableBadge highlightBadge,
      @NonNull ViewStub matchStatusStub, @NonNull AppCompatImageView matchTeamImageLeft,
      @NonNull AppCompatImageView matchTeamImageRight, @NonNull TextView matchTeamScoreLeft,
      @NonNull TextView matchTeamScoreRight, @NonNull TextView matchTeamTitleLeft,
      @NonNull TextView matchTeamTitleRight, @NonNull TextView matchTime,
      @NonNull TextView matchTimeBig, @NonNull ConstraintLayout matchWrapper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bettingStub = bettingStub;
    this.cardView = cardView;
    this.groupLeftTeam = groupLeftTeam;
    this.groupRightTeam = groupRightTeam;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.highlightBadge = highlightBadge;
    this.matchStatusStub = matchStatusStub;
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
  public static TemplateMatchesNewsFeedVerticalAlignmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout params computed from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchesNewsFeedVerticalAlignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the view is added by hand afterwards. The result is
    // always the card itself, while a non-null parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.template_matches_news_feed_vertical_alignment, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchesNewsFeedVerticalAlignmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing one can be reported below.
    int id;
    // A null lookup breaks out of this block with id still set to the view that was not found.
    // Only a full set of views reaches the constructor call.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.betting_stub;
      ViewStub bettingStub = ViewBindings.findChildViewById(rootView, id);
      if (bettingStub == null) {
        break missingId;
      }

      // The root is not looked up, and id stays unchanged. A root that is not a CardView throws
      // ClassCastException here instead of the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.groupLeftTeam;
      Group groupLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupLeftTeam == null) {
        break missingId;
      }

      id = R.id.groupRightTeam;
      Group groupRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupRightTeam == null) {
        break missingId;
      }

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

      // The id names must match the layout's ids exactly, whether an id is written in camelCase or
      // snake_case.
      id = R.id.matchStatusStub;
      ViewStub matchStatusStub = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusStub == null) {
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

      // rootView is cast again here and is the same object as cardView.
      return new TemplateMatchesNewsFeedVerticalAlignmentBinding((CardView) rootView, barrier,
          bettingStub, cardView, groupLeftTeam, groupRightTeam, guideline, guideline2, guideline3,
          guideline4, guideline5, highlightBadge, matchStatusStub, matchTeamImageLeft,
          matchTeamImageRight, matchTeamScoreLeft, matchTeamScoreRight, matchTeamTitleLeft,
          matchTeamTitleRight, matchTime, matchTimeBig, matchWrapper);
    }
    // The numeric id becomes its full resource name, for example "com.selvedor:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. For example, if barrier and
    // match_wrapper are both absent, the message names barrier, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
