/*
 * Binds the placeholder_template_lead_article layout: a ConstraintLayout root, two Guidelines and
 * two plain Views found inside it. The inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and delegate to bind. bind resolves the children in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id that was not found.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class PlaceholderTemplateLeadArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView; bind fills both fields from the single root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View leadArticleDescription;

  @NonNull
  public final View leadArticleImage;

  private PlaceholderTemplateLeadArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull View leadArticleDescription,
      @NonNull View leadArticleImage) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leadArticleDescription = leadArticleDescription;
    this.leadArticleImage = leadArticleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTemplateLeadArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTemplateLeadArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only shapes the layout params; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_template_lead_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTemplateLeadArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be reported missing; a root of
      // another class throws ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lead_article_description;
      View leadArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (leadArticleDescription == null) {
        break missingId;
      }

      id = R.id.lead_article_image;
      View leadArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (leadArticleImage == null) {
        break missingId;
      }

      return new PlaceholderTemplateLeadArticleBinding((ConstraintLayout) rootView, constraintLayout,
          guideline, guideline2, leadArticleDescription, leadArticleImage);
    }
    // For example, if both guidelines are present but lead_article_description is missing, id
    // holds R.id.lead_article_description here, so the message names it and the image after it is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
