/*
 * Binds a squad player row: an avatar ImageView and four TextViews for country, name and the from
 * and to teams, all under a LinearLayout root. inflate creates the layout and hands its root to
 * bind, which resolves the five ids in the order the fields are declared. The first id not found
 * stops the lookup and becomes the message of a NullPointerException. On success the private
 * constructor stores every view once.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

/**
 * View references for R.layout.template_squad_player.
 */
public final class TemplateSquadPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView teamFrom;

  @NonNull
  public final TextView teamTo;

  private TemplateSquadPlayerBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView playerAvatar, @NonNull final TextView playerCountry,
      @NonNull final TextView playerName, @NonNull final TextView teamFrom,
      @NonNull final TextView teamTo) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
    this.playerCountry = playerCountry;
    this.playerName = playerName;
    this.teamFrom = teamFrom;
    this.teamTo = teamTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSquadPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSquadPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.template_squad_player, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSquadPlayerBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final ImageView playerAvatar = ViewBindings.findChildViewById(rootView, R.id.playerAvatar);
      if (playerAvatar == null) {
        id = R.id.playerAvatar;
        // Example: a layout lacking both playerAvatar and teamTo reports only playerAvatar, since
        // it is checked first.
        break missingId;
      }
      final TextView playerCountry = ViewBindings.findChildViewById(rootView, R.id.playerCountry);
      if (playerCountry == null) {
        id = R.id.playerCountry;
        break missingId;
      }
      final TextView playerName = ViewBindings.findChildViewById(rootView, R.id.playerName);
      if (playerName == null) {
        id = R.id.playerName;
        break missingId;
      }
      final TextView teamFrom = ViewBindings.findChildViewById(rootView, R.id.teamFrom);
      if (teamFrom == null) {
        id = R.id.teamFrom;
        break missingId;
      }
      final TextView teamTo = ViewBindings.findChildViewById(rootView, R.id.teamTo);
      if (teamTo == null) {
        id = R.id.teamTo;
        break missingId;
      }
      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new TemplateSquadPlayerBinding((LinearLayout) rootView, playerAvatar, playerCountry,
          playerName, teamFrom, teamTo);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
