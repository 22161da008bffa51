/*
 * Binds the template_competition_teams_header layout, whose root view is a TextView. bind checks
 * for null, then casts the root and stores it both as rootView and as headerTitle, so both
 * accessors return one view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

/**
 * Competition Teams header text.
 */
public final class TemplateCompetitionTeamsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTitle;

  private TemplateCompetitionTeamsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCompetitionTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCompetitionTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header TextView rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_competition_teams_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCompetitionTeamsHeaderBinding bind(@NonNull View rootView) {
    // Needed because a cast of null would pass and build a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTitle is the root view itself. A root of any other type throws ClassCastException.
    TextView headerTitle = (TextView) rootView;

    return new TemplateCompetitionTeamsHeaderBinding((TextView) rootView, headerTitle);
  }
}
