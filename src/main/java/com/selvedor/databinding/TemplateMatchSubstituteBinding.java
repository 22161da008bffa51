/*
 * Binds the icon, image, text and wrapper views of the template_match_substitute layout to typed
 * fields. Construction goes through inflate, which inflates the layout without attaching it, adds
 * it to the parent on request, and calls bind. bind resolves eight children by ID in a fixed order
 * and stops at the first one missing. The root must be a ConstraintLayout, and it is stored both
 * as the root and as wrapper.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchSubstituteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.ico_player_in. Every public field is non-null once bind returns, because bind
   * throws rather than leave a field unset.
   */
  @NonNull
  public final AppCompatImageView icoPlayerIn;

  @NonNull
  public final AppCompatImageView icoPlayerOut;

  @NonNull
  public final TextView matchPlayerIn;

  @NonNull
  public final TextView matchPlayerOut;

  @NonNull
  public final TextView minute;

  @NonNull
  public final ImageView minuteClockIcon;

  @NonNull
  public final ImageView playerInImage;

  @NonNull
  public final ImageView playerOutImage;

  /**
   * Same object as rootView: bind assigns the cast root to both, so wrapper is never a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private TemplateMatchSubstituteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icoPlayerIn, @NonNull AppCompatImageView icoPlayerOut,
      @NonNull TextView matchPlayerIn, @NonNull TextView matchPlayerOut, @NonNull TextView minute,
      @NonNull ImageView minuteClockIcon, @NonNull ImageView playerInImage,
      @NonNull ImageView playerOutImage, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.icoPlayerIn = icoPlayerIn;
    this.icoPlayerOut = icoPlayerOut;
    this.matchPlayerIn = matchPlayerIn;
    this.matchPlayerOut = matchPlayerOut;
    this.minute = minute;
    this.minuteClockIcon = minuteClockIcon;
    this.playerInImage = playerInImage;
    this.playerOutImage = playerOutImage;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.template_match_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchSubstituteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, the code
    // after the block can name exactly that child. For example, a layout holding the first five
    // children but lacking minuteClockIcon fails with R.id.minuteClockIcon.
    missingId: {
      id = R.id.ico_player_in;
      AppCompatImageView icoPlayerIn = ViewBindings.findChildViewById(rootView, id);
      if (icoPlayerIn == null) {
        break missingId;
      }

      id = R.id.ico_player_out;
      AppCompatImageView icoPlayerOut = ViewBindings.findChildViewById(rootView, id);
      if (icoPlayerOut == null) {
        break missingId;
      }

      id = R.id.match_player_in;
      TextView matchPlayerIn = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerIn == null) {
        break missingId;
      }

      id = R.id.match_player_out;
      TextView matchPlayerOut = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerOut == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minuteClockIcon;
      ImageView minuteClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (minuteClockIcon == null) {
        break missingId;
      }

      id = R.id.player_in_image;
      ImageView playerInImage = ViewBindings.findChildViewById(rootView, id);
      if (playerInImage == null) {
        break missingId;
      }

      id = R.id.player_out_image;
      ImageView playerOutImage = ViewBindings.findChildViewById(rootView, id);
      if (playerOutImage == null) {
        break missingId;
      }

      // Taken only after all eight lookups succeed, and needs no lookup of its own because the
      // wrapper is the layout root itself.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new TemplateMatchSubstituteBinding((ConstraintLayout) rootView, icoPlayerIn,
          icoPlayerOut, matchPlayerIn, matchPlayerOut, minute, minuteClockIcon, playerInImage,
          playerOutImage, wrapper);
    }
    // getResourceName yields the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
