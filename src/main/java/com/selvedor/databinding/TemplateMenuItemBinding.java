/*
 * Binds the template_menu_item layout: a LinearLayout root, exposed again as itemWrapper, holding
 * a required icon and title. The inflate overloads feed bind, which looks up item_icon and then
 * item_title and throws a NullPointerException naming the first one absent.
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

public final class TemplateMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * The same view as rootView, cast in bind.
   */
  @NonNull
  public final LinearLayout itemWrapper;

  private TemplateMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle, @NonNull LinearLayout itemWrapper) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.itemWrapper = itemWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: nothing is attached and no parent layout params
    // are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_icon;
      // Searches only beneath the root, so a root that itself carried item_icon would not match.
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only once both children exist, so a wrong root type surfaces as ClassCastException
      // only after the child checks pass.
      LinearLayout itemWrapper = (LinearLayout) rootView;

      return new TemplateMenuItemBinding((LinearLayout) rootView, itemIcon, itemTitle, itemWrapper);
    }
    // For example, with item_icon present and item_title absent, id is R.id.item_title here and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
