/*
 * Binds the five child views of the template_match_team_player layout, two images and three text
 * views, to typed fields under a ConstraintLayout root. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and hand the root to bind. bind looks up each child
 * by ID and either returns a complete instance or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchTeamPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchTeamPlayerCard;

  @NonNull
  public final TextView matchTeamPlayerName;

  @NonNull
  public final TextView matchTeamPlayerShirtNumber;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerPosition;

  private TemplateMatchTeamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchTeamPlayerCard, @NonNull TextView matchTeamPlayerName,
      @NonNull TextView matchTeamPlayerShirtNumber, @NonNull ImageView playerAvatar,
      @NonNull TextView playerPosition) {
    this.rootView = rootView;
    this.matchTeamPlayerCard = matchTeamPlayerCard;
    this.matchTeamPlayerName = matchTeamPlayerName;
    this.matchTeamPlayerShirtNumber = matchTeamPlayerShirtNumber;
    this.playerAvatar = playerAvatar;
    this.playerPosition = playerPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent. That
    // root is then attached by hand, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.template_match_team_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchTeamPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the constructor parameters. Because id is overwritten before
    // each one, a break always leaves it holding the ID that failed. For example, if only
    // playerPosition is absent, the first four lookups succeed and the message names
    // R.id.playerPosition.
    missingId: {
      id = R.id.match_team_player_card;
      ImageView matchTeamPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamPlayerCard == null) {
        break missingId;
      }

      id = R.id.match_team_player_name;
      TextView matchTeamPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamPlayerName == null) {
        break missingId;
      }

      id = R.id.match_team_player_shirt_number;
      TextView matchTeamPlayerShirtNumber = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamPlayerShirtNumber == null) {
        break missingId;
      }

      id = R.id.playerAvatar;
      ImageView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all five children were found.
      return new TemplateMatchTeamPlayerBinding((ConstraintLayout) rootView, matchTeamPlayerCard,
          matchTeamPlayerName, matchTeamPlayerShirtNumber, playerAvatar, playerPosition);
    }
    // Converts the failing ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
