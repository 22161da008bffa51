/*
 * Binds the important article list item, whose layout root is itself a NewsFeedImportantArticle,
 * so the binding's root and its newsFeedItem field are the same object. inflate creates that root
 * and passes it to bind, which casts it without any child lookups.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.newsFeed.NewsFeedImportantArticle;

public final class ViewHolderArticleImportantBinding implements ViewBinding {
  @NonNull
  private final NewsFeedImportantArticle rootView;

  @NonNull
  public final NewsFeedImportantArticle newsFeedItem;

  private ViewHolderArticleImportantBinding(@NonNull NewsFeedImportantArticle rootView,
      @NonNull NewsFeedImportantArticle newsFeedItem) {
    this.rootView = rootView;
    this.newsFeedItem = newsFeedItem;
  }

  @Override
  @NonNull
  public NewsFeedImportantArticle getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderArticleImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderArticleImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_article_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderArticleImportantBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a NewsFeedImportantArticle.
    NewsFeedImportantArticle newsFeedItem = (NewsFeedImportantArticle) rootView;

    return new ViewHolderArticleImportantBinding((NewsFeedImportantArticle) rootView, newsFeedItem);
  }
}
