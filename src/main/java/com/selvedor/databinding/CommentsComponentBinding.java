/*
 * Gives typed access to the comments_component layout: its FrameLayout root, a CardView, a content
 * LinearLayout, a count TextView and a nested binding for the add-comment area. Both inflate
 * overloads end in bind, which looks up every required view in a fixed order. It constructs the
 * object only when all of them are found, so no field is ever null.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class CommentsComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nested binding built from the add_comment_wrapper view, not that view itself.
   */
  @NonNull
  public final AddCommentBinding addCommentWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout commentsContent;

  @NonNull
  public final TextView commentsCount;

  private CommentsComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AddCommentBinding addCommentWrapper, @NonNull CardView cardView,
      @NonNull LinearLayout commentsContent, @NonNull TextView commentsCount) {
    this.rootView = rootView;
    this.addCommentWrapper = addCommentWrapper;
    this.cardView = cardView;
    this.commentsContent = commentsContent;
    this.commentsCount = commentsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params;
   * attachToParent true then adds the root with addView, which needs a non-null parent.
   */
  @NonNull
  public static CommentsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comments_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsComponentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Example: if card_view is absent, id becomes R.id.card_view, the null check breaks out, and
    // the exception names that resource.
    missingId: {
      id = R.id.add_comment_wrapper;
      View addCommentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addCommentWrapper == null) {
        break missingId;
      }
      // Built before the later lookups run, so anything AddCommentBinding.bind throws comes ahead
      // of their checks.
      AddCommentBinding binding_addCommentWrapper = AddCommentBinding.bind(addCommentWrapper);

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comments_content;
      LinearLayout commentsContent = ViewBindings.findChildViewById(rootView, id);
      if (commentsContent == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CommentsComponentBinding((FrameLayout) rootView, binding_addCommentWrapper,
          cardView, commentsContent, commentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
