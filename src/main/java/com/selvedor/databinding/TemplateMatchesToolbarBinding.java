/*
 * Gives typed access to the views of the template_matches_toolbar layout and to the
 * MatchItemViewModel they display. The views are two team images, two score texts and their
 * LinearLayout wrapper. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in ViewDataBinding.bind, both with that layout id, so the returned object is
 * the binding class registered for the layout. setModel stays abstract, leaving the subclass to
 * decide how a new model is observed and pushed into the views.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.components.match.MatchItemViewModel;

public abstract class TemplateMatchesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView matchTeamImageLeft;

  @NonNull
  public final ImageView matchTeamImageRight;

  @NonNull
  public final TextView matchTeamScoreLeft;

  @NonNull
  public final TextView matchTeamScoreRight;

  @NonNull
  public final LinearLayout matchWrapper;

  /**
   * Holds the last model handed to setModel, or null before any is set; getModel only reads it and
   * causes no rebind.
   */
  @Bindable
  protected MatchItemViewModel mModel;

  /**
   * The subclass passes in the views it found in the inflated tree, and _localFieldCount tells the
   * base class how many observed slots to reserve for change tracking.
   */
  protected TemplateMatchesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView matchTeamImageLeft, ImageView matchTeamImageRight, TextView matchTeamScoreLeft,
      TextView matchTeamScoreRight, LinearLayout matchWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchTeamImageLeft = matchTeamImageLeft;
    this.matchTeamImageRight = matchTeamImageRight;
    this.matchTeamScoreLeft = matchTeamScoreLeft;
    this.matchTeamScoreRight = matchTeamScoreRight;
    this.matchWrapper = matchWrapper;
  }

  public abstract void setModel(@Nullable MatchItemViewModel model);

  @Nullable
  public MatchItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesToolbarBinding>inflateInternal(inflater, R.layout.template_matches_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesToolbarBinding>inflateInternal(inflater, R.layout.template_matches_toolbar, null, false, component);
  }

  public static TemplateMatchesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchesToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a template_matches_toolbar layout, because bind
    // builds the binding that matches the layout id it is given.
    return (TemplateMatchesToolbarBinding)bind(component, view, R.layout.template_matches_toolbar);
  }
}
