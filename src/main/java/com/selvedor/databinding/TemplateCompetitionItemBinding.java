/*
 * Wraps a template_competition_item layout: an image and a title inside a LinearLayout root. The
 * root is exposed twice, as getRoot() and as wrapper. inflate creates the views and bind looks up
 * the two children in order; the first one not found ends bind with an exception that names it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCompetitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView competitionImage;

  @NonNull
  public final TextView competitionTitle;

  /**
   * The same view as rootView. bind fills it from a cast of the root, not from an id lookup, so it
   * adds no failure case of its own.
   */
  @NonNull
  public final LinearLayout wrapper;

  private TemplateCompetitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView competitionImage, @NonNull TextView competitionTitle,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.competitionImage = competitionImage;
    this.competitionTitle = competitionTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value as the item root rather than parent, which bind
    // requires. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.template_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCompetitionItemBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the absent child. For
    // example, with the image present and competition_title absent, the message names
    // competition_title.
    missingId: {
      id = R.id.competition_image;
      AppCompatImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      // Taken from the root itself. A root of another type fails here with ClassCastException, and
      // only once both lookups have succeeded.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new TemplateCompetitionItemBinding((LinearLayout) rootView, competitionImage,
          competitionTitle, wrapper);
    }
    // The resource name, not the raw integer, goes into the message, so the missing child is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
