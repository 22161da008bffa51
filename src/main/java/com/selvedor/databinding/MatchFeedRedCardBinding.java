/*
 * Gives typed access to the views of the match_feed_red_card layout and keeps the bindable
 * MatchEventDataObservable model that a subclass sets. The constructor receives the eight views
 * already located and stores them in final fields, so they never change afterwards. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing tree. The overloads without a component delegate to the deprecated
 * component-taking ones, passing DataBindingUtil's default component.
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

public abstract class MatchFeedRedCardBinding extends ViewDataBinding {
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
   * Read by getModel and written by the concrete setModel. It is null until setModel is first
   * called.
   */
  @Bindable
  protected MatchEventDataObservable mModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. Every view
   * argument is stored as is into a final field.
   */
  protected MatchFeedRedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true, the card is added to root. Otherwise root, if not null, only supplies
   * layout params.
   */
  @NonNull
  public static MatchFeedRedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedRedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFeedRedCardBinding>inflateInternal(inflater, R.layout.match_feed_red_card, root, attachToRoot, component);
  }

  /**
   * Creates the card with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static MatchFeedRedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedRedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFeedRedCardBinding>inflateInternal(inflater, R.layout.match_feed_red_card, null, false, component);
  }

  /**
   * The view passed here must be the root of a match_feed_red_card tree, because the result is
   * cast to this type.
   */
  @NonNull
  public static MatchFeedRedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFeedRedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFeedRedCardBinding)bind(component, view, R.layout.match_feed_red_card);
  }
}
