/*
 * Binds the template_canvas_lineup_player layout, whose ConstraintLayout root holds three
 * AppCompatImageView action icons and one player ImageView. inflate inflates without attaching,
 * optionally adds the root to the parent, and delegates to bind. Bind resolves the four children
 * in declaration order and stops at the first missing id. The binding is built only when all four
 * exist, so its public fields are never null.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCanvasLineupPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionCard;

  @NonNull
  public final AppCompatImageView actionGoal;

  @NonNull
  public final AppCompatImageView actionSubstitute;

  @NonNull
  public final ImageView playerImage;

  private TemplateCanvasLineupPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionCard, @NonNull AppCompatImageView actionGoal,
      @NonNull AppCompatImageView actionSubstitute, @NonNull ImageView playerImage) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.actionGoal = actionGoal;
    this.actionSubstitute = actionSubstitute;
    this.playerImage = playerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCanvasLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCanvasLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root. Passing parent still
    // gives the root layout params that fit the parent.
    View root = inflater.inflate(R.layout.template_canvas_lineup_player, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCanvasLineupPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the code after this block, with id naming the view that failed.
    // Views after it are never searched.
    missingId: {
      // findChildViewById searches only the root's descendants and returns null when none has this
      // id. A view with the id but of another type fails the implicit cast with a
      // ClassCastException.
      id = R.id.actionCard;
      AppCompatImageView actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }

      id = R.id.actionGoal;
      AppCompatImageView actionGoal = ViewBindings.findChildViewById(rootView, id);
      if (actionGoal == null) {
        break missingId;
      }

      id = R.id.actionSubstitute;
      AppCompatImageView actionSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (actionSubstitute == null) {
        break missingId;
      }

      // For example, if the three action icons exist but playerImage does not, id is
      // R.id.playerImage when the block is left, and the exception names that id.
      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new TemplateCanvasLineupPlayerBinding((ConstraintLayout) rootView, actionCard,
          actionGoal, actionSubstitute, playerImage);
    }
    // The message carries the full resource name of the first missing view, which tells the reader
    // which layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
