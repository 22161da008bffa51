/*
 * Binds the template_rating_stats_item layout, whose root is itself a TextView. The binding holds
 * only that root and needs no child lookups. The inflate overloads produce the view and bind
 * simply wraps it.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class TemplateRatingStatsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TemplateRatingStatsItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRatingStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplateRatingStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in other bindings, the parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.template_rating_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRatingStatsItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since the cast and constructor below would otherwise accept
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView.
    return new TemplateRatingStatsItemBinding((TextView) rootView);
  }
}
