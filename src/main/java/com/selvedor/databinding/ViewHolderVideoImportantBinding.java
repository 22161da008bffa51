/*
 * Binds the important video list item; its layout root is a NewsFeedImportantVideo, which serves
 * as both the binding's root and its newsFeedItem field. inflate builds that root and bind only
 * checks it for null and casts it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.newsFeed.NewsFeedImportantVideo;

public final class ViewHolderVideoImportantBinding implements ViewBinding {
  @NonNull
  private final NewsFeedImportantVideo rootView;

  @NonNull
  public final NewsFeedImportantVideo newsFeedItem;

  private ViewHolderVideoImportantBinding(@NonNull NewsFeedImportantVideo rootView,
      @NonNull NewsFeedImportantVideo newsFeedItem) {
    this.rootView = rootView;
    this.newsFeedItem = newsFeedItem;
  }

  @Override
  @NonNull
  public NewsFeedImportantVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderVideoImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderVideoImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_video_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderVideoImportantBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation does not stop a null from arriving at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NewsFeedImportantVideo newsFeedItem = (NewsFeedImportantVideo) rootView;

    return new ViewHolderVideoImportantBinding((NewsFeedImportantVideo) rootView, newsFeedItem);
  }
}
