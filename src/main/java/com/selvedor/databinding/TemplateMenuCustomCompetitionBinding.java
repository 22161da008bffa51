/*
 * Binds the template_menu_custom_competition layout, a LinearLayout root holding one required
 * ImageView, competitionImage. Both inflate overloads end in bind, which builds the binding only
 * once that image is found and otherwise throws a NullPointerException naming its id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuCustomCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a descendant of the root during bind, never the root itself.
   */
  @NonNull
  public final ImageView competitionImage;

  private TemplateMenuCustomCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView competitionImage) {
    this.rootView = rootView;
    this.competitionImage = competitionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuCustomCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuCustomCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_menu_custom_competition, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuCustomCompetitionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.competitionImage;
      ImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup, so a missing image is reported before a
      // wrong root type would be.
      return new TemplateMenuCustomCompetitionBinding((LinearLayout) rootView, competitionImage);
    }
    // Only one break leads here, so id always equals R.id.competitionImage at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
