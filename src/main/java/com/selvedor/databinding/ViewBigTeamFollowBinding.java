/*
 * Gives typed access to the big team follow layout: a LinearLayout root with a follow button, a
 * team logo and a team name. Instances come from inflate, which inflates the layout and calls
 * bind, or from bind on a tree already inflated; bind resolves the three children and throws
 * rather than return a binding with a missing view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import ui.views.FollowButtonView;

public final class ViewBigTeamFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButtonView followButton;

  @NonNull
  public final AppCompatImageView teamLogo;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so no binding exists whose fields were not checked by bind.
   */
  private ViewBigTeamFollowBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButtonView followButton, @NonNull AppCompatImageView teamLogo,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent-specific layout
   * params and stays detached.
   */
  @NonNull
  public static ViewBigTeamFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigTeamFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_big_team_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigTeamFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is kept in id before its lookup, so a break leaves the missing one there for the
      // message below.
      id = R.id.followButton;
      FollowButtonView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      AppCompatImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ViewBigTeamFollowBinding((LinearLayout) rootView, followButton, teamLogo,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
