/*
 * Holds typed references to the chat layout's views so callers need no findViewById calls or
 * casts. Both inflate overloads build the view tree and then call bind, and bind can also wrap a
 * tree that already exists. bind searches under the root for five required children in a fixed
 * order. It either returns an instance with every field set or throws naming the first absent id,
 * so no partly filled instance is ever built.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.chat.ChatSocketStatusView;
import com.selvedor.chat.MessageInputView;
import sakout.mehdi.pagestatus.library.PageStatusView;

/**
 * View references for R.layout.activity_chat.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageStatusView chatPageStatus;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final ChatSocketStatusView socketStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded; the
   * arguments are stored as given.
   */
  private ActivityChatBinding(@NonNull final LinearLayout rootView,
      @NonNull final PageStatusView chatPageStatus, @NonNull final RecyclerView chatRecyclerView,
      @NonNull final MessageInputView messageInputView,
      @NonNull final ChatSocketStatusView socketStatus, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.chatPageStatus = chatPageStatus;
    this.chatRecyclerView = chatRecyclerView;
    this.messageInputView = messageInputView;
    this.socketStatus = socketStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used here only to derive layout params, and attaching is always left to
    // addView below; with attachToParent true the parent must be non-null or addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides the message: if socketStatus and toolbar are both
      // absent, socketStatus is named, because its check runs first and breaks out of the block.
      final PageStatusView chatPageStatus = ViewBindings.findChildViewById(rootView, R.id.chatPageStatus);
      if (chatPageStatus == null) {
        id = R.id.chatPageStatus;
        break missingId;
      }
      final RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, R.id.chatRecyclerView);
      if (chatRecyclerView == null) {
        id = R.id.chatRecyclerView;
        break missingId;
      }
      final MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, R.id.messageInputView);
      if (messageInputView == null) {
        id = R.id.messageInputView;
        break missingId;
      }
      final ChatSocketStatusView socketStatus = ViewBindings.findChildViewById(rootView, R.id.socketStatus);
      if (socketStatus == null) {
        id = R.id.socketStatus;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityChatBinding((LinearLayout) rootView, chatPageStatus, chatRecyclerView,
          messageInputView, socketStatus, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/name form shown in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
