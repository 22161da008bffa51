/*
 * Binds the placeholder_template_match layout: a RelativeLayout root and eight child views of
 * several widget classes found by id inside it. The inflate overloads inflate the layout without
 * attaching it, optionally add the root to the parent, and then call bind. bind looks each child
 * up in a fixed order and constructs the binding only when all eight are present. Otherwise it
 * throws a NullPointerException naming the first missing id, and the ids after it are never
 * checked.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class PlaceholderTemplateMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView matchTeamImageLeft;

  @NonNull
  public final ImageView matchTeamImageRight;

  @NonNull
  public final TextView matchTeamScoreDash;

  /**
   * Typed as a plain View, so whatever widget the layout puts under this id is accepted without a
   * cast.
   */
  @NonNull
  public final View matchTeamTitleLeft;

  @NonNull
  public final View matchTeamTitleRight;

  @NonNull
  public final LinearLayout middleBlock;

  @NonNull
  public final FrameLayout teamAwayWrapper;

  @NonNull
  public final FrameLayout teamHomeWrapper;

  private PlaceholderTemplateMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView matchTeamImageLeft, @NonNull ImageView matchTeamImageRight,
      @NonNull TextView matchTeamScoreDash, @NonNull View matchTeamTitleLeft,
      @NonNull View matchTeamTitleRight, @NonNull LinearLayout middleBlock,
      @NonNull FrameLayout teamAwayWrapper, @NonNull FrameLayout teamHomeWrapper) {
    this.rootView = rootView;
    this.matchTeamImageLeft = matchTeamImageLeft;
    this.matchTeamImageRight = matchTeamImageRight;
    this.matchTeamScoreDash = matchTeamScoreDash;
    this.matchTeamTitleLeft = matchTeamTitleLeft;
    this.matchTeamTitleRight = matchTeamTitleRight;
    this.middleBlock = middleBlock;
    this.teamAwayWrapper = teamAwayWrapper;
    this.teamHomeWrapper = teamHomeWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTemplateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTemplateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.placeholder_template_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTemplateMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each step sets id before searching. findChildViewById returns a generic result, so a view of
    // the wrong class under an id fails with ClassCastException at the assignment instead of
    // producing the missing-view error.
    missingId: {
      id = R.id.match_team_image_left;
      ImageView matchTeamImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamImageLeft == null) {
        break missingId;
      }

      id = R.id.match_team_image_right;
      ImageView matchTeamImageRight = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamImageRight == null) {
        break missingId;
      }

      id = R.id.match_team_score_dash;
      TextView matchTeamScoreDash = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScoreDash == null) {
        break missingId;
      }

      id = R.id.match_team_title_left;
      View matchTeamTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitleLeft == null) {
        break missingId;
      }

      id = R.id.match_team_title_right;
      View matchTeamTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitleRight == null) {
        break missingId;
      }

      id = R.id.middleBlock;
      LinearLayout middleBlock = ViewBindings.findChildViewById(rootView, id);
      if (middleBlock == null) {
        break missingId;
      }

      id = R.id.teamAwayWrapper;
      FrameLayout teamAwayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayWrapper == null) {
        break missingId;
      }

      id = R.id.teamHomeWrapper;
      FrameLayout teamHomeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeWrapper == null) {
        break missingId;
      }

      return new PlaceholderTemplateMatchBinding((RelativeLayout) rootView, matchTeamImageLeft,
          matchTeamImageRight, matchTeamScoreDash, matchTeamTitleLeft, matchTeamTitleRight,
          middleBlock, teamAwayWrapper, teamHomeWrapper);
    }
    // For example, with the first five views present and middleBlock absent, id is
    // R.id.middleBlock here, and the two wrapper ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
