/*
 * Wraps the stub_comment_view layout, whose root is a CommentsView. That single view is exposed
 * twice, as getRoot and as commentsComponent, both pointing at the same instance. Callers obtain
 * it from inflate, which creates and optionally attaches the view, or from bind on an existing
 * root.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;
import com.selvedor.components.comments.CommentsView;

public final class StubCommentViewBinding implements ViewBinding {
  @NonNull
  private final CommentsView rootView;

  @NonNull
  public final CommentsView commentsComponent;

  private StubCommentViewBinding(@NonNull CommentsView rootView,
      @NonNull CommentsView commentsComponent) {
    this.rootView = rootView;
    this.commentsComponent = commentsComponent;
  }

  @Override
  @NonNull
  public CommentsView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubCommentViewBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root itself to be a CommentsView; any other type throws ClassCastException.
    CommentsView commentsComponent = (CommentsView) rootView;

    return new StubCommentViewBinding((CommentsView) rootView, commentsComponent);
  }
}
