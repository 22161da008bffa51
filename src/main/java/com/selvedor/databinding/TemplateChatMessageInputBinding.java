/*
 * Holds direct references to the chat input bar's views: a text field, a send button, a sticker
 * button and a sticker list under a LinearLayout root. inflate builds the layout and passes it to
 * bind, which looks up each view by id and fails with the resource name of the first one not
 * found.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateChatMessageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final AppCompatImageButton stickerButton;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  private TemplateChatMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageEditText, @NonNull AppCompatImageButton sendButton,
      @NonNull AppCompatImageButton stickerButton, @NonNull RecyclerView stickersRecyclerView) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.sendButton = sendButton;
    this.stickerButton = stickerButton;
    this.stickersRecyclerView = stickersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateChatMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateChatMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the returned root is the
    // inflated layout and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_chat_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateChatMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves id naming
    // exactly the view that was not found.
    missingId: {
      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.stickerButton;
      AppCompatImageButton stickerButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerButton == null) {
        break missingId;
      }

      id = R.id.stickersRecyclerView;
      RecyclerView stickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickersRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new TemplateChatMessageInputBinding((LinearLayout) rootView, messageEditText,
          sendButton, stickerButton, stickersRecyclerView);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
