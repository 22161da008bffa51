/*
 * Holds typed references to a ChipGroup and three Chips named total, home and away under a root
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds each required child
 * in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class TemplateTeamStandingsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip awayFilter;

  @NonNull
  public final ChipGroup filtersGroup;

  @NonNull
  public final Chip homeFilter;

  @NonNull
  public final Chip totalFilter;

  private TemplateTeamStandingsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip awayFilter, @NonNull ChipGroup filtersGroup, @NonNull Chip homeFilter,
      @NonNull Chip totalFilter) {
    this.rootView = rootView;
    this.awayFilter = awayFilter;
    this.filtersGroup = filtersGroup;
    this.homeFilter = homeFilter;
    this.totalFilter = totalFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamStandingsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamStandingsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the filter layout itself. A given parent only
    // supplies layout params, and addView below attaches when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_team_standings_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamStandingsFilterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being searched, so a break leaves it on the first absent view. If awayFilter
    // is found but filtersGroup is not, the message names filtersGroup and the homeFilter and
    // totalFilter lookups never run.
    missingId: {
      id = R.id.awayFilter;
      Chip awayFilter = ViewBindings.findChildViewById(rootView, id);
      if (awayFilter == null) {
        break missingId;
      }

      id = R.id.filtersGroup;
      ChipGroup filtersGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersGroup == null) {
        break missingId;
      }

      id = R.id.homeFilter;
      Chip homeFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilter == null) {
        break missingId;
      }

      id = R.id.totalFilter;
      Chip totalFilter = ViewBindings.findChildViewById(rootView, id);
      if (totalFilter == null) {
        break missingId;
      }

      // Only the root is cast, so a root that is not a ConstraintLayout throws ClassCastException,
      // and only after all four lookups have succeeded.
      return new TemplateTeamStandingsFilterBinding((ConstraintLayout) rootView, awayFilter,
          filtersGroup, homeFilter, totalFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
