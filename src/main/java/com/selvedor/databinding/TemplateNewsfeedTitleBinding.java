/*
 * Binds the template_newsfeed_title layout, exposing five typed child views under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * looks each child up by ID in a fixed order. A complete set yields the binding. The first child
 * not found stops the lookup and becomes the ID named in a NullPointerException.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateNewsfeedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCounter;

  @NonNull
  public final TextView newsfeedTitle;

  @NonNull
  public final AppCompatImageView newsfeedTitleIcon;

  @NonNull
  public final AppCompatImageView startChatImg;

  @NonNull
  public final RelativeLayout startChatWrapper;

  private TemplateNewsfeedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCounter, @NonNull TextView newsfeedTitle,
      @NonNull AppCompatImageView newsfeedTitleIcon, @NonNull AppCompatImageView startChatImg,
      @NonNull RelativeLayout startChatWrapper) {
    this.rootView = rootView;
    this.badgeCounter = badgeCounter;
    this.newsfeedTitle = newsfeedTitle;
    this.newsfeedTitleIcon = newsfeedTitleIcon;
    this.startChatImg = startChatImg;
    this.startChatWrapper = startChatWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNewsfeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplateNewsfeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_newsfeed_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNewsfeedTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both badgeCounter and
    // newsfeedTitle are absent, only badgeCounter is reported.
    missingId: {
      TextView badgeCounter = ViewBindings.findChildViewById(rootView, R.id.badgeCounter);
      if (badgeCounter == null) {
        id = R.id.badgeCounter;
        break missingId;
      }
      TextView newsfeedTitle = ViewBindings.findChildViewById(rootView, R.id.newsfeedTitle);
      if (newsfeedTitle == null) {
        id = R.id.newsfeedTitle;
        break missingId;
      }
      AppCompatImageView newsfeedTitleIcon = ViewBindings.findChildViewById(rootView, R.id.newsfeedTitleIcon);
      if (newsfeedTitleIcon == null) {
        id = R.id.newsfeedTitleIcon;
        break missingId;
      }
      AppCompatImageView startChatImg = ViewBindings.findChildViewById(rootView, R.id.startChatImg);
      if (startChatImg == null) {
        id = R.id.startChatImg;
        break missingId;
      }
      // The wrapper is looked up as its own view and also kept as a field, separately from
      // startChatImg.
      RelativeLayout startChatWrapper = ViewBindings.findChildViewById(rootView, R.id.startChatWrapper);
      if (startChatWrapper == null) {
        id = R.id.startChatWrapper;
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new TemplateNewsfeedTitleBinding((ConstraintLayout) rootView, badgeCounter,
          newsfeedTitle, newsfeedTitleIcon, startChatImg, startChatWrapper);
    }
    // getResourceName turns the int ID into a name such as "com.selvedor:id/badgeCounter" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
