/*
 * Gives typed access to the views of one template_comment row: the text, image, button and
 * guideline views under a ConstraintLayout root. The inflate overloads create the tree and defer
 * to bind. bind resolves the children in a fixed order and stops at the first missing one, which
 * it reports by resource name in a NullPointerException. The root also appears as commentWrapper,
 * so code that holds either field is working on the same layout.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class TemplateCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton commentActions;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final AppCompatImageView commentOwnerImage;

  @NonNull
  public final TextView commentOwnerName;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by id lookup, so it
   * can never be the reason a bind fails with a missing id.
   */
  @NonNull
  public final ConstraintLayout commentWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final FancyButton likeButton;

  @NonNull
  public final FancyButton replyButton;

  private TemplateCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton commentActions, @NonNull TextView commentContent,
      @NonNull TextView commentDate, @NonNull AppCompatImageView commentOwnerImage,
      @NonNull TextView commentOwnerName, @NonNull ConstraintLayout commentWrapper,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull FancyButton likeButton, @NonNull FancyButton replyButton) {
    this.rootView = rootView;
    this.commentActions = commentActions;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.commentOwnerImage = commentOwnerImage;
    this.commentOwnerName = commentOwnerName;
    this.commentWrapper = commentWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root keeps no container layout params until
    // it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the comment's root instead of parent.
    // The optional addView then attaches it by hand. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.template_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCommentBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // The lookups run in the listed order and the first null breaks out, so only one missing id is
    // ever reported. For example, if both comment_date and like_button are absent, the message
    // names comment_date, because it is checked first.
    missingId: {
      id = R.id.commentActions;
      AppCompatImageButton commentActions = ViewBindings.findChildViewById(rootView, id);
      if (commentActions == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_owner_image;
      AppCompatImageView commentOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (commentOwnerImage == null) {
        break missingId;
      }

      id = R.id.comment_owner_name;
      TextView commentOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (commentOwnerName == null) {
        break missingId;
      }

      // This cast comes after five lookups. A root of the wrong type therefore throws
      // ClassCastException only if those five children exist; if one is missing, the missing-id
      // NullPointerException comes first.
      ConstraintLayout commentWrapper = (ConstraintLayout) rootView;

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.like_button;
      FancyButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.reply_button;
      FancyButton replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      // rootView is cast again here, to the same object already held as commentWrapper, so
      // getRoot() and commentWrapper return one view.
      return new TemplateCommentBinding((ConstraintLayout) rootView, commentActions, commentContent,
          commentDate, commentOwnerImage, commentOwnerName, commentWrapper, guidelineLeft,
          guidelineRight, likeButton, replyButton);
    }
    // The failure is reported as a NullPointerException whose message carries the resource name of
    // whichever id was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
