/*
 * Binds the views of the sheet_select_team layout to typed fields so callers reach each child
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * detached and then optionally attaches it, or pass an existing root to bind. bind resolves each
 * required child by ID in a fixed order and stops with the resource name of the first one it
 * cannot find. The root doubles as selectTeamView, so that field and getRoot return the same
 * ConstraintLayout.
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

public final class SheetSelectTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it from the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout selectTeamView;

  @NonNull
  public final ImageView teamLeftImage;

  @NonNull
  public final TextView teamLeftText;

  @NonNull
  public final ImageView teamRightImage;

  @NonNull
  public final TextView teamRightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vs;

  private SheetSelectTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectTeamView, @NonNull ImageView teamLeftImage,
      @NonNull TextView teamLeftText, @NonNull ImageView teamRightImage,
      @NonNull TextView teamRightText, @NonNull TextView title, @NonNull TextView vs) {
    this.rootView = rootView;
    this.selectTeamView = selectTeamView;
    this.teamLeftImage = teamLeftImage;
    this.teamLeftText = teamLeftText;
    this.teamRightImage = teamRightImage;
    this.teamRightText = teamRightText;
    this.title = title;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSelectTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSelectTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params; attachToRoot is false
    // so inflate returns the layout root, not the parent. The root is then added by hand, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_select_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSelectTeamBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child is present.
    ConstraintLayout selectTeamView = (ConstraintLayout) rootView;

    int id;
    // Each step stores its ID in id before checking it, so a break leaves id naming the view that
    // was missing. For example, if both left views are found but teamRightImage is not, id is
    // R.id.teamRightImage and the later lookups never run.
    missingId: {
      id = R.id.teamLeftImage;
      ImageView teamLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (teamLeftImage == null) {
        break missingId;
      }

      id = R.id.teamLeftText;
      TextView teamLeftText = ViewBindings.findChildViewById(rootView, id);
      if (teamLeftText == null) {
        break missingId;
      }

      id = R.id.teamRightImage;
      ImageView teamRightImage = ViewBindings.findChildViewById(rootView, id);
      if (teamRightImage == null) {
        break missingId;
      }

      id = R.id.teamRightText;
      TextView teamRightText = ViewBindings.findChildViewById(rootView, id);
      if (teamRightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      return new SheetSelectTeamBinding((ConstraintLayout) rootView, selectTeamView, teamLeftImage,
          teamLeftText, teamRightImage, teamRightText, title, vs);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. The
    // failure is reported as a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
