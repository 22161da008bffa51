/*
 * Gives typed access to the last results layout, a ConstraintLayout root holding five away and
 * five home match rows. Each row is an included duel layout, so instead of storing the row view
 * the binding stores a TemplateMatchVsDuelBinding made over it. inflate builds the tree and calls
 * bind; bind finds each row container by id, binds its contents at once and moves on, so an
 * instance exists only when all ten rows and their inner views have been bound.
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

public final class ViewMatchLastResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each match field is a nested binding over one row rather than a view; the row's own views are
   * reached through it.
   */
  @NonNull
  public final TemplateMatchVsDuelBinding awayMatch1;

  @NonNull
  public final TemplateMatchVsDuelBinding awayMatch2;

  @NonNull
  public final TemplateMatchVsDuelBinding awayMatch3;

  @NonNull
  public final TemplateMatchVsDuelBinding awayMatch4;

  @NonNull
  public final TemplateMatchVsDuelBinding awayMatch5;

  @NonNull
  public final TemplateMatchVsDuelBinding homeMatch1;

  @NonNull
  public final TemplateMatchVsDuelBinding homeMatch2;

  @NonNull
  public final TemplateMatchVsDuelBinding homeMatch3;

  @NonNull
  public final TemplateMatchVsDuelBinding homeMatch4;

  @NonNull
  public final TemplateMatchVsDuelBinding homeMatch5;

  /**
   * Ten nested bindings are passed in the order away 1 to 5, then home 1 to 5, matching the field
   * assignments below.
   */
  private ViewMatchLastResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateMatchVsDuelBinding awayMatch1,
      @NonNull TemplateMatchVsDuelBinding awayMatch2,
      @NonNull TemplateMatchVsDuelBinding awayMatch3,
      @NonNull TemplateMatchVsDuelBinding awayMatch4,
      @NonNull TemplateMatchVsDuelBinding awayMatch5,
      @NonNull TemplateMatchVsDuelBinding homeMatch1,
      @NonNull TemplateMatchVsDuelBinding homeMatch2,
      @NonNull TemplateMatchVsDuelBinding homeMatch3,
      @NonNull TemplateMatchVsDuelBinding homeMatch4,
      @NonNull TemplateMatchVsDuelBinding homeMatch5) {
    this.rootView = rootView;
    this.awayMatch1 = awayMatch1;
    this.awayMatch2 = awayMatch2;
    this.awayMatch3 = awayMatch3;
    this.awayMatch4 = awayMatch4;
    this.awayMatch5 = awayMatch5;
    this.homeMatch1 = homeMatch1;
    this.homeMatch2 = homeMatch2;
    this.homeMatch3 = homeMatch3;
    this.homeMatch4 = homeMatch4;
    this.homeMatch5 = homeMatch5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchLastResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchLastResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching stays under attachToParent; parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_match_last_results, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchLastResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awayMatch1;
      View awayMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (awayMatch1 == null) {
        break missingId;
      }
      // The row's contents are bound right after its container is found, so an error inside
      // awayMatch1's row is thrown by that nested bind before awayMatch2 is even looked up.
      TemplateMatchVsDuelBinding binding_awayMatch1 = TemplateMatchVsDuelBinding.bind(awayMatch1);

      id = R.id.awayMatch2;
      View awayMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (awayMatch2 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_awayMatch2 = TemplateMatchVsDuelBinding.bind(awayMatch2);

      id = R.id.awayMatch3;
      View awayMatch3 = ViewBindings.findChildViewById(rootView, id);
      if (awayMatch3 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_awayMatch3 = TemplateMatchVsDuelBinding.bind(awayMatch3);

      id = R.id.awayMatch4;
      View awayMatch4 = ViewBindings.findChildViewById(rootView, id);
      if (awayMatch4 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_awayMatch4 = TemplateMatchVsDuelBinding.bind(awayMatch4);

      id = R.id.awayMatch5;
      View awayMatch5 = ViewBindings.findChildViewById(rootView, id);
      if (awayMatch5 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_awayMatch5 = TemplateMatchVsDuelBinding.bind(awayMatch5);

      // Home rows are checked only after all five away rows; if awayMatch3 and homeMatch1 are both
      // absent, the message names awayMatch3.
      id = R.id.homeMatch1;
      View homeMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch1 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_homeMatch1 = TemplateMatchVsDuelBinding.bind(homeMatch1);

      id = R.id.homeMatch2;
      View homeMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch2 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_homeMatch2 = TemplateMatchVsDuelBinding.bind(homeMatch2);

      id = R.id.homeMatch3;
      View homeMatch3 = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch3 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_homeMatch3 = TemplateMatchVsDuelBinding.bind(homeMatch3);

      id = R.id.homeMatch4;
      View homeMatch4 = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch4 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_homeMatch4 = TemplateMatchVsDuelBinding.bind(homeMatch4);

      id = R.id.homeMatch5;
      View homeMatch5 = ViewBindings.findChildViewById(rootView, id);
      if (homeMatch5 == null) {
        break missingId;
      }
      TemplateMatchVsDuelBinding binding_homeMatch5 = TemplateMatchVsDuelBinding.bind(homeMatch5);

      // The cast assumes a ConstraintLayout root; the ten nested bindings go in away-then-home
      // order to fill the matching fields.
      return new ViewMatchLastResultsBinding((ConstraintLayout) rootView, binding_awayMatch1,
          binding_awayMatch2, binding_awayMatch3, binding_awayMatch4, binding_awayMatch5,
          binding_homeMatch1, binding_homeMatch2, binding_homeMatch3, binding_homeMatch4,
          binding_homeMatch5);
    }
    // Reached only through a break, so id is the first row container that findChildViewById did
    // not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
