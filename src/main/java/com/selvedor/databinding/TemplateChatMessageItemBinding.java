/*
 * Declares the view fields and the bindable model of the chat message row and gives the static
 * ways to create it. Every inflate overload ends in inflateInternal with
 * R.layout.template_chat_message_item, and every bind overload ends in the base bind with that
 * layout, so the binding subclass made for that layout is what comes back. Subclasses assign
 * mModel in setModel and drive the views from it.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.chat.ChatMessageViewModel;
import com.selvedor.chat.StickerView;

public abstract class TemplateChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton messageActions;

  @NonNull
  public final StickerView messageImage;

  @NonNull
  public final AppCompatImageButton messageRetry;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Set only through setModel in a subclass; getModel returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected ChatMessageViewModel mModel;

  /**
   * The view fields are final and handed in by the subclass once it has mapped the layout, and
   * _localFieldCount tells the base class how many observed slots to reserve.
   */
  protected TemplateChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton messageActions, StickerView messageImage,
      AppCompatImageButton messageRetry, TextView messageText, TextView messageTime,
      ImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageActions = messageActions;
    this.messageImage = messageImage;
    this.messageRetry = messageRetry;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable ChatMessageViewModel model);

  @Nullable
  public ChatMessageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent, so they behave like
    // the deprecated ones given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding made for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<TemplateChatMessageItemBinding>inflateInternal(inflater, R.layout.template_chat_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateChatMessageItemBinding>inflateInternal(inflater, R.layout.template_chat_message_item, null, false, component);
  }

  public static TemplateChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateChatMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from template_chat_message_item; a view from another
    // layout would yield a different binding type.
    return (TemplateChatMessageItemBinding)bind(component, view, R.layout.template_chat_message_item);
  }
}
