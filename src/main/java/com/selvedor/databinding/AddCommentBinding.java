/*
 * Gives typed access to the add-comment layout: a RelativeLayout root holding an EditText and an
 * avatar image. inflate parses R.layout.add_comment and passes its root to bind. bind looks up the
 * two children and throws on the first one that is absent. addCommentSubWrapper is the root
 * itself, so it and getRoot() return one instance.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class AddCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addCommentBox;

  @NonNull
  public final RelativeLayout addCommentSubWrapper;

  @NonNull
  public final AppCompatImageView addCommentUserAvatar;

  private AddCommentBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EditText addCommentBox,
      @NonNull final RelativeLayout addCommentSubWrapper,
      @NonNull final AppCompatImageView addCommentUserAvatar) {
    this.rootView = rootView;
    this.addCommentBox = addCommentBox;
    this.addCommentSubWrapper = addCommentSubWrapper;
    this.addCommentUserAvatar = addCommentUserAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root rather than parent; parent
    // only shapes its layout params.
    final View root = inflater.inflate(R.layout.add_comment, parent, false);
    // This branch is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final EditText addCommentBox = ViewBindings.findChildViewById(rootView, R.id.add_comment_box);
      if (addCommentBox == null) {
        id = R.id.add_comment_box;
        break missingId;
      }
      // Taken by casting the root, since findChildViewById does not match the view it starts from.
      // No null check is needed, but a root that is not a RelativeLayout throws ClassCastException
      // once the box has been found.
      final RelativeLayout addCommentSubWrapper = (RelativeLayout) rootView;
      // Checked after the box, so a layout missing both views reports the box id and not the
      // avatar id.
      final AppCompatImageView addCommentUserAvatar = ViewBindings.findChildViewById(rootView, R.id.add_comment_user_avatar);
      if (addCommentUserAvatar == null) {
        id = R.id.add_comment_user_avatar;
        break missingId;
      }
      return new AddCommentBinding((RelativeLayout) rootView, addCommentBox, addCommentSubWrapper,
          addCommentUserAvatar);
    }
    // Example message: Missing required view with ID: com.selvedor:id/add_comment_box.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
