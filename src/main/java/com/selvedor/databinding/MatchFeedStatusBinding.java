/*
 * Holds references to the views of the match_feed_status layout and a bindable
 * MatchEventDataObservable model. Of all these views, only eventName and eventMinute receive bound
 * data. The constructor stores the six views it receives in final fields. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * tree that is already inflated. Overloads without a component forward to the deprecated ones,
 * passing DataBindingUtil's default component.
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

public abstract class MatchFeedStatusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventMinute;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final View minuteLine;

  /**
   * Null until the concrete setModel stores a model. getModel returns whatever was last stored.
   */
  @Bindable
  protected MatchEventDataObservable mModel;

  /**
   * The views arrive already located. _localFieldCount reserves the observable slots for the base
   * class.
   */
  protected MatchFeedStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, ImageView eventIcon,
      TextView eventMinute, TextView eventName, View minuteLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.eventIcon = eventIcon;
    this.eventMinute = eventMinute;
    this.eventName = eventName;
    this.minuteLine = minuteLine;
  }

  public abstract void setModel(@Nullable MatchEventDataObservable model);

  @Nullable
  public MatchEventDataObservable getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the status row is added to root. With a null root, it is inflated
   * without parent layout params.
   */
  @NonNull
  public static MatchFeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFeedStatusBinding>inflateInternal(inflater, R.layout.match_feed_status, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent. The caller places the returned root view itself.
   */
  @NonNull
  public static MatchFeedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFeedStatusBinding>inflateInternal(inflater, R.layout.match_feed_status, null, false, component);
  }

  /**
   * Expects the root of a match_feed_status tree, since the result is cast to this type.
   */
  @NonNull
  public static MatchFeedStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFeedStatusBinding)bind(component, view, R.layout.match_feed_status);
  }
}
