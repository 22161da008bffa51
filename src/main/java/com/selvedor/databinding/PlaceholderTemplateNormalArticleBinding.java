/*
 * Binds the placeholder_template_normal_article layout: a ConstraintLayout root, four plain Views
 * and three Guidelines found by id inside it. The inflate overloads inflate the layout without
 * attaching it, optionally add the root to the parent, and hand it to bind. bind looks the
 * children up in field order and returns a binding only if all seven exist; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is cast only after every
 * lookup has succeeded.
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

public final class PlaceholderTemplateNormalArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four article views are typed as plain View, so the layout may use any widget class for
   * them without a cast failing.
   */
  @NonNull
  public final View articleDate;

  @NonNull
  public final View articleImage;

  @NonNull
  public final View articleTitle;

  @NonNull
  public final View articleTitle2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  private PlaceholderTemplateNormalArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleDate, @NonNull View articleImage, @NonNull View articleTitle,
      @NonNull View articleTitle2, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.articleTitle2 = articleTitle2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTemplateNormalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTemplateNormalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_template_normal_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTemplateNormalArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // The four article views are checked before the three guidelines. In a layout lacking both
    // article_title2 and guideline3, only article_title2 is reported, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.article_date;
      View articleDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_image;
      View articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      View articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_title2;
      View articleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle2 == null) {
        break missingId;
      }

      // The guideline ids are searched only below this root, so the same ids being used in other
      // layouts does not affect the lookup.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      return new PlaceholderTemplateNormalArticleBinding((ConstraintLayout) rootView, articleDate,
          articleImage, articleTitle, articleTitle2, guideline, guideline2, guideline3);
    }
    // id is whatever lookup broke out of the block; getResourceName converts it to the resource
    // name put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
