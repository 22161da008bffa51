/*
 * Binds the match-event player layout, a LinearLayout holding a player image and a name, by
 * finding both children in bind, where both inflate overloads end. A missing child fails at once
 * with an exception instead of yielding a binding with a null view.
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

  public final class TemplateMatchEventPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  private TemplateMatchEventPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerImage, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the layout's own root for bind to search, so attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.template_match_event_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchEventPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Children are checked in field order, so when both are missing the error names playerImage;
    // the id variable still holds the failing id when control leaves the block.
    missingId: {
      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TemplateMatchEventPlayerBinding((LinearLayout) rootView, playerImage, playerName);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
