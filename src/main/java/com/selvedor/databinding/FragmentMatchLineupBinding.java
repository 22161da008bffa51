/*
 * Binds the match lineup layout to typed fields under a page-status root: two filter chips inside
 * a chip group, a pitch view, text lineup, bench, coach and substitutes views, and a wrapper
 * layout. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. The root is stored twice, as rootView and as
 * lineupStatus, and a binding is only built once every lookup has succeeded.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import sakout.mehdi.pagestatus.library.PageStatusView;

import ui.views.match_views.MatchBenchView;
import ui.views.match_views.MatchCoachView;
import ui.views.match_views.MatchSubstitutesView;
import ui.views.match_views.MatchTextLineupView;
import ui.views.match_views.SoccerPitchView;

public final class FragmentMatchLineupBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final Chip awayFilter;

  @NonNull
  public final MatchBenchView benchView;

  @NonNull
  public final MatchCoachView coachView;

  @NonNull
  public final Chip homeFilter;

  /**
   * The same object as rootView: it is the layout root itself, not a child found by id.
   */
  @NonNull
  public final PageStatusView lineupStatus;

  @NonNull
  public final SoccerPitchView lineupView;

  @NonNull
  public final ChipGroup sidesChipGroup;

  @NonNull
  public final MatchSubstitutesView substitutionView;

  @NonNull
  public final MatchTextLineupView textLineupView;

  @NonNull
  public final LinearLayout viewsWrapper;

  private FragmentMatchLineupBinding(@NonNull PageStatusView rootView, @NonNull Chip awayFilter,
      @NonNull MatchBenchView benchView, @NonNull MatchCoachView coachView,
      @NonNull Chip homeFilter, @NonNull PageStatusView lineupStatus,
      @NonNull SoccerPitchView lineupView, @NonNull ChipGroup sidesChipGroup,
      @NonNull MatchSubstitutesView substitutionView, @NonNull MatchTextLineupView textLineupView,
      @NonNull LinearLayout viewsWrapper) {
    this.rootView = rootView;
    this.awayFilter = awayFilter;
    this.benchView = benchView;
    this.coachView = coachView;
    this.homeFilter = homeFilter;
    this.lineupStatus = lineupStatus;
    this.lineupView = lineupView;
    this.sidesChipGroup = sidesChipGroup;
    this.substitutionView = substitutionView;
    this.textLineupView = textLineupView;
    this.viewsWrapper = viewsWrapper;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the inflated root, not the parent; a true attach flag is then honoured by the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLineupBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    int id;
    missingId: {
      // Lookups follow field order, so when several children are missing, the first one in this
      // order is the one reported. For example, with benchView and viewsWrapper both absent, the
      // message names benchView.
      id = R.id.awayFilter;
      Chip awayFilter = ViewBindings.findChildViewById(rootView, id);
      if (awayFilter == null) {
        break missingId;
      }

      id = R.id.benchView;
      MatchBenchView benchView = ViewBindings.findChildViewById(rootView, id);
      if (benchView == null) {
        break missingId;
      }

      id = R.id.coachView;
      MatchCoachView coachView = ViewBindings.findChildViewById(rootView, id);
      if (coachView == null) {
        break missingId;
      }

      id = R.id.homeFilter;
      Chip homeFilter = ViewBindings.findChildViewById(rootView, id);
      if (homeFilter == null) {
        break missingId;
      }

      // The status view is the root, so it is taken by cast; findChildViewById only searches
      // beneath the root and would not match it. A root that is not a PageStatusView throws
      // ClassCastException here, before the remaining lookups run.
      PageStatusView lineupStatus = (PageStatusView) rootView;

      id = R.id.lineupView;
      SoccerPitchView lineupView = ViewBindings.findChildViewById(rootView, id);
      if (lineupView == null) {
        break missingId;
      }

      id = R.id.sidesChipGroup;
      ChipGroup sidesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidesChipGroup == null) {
        break missingId;
      }

      id = R.id.substitutionView;
      MatchSubstitutesView substitutionView = ViewBindings.findChildViewById(rootView, id);
      if (substitutionView == null) {
        break missingId;
      }

      id = R.id.textLineupView;
      MatchTextLineupView textLineupView = ViewBindings.findChildViewById(rootView, id);
      if (textLineupView == null) {
        break missingId;
      }

      id = R.id.views_wrapper;
      LinearLayout viewsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewsWrapper == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The root is passed twice, once as
      // rootView and once as lineupStatus, so both fields point to the same view.
      return new FragmentMatchLineupBinding((PageStatusView) rootView, awayFilter, benchView,
          coachView, homeFilter, lineupStatus, lineupView, sidesChipGroup, substitutionView,
          textLineupView, viewsWrapper);
    }
    // Reached only through a break. The id here is the last one tried, turned into a name such as
    // "com.selvedor:id/benchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
