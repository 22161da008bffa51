/*
 * Wraps a layout whose root is a custom TeamSquadView, so rootView and teamSquadView are one
 * object and bind looks up no children. inflate creates the view, and bind only checks it for null
 * and casts it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

import ui.views.team_views.TeamSquadView;

public final class TemplateTeamSquadBinding implements ViewBinding {
  @NonNull
  private final TeamSquadView rootView;

  @NonNull
  public final TeamSquadView teamSquadView;

  private TemplateTeamSquadBinding(@NonNull TeamSquadView rootView,
      @NonNull TeamSquadView teamSquadView) {
    this.rootView = rootView;
    this.teamSquadView = teamSquadView;
  }

  @Override
  @NonNull
  public TeamSquadView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_team_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTeamSquadBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds and would leave a binding with null
    // fields. With no child lookup, nothing else here would touch rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TeamSquadView teamSquadView = (TeamSquadView) rootView;

    return new TemplateTeamSquadBinding((TeamSquadView) rootView, teamSquadView);
  }
}
