/*
 * Binds the template_match_vs_duel layout: two indicator views, two images each inside its own
 * FrameLayout wrapper, and an included result section that gets its own IncludeMatchResultBinding.
 * The inflate overloads inflate the layout unattached, optionally add it to the parent, and call
 * bind. bind resolves each child by ID in turn and binds the included section as soon as its root
 * is found. If any ID is missing, it throws and names the first one.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchVsDuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class is accepted under this ID, and the same holds for
   * homeTeamIndicator.
   */
  @NonNull
  public final View awayTeamIndicator;

  @NonNull
  public final View homeTeamIndicator;

  /**
   * Nested binding for the included result layout. Its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final IncludeMatchResultBinding result;

  @NonNull
  public final ImageView teamAway;

  @NonNull
  public final FrameLayout teamAwayWrapper;

  @NonNull
  public final ImageView teamHome;

  @NonNull
  public final FrameLayout teamHomeWrapper;

  private TemplateMatchVsDuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View awayTeamIndicator, @NonNull View homeTeamIndicator,
      @NonNull IncludeMatchResultBinding result, @NonNull ImageView teamAway,
      @NonNull FrameLayout teamAwayWrapper, @NonNull ImageView teamHome,
      @NonNull FrameLayout teamHomeWrapper) {
    this.rootView = rootView;
    this.awayTeamIndicator = awayTeamIndicator;
    this.homeTeamIndicator = homeTeamIndicator;
    this.result = result;
    this.teamAway = teamAway;
    this.teamAwayWrapper = teamAwayWrapper;
    this.teamHome = teamHome;
    this.teamHomeWrapper = teamHomeWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchVsDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchVsDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_vs_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchVsDuelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awayTeamIndicator;
      View awayTeamIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIndicator == null) {
        break missingId;
      }

      id = R.id.homeTeamIndicator;
      View homeTeamIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIndicator == null) {
        break missingId;
      }

      id = R.id.result;
      // The included layout's root is found by the result ID, then handed to
      // IncludeMatchResultBinding.bind. That call does its own child lookups and may throw on its
      // own before the remaining children here are checked.
      View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }
      IncludeMatchResultBinding binding_result = IncludeMatchResultBinding.bind(result);

      id = R.id.teamAway;
      ImageView teamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamAway == null) {
        break missingId;
      }

      id = R.id.teamAwayWrapper;
      FrameLayout teamAwayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayWrapper == null) {
        break missingId;
      }

      id = R.id.teamHome;
      ImageView teamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamHome == null) {
        break missingId;
      }

      id = R.id.teamHomeWrapper;
      FrameLayout teamHomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeWrapper == null) {
        break missingId;
      }

      // Reached only when all seven lookups and the nested bind succeeded. The root is cast last,
      // so a non-ConstraintLayout root fails with a ClassCastException only at this point.
      return new TemplateMatchVsDuelBinding((ConstraintLayout) rootView, awayTeamIndicator,
          homeTeamIndicator, binding_result, teamAway, teamAwayWrapper, teamHome, teamHomeWrapper);
    }
    // Names the first missing ID, which is the value id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
