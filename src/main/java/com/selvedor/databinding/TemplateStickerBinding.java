/*
 * Binds a sticker cell: a FrameLayout root that must hold one StickerView, found by id. inflate
 * creates the layout and optionally attaches it, then calls bind. bind looks up the StickerView
 * and builds the instance, throwing a NullPointerException with the id's resource name if it is
 * absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.chat.StickerView;

/**
 * View references for R.layout.template_sticker.
 */
public final class TemplateStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView stickerView;

  private TemplateStickerBinding(@NonNull final FrameLayout rootView,
      @NonNull final StickerView stickerView) {
    this.rootView = rootView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateStickerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateStickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root that bind casts, not the
    // parent.
    final View root = inflater.inflate(R.layout.template_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateStickerBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Only descendants are searched, so the StickerView cannot be the root itself; the root must
      // be a ViewGroup holding it.
      final StickerView stickerView = ViewBindings.findChildViewById(rootView, R.id.stickerView);
      if (stickerView == null) {
        id = R.id.stickerView;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TemplateStickerBinding((FrameLayout) rootView, stickerView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
