/*
 * Declares the data-binding class for the template_matches_big_view layout, holding references to
 * its views and to the MatchItemViewModel they display. Instances come from the static inflate and
 * bind methods, which pass the layout ID and a binding component to ViewDataBinding and cast the
 * result to this type. setModel is abstract and left to a concrete subclass, while getModel
 * returns whatever mModel holds. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class TemplateMatchesBigViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView aggregationTxtView;

  /**
   * Barriers and guidelines hold no content. They are exposed only as constraint anchors whose
   * positions follow the views they reference or their set offsets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final ImageView competitionImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all views of a team side together.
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
  public final TextView matchCompetition;

  /**
   * A ViewStubProxy rather than a view: the stubbed layout exists only once the stub is inflated,
   * so code must go through the proxy and cannot assume the badge views are present.
   */
  @NonNull
  public final ViewStubProxy matchLiveBadgeStub;

  @NonNull
  public final AppCompatImageView matchTeamImageLeft;

  @NonNull
  public final AppCompatImageView matchTeamImageRight;

  @NonNull
  public final TextView matchTeamScoreDash;

  @NonNull
  public final TextView matchTeamScoreLeft;

  @NonNull
  public final TextView matchTeamScoreRight;

  @NonNull
  public final TextView matchTeamTitleLeft;

  @NonNull
  public final TextView matchTeamTitleRight;

  @NonNull
  public final TextView matchTextStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTimeBig;

  @NonNull
  public final ConstraintLayout matchWrapper;

  @NonNull
  public final TextView penaltiesTxtView;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected MatchItemViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed local
   * fields. The view arguments are stored unchanged, one per field.
   */
  protected TemplateMatchesBigViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aggregationTxtView, Barrier barrier, Barrier barrierBottom,
      AppCompatImageView clockIcon, ImageView competitionImage, Group groupLeftTeam,
      Group groupRightTeam, Guideline guideline, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, TextView matchCompetition, ViewStubProxy matchLiveBadgeStub,
      AppCompatImageView matchTeamImageLeft, AppCompatImageView matchTeamImageRight,
      TextView matchTeamScoreDash, TextView matchTeamScoreLeft, TextView matchTeamScoreRight,
      TextView matchTeamTitleLeft, TextView matchTeamTitleRight, TextView matchTextStatus,
      TextView matchTime, TextView matchTimeBig, ConstraintLayout matchWrapper,
      TextView penaltiesTxtView, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggregationTxtView = aggregationTxtView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.clockIcon = clockIcon;
    this.competitionImage = competitionImage;
    this.groupLeftTeam = groupLeftTeam;
    this.groupRightTeam = groupRightTeam;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.matchCompetition = matchCompetition;
    this.matchLiveBadgeStub = matchLiveBadgeStub;
    this.matchTeamImageLeft = matchTeamImageLeft;
    this.matchTeamImageRight = matchTeamImageRight;
    this.matchTeamScoreDash = matchTeamScoreDash;
    this.matchTeamScoreLeft = matchTeamScoreLeft;
    this.matchTeamScoreRight = matchTeamScoreRight;
    this.matchTeamTitleLeft = matchTeamTitleLeft;
    this.matchTeamTitleRight = matchTeamTitleRight;
    this.matchTextStatus = matchTextStatus;
    this.matchTime = matchTime;
    this.matchTimeBig = matchTimeBig;
    this.matchWrapper = matchWrapper;
    this.penaltiesTxtView = penaltiesTxtView;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract here, so what setting a model does, including passing null, is defined by the
   * concrete subclass.
   */
  public abstract void setModel(@Nullable MatchItemViewModel model);

  @Nullable
  public MatchItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateMatchesBigViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view is created
    // without a parent and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateMatchesBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it. The explicit type argument fixes the result type.
    return ViewDataBinding.<TemplateMatchesBigViewBinding>inflateInternal(inflater, R.layout.template_matches_big_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesBigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null root and no attachment, so the caller adds the returned binding's root to a
    // parent later.
    return ViewDataBinding.<TemplateMatchesBigViewBinding>inflateInternal(inflater, R.layout.template_matches_big_view, null, false, component);
  }

  @NonNull
  public static TemplateMatchesBigViewBinding bind(@NonNull View view) {
    // Uses the default component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchesBigViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind obtains the binding for an already inflated view of the given
    // layout. The result is cast to this class, so the view must come from
    // template_matches_big_view.
    return (TemplateMatchesBigViewBinding)bind(component, view, R.layout.template_matches_big_view);
  }
}
