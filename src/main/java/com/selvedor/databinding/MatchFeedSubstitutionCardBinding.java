/*
 * Holds typed references to the views of the match_feed_substitution_card layout and to the
 * MatchEventDataObservable model they display. The static inflate and bind methods pass that
 * layout ID to ViewDataBinding, which builds the implementing subclass and hands the views it
 * found to the protected constructor. setModel is abstract; the subclass stores the model in
 * mModel and refreshes the views from it. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class MatchFeedSubstitutionCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final ImageView eventIcon2;

  @NonNull
  public final TextView eventMinute;

  @NonNull
  public final ImageView eventTeamImage;

  @NonNull
  public final View minuteLine;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ImageView playerImage3;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerName3;

  @Bindable
  protected MatchEventDataObservable mModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observed fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected MatchFeedSubstitutionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout,
      ImageView eventIcon, ImageView eventIcon2, TextView eventMinute, ImageView eventTeamImage,
      View minuteLine, ImageView playerImage, ImageView playerImage3, TextView playerName,
      TextView playerName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.eventIcon = eventIcon;
    this.eventIcon2 = eventIcon2;
    this.eventMinute = eventMinute;
    this.eventTeamImage = eventTeamImage;
    this.minuteLine = minuteLine;
    this.playerImage = playerImage;
    this.playerImage3 = playerImage3;
    this.playerName = playerName;
    this.playerName3 = playerName3;
  }

  public abstract void setModel(@Nullable MatchEventDataObservable model);

  @Nullable
  public MatchEventDataObservable getModel() {
    return mModel;
  }

  @NonNull
  public static MatchFeedSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; with attachToRoot false,
    // root only supplies layout parameters and the card is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFeedSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFeedSubstitutionCardBinding>inflateInternal(inflater, R.layout.match_feed_substitution_card, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFeedSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFeedSubstitutionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFeedSubstitutionCardBinding>inflateInternal(inflater, R.layout.match_feed_substitution_card, null, false, component);
  }

  public static MatchFeedSubstitutionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFeedSubstitutionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the binding is looked up by the match_feed_substitution_card
    // layout ID, so the view must come from that layout for the cast to hold.
    return (MatchFeedSubstitutionCardBinding)bind(component, view, R.layout.match_feed_substitution_card);
  }
}
