/*
 * Binds the template_dynamic__header_card layout: an image, a sponsor image and a title under a
 * ConstraintLayout root. The root is also exposed as headerView. Both inflate overloads funnel
 * into bind. bind resolves the three children in a fixed order and fails on the first missing one
 * with a NullPointerException naming its resource.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateDynamicHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ImageView cardSponsor;

  @NonNull
  public final TextView cardTitle;

  /**
   * The same view as rootView. bind takes it by casting the root after the lookups, so it is never
   * the missing id.
   */
  @NonNull
  public final ConstraintLayout headerView;

  private TemplateDynamicHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull ImageView cardSponsor,
      @NonNull TextView cardTitle, @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardSponsor = cardSponsor;
    this.cardTitle = cardTitle;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDynamicHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the header root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDynamicHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so that it returns the header root rather than parent, which
    // bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.template_dynamic__header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDynamicHeaderCardBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // The lookups run in the order cardImage, cardSponsor, cardTitle, and id always holds the one
    // being checked. For example, if cardSponsor and cardTitle are both missing, the message names
    // cardSponsor.
    missingId: {
      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardSponsor;
      ImageView cardSponsor = ViewBindings.findChildViewById(rootView, id);
      if (cardSponsor == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after all
      // three children have been found.
      ConstraintLayout headerView = (ConstraintLayout) rootView;

      return new TemplateDynamicHeaderCardBinding((ConstraintLayout) rootView, cardImage, cardSponsor,
          cardTitle, headerView);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
