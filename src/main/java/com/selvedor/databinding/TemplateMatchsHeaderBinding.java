/*
 * Wraps the template_matchs_header layout by inflating it or taking an already inflated view,
 * finding its seven required children by id, and exposing them as final fields alongside the
 * CardView root. Both inflate overloads lead into bind, and bind is the only place an instance is
 * built, so a binding either holds every child view or is never created. A missing child stops
 * binding with a NullPointerException that names that child's id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

/**
 * Holds view references and no other state. Binding the same root view twice yields two instances
 * that point at the same child views.
 */
public final class TemplateMatchsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton competitionsFilter;

  @NonNull
  public final SwitchCompat liveSwitcher;

  @NonNull
  public final TextView matchesDate;

  @NonNull
  public final TextView matchesDateLabel;

  @NonNull
  public final ImageView matchesDateNext;

  @NonNull
  public final ImageView matchesDatePrevious;

  @NonNull
  public final LinearLayout matchesDateWrapper;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TemplateMatchsHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton competitionsFilter, @NonNull SwitchCompat liveSwitcher,
      @NonNull TextView matchesDate, @NonNull TextView matchesDateLabel,
      @NonNull ImageView matchesDateNext, @NonNull ImageView matchesDatePrevious,
      @NonNull LinearLayout matchesDateWrapper) {
    this.rootView = rootView;
    this.competitionsFilter = competitionsFilter;
    this.liveSwitcher = liveSwitcher;
    this.matchesDate = matchesDate;
    this.matchesDateLabel = matchesDateLabel;
    this.matchesDateNext = matchesDateNext;
    this.matchesDatePrevious = matchesDatePrevious;
    this.matchesDateWrapper = matchesDateWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that the check below, not the inflater, decides on adding; a
    // non-null parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.template_matchs_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed. For example, if competitions_filter is found
    // but live_switcher is not, id equals R.id.live_switcher when control leaves the block.
    missingId: {
      id = R.id.competitions_filter;
      // findChildViewById searches beneath rootView and does not match rootView itself; it returns
      // null when no descendant has the id.
      AppCompatImageButton competitionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (competitionsFilter == null) {
        break missingId;
      }

      id = R.id.live_switcher;
      SwitchCompat liveSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (liveSwitcher == null) {
        break missingId;
      }

      id = R.id.matches_date;
      TextView matchesDate = ViewBindings.findChildViewById(rootView, id);
      if (matchesDate == null) {
        break missingId;
      }

      id = R.id.matches_date_label;
      TextView matchesDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchesDateLabel == null) {
        break missingId;
      }

      id = R.id.matches_date_next;
      ImageView matchesDateNext = ViewBindings.findChildViewById(rootView, id);
      if (matchesDateNext == null) {
        break missingId;
      }

      id = R.id.matches_date_previous;
      ImageView matchesDatePrevious = ViewBindings.findChildViewById(rootView, id);
      if (matchesDatePrevious == null) {
        break missingId;
      }

      id = R.id.matches_date_wrapper;
      LinearLayout matchesDateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (matchesDateWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView; it runs only
      // after all seven children were found.
      return new TemplateMatchsHeaderBinding((CardView) rootView, competitionsFilter, liveSwitcher,
          matchesDate, matchesDateLabel, matchesDateNext, matchesDatePrevious, matchesDateWrapper);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message ends with
    // id/ followed by the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
