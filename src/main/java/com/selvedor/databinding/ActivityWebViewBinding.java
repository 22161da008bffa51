/*
 * Binds the web view screen: from a root LinearLayout it finds the Toolbar and the SelvedorWebView
 * by id and keeps them in final fields. The inflate overloads create the layout and hand its root
 * to bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.common.SelvedorWebView;

/**
 * View references for R.layout.activity_web_view. The root must be a LinearLayout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SelvedorWebView webView;

  private ActivityWebViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final Toolbar toolbar, @NonNull final SelvedorWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent;
    // attaching is done by hand below, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so a view with this
      // id that is the root itself would not count; it also returns null when the root is not a
      // ViewGroup.
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      final SelvedorWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      return new ActivityWebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
