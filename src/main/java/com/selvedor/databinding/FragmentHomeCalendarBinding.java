/*
 * Binds the fragment_home_calendar layout, a CoordinatorLayout root containing a ViewPager and a
 * FontTabLayout, into typed fields. inflate creates the tree and calls bind. bind looks up
 * calendarPager before calendarTabs and builds the binding only if both are found. A missing child
 * makes bind throw NullPointerException naming its resource ID.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvedor.R;
import com.selvedor.common.Utils.FontTabLayout;

public final class FragmentHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final FontTabLayout calendarTabs;

  private FragmentHomeCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager calendarPager, @NonNull FontTabLayout calendarTabs) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.calendarTabs = calendarTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_calendar, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCalendarBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be named in the exception.
    int id;
    // id tracks the lookup in progress. If calendarTabs is missing while calendarPager exists, the
    // exception names calendarTabs.
    missingId: {
      id = R.id.calendarPager;
      ViewPager calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.calendarTabs;
      FontTabLayout calendarTabs = ViewBindings.findChildViewById(rootView, id);
      if (calendarTabs == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentHomeCalendarBinding((CoordinatorLayout) rootView, calendarPager,
          calendarTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
