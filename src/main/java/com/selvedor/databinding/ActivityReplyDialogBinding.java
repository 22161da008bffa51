/*
 * Holds typed references to the reply dialog layout: an owner image, a text field, a send button
 * and a status view, under a LinearLayout root. The inflate overloads build the tree and then call
 * bind, which can also wrap a tree that already exists. bind looks up the four children in a fixed
 * order and returns an instance only when every one is found. Otherwise it throws, naming the
 * first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.button.MaterialButton;
import sakout.mehdi.pagestatus.library.PageStatusView;

/**
 * View references for R.layout.activity_reply_dialog.
 */
public final class ActivityReplyDialogBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView commentOwnerImage;

  @NonNull
  public final MaterialButton replyBtn;

  @NonNull
  public final EditText replyComment;

  @NonNull
  public final PageStatusView status;

  /**
   * Private, so each instance comes from bind with all four child references already checked for
   * null.
   */
  private ActivityReplyDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView commentOwnerImage, @NonNull final MaterialButton replyBtn,
      @NonNull final EditText replyComment, @NonNull final PageStatusView status) {
    this.rootView = rootView;
    this.commentOwnerImage = commentOwnerImage;
    this.replyBtn = replyBtn;
    this.replyComment = replyComment;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static ActivityReplyDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true, addView attaches the root,
    // and a null parent then throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_reply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDialogBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the field order, and the first failure ends the search; for example, a
      // missing replyBtn is reported even if status is also absent.
      final AppCompatImageView commentOwnerImage = ViewBindings.findChildViewById(rootView, R.id.commentOwnerImage);
      if (commentOwnerImage == null) {
        id = R.id.commentOwnerImage;
        break missingId;
      }
      final MaterialButton replyBtn = ViewBindings.findChildViewById(rootView, R.id.replyBtn);
      if (replyBtn == null) {
        id = R.id.replyBtn;
        break missingId;
      }
      final EditText replyComment = ViewBindings.findChildViewById(rootView, R.id.replyComment);
      if (replyComment == null) {
        id = R.id.replyComment;
        break missingId;
      }
      final PageStatusView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ActivityReplyDialogBinding((LinearLayout) rootView, commentOwnerImage, replyBtn,
          replyComment, status);
    }
    // Runs only after a break out of the labelled block, with id holding the child that was not
    // found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
