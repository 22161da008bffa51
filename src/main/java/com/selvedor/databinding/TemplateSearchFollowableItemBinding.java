/*
 * Gives typed access to one followable row in search results: a FollowButtonView, a logo ImageView
 * and title and subtitle TextViews under a LinearLayout root. inflate creates the row, optionally
 * adds it to a parent, then calls bind. bind checks the four ids in field order and stops at the
 * first one absent. The instance only stores what bind found, so the views stay owned by the
 * inflated hierarchy.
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
import ui.views.FollowButtonView;

/**
 * View references for R.layout.template_search_followable_item.
 */
public final class TemplateSearchFollowableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FollowButtonView; the assignment in bind fails with ClassCastException if the view
   * with this id is of another type.
   */
  @NonNull
  public final FollowButtonView followButton;

  @NonNull
  public final ImageView followableLogo;

  @NonNull
  public final TextView followableSubTitle;

  @NonNull
  public final TextView followableTitle;

  private TemplateSearchFollowableItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final FollowButtonView followButton, @NonNull final ImageView followableLogo,
      @NonNull final TextView followableSubTitle, @NonNull final TextView followableTitle) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followableLogo = followableLogo;
    this.followableSubTitle = followableSubTitle;
    this.followableTitle = followableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSearchFollowableItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so there are no parent layout params and
    // no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSearchFollowableItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.template_search_followable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSearchFollowableItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final FollowButtonView followButton = ViewBindings.findChildViewById(rootView, R.id.followButton);
      if (followButton == null) {
        id = R.id.followButton;
        break missingId;
      }
      final ImageView followableLogo = ViewBindings.findChildViewById(rootView, R.id.followableLogo);
      if (followableLogo == null) {
        id = R.id.followableLogo;
        break missingId;
      }
      final TextView followableSubTitle = ViewBindings.findChildViewById(rootView, R.id.followableSubTitle);
      if (followableSubTitle == null) {
        id = R.id.followableSubTitle;
        break missingId;
      }
      final TextView followableTitle = ViewBindings.findChildViewById(rootView, R.id.followableTitle);
      if (followableTitle == null) {
        id = R.id.followableTitle;
        break missingId;
      }
      // Only reached when all four lookups succeeded; the root cast requires a LinearLayout.
      return new TemplateSearchFollowableItemBinding((LinearLayout) rootView, followButton,
          followableLogo, followableSubTitle, followableTitle);
    }
    // Example: with followButton found and followableLogo absent, id holds R.id.followableLogo and
    // the message ends with its full resource name in package:type/entry form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
