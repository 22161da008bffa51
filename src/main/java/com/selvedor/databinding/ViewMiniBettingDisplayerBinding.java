/*
 * Declares the data-binding contract for the view_mini_betting_displayer layout: three
 * MiniBettingCircleView children and a bindable BettingMatchItemViewModel. Every inflate and bind
 * overload funnels into the ViewDataBinding helpers with R.layout.view_mini_betting_displayer.
 * Each uses the default binding component unless one is passed explicitly. The concrete subclass
 * supplies setBettingModel and the binding logic that reads mBettingModel.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.components.match.BettingMatchItemViewModel;

import ui.views.match_views.MiniBettingCircleView;

public abstract class ViewMiniBettingDisplayerBinding extends ViewDataBinding {
  @NonNull
  public final MiniBettingCircleView circleCenter;

  @NonNull
  public final MiniBettingCircleView circleLeft;

  @NonNull
  public final MiniBettingCircleView circleRight;

  /**
   * Written by the subclass's setBettingModel. getBettingModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected BettingMatchItemViewModel mBettingModel;

  protected ViewMiniBettingDisplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MiniBettingCircleView circleCenter, MiniBettingCircleView circleLeft,
      MiniBettingCircleView circleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCenter = circleCenter;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
  }

  public abstract void setBettingModel(@Nullable BettingMatchItemViewModel bettingModel);

  @Nullable
  public BettingMatchItemViewModel getBettingModel() {
    return mBettingModel;
  }

  @NonNull
  public static ViewMiniBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered as default,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMiniBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ViewMiniBettingDisplayerBinding>inflateInternal(inflater, R.layout.view_mini_betting_displayer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMiniBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMiniBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMiniBettingDisplayerBinding>inflateInternal(inflater, R.layout.view_mini_betting_displayer, null, false, component);
  }

  @NonNull
  public static ViewMiniBettingDisplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMiniBettingDisplayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding chosen by the layout id and returns it as a general
    // ViewDataBinding, hence the cast.
    return (ViewMiniBettingDisplayerBinding)bind(component, view, R.layout.view_mini_betting_displayer);
  }
}
