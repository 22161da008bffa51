/*
 * Binds the team overview screen: a NestedScrollView root containing a LinearLayout wrapper and
 * four custom team views. inflate loads the layout and passes its root to bind. bind locates five
 * views by ID in a fixed order and keeps them in public final fields. The first absent ID stops
 * the lookups and makes bind throw with that ID's resource name.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import ui.views.team_views.TeamAboutView;
import ui.views.team_views.TeamLast5Matches;
import ui.views.team_views.TeamStatsView;
import ui.views.team_views.TeamTrophiesView;

public final class FragmentTeamOverviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; because its type is NestedScrollView, bind needs a root of that
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout subWrapper;

  @NonNull
  public final TeamLast5Matches teamLast5Matches;

  @NonNull
  public final TeamAboutView teamOverview;

  @NonNull
  public final TeamStatsView teamStatsView;

  @NonNull
  public final TeamTrophiesView teamTrophies;

  private FragmentTeamOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout subWrapper, @NonNull TeamLast5Matches teamLast5Matches,
      @NonNull TeamAboutView teamOverview, @NonNull TeamStatsView teamStatsView,
      @NonNull TeamTrophiesView teamTrophies) {
    this.rootView = rootView;
    this.subWrapper = subWrapper;
    this.teamLast5Matches = teamLast5Matches;
    this.teamOverview = teamOverview;
    this.teamStatsView = teamStatsView;
    this.teamTrophies = teamTrophies;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent is used and nothing is attached.
   */
  @NonNull
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only shapes the root's layout params. Attachment happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that failed. For example,
    // if sub_wrapper and teamLast5Matches exist but team_overview does not, id is
    // R.id.team_overview and the two later views are never searched.
    missingId: {
      id = R.id.sub_wrapper;
      LinearLayout subWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subWrapper == null) {
        break missingId;
      }

      id = R.id.teamLast5Matches;
      TeamLast5Matches teamLast5Matches = ViewBindings.findChildViewById(rootView, id);
      if (teamLast5Matches == null) {
        break missingId;
      }

      id = R.id.team_overview;
      TeamAboutView teamOverview = ViewBindings.findChildViewById(rootView, id);
      if (teamOverview == null) {
        break missingId;
      }

      id = R.id.teamStatsView;
      TeamStatsView teamStatsView = ViewBindings.findChildViewById(rootView, id);
      if (teamStatsView == null) {
        break missingId;
      }

      id = R.id.team_trophies;
      TeamTrophiesView teamTrophies = ViewBindings.findChildViewById(rootView, id);
      if (teamTrophies == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view that is not a
      // NestedScrollView.
      return new FragmentTeamOverviewBinding((NestedScrollView) rootView, subWrapper,
          teamLast5Matches, teamOverview, teamStatsView, teamTrophies);
    }
    // The message ends with the resource name of the missing ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
