/*
 * Gives typed access to the views and layout helpers of template_matches_vertical_alignment and to
 * the MatchItemViewModel they display. Besides the team images, scores, titles and times, it holds
 * ConstraintLayout helpers: a Barrier, two Groups and five Guidelines. It also holds a
 * HighlightAvailableBadge and two ViewStubProxy fields for views that are inflated later. The
 * inflate and bind factories get the concrete binding through ViewDataBinding with this layout id,
 * and the subclass implements setModel.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvedor.R;
import com.selvedor.components.match.MatchItemViewModel;
import com.selvedor.components.matches.HighlightAvailableBadge;

public abstract class TemplateMatchesVerticalAlignmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * ViewStubProxy wraps a ViewStub, so the betting view does not exist until the stub is inflated
   * and must be checked or inflated before use.
   */
  @NonNull
  public final ViewStubProxy bettingStub;

  /**
   * A Group sets visibility for every view it references together, so hiding the group hides its
   * members without touching each one.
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
   * Like bettingStub, the match status view exists only after its stub is inflated.
   */
  @NonNull
  public final ViewStubProxy matchStatusStub;

  @NonNull
  public final ImageView matchTeamImageLeft;

  @NonNull
  public final ImageView matchTeamImageRight;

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
   * Holds the last model given to setModel, or null if none has been set; getModel returns it as
   * is.
   */
  @Bindable
  protected MatchItemViewModel mModel;

  /**
   * The subclass passes in the views it found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected TemplateMatchesVerticalAlignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ViewStubProxy bettingStub, Group groupLeftTeam,
      Group groupRightTeam, Guideline guideline, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, HighlightAvailableBadge highlightBadge,
      ViewStubProxy matchStatusStub, ImageView matchTeamImageLeft, ImageView matchTeamImageRight,
      TextView matchTeamScoreLeft, TextView matchTeamScoreRight, TextView matchTeamTitleLeft,
      TextView matchTeamTitleRight, TextView matchTime, TextView matchTimeBig,
      ConstraintLayout matchWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bettingStub = bettingStub;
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

  /**
   * Declared abstract so the concrete subclass decides which model fields are observed and how
   * they reach the views.
   */
  public abstract void setModel(@Nullable MatchItemViewModel model);

  @Nullable
  public MatchItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateMatchesVerticalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the explicit component overload; the plain overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @Deprecated
  @NonNull
  public static TemplateMatchesVerticalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesVerticalAlignmentBinding>inflateInternal(inflater, R.layout.template_matches_vertical_alignment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchesVerticalAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchesVerticalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<TemplateMatchesVerticalAlignmentBinding>inflateInternal(inflater, R.layout.template_matches_vertical_alignment, null, false, component);
  }

  public static TemplateMatchesVerticalAlignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchesVerticalAlignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a template_matches_vertical_alignment layout.
    return (TemplateMatchesVerticalAlignmentBinding)bind(component, view, R.layout.template_matches_vertical_alignment);
  }
}
