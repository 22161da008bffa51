/*
 * Binds the splash layout to typed view references. inflate parses R.layout.activity_splash and
 * passes the resulting root to bind, which finds the one required ImageView child and stores it
 * and the root in final fields. bind can also be called by itself on a view that was inflated
 * elsewhere.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView splashAdImage;

  private ActivitySplashBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView splashAdImage) {
    this.rootView = rootView;
    this.splashAdImage = splashAdImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy,
    // and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root and not parent, which is what bind
    // needs; passing parent still lets the root take layout params from it.
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      final ImageView splashAdImage = ViewBindings.findChildViewById(rootView, R.id.splashAdImage);
      if (splashAdImage == null) {
        id = R.id.splashAdImage;
        break missingId;
      }
      // The root is cast only after the child is found, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivitySplashBinding((FrameLayout) rootView, splashAdImage);
    }
    // The message carries the full resource name, for example com.selvedor:id/splashAdImage.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
