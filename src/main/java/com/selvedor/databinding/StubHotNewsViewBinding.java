/*
 * Wraps the stub_hot_news_view layout, whose root is a HotNewsView, with no child lookups. bind
 * casts that root and stores it as both the binding root and hotNewsComponent, so both return one
 * object. inflate routes through bind, so every path runs the same null check and cast.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.HotNewsView;

public final class StubHotNewsViewBinding implements ViewBinding {
  @NonNull
  private final HotNewsView rootView;

  @NonNull
  public final HotNewsView hotNewsComponent;

  private StubHotNewsViewBinding(@NonNull HotNewsView rootView,
      @NonNull HotNewsView hotNewsComponent) {
    this.rootView = rootView;
    this.hotNewsComponent = hotNewsComponent;
  }

  @Override
  @NonNull
  public HotNewsView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubHotNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubHotNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so bind gets the HotNewsView itself and not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_hot_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubHotNewsViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently and would store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    HotNewsView hotNewsComponent = (HotNewsView) rootView;

    return new StubHotNewsViewBinding((HotNewsView) rootView, hotNewsComponent);
  }
}
