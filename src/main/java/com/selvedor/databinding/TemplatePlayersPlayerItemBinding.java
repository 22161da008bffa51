/*
 * Binds the template_players_player_item layout under a RelativeLayout root, exposing a framed
 * player image, team image, and text views for player name, score and team name. The inflate
 * overloads create the tree and delegate to bind. Bind looks up the six children by their
 * snake_case resource IDs, stores them in camelCase fields, and throws a NullPointerException for
 * the first one missing.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplatePlayersPlayerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  private TemplatePlayersPlayerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageWrapper, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView playerScore, @NonNull ImageView teamImage,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.imageWrapper = imageWrapper;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerScore = playerScore;
    this.teamImage = teamImage;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePlayersPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplatePlayersPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_players_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePlayersPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case while fields are camelCase, so image_wrapper fills
      // imageWrapper; renaming an ID in the layout changes this lookup too.
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, R.id.image_wrapper);
      if (imageWrapper == null) {
        id = R.id.image_wrapper;
        break missingId;
      }
      // playerImage is looked up from the root like every other child, independent of whether it
      // sits inside imageWrapper.
      ImageView playerImage = ViewBindings.findChildViewById(rootView, R.id.player_image);
      if (playerImage == null) {
        id = R.id.player_image;
        break missingId;
      }
      TextView playerName = ViewBindings.findChildViewById(rootView, R.id.player_name);
      if (playerName == null) {
        id = R.id.player_name;
        break missingId;
      }
      TextView playerScore = ViewBindings.findChildViewById(rootView, R.id.player_score);
      if (playerScore == null) {
        id = R.id.player_score;
        break missingId;
      }
      ImageView teamImage = ViewBindings.findChildViewById(rootView, R.id.team_image);
      if (teamImage == null) {
        id = R.id.team_image;
        break missingId;
      }
      TextView teamName = ViewBindings.findChildViewById(rootView, R.id.team_name);
      if (teamName == null) {
        id = R.id.team_name;
        break missingId;
      }
      // Reached only when all six lookups succeeded; the cast requires a RelativeLayout root.
      return new TemplatePlayersPlayerItemBinding((RelativeLayout) rootView, imageWrapper,
          playerImage, playerName, playerScore, teamImage, teamName);
    }
    // The message shows the full resource name, e.g. "com.selvedor:id/team_name", rather than the
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
