/*
 * Holds the views of the news_feed_normal_item layout, whose root CardView is also exposed as
 * cardView. The inflate overloads inflate the layout detached and call bind on its root. bind
 * requires three guidelines, the item clock icon, image, overlay, tags, time and title, and the
 * play and tag icons, and searches for them in that order. The first one that is absent ends
 * binding with a NullPointerException naming its resource id. Unlike the important-item binding,
 * this one looks up no constraint layout, and its tag icon is typed as AppCompatImageView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class NewsFeedNormalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView itemClockIcon;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemOverlay;

  @NonNull
  public final TextView itemTags;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatImageView tagIcon;

  private NewsFeedNormalItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView itemClockIcon, @NonNull ImageView itemImage, @NonNull View itemOverlay,
      @NonNull TextView itemTags, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull ImageView playIcon, @NonNull AppCompatImageView tagIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemClockIcon = itemClockIcon;
    this.itemImage = itemImage;
    this.itemOverlay = itemOverlay;
    this.itemTags = itemTags;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.playIcon = playIcon;
    this.tagIcon = tagIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root comes back; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.news_feed_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedNormalItemBinding bind(@NonNull View rootView) {
    // The root doubles as cardView, so it is cast instead of searched for; a root of any other
    // type fails the cast.
    CardView cardView = (CardView) rootView;

    // Each child is searched below the root; the three guidelines must all be present, even though
    // they only shape the layout.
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

    // guideline3 is searched only after guideline and guideline2 have been found, so a layout
    // missing all three reports only guideline.
    Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
    if (guideline3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.guideline3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView itemClockIcon = ViewBindings.findChildViewById(rootView, R.id.item_clock_icon);
    if (itemClockIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_clock_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
    if (itemImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The overlay is typed as a plain View, so the lookup accepts any view class with that id.
    View itemOverlay = ViewBindings.findChildViewById(rootView, R.id.item_overlay);
    if (itemOverlay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The texts are checked in the order tags, time, title, and the exception names the first one
    // missing.
    TextView itemTags = ViewBindings.findChildViewById(rootView, R.id.item_tags);
    if (itemTags == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_tags);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView itemTime = ViewBindings.findChildViewById(rootView, R.id.item_time);
    if (itemTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.playIcon);
    if (playIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.playIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The tag icon is found as AppCompatImageView here, while the play icon is a plain ImageView;
    // a view whose class does not match fails at this assignment with a ClassCastException.
    AppCompatImageView tagIcon = ViewBindings.findChildViewById(rootView, R.id.tagIcon);
    if (tagIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tagIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root appears twice in the arguments, as the binding root and as cardView.
    return new NewsFeedNormalItemBinding((CardView) rootView, cardView, guideline, guideline2,
        guideline3, itemClockIcon, itemImage, itemOverlay, itemTags, itemTime, itemTitle, playIcon,
        tagIcon);
  }
}
