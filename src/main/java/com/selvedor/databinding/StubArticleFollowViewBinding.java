/*
 * Wraps the stub_article_follow_view layout, whose root is itself a FollowTeamsView, so bind does
 * no child lookups. bind casts the given root and exposes it through both getRoot and
 * followTeamsComponent, which refer to the same object.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.FollowTeamsView;

public final class StubArticleFollowViewBinding implements ViewBinding {
  @NonNull
  private final FollowTeamsView rootView;

  @NonNull
  public final FollowTeamsView followTeamsComponent;

  private StubArticleFollowViewBinding(@NonNull FollowTeamsView rootView,
      @NonNull FollowTeamsView followTeamsComponent) {
    this.rootView = rootView;
    this.followTeamsComponent = followTeamsComponent;
  }

  @Override
  @NonNull
  public FollowTeamsView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubArticleFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubArticleFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the FollowTeamsView root.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.stub_article_follow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubArticleFollowViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check is what stops a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FollowTeamsView throws ClassCastException here.
    FollowTeamsView followTeamsComponent = (FollowTeamsView) rootView;

    return new StubArticleFollowViewBinding((FollowTeamsView) rootView, followTeamsComponent);
  }
}
