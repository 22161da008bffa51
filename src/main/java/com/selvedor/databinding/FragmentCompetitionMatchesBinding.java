/*
 * Holds typed references to the three views of the fragment_competition_matches layout, which has
 * a ConstraintLayout root: a MatchesListView, a TextView and a FrameLayout. Both inflate methods
 * create the view tree and hand it to bind. bind looks up each child by ID and builds the binding
 * only once all three are found. If any lookup returns null, bind throws with the resource name of
 * the first ID that failed, so the layout and this class must keep the same IDs and view types.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.matches.matchesListing.MatchesListView;

public final class FragmentCompetitionMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchesListView matchesListComponent;

  @NonNull
  public final TextView monthsSpinner;

  @NonNull
  public final FrameLayout monthsSpinnerWrapper;

  private FragmentCompetitionMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchesListView matchesListComponent, @NonNull TextView monthsSpinner,
      @NonNull FrameLayout monthsSpinnerWrapper) {
    this.rootView = rootView;
    this.matchesListComponent = matchesListComponent;
    this.monthsSpinner = monthsSpinner;
    this.monthsSpinnerWrapper = monthsSpinnerWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that addView is called at most once. parent is still
    // passed so the root gets layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_competition_matches, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionMatchesBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id first, so breaking out of this labelled block leaves id at the
    // view that was not found. For example, if monthsSpinner is missing, id is R.id.monthsSpinner
    // and the message names it.
    missingId: {
      id = R.id.matchesListComponent;
      MatchesListView matchesListComponent = ViewBindings.findChildViewById(rootView, id);
      if (matchesListComponent == null) {
        break missingId;
      }

      id = R.id.monthsSpinner;
      TextView monthsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthsSpinner == null) {
        break missingId;
      }

      id = R.id.monthsSpinnerWrapper;
      FrameLayout monthsSpinnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (monthsSpinnerWrapper == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCompetitionMatchesBinding((ConstraintLayout) rootView, matchesListComponent,
          monthsSpinner, monthsSpinnerWrapper);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
