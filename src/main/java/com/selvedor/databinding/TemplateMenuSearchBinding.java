/*
 * Binds the template_menu_search layout: a RelativeLayout root, also exposed as wrapper, plus
 * three required children, an icon, a nested RelativeLayout search box and a title TextView. Every
 * path to an instance passes through bind, which looks the children up in icon, box, title order
 * and throws a NullPointerException naming the first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  /**
   * A second RelativeLayout found by id beneath the root, distinct from wrapper, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout searchBoxWrapper;

  /**
   * Declared as TextView; the edit-text variant of this layout binds the same id as an EditText.
   */
  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final RelativeLayout wrapper;

  private TemplateMenuSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView placeholderIcon, @NonNull RelativeLayout searchBoxWrapper,
      @NonNull TextView searchTitle, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.placeholderIcon = placeholderIcon;
    this.searchBoxWrapper = searchBoxWrapper;
    this.searchTitle = searchTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the check below rather than by the inflater.
    View root = inflater.inflate(R.layout.template_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the three checks decides which id is reported: with searchBoxWrapper and
    // searchTitle both missing, only searchBoxWrapper appears in the message.
    missingId: {
      id = R.id.placeholderIcon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.searchBoxWrapper;
      // The generic return type is inferred from this declaration, so a view of another class
      // under this id throws ClassCastException on assignment.
      RelativeLayout searchBoxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxWrapper == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // wrapper is the root, not the searchBoxWrapper child.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TemplateMenuSearchBinding((RelativeLayout) rootView, placeholderIcon,
          searchBoxWrapper, searchTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
