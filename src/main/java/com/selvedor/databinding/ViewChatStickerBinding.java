/*
 * Gives typed access to the chat sticker layout: a FrameLayout root with the sticker image, a
 * progress bar for it and a retry button. inflate creates the view tree and passes it to bind;
 * bind finds the three children by id and builds the binding only when all exist, otherwise
 * throwing with the resource name of the first one missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ViewChatStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final AppCompatImageButton retryButton;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewChatStickerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ProgressBar imageProgressBar, @NonNull AppCompatImageButton retryButton) {
    this.rootView = rootView;
    this.image = image;
    this.imageProgressBar = imageProgressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the next step, if at all.
    View root = inflater.inflate(R.layout.view_chat_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookup is image, imageProgressBar, retryButton; with the image absent the message
      // names it even if the others are absent too.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewChatStickerBinding((FrameLayout) rootView, image, imageProgressBar,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends here as a NullPointerException naming that child, not as a null field
    // found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
