/*
 * Binds a view_team_match_results layout whose ConstraintLayout root holds five included rows,
 * match1 to match5. bind looks each row up by id and wraps it in its own
 * IncludeTeamMatchResultBinding. It builds this binding only once all five rows are found. A
 * missing row aborts with a NullPointerException naming that row's resource id.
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

public final class ViewTeamMatchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTeamMatchResultBinding match1;

  @NonNull
  public final IncludeTeamMatchResultBinding match2;

  @NonNull
  public final IncludeTeamMatchResultBinding match3;

  @NonNull
  public final IncludeTeamMatchResultBinding match4;

  @NonNull
  public final IncludeTeamMatchResultBinding match5;

  private ViewTeamMatchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTeamMatchResultBinding match1, @NonNull IncludeTeamMatchResultBinding match2,
      @NonNull IncludeTeamMatchResultBinding match3, @NonNull IncludeTeamMatchResultBinding match4,
      @NonNull IncludeTeamMatchResultBinding match5) {
    this.rootView = rootView;
    this.match1 = match1;
    this.match2 = match2;
    this.match3 = match3;
    this.match4 = match4;
    this.match5 = match5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamMatchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamMatchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets layout params from parent. addView
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_team_match_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamMatchResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still names the
    // row that was missing.
    missingId: {
      id = R.id.match1;
      View match1 = ViewBindings.findChildViewById(rootView, id);
      // Rows are checked in order from match1 to match5, and the first missing one stops the
      // search. For example, if match3 is absent, the bindings already built for match1 and match2
      // are dropped by the throw.
      if (match1 == null) {
        break missingId;
      }
      // Each row gets its own binding, built from the included view found under this id.
      IncludeTeamMatchResultBinding binding_match1 = IncludeTeamMatchResultBinding.bind(match1);

      id = R.id.match2;
      View match2 = ViewBindings.findChildViewById(rootView, id);
      if (match2 == null) {
        break missingId;
      }
      IncludeTeamMatchResultBinding binding_match2 = IncludeTeamMatchResultBinding.bind(match2);

      id = R.id.match3;
      View match3 = ViewBindings.findChildViewById(rootView, id);
      if (match3 == null) {
        break missingId;
      }
      IncludeTeamMatchResultBinding binding_match3 = IncludeTeamMatchResultBinding.bind(match3);

      id = R.id.match4;
      View match4 = ViewBindings.findChildViewById(rootView, id);
      if (match4 == null) {
        break missingId;
      }
      IncludeTeamMatchResultBinding binding_match4 = IncludeTeamMatchResultBinding.bind(match4);

      id = R.id.match5;
      View match5 = ViewBindings.findChildViewById(rootView, id);
      if (match5 == null) {
        break missingId;
      }
      IncludeTeamMatchResultBinding binding_match5 = IncludeTeamMatchResultBinding.bind(match5);

      // The root is cast only after all five rows are found; a root that is not a ConstraintLayout
      // throws a ClassCastException here rather than the missing-id error.
      return new ViewTeamMatchResultsBinding((ConstraintLayout) rootView, binding_match1,
          binding_match2, binding_match3, binding_match4, binding_match5);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
