/*
 * Binds a percentage stat block: a CircularProgressIndicator from the Material library, left and
 * right value TextViews and a title TextView, placed in a ConstraintLayout root. inflate creates
 * the layout, adds it to a parent when asked and passes the root to bind. bind looks the four
 * views up by id, three of which are snake_case ids mapped to camelCase fields, and throws for the
 * first one it cannot find.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View references for R.layout.template_stat_percentage.
 */
public final class TemplateStatPercentageBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can use that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressValueLeft;

  @NonNull
  public final TextView progressValueRight;

  @NonNull
  public final TextView statsTitle;

  private TemplateStatPercentageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final TextView progressValueLeft, @NonNull final TextView progressValueRight,
      @NonNull final TextView statsTitle) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressValueLeft = progressValueLeft;
    this.progressValueRight = progressValueRight;
    this.statsTitle = statsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStatPercentageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStatPercentageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.template_stat_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStatPercentageBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigning to CircularProgressIndicator throws ClassCastException if the view with this id
      // has a different type.
      final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progressIndicator);
      if (progressIndicator == null) {
        id = R.id.progressIndicator;
        break missingId;
      }
      // Field progressValueLeft comes from id progress_value_left; renaming the id means changing
      // this lookup and the error branch below together.
      final TextView progressValueLeft = ViewBindings.findChildViewById(rootView, R.id.progress_value_left);
      if (progressValueLeft == null) {
        id = R.id.progress_value_left;
        break missingId;
      }
      final TextView progressValueRight = ViewBindings.findChildViewById(rootView, R.id.progress_value_right);
      if (progressValueRight == null) {
        id = R.id.progress_value_right;
        break missingId;
      }
      final TextView statsTitle = ViewBindings.findChildViewById(rootView, R.id.stats_title);
      if (statsTitle == null) {
        id = R.id.stats_title;
        break missingId;
      }
      // The cast needs the root to be a ConstraintLayout, else ClassCastException.
      return new TemplateStatPercentageBinding((ConstraintLayout) rootView, progressIndicator,
          progressValueLeft, progressValueRight, statsTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example ending in id/stats_title when only the
    // title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
