/*
 * Binds the template_calendar_header_filters layout, a ConstraintLayout holding an image, a
 * switch, two LinearLayout wrappers and two TextViews, to typed fields. inflate creates the
 * hierarchy and passes the root to bind. bind looks up the six children by ID in declaration order
 * and builds the binding only when all are present. If one is absent, it throws a
 * NullPointerException naming the first missing ID, and any later lookups are skipped.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCalendarHeaderFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.competitions_filter, the only ID in this layout written in snake case,
   * while its field name is camel case.
   */
  @NonNull
  public final AppCompatImageView competitionsFilter;

  @NonNull
  public final LinearLayout competitionsFilterOption;

  /**
   * Typed as SwitchCompat, so the view with ID liveOption must be that class or a subclass.
   * ViewBindings.findChildViewById returns it through a generic type, and a mismatched view would
   * fail when assigned.
   */
  @NonNull
  public final SwitchCompat liveOption;

  @NonNull
  public final LinearLayout liveOptionWrapper;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txt;

  private TemplateCalendarHeaderFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView competitionsFilter,
      @NonNull LinearLayout competitionsFilterOption, @NonNull SwitchCompat liveOption,
      @NonNull LinearLayout liveOptionWrapper, @NonNull TextView textView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.competitionsFilter = competitionsFilter;
    this.competitionsFilterOption = competitionsFilterOption;
    this.liveOption = liveOption;
    this.liveOptionWrapper = liveOptionWrapper;
    this.textView = textView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCalendarHeaderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCalendarHeaderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself. It is added to
    // parent afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.template_calendar_header_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCalendarHeaderFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the null check, so the message after the block names
    // the failing view. For example, if competitions_filter, competitionsFilterOption and
    // liveOption are found but liveOptionWrapper is not, id is R.id.liveOptionWrapper and textView
    // and txt are never looked up.
    missingId: {
      id = R.id.competitions_filter;
      AppCompatImageView competitionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFilter == null) {
        break missingId;
      }

      id = R.id.competitionsFilterOption;
      LinearLayout competitionsFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFilterOption == null) {
        break missingId;
      }

      id = R.id.liveOption;
      SwitchCompat liveOption = ViewBindings.findChildViewById(rootView, id);
      if (liveOption == null) {
        break missingId;
      }

      id = R.id.liveOptionWrapper;
      LinearLayout liveOptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (liveOptionWrapper == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups succeed, so a root
      // of another type surfaces as ClassCastException rather than as a missing-view error.
      return new TemplateCalendarHeaderFiltersBinding((ConstraintLayout) rootView,
          competitionsFilter, competitionsFilterOption, liveOption, liveOptionWrapper, textView,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
