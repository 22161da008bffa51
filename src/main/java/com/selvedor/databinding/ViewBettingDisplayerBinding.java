/*
 * Gives typed access to the betting displayer layout, a LinearLayout root holding three
 * BettingCircleView children for centre, left and right. inflate turns the layout into a view tree
 * and passes it to bind; bind, which can also be used on an existing tree, finds each circle by id
 * and fails on the first one that is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import ui.views.match_views.BettingCircleView;

public final class ViewBettingDisplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BettingCircleView circleCenter;

  @NonNull
  public final BettingCircleView circleLeft;

  @NonNull
  public final BettingCircleView circleRight;

  /**
   * All three circles are stored as found; the constructor does no checks of its own because bind
   * has done them.
   */
  private ViewBettingDisplayerBinding(@NonNull LinearLayout rootView,
      @NonNull BettingCircleView circleCenter, @NonNull BettingCircleView circleLeft,
      @NonNull BettingCircleView circleRight) {
    this.rootView = rootView;
    this.circleCenter = circleCenter;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBettingDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_betting_displayer, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBettingDisplayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is centre, left, right, which decides the id named in the exception when more
      // than one is absent.
      id = R.id.circle_center;
      BettingCircleView circleCenter = ViewBindings.findChildViewById(rootView, id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.circle_left;
      BettingCircleView circleLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleLeft == null) {
        break missingId;
      }

      id = R.id.circle_right;
      BettingCircleView circleRight = ViewBindings.findChildViewById(rootView, id);
      if (circleRight == null) {
        break missingId;
      }

      return new ViewBettingDisplayerBinding((LinearLayout) rootView, circleCenter, circleLeft,
          circleRight);
    }
    // Converts the id of the first absent circle to its resource name so the thrown message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
