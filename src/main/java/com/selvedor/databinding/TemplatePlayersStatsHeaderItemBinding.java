/*
 * Binds the template_players_stats_header_item layout: an arrow icon, an avatar, a name and a
 * position text under a ConstraintLayout root. It can be inflated on its own, and its bind is also
 * called by TemplatePlayersStatsHeaderBinding on each included copy of this layout. Bind resolves
 * the four children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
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

public final class TemplatePlayersStatsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerArrowIcon;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTxtPosition;

  private TemplatePlayersStatsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerArrowIcon, @NonNull ImageView playerAvatar,
      @NonNull TextView playerName, @NonNull TextView playerTxtPosition) {
    this.rootView = rootView;
    this.playerArrowIcon = playerArrowIcon;
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
    this.playerTxtPosition = playerTxtPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePlayersStatsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplatePlayersStatsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params; attachToParent true
    // attaches through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.template_players_stats_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePlayersStatsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Because children are looked up under the given root, a nested caller passing an included
    // subtree gets only that subtree's views, even if a sibling copy uses the same IDs.
    missingId: {
      ImageView playerArrowIcon = ViewBindings.findChildViewById(rootView, R.id.playerArrowIcon);
      if (playerArrowIcon == null) {
        id = R.id.playerArrowIcon;
        break missingId;
      }
      ImageView playerAvatar = ViewBindings.findChildViewById(rootView, R.id.playerAvatar);
      if (playerAvatar == null) {
        id = R.id.playerAvatar;
        break missingId;
      }
      TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
      if (playerName == null) {
        id = R.id.playerName;
        break missingId;
      }
      TextView playerTxtPosition = ViewBindings.findChildViewById(rootView, R.id.playerTxtPosition);
      if (playerTxtPosition == null) {
        id = R.id.playerTxtPosition;
        break missingId;
      }
      // Reached only when all four children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new TemplatePlayersStatsHeaderItemBinding((ConstraintLayout) rootView,
          playerArrowIcon, playerAvatar, playerName, playerTxtPosition);
    }
    // getResourceName gives a readable name such as "com.selvedor:id/playerAvatar" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
