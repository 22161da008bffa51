/*
 * Gives typed access to the article screen's views, from the app bar and toolbar to the ad banner,
 * web view and comment button. inflate builds the layout and passes it to bind, which looks up the
 * fourteen children in a fixed order; if any is absent it throws naming the first missing one, so
 * a binding is only ever built with all of them present.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references for R.layout.activity_article.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot rather than exposed as a field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Ad Manager banner view from the Google Mobile Ads library.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final TextView articleDate;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together.
   */
  @NonNull
  public final Group articleGroup;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ProgressBar articleProgressBar;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final WebView articleWebView;

  @NonNull
  public final FloatingActionButton commentButton;

  @NonNull
  public final FrameLayout followWrapper;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout subViews;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityArticleBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AdManagerAdView adView, @NonNull final AppBarLayout appbar,
      @NonNull final TextView articleAuthor, @NonNull final TextView articleDate,
      @NonNull final Group articleGroup, @NonNull final ImageView articleImage,
      @NonNull final ProgressBar articleProgressBar, @NonNull final TextView articleTitle,
      @NonNull final WebView articleWebView, @NonNull final FloatingActionButton commentButton,
      @NonNull final FrameLayout followWrapper, @NonNull final NestedScrollView nestedScrollView,
      @NonNull final LinearLayout subViews, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.articleAuthor = articleAuthor;
    this.articleDate = articleDate;
    this.articleGroup = articleGroup;
    this.articleImage = articleImage;
    this.articleProgressBar = articleProgressBar;
    this.articleTitle = articleTitle;
    this.articleWebView = articleWebView;
    this.commentButton = commentButton;
    this.followWrapper = followWrapper;
    this.nestedScrollView = nestedScrollView;
    this.subViews = subViews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root passed to the constructor, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is never attached by this call; with attachToParent it is added below, and parent
    // must then not be null.
    final View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even when the root already sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are absent the earliest is reported:
      // with both articleTitle and toolbar missing, the message names articleTitle.
      final AdManagerAdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
      if (adView == null) {
        id = R.id.adView;
        // break jumps past every remaining lookup straight to the throw after the block.
        break missingId;
      }
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      final TextView articleAuthor = ViewBindings.findChildViewById(rootView, R.id.articleAuthor);
      if (articleAuthor == null) {
        id = R.id.articleAuthor;
        break missingId;
      }
      final TextView articleDate = ViewBindings.findChildViewById(rootView, R.id.articleDate);
      if (articleDate == null) {
        id = R.id.articleDate;
        break missingId;
      }
      final Group articleGroup = ViewBindings.findChildViewById(rootView, R.id.articleGroup);
      if (articleGroup == null) {
        id = R.id.articleGroup;
        break missingId;
      }
      final ImageView articleImage = ViewBindings.findChildViewById(rootView, R.id.articleImage);
      if (articleImage == null) {
        id = R.id.articleImage;
        break missingId;
      }
      final ProgressBar articleProgressBar = ViewBindings.findChildViewById(rootView, R.id.articleProgressBar);
      if (articleProgressBar == null) {
        id = R.id.articleProgressBar;
        break missingId;
      }
      final TextView articleTitle = ViewBindings.findChildViewById(rootView, R.id.articleTitle);
      if (articleTitle == null) {
        id = R.id.articleTitle;
        break missingId;
      }
      final WebView articleWebView = ViewBindings.findChildViewById(rootView, R.id.articleWebView);
      if (articleWebView == null) {
        id = R.id.articleWebView;
        break missingId;
      }
      final FloatingActionButton commentButton = ViewBindings.findChildViewById(rootView, R.id.commentButton);
      if (commentButton == null) {
        id = R.id.commentButton;
        break missingId;
      }
      final FrameLayout followWrapper = ViewBindings.findChildViewById(rootView, R.id.followWrapper);
      if (followWrapper == null) {
        id = R.id.followWrapper;
        break missingId;
      }
      final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        id = R.id.nestedScrollView;
        break missingId;
      }
      final LinearLayout subViews = ViewBindings.findChildViewById(rootView, R.id.subViews);
      if (subViews == null) {
        id = R.id.subViews;
        break missingId;
      }
      // Checked last; a missing toolbar is reported only when all thirteen earlier views were
      // found.
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all fourteen lookups succeeded.
      return new ActivityArticleBinding((CoordinatorLayout) rootView, adView, appbar, articleAuthor,
          articleDate, articleGroup, articleImage, articleProgressBar, articleTitle, articleWebView,
          commentButton, followWrapper, nestedScrollView, subViews, toolbar);
    }
    // id holds whichever lookup failed; its resource name, for instance com.selvedor:id/appbar,
    // ends the NullPointerException message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
