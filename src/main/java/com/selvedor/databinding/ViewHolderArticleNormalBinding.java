/*
 * Binds the normal article list item, whose layout root is a NewsFeedArticle; the root view and
 * the newsFeedItem field both point to that one view. bind does no id lookups, only a null check
 * and a cast.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.newsFeed.NewsFeedArticle;

public final class ViewHolderArticleNormalBinding implements ViewBinding {
  @NonNull
  private final NewsFeedArticle rootView;

  @NonNull
  public final NewsFeedArticle newsFeedItem;

  private ViewHolderArticleNormalBinding(@NonNull NewsFeedArticle rootView,
      @NonNull NewsFeedArticle newsFeedItem) {
    this.rootView = rootView;
    this.newsFeedItem = newsFeedItem;
  }

  @Override
  @NonNull
  public NewsFeedArticle getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderArticleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderArticleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it below.
    View root = inflater.inflate(R.layout.view_holder_article_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderArticleNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type; a root of another class throws
    // ClassCastException here.
    NewsFeedArticle newsFeedItem = (NewsFeedArticle) rootView;

    return new ViewHolderArticleNormalBinding((NewsFeedArticle) rootView, newsFeedItem);
  }
}
