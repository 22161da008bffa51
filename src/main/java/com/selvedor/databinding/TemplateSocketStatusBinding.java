/*
 * Binds a status strip made of a ProgressBar and a title TextView inside a LinearLayout root. bind
 * looks up the two children by id and also exposes the root a second time as wrapper. inflate
 * creates the layout, optionally attaches it and then delegates to bind.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

/**
 * View references for R.layout.template_socket_status.
 */
public final class TemplateSocketStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, but public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout wrapper;

  private TemplateSocketStatusBinding(@NonNull final LinearLayout rootView,
      @NonNull final ProgressBar progressBar, @NonNull final TextView title,
      @NonNull final LinearLayout wrapper) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSocketStatusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSocketStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.template_socket_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSocketStatusBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // wrapper is the root itself, so it is cast rather than looked up: findChildViewById
      // searches only below the root and would not find it. Both constructor arguments therefore
      // refer to one view.
      final LinearLayout wrapper = (LinearLayout) rootView;
      return new TemplateSocketStatusBinding((LinearLayout) rootView, progressBar, title, wrapper);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for progressBar or title, since wrapper cannot be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
