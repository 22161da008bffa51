/*
 * Binds one statistic row layout with a ConstraintLayout root. The row holds a title, a left and a
 * right value text, and two plain views for the home and away bars. inflate creates the row and
 * passes its root to bind. bind first casts the root to ConstraintLayout and keeps it as
 * linearLayout2. It then looks up the five children in a fixed order, and throws with the first
 * missing id. The fully qualified ConstraintLayout name and the imported one refer to the same
 * class.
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

public final class TemplateMatchStatsItemBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Despite its name, this is a ConstraintLayout, and it is the root itself, the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Typed only as View, so callers get the base View API for this id.
   */
  @NonNull
  public final View progressAwayValue;

  /**
   * Also a plain View, found under R.id.progressHomeValue.
   */
  @NonNull
  public final View progressHomeValue;

  @NonNull
  public final TextView progressValueLeft;

  @NonNull
  public final TextView progressValueRight;

  @NonNull
  public final TextView statsTitle;

  /**
   * linearLayout2 and rootView receive the same object from bind.
   */
  private TemplateMatchStatsItemBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull View progressAwayValue,
      @NonNull View progressHomeValue, @NonNull TextView progressValueLeft,
      @NonNull TextView progressValueRight, @NonNull TextView statsTitle) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.progressAwayValue = progressAwayValue;
    this.progressHomeValue = progressHomeValue;
    this.progressValueLeft = progressValueLeft;
    this.progressValueRight = progressValueRight;
    this.statsTitle = statsTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is added by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before any id lookup. A root of another type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      // Lookups run away bar, home bar, left value, right value, then title. The first null ends
      // the block.
      id = R.id.progressAwayValue;
      View progressAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (progressAwayValue == null) {
        break missingId;
      }

      id = R.id.progressHomeValue;
      View progressHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeValue == null) {
        break missingId;
      }

      id = R.id.progress_value_left;
      TextView progressValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressValueLeft == null) {
        break missingId;
      }

      id = R.id.progress_value_right;
      TextView progressValueRight = ViewBindings.findChildViewById(rootView, id);
      if (progressValueRight == null) {
        break missingId;
      }

      // Only reached when both bars and both value texts were found. A row missing only its title
      // is reported as missing stats_title.
      id = R.id.stats_title;
      TextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object already held in linearLayout2.
      return new TemplateMatchStatsItemBinding((ConstraintLayout) rootView, linearLayout2,
          progressAwayValue, progressHomeValue, progressValueLeft, progressValueRight, statsTitle);
    }
    // id holds the failed lookup. For example, with progressHomeValue missing, the away bar was
    // found and the message names progressHomeValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
