/*
 * Binds the fragment_match_comments layout, whose root view is a CommentsView, so the root and
 * commentsListView are one object. inflate creates the view and passes it to bind, which checks
 * for null and casts without any child lookup.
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

public final class FragmentMatchCommentsBinding implements ViewBinding {
  @NonNull
  private final CommentsView rootView;

  @NonNull
  public final CommentsView commentsListView;

  private FragmentMatchCommentsBinding(@NonNull CommentsView rootView,
      @NonNull CommentsView commentsListView) {
    this.rootView = rootView;
    this.commentsListView = commentsListView;
  }

  @Override
  @NonNull
  public CommentsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_match_comments, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchCommentsBinding bind(@NonNull View rootView) {
    // Gives a null argument a clear message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a CommentsView.
    CommentsView commentsListView = (CommentsView) rootView;

    return new FragmentMatchCommentsBinding((CommentsView) rootView, commentsListView);
  }
}
