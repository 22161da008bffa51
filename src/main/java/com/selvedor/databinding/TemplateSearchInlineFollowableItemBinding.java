/*
 * Binds an inline followable row whose trailing control is a SwitchCompat, next to a logo
 * ImageView and a title TextView in a LinearLayout root. inflate builds the layout and passes the
 * root to bind. bind resolves the three ids in order and constructs the binding only when none is
 * null. A missing view ends in a NullPointerException carrying the resource name of the first
 * absent id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

/**
 * View references for R.layout.template_search_inline_followable_item.
 */
public final class TemplateSearchInlineFollowableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView followableLogo;

  @NonNull
  public final TextView followableTitle;

  /**
   * Only the reference is held here; checked state and listeners are set by whoever uses the
   * binding.
   */
  @NonNull
  public final SwitchCompat notifButton;

  private TemplateSearchInlineFollowableItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView followableLogo, @NonNull final TextView followableTitle,
      @NonNull final SwitchCompat notifButton) {
    this.rootView = rootView;
    this.followableLogo = followableLogo;
    this.followableTitle = followableTitle;
    this.notifButton = notifButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSearchInlineFollowableItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSearchInlineFollowableItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs; the parent only
    // contributes layout params until the optional addView below.
    final View root = inflater.inflate(R.layout.template_search_inline_followable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSearchInlineFollowableItemBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final ImageView followableLogo = ViewBindings.findChildViewById(rootView, R.id.followableLogo);
      if (followableLogo == null) {
        id = R.id.followableLogo;
        break missingId;
      }
      final TextView followableTitle = ViewBindings.findChildViewById(rootView, R.id.followableTitle);
      if (followableTitle == null) {
        id = R.id.followableTitle;
        break missingId;
      }
      final SwitchCompat notifButton = ViewBindings.findChildViewById(rootView, R.id.notifButton);
      if (notifButton == null) {
        id = R.id.notifButton;
        break missingId;
      }
      // Reached only after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new TemplateSearchInlineFollowableItemBinding((LinearLayout) rootView, followableLogo,
          followableTitle, notifButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
