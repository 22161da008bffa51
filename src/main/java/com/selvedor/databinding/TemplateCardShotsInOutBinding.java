/*
 * Binds the template_card_shots_in_out layout: a ConstraintLayout root holding eleven required
 * views. These are a plain View field area, two FrameLayout-plus-TextView shot counters per side,
 * mirrored for home and away, and an ImageView. inflate inflates without attaching, optionally
 * adds the root to the parent, and calls bind. Bind resolves the views in declaration order and
 * throws a NullPointerException naming the first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCardShotsInOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View awayField;

  @NonNull
  public final FrameLayout awayShotsIn;

  @NonNull
  public final TextView awayShotsInTxt;

  @NonNull
  public final FrameLayout awayShotsOut;

  @NonNull
  public final TextView awayShotsOutTxt;

  @NonNull
  public final View homeField;

  @NonNull
  public final FrameLayout homeShotsIn;

  @NonNull
  public final TextView homeShotsInTxt;

  @NonNull
  public final FrameLayout homeShotsOut;

  @NonNull
  public final TextView homeShotsOutTxt;

  /**
   * The only view not tied to one side, and the last one bind looks up.
   */
  @NonNull
  public final ImageView soccerGoal;

  /**
   * Private, so the only way to build a binding is through bind, once all eleven views have been
   * found.
   */
  private TemplateCardShotsInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View awayField, @NonNull FrameLayout awayShotsIn, @NonNull TextView awayShotsInTxt,
      @NonNull FrameLayout awayShotsOut, @NonNull TextView awayShotsOutTxt, @NonNull View homeField,
      @NonNull FrameLayout homeShotsIn, @NonNull TextView homeShotsInTxt,
      @NonNull FrameLayout homeShotsOut, @NonNull TextView homeShotsOutTxt,
      @NonNull ImageView soccerGoal) {
    this.rootView = rootView;
    this.awayField = awayField;
    this.awayShotsIn = awayShotsIn;
    this.awayShotsInTxt = awayShotsInTxt;
    this.awayShotsOut = awayShotsOut;
    this.awayShotsOutTxt = awayShotsOutTxt;
    this.homeField = homeField;
    this.homeShotsIn = homeShotsIn;
    this.homeShotsInTxt = homeShotsInTxt;
    this.homeShotsOut = homeShotsOut;
    this.homeShotsOutTxt = homeShotsOutTxt;
    this.soccerGoal = soccerGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCardShotsInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCardShotsInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. parent still determines its
    // layout params.
    View root = inflater.inflate(R.layout.template_card_shots_in_out, parent, false);
    // Adding to the parent needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCardShotsInOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips construction, and id is left holding the view that was not
    // found.
    missingId: {
      // The away-side views are resolved first, then the home-side ones in the same order, then
      // soccerGoal.
      id = R.id.awayField;
      View awayField = ViewBindings.findChildViewById(rootView, id);
      if (awayField == null) {
        break missingId;
      }

      id = R.id.awayShotsIn;
      FrameLayout awayShotsIn = ViewBindings.findChildViewById(rootView, id);
      if (awayShotsIn == null) {
        break missingId;
      }

      id = R.id.awayShotsInTxt;
      TextView awayShotsInTxt = ViewBindings.findChildViewById(rootView, id);
      if (awayShotsInTxt == null) {
        break missingId;
      }

      id = R.id.awayShotsOut;
      FrameLayout awayShotsOut = ViewBindings.findChildViewById(rootView, id);
      if (awayShotsOut == null) {
        break missingId;
      }

      id = R.id.awayShotsOutTxt;
      TextView awayShotsOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (awayShotsOutTxt == null) {
        break missingId;
      }

      // If this lookup fails, the five away-side views have already been found and the home-side
      // views are never searched.
      id = R.id.homeField;
      View homeField = ViewBindings.findChildViewById(rootView, id);
      if (homeField == null) {
        break missingId;
      }

      id = R.id.homeShotsIn;
      FrameLayout homeShotsIn = ViewBindings.findChildViewById(rootView, id);
      if (homeShotsIn == null) {
        break missingId;
      }

      id = R.id.homeShotsInTxt;
      TextView homeShotsInTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeShotsInTxt == null) {
        break missingId;
      }

      id = R.id.homeShotsOut;
      FrameLayout homeShotsOut = ViewBindings.findChildViewById(rootView, id);
      if (homeShotsOut == null) {
        break missingId;
      }

      id = R.id.homeShotsOutTxt;
      TextView homeShotsOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeShotsOutTxt == null) {
        break missingId;
      }

      // Eleventh and final lookup. A null here still reports only soccerGoal.
      id = R.id.soccerGoal;
      ImageView soccerGoal = ViewBindings.findChildViewById(rootView, id);
      if (soccerGoal == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root is not a ConstraintLayout, even when every
      // child exists.
      return new TemplateCardShotsInOutBinding((ConstraintLayout) rootView, awayField, awayShotsIn,
          awayShotsInTxt, awayShotsOut, awayShotsOutTxt, homeField, homeShotsIn, homeShotsInTxt,
          homeShotsOut, homeShotsOutTxt, soccerGoal);
    }
    // The name in the message comes from id, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
