/*
 * Binds the template_calendar_date_tab layout, a LinearLayout holding two TextViews, dayDate and
 * dayName. inflate creates the hierarchy and hands the root to bind. bind resolves both children
 * by ID and returns a binding only when each is found, otherwise it throws with the missing view's
 * resource name.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCalendarDateTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final TextView dayName;

  private TemplateCalendarDateTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayDate, @NonNull TextView dayName) {
    this.rootView = rootView;
    this.dayDate = dayDate;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCalendarDateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCalendarDateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked, so the binding always
    // wraps the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_calendar_date_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCalendarDateTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out reports the right view. If dayDate is
    // missing, dayName is never looked up and the message names R.id.dayDate.
    missingId: {
      id = R.id.dayDate;
      TextView dayDate = ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new TemplateCalendarDateTabBinding((LinearLayout) rootView, dayDate, dayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
