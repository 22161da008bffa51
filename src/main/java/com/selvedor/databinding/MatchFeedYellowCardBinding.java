/*
 * Holds typed references to the views of the match_feed_yellow_card layout and to the
 * MatchEventDataObservable model they show, which is the same model type as the substitution
 * card's. Its static inflate and bind methods ask ViewDataBinding for the binding of that layout
 * ID, which creates the implementing subclass and passes the found views to the protected
 * constructor. setModel is abstract; the subclass stores the model in mModel and refreshes the
 * views from it.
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

public abstract class MatchFeedYellowCardBinding extends ViewDataBinding {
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
   * Stays null until the subclass's setModel stores a model; getModel hands it back unchanged.
   */
  @Bindable
  protected MatchEventDataObservable mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass uses; the views
   * are stored as found.
   */
  protected MatchFeedYellowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static MatchFeedYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFeedYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFeedYellowCardBinding>inflateInternal(inflater, R.layout.match_feed_yellow_card, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFeedYellowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFeedYellowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFeedYellowCardBinding>inflateInternal(inflater, R.layout.match_feed_yellow_card, null, false, component);
  }

  public static MatchFeedYellowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFeedYellowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by match_feed_yellow_card, so the view passed in must come from that
    // layout for the cast to hold.
    return (MatchFeedYellowCardBinding)bind(component, view, R.layout.match_feed_yellow_card);
  }
}
