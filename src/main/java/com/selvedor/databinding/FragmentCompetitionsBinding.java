/*
 * Wraps the fragment_competitions layout, a FrameLayout root containing a CompetitionsListView
 * found by the competitions_component ID. Both inflate methods lead into bind. bind either returns
 * a binding holding the root and that list view, or throws NullPointerException with the missing
 * ID's resource name.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.competitions.competitionsListing.CompetitionsListView;

public final class FragmentCompetitionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompetitionsListView competitionsComponent;

  private FragmentCompetitionsBinding(@NonNull FrameLayout rootView,
      @NonNull CompetitionsListView competitionsComponent) {
    this.rootView = rootView;
    this.competitionsComponent = competitionsComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from it, while addView
    // below does the actual attach.
    View root = inflater.inflate(R.layout.fragment_competitions, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionsBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // Only one view is required, so the exception, if reached, always names
    // competitions_component.
    missingId: {
      id = R.id.competitions_component;
      CompetitionsListView competitionsComponent = ViewBindings.findChildViewById(rootView, id);
      if (competitionsComponent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCompetitionsBinding((FrameLayout) rootView, competitionsComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
