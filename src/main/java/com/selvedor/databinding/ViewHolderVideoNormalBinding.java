/*
 * Binds the normal video list item, a layout whose root is a NewsFeedVideo; that one view is
 * stored as both root and newsFeedItem. bind needs no lookups, only a null check and a cast of the
 * given view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.newsFeed.NewsFeedVideo;

public final class ViewHolderVideoNormalBinding implements ViewBinding {
  @NonNull
  private final NewsFeedVideo rootView;

  @NonNull
  public final NewsFeedVideo newsFeedItem;

  private ViewHolderVideoNormalBinding(@NonNull NewsFeedVideo rootView,
      @NonNull NewsFeedVideo newsFeedItem) {
    this.rootView = rootView;
    this.newsFeedItem = newsFeedItem;
  }

  @Override
  @NonNull
  public NewsFeedVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the step below when requested.
    View root = inflater.inflate(R.layout.view_holder_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderVideoNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NewsFeedVideo newsFeedItem = (NewsFeedVideo) rootView;

    // Both arguments are the same view, so anything done through newsFeedItem also applies to what
    // getRoot returns.
    return new ViewHolderVideoNormalBinding((NewsFeedVideo) rootView, newsFeedItem);
  }
}
