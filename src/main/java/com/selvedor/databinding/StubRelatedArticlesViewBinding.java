/*
 * Wraps the stub_related_articles_view layout, whose root is a RelatedArticlesView. bind does no
 * child lookups: it casts the root and exposes it as both getRoot and relatedNewsComponent, which
 * refer to the same instance. inflate creates the view detached, optionally attaches it, and then
 * calls bind.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.RelatedArticlesView;

public final class StubRelatedArticlesViewBinding implements ViewBinding {
  @NonNull
  private final RelatedArticlesView rootView;

  @NonNull
  public final RelatedArticlesView relatedNewsComponent;

  private StubRelatedArticlesViewBinding(@NonNull RelatedArticlesView rootView,
      @NonNull RelatedArticlesView relatedNewsComponent) {
    this.rootView = rootView;
    this.relatedNewsComponent = relatedNewsComponent;
  }

  @Override
  @NonNull
  public RelatedArticlesView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubRelatedArticlesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubRelatedArticlesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as bind's argument. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.stub_related_articles_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubRelatedArticlesViewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast, so this is the only guard against a binding holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelatedArticlesView.
    RelatedArticlesView relatedNewsComponent = (RelatedArticlesView) rootView;

    return new StubRelatedArticlesViewBinding((RelatedArticlesView) rootView, relatedNewsComponent);
  }
}
