/*
 * Holds the image and title of a template_competition_filter_item layout, whose root is a
 * LinearLayout. inflate produces the view tree and bind checks that both children exist before
 * building the instance. A missing child ends bind with a NullPointerException naming that child's
 * resource.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCompetitionFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView competitionImage;

  @NonNull
  public final TextView competitionTitle;

  /**
   * Private, so an instance only comes from bind, which has already checked every argument.
   */
  private TemplateCompetitionFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView competitionImage, @NonNull TextView competitionTitle) {
    this.rootView = rootView;
    this.competitionImage = competitionImage;
    this.competitionTitle = competitionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCompetitionFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCompetitionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item's root view rather than parent.
    // Attaching, when asked, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_competition_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCompetitionFilterItemBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id still holds
    // the value that failed. If competition_image is missing, competition_title is never searched
    // for.
    missingId: {
      id = R.id.competition_image;
      ImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new TemplateCompetitionFilterItemBinding((LinearLayout) rootView, competitionImage,
          competitionTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
