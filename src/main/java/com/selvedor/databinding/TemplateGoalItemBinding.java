/*
 * Declares the data-binding surface for a goal row: six view references, a bindable model and
 * click listener, and factory methods that inflate or attach the template_goal_item layout. The
 * setters are abstract, so a concrete subclass decides what changing a variable does, while the
 * getters here just return the protected fields it fills. Every inflate or bind overload without a
 * component argument forwards to the matching deprecated one, passing DataBindingUtil's default
 * component.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.matchFeed.MatchEventDataObservable;

  public abstract class TemplateGoalItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eventClockIcon;

  @NonNull
  public final ImageView eventTeamImage;

  @NonNull
  public final TextView minute;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  /**
   * Holds the last model passed to setModel; it is null until one is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected MatchEventDataObservable mModel;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The view references are stored as final fields, and _localFieldCount tells the base class how
   * many observable objects the subclass may register for change callbacks.
   */
  protected TemplateGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView eventClockIcon, ImageView eventTeamImage,
      TextView minute, ImageView playerImage, TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.eventClockIcon = eventClockIcon;
    this.eventTeamImage = eventTeamImage;
    this.minute = minute;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }

  public abstract void setModel(@Nullable MatchEventDataObservable model);

  @Nullable
  public MatchEventDataObservable getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TemplateGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding machinery so the returned object is the binding for
    // the layout's root, attached to root only when attachToRoot is true.
    return ViewDataBinding.<TemplateGoalItemBinding>inflateInternal(inflater, R.layout.template_goal_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is inflated detached and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<TemplateGoalItemBinding>inflateInternal(inflater, R.layout.template_goal_item, null, false, component);
  }

  public static TemplateGoalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast narrows its general result
    // to this type.
    return (TemplateGoalItemBinding)bind(component, view, R.layout.template_goal_item);
  }
}
