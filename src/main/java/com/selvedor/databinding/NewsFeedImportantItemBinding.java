/*
 * Holds the views of the news_feed_important_item layout, whose root CardView is also exposed as
 * cardView. The inflate overloads inflate the layout detached and pass its root to bind. bind
 * finds the constraint layout, two guidelines, the lead image, overlay, text and icon views, and
 * the play and tag icons, in the order they are written. The first view that is missing stops it
 * with a NullPointerException naming that view's resource id, so later views are never searched.
 * The returned binding only holds references and adds no behavior of its own.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class NewsFeedImportantItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView leadClockIcon;

  @NonNull
  public final ImageView leadImage;

  @NonNull
  public final View leadOverlay;

  @NonNull
  public final TextView leadTags;

  @NonNull
  public final TextView leadTime;

  @NonNull
  public final TextView leadTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView tagIcon;

  private NewsFeedImportantItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView leadClockIcon,
      @NonNull ImageView leadImage, @NonNull View leadOverlay, @NonNull TextView leadTags,
      @NonNull TextView leadTime, @NonNull TextView leadTitle, @NonNull ImageView playIcon,
      @NonNull ImageView tagIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.leadClockIcon = leadClockIcon;
    this.leadImage = leadImage;
    this.leadOverlay = leadOverlay;
    this.leadTags = leadTags;
    this.leadTime = leadTime;
    this.leadTitle = leadTitle;
    this.playIcon = playIcon;
    this.tagIcon = tagIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedImportantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedImportantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_feed_important_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedImportantItemBinding bind(@NonNull View rootView) {
    // cardView is the root itself, so it is cast rather than looked up; a root that is not this
    // CardView type throws a ClassCastException.
    CardView cardView = (CardView) rootView;

    // findChildViewById searches only below the root, so each of these ids must belong to a
    // descendant of the CardView.
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
    if (constraintLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.constraintLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The guidelines are required like the visible views, so a layout without either guideline
    // fails to bind.
    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
    if (guideline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.guideline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
    if (guideline2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.guideline2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView leadClockIcon = ViewBindings.findChildViewById(rootView, R.id.lead_clock_icon);
    if (leadClockIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_clock_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lead image and overlay are looked up separately; the overlay is typed only as View, so
    // any view class with that id satisfies it.
    ImageView leadImage = ViewBindings.findChildViewById(rootView, R.id.lead_image);
    if (leadImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View leadOverlay = ViewBindings.findChildViewById(rootView, R.id.lead_overlay);
    if (leadOverlay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The three lead texts are checked in the order tags, time, title; if tags and title are both
    // missing, only lead_tags is named in the exception.
    TextView leadTags = ViewBindings.findChildViewById(rootView, R.id.lead_tags);
    if (leadTags == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_tags);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView leadTime = ViewBindings.findChildViewById(rootView, R.id.lead_time);
    if (leadTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView leadTitle = ViewBindings.findChildViewById(rootView, R.id.lead_title);
    if (leadTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lead_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The play and tag icons come last, so a missing icon is only reported after every earlier
    // view was found.
    ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.playIcon);
    if (playIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.playIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView tagIcon = ViewBindings.findChildViewById(rootView, R.id.tagIcon);
    if (tagIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tagIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the binding root and once as cardView, so both fields
    // refer to the same view.
    return new NewsFeedImportantItemBinding((CardView) rootView, cardView, constraintLayout,
        guideline, guideline2, leadClockIcon, leadImage, leadOverlay, leadTags, leadTime, leadTitle,
        playIcon, tagIcon);
  }
}
