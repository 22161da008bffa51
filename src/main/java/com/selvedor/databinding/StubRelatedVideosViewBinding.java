/*
 * Wraps the stub_related_videos_view layout, whose root is a RelatedVideosView. bind casts that
 * root and exposes it through both getRoot and relatedVideosComponent, so the two fields always
 * refer to one view. Every inflate path ends in bind, so each one gets the same null check and
 * cast.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.RelatedVideosView;

public final class StubRelatedVideosViewBinding implements ViewBinding {
  @NonNull
  private final RelatedVideosView rootView;

  @NonNull
  public final RelatedVideosView relatedVideosComponent;

  private StubRelatedVideosViewBinding(@NonNull RelatedVideosView rootView,
      @NonNull RelatedVideosView relatedVideosComponent) {
    this.rootView = rootView;
    this.relatedVideosComponent = relatedVideosComponent;
  }

  @Override
  @NonNull
  public RelatedVideosView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubRelatedVideosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubRelatedVideosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation, and attachment happens afterwards so bind sees
    // the RelatedVideosView root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.stub_related_videos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubRelatedVideosViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    RelatedVideosView relatedVideosComponent = (RelatedVideosView) rootView;

    return new StubRelatedVideosViewBinding((RelatedVideosView) rootView, relatedVideosComponent);
  }
}
