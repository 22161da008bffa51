/*
 * Binds the template_country_competition layout: an image and a title inside a CardView root. The
 * root is exposed through getRoot() and again as cardView. inflate builds the views and calls
 * bind, which casts the root first and then looks up the two children. The first child not found
 * produces a NullPointerException naming it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class TemplateCountryCompetitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by looking up an id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView competitionImage;

  @NonNull
  public final TextView competitionTitle;

  private TemplateCountryCompetitionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView competitionImage,
      @NonNull TextView competitionTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.competitionImage = competitionImage;
    this.competitionTitle = competitionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCountryCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCountryCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card root rather than parent. parent
    // must be non-null if attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.template_country_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCountryCompetitionBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it holds the id of the child that was not
    // found.
    missingId: {
      // This cast comes before any lookup, so a root that is not this CardView type throws
      // ClassCastException without any child being checked.
      CardView cardView = (CardView) rootView;

      id = R.id.competitionImage;
      AppCompatImageView competitionImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionImage == null) {
        break missingId;
      }

      id = R.id.competitionTitle;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same object as cardView.
      return new TemplateCountryCompetitionBinding((CardView) rootView, cardView, competitionImage,
          competitionTitle);
    }
    // The resource name of the last id checked becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
