/*
 * Declares the data-binding class for the template_chat_bot_message_item layout, exposing two text
 * views and an avatar image and holding a ChatMessageBotViewModel as its bindable model. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and every bind ends
 * in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: setModel has no body here, so a
 * concrete subclass supplies how the model reaches the views.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.chat.ChatMessageBotViewModel;

public abstract class TemplateChatBotMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final AppCompatImageView userAvatar;

  @Bindable
  protected ChatMessageBotViewModel mModel;

  /**
   * The root and local field count go to ViewDataBinding, and the three views are kept as final
   * fields.
   */
  protected TemplateChatBotMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, TextView messageTime,
      AppCompatImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.userAvatar = userAvatar;
  }

  /**
   * Declared without a body, so calling it runs the concrete subclass's implementation. Null is an
   * accepted value.
   */
  public abstract void setModel(@Nullable ChatMessageBotViewModel model);

  @Nullable
  public ChatMessageBotViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. Whether the root is
    // attached follows attachToRoot.
    return ViewDataBinding.<TemplateChatBotMessageItemBinding>inflateInternal(inflater, R.layout.template_chat_bot_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateChatBotMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return ViewDataBinding.<TemplateChatBotMessageItemBinding>inflateInternal(inflater, R.layout.template_chat_bot_message_item, null, false, component);
  }

  public static TemplateChatBotMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateChatBotMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (TemplateChatBotMessageItemBinding)bind(component, view, R.layout.template_chat_bot_message_item);
  }
}
