/*
 * Turns the template_coach_view layout into a typed holder for its avatar image and player name
 * text. Both inflate methods build the view tree and pass its root to bind. bind looks up the two
 * children by id and stores them, together with the ConstraintLayout root, in final fields that
 * are set only by the private constructor, so an instance always refers to the tree it was built
 * from.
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

public final class TemplateCoachViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerAvatar;

  @NonNull
  public final TextView playerName;

  private TemplateCoachViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerAvatar, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCoachViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCoachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // parent rather than the layout's own root, and bind needs that root. A non-null parent still
    // supplies layout params. parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.template_coach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCoachViewBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the child that was
    // not found. For example, if playerAvatar is found but playerName is not, the exception names
    // the playerName resource.
    missingId: {
      id = R.id.playerAvatar;
      ImageView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but only after
      // both children have been found.
      return new TemplateCoachViewBinding((ConstraintLayout) rootView, playerAvatar, playerName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
