/*
 * Binds the sheet_chat layout: a FrameLayout root with a single MaterialButton found by id inside
 * it. The inflate overloads inflate the layout without attaching it, optionally add the root to
 * the parent, and call bind. bind returns the binding or throws a NullPointerException naming the
 * button's id when it is absent.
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
import com.google.android.material.button.MaterialButton;

public final class SheetChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton startChatButton;

  private SheetChatBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton startChatButton) {
    this.rootView = rootView;
    this.startChatButton = startChatButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the root is added below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.startChatButton;
      MaterialButton startChatButton = ViewBindings.findChildViewById(rootView, id);
      if (startChatButton == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that lacks the button reports the missing
      // view before its class is ever checked.
      return new SheetChatBinding((FrameLayout) rootView, startChatButton);
    }
    // With only one lookup, id can only be R.id.startChatButton when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
