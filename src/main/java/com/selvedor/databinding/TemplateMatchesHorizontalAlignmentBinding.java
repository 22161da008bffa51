/*
 * Connects the template_matches_horizontal_alignment layout to a MatchItemViewModel and exposes
 * that layout's team images, titles, scores, time text, wrappers and two view stubs as final
 * fields. Callers get an instance from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view that is already inflated. Each overload without a component argument
 * forwards to its twin with the default binding component. The model is then given through
 * setModel, whose body lives in a concrete subclass, and read back through getModel.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvedor.R;
import com.selvedor.components.match.MatchItemViewModel;

/**
 * Abstract so that the concrete subclass supplies setModel; the view fields are set once by the
 * constructor and cannot be reassigned.
 */
public abstract class TemplateMatchesHorizontalAlignmentBinding extends ViewDataBinding {
  /**
   * Wraps a ViewStub, so the live badge view exists only after the stub is inflated; until then,
   * access it through the proxy.
   */
  @NonNull
  public final ViewStubProxy matchLiveBadgeStub;

  @NonNull
  public final ViewStubProxy matchStatusStub;

  @NonNull
  public final ImageView matchTeamImageLeft;

  @NonNull
  public final ImageView matchTeamImageRight;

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
  public final TextView matchTimeBig;

  @NonNull
  public final LinearLayout middleBlock;

  @NonNull
  public final FrameLayout teamAwayWrapper;

  @NonNull
  public final FrameLayout teamHomeWrapper;

  /**
   * Holds the current model that getModel returns; it stays null until setModel stores one, and
   * the bindable mark lets changes to it be notified.
   */
  @Bindable
  protected MatchItemViewModel mModel;

  /**
   * The local field count goes to ViewDataBinding, which sizes its array of observers for
   * observable fields by it.
   */
  protected TemplateMatchesHorizontalAlignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy matchLiveBadgeStub, ViewStubProxy matchStatusStub,
      ImageView matchTeamImageLeft, ImageView matchTeamImageRight, TextView matchTeamScoreDash,
      TextView matchTeamScoreLeft, TextView matchTeamScoreRight, TextView matchTeamTitleLeft,
      TextView matchTeamTitleRight, TextView matchTimeBig, LinearLayout middleBlock,
      FrameLayout teamAwayWrapper, FrameLayout teamHomeWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchLiveBadgeStub = matchLiveBadgeStub;
    this.matchStatusStub = matchStatusStub;
    this.matchTeamImageLeft = matchTeamImageLeft;
    this.matchTeamImageRight = matchTeamImageRight;
    this.matchTeamScoreDash = matchTeamScoreDash;
    this.matchTeamScoreLeft = matchTeamScoreLeft;
    this.matchTeamScoreRight = matchTeamScoreRight;
    this.matchTeamTitleLeft = matchTeamTitleLeft;
    this.matchTeamTitleRight = matchTeamTitleRight;
    this.matchTimeBig = matchTimeBig;
    this.middleBlock = middleBlock;
    this.teamAwayWrapper = teamAwayWrapper;
    this.teamHomeWrapper = teamHomeWrapper;
  }

  public abstract void setModel(@Nullable MatchItemViewModel model);

  @Nullable
  public MatchItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateMatchesHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the layout is added to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<TemplateMatchesHorizontalAlignmentBinding>inflateInternal(inflater, R.layout.template_matches_horizontal_alignment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchesHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesHorizontalAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view tree whose root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<TemplateMatchesHorizontalAlignmentBinding>inflateInternal(inflater, R.layout.template_matches_horizontal_alignment, null, false, component);
  }

  public static TemplateMatchesHorizontalAlignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchesHorizontalAlignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this same layout, and the shared bind result is cast
    // to this type.
    return (TemplateMatchesHorizontalAlignmentBinding)bind(component, view, R.layout.template_matches_horizontal_alignment);
  }
}
