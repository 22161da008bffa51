/*
 * Binds the template_player_filter_item layout, whose root is a FrameLayout, and exposes an avatar
 * image plus two text views. The inflate overloads inflate the layout and delegate to bind. Bind
 * resolves each child by ID and either constructs the binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplatePlayerFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerTxtPosition;

  private TemplatePlayerFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView playerAvatar, @NonNull TextView playerName,
      @NonNull TextView playerTxtPosition) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
    this.playerTxtPosition = playerTxtPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePlayerFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplatePlayerFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true then adds
    // the root explicitly and so requires a non-null parent.
    View root = inflater.inflate(R.layout.template_player_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePlayerFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child; for example, an absent playerAvatar is reported
    // even if playerName is also absent.
    missingId: {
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
      // The cast requires the inflated root to be a FrameLayout and is done only after every child
      // was found.
      return new TemplatePlayerFilterItemBinding((FrameLayout) rootView, playerAvatar, playerName,
          playerTxtPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
