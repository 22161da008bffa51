/*
 * Wraps the team player screen, whose root is a PageStatusView, in typed fields for an avatar, a
 * name, a list, a toolbar and two FrameLayouts. inflate parses R.layout.activity_team_player and
 * hands the root to bind; bind can also be called on a view inflated elsewhere. The root fills
 * both the rootView and status fields, so getRoot() and status return the same instance.
 * Construction succeeds only when all six child lookups find a view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class ActivityTeamPlayerBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final PageStatusView status;

  @NonNull
  public final ImageView teamPlayerAvatar;

  @NonNull
  public final ListView teamPlayerListView;

  @NonNull
  public final TextView teamPlayerName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topHeader;

  @NonNull
  public final FrameLayout wrapper;

  private ActivityTeamPlayerBinding(@NonNull final PageStatusView rootView,
      @NonNull final PageStatusView status, @NonNull final ImageView teamPlayerAvatar,
      @NonNull final ListView teamPlayerListView, @NonNull final TextView teamPlayerName,
      @NonNull final Toolbar toolbar, @NonNull final FrameLayout topHeader,
      @NonNull final FrameLayout wrapper) {
    this.rootView = rootView;
    this.status = status;
    this.teamPlayerAvatar = teamPlayerAvatar;
    this.teamPlayerListView = teamPlayerListView;
    this.teamPlayerName = teamPlayerName;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Returns the PageStatusView root rather than parent, because attachToRoot is false; parent
    // only supplies layout params.
    final View root = inflater.inflate(R.layout.activity_team_player, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPlayerBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    final PageStatusView status = (PageStatusView) rootView;
    int id;
    // status was cast before this block, so a root that is not a PageStatusView throws
    // ClassCastException before any child is searched.
    missingId: {
      // Resource ids here are snake_case and the fields are camelCase. A failure reports the
      // resource name, for example com.selvedor:id/team_player_avatar.
      final ImageView teamPlayerAvatar = ViewBindings.findChildViewById(rootView, R.id.team_player_avatar);
      if (teamPlayerAvatar == null) {
        id = R.id.team_player_avatar;
        break missingId;
      }
      final ListView teamPlayerListView = ViewBindings.findChildViewById(rootView, R.id.team_player_list_view);
      if (teamPlayerListView == null) {
        id = R.id.team_player_list_view;
        break missingId;
      }
      final TextView teamPlayerName = ViewBindings.findChildViewById(rootView, R.id.team_player_name);
      if (teamPlayerName == null) {
        id = R.id.team_player_name;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      final FrameLayout topHeader = ViewBindings.findChildViewById(rootView, R.id.top_header);
      if (topHeader == null) {
        id = R.id.top_header;
        break missingId;
      }
      // This is the last lookup, so reaching it means the other five children were found.
      final FrameLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        id = R.id.wrapper;
        break missingId;
      }
      // status is passed twice, which sets both rootView and status to the same object.
      return new ActivityTeamPlayerBinding(status, status, teamPlayerAvatar, teamPlayerListView,
          teamPlayerName, toolbar, topHeader, wrapper);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
