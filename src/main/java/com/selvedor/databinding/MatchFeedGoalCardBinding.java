/*
 * Holds direct references to the views of the match_feed_goal_card layout and a bindable
 * MatchEventDataObservable model. The eight final view fields are assigned once, in the
 * constructor, from views a subclass has already located. The static factories create an instance
 * in one of two ways: the inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that has already been
 * inflated. Each shorter overload forwards to its component-taking twin with DataBindingUtil's
 * default component. The caller then supplies data through the abstract setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.matchFeed.MatchEventDataObservable;
import com.p.cardview.CardView;

public abstract class MatchFeedGoalCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventMinute;

  @NonNull
  public final ImageView eventTeamImage;

  @NonNull
  public final View minuteLine;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  /**
   * The concrete subclass writes this field inside setModel. It stays null until setModel runs, so
   * getModel returns null before then.
   */
  @Bindable
  protected MatchEventDataObservable mModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The view arguments must
   * already be resolved, because the final fields can be set only here.
   */
  protected MatchFeedGoalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, ImageView eventIcon,
      TextView eventMinute, ImageView eventTeamImage, View minuteLine, ImageView playerImage,
      TextView playerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.eventIcon = eventIcon;
    this.eventMinute = eventMinute;
    this.eventTeamImage = eventTeamImage;
    this.minuteLine = minuteLine;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }

  public abstract void setModel(@Nullable MatchEventDataObservable model);

  @Nullable
  public MatchEventDataObservable getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated card is added to root as a child. With a null root, the
   * card is created without any parent layout params.
   */
  @NonNull
  public static MatchFeedGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFeedGoalCardBinding>inflateInternal(inflater, R.layout.match_feed_goal_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static MatchFeedGoalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedGoalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFeedGoalCardBinding>inflateInternal(inflater, R.layout.match_feed_goal_card, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from match_feed_goal_card for the
   * cast below to produce this type.
   */
  @NonNull
  public static MatchFeedGoalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedGoalCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFeedGoalCardBinding)bind(component, view, R.layout.match_feed_goal_card);
  }
}
