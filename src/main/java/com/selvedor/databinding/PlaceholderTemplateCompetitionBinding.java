/*
 * Binds the placeholder_template_competition layout: the root RelativeLayout plus an ImageView and
 * a plain View found by id inside it. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then call bind. bind checks the children in field order
 * and throws a NullPointerException naming the first missing id. A binding is constructed only
 * after both lookups return non-null.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class PlaceholderTemplateCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView competitionName;

  @NonNull
  public final View matchTeamTitleLeft;

  private PlaceholderTemplateCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView competitionName, @NonNull View matchTeamTitleLeft) {
    this.rootView = rootView;
    this.competitionName = competitionName;
    this.matchTeamTitleLeft = matchTeamTitleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTemplateCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTemplateCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.placeholder_template_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTemplateCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.competitionName;
      ImageView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget class placed under this id is accepted without a
      // cast.
      id = R.id.match_team_title_left;
      View matchTeamTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitleLeft == null) {
        break missingId;
      }

      return new PlaceholderTemplateCompetitionBinding((RelativeLayout) rootView, competitionName,
          matchTeamTitleLeft);
    }
    // id still names the lookup that failed; for example, it is R.id.match_team_title_left when
    // the image was found but the title was not, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
