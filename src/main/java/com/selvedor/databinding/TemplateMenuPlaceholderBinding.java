/*
 * Binds the template_menu_placeholder layout: a RelativeLayout root, also exposed as wrapper, with
 * a required placeholderIcon and placeholderTitle. Creation runs from inflate to bind to the
 * private constructor. bind checks the icon before the title and throws a NullPointerException
 * naming the first id it cannot find, so a binding exists only when both are present.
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

public final class TemplateMenuPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  @NonNull
  public final TextView placeholderTitle;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private TemplateMenuPlaceholderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView placeholderIcon, @NonNull TextView placeholderTitle,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here, so the single addView below is the only attaching step.
    View root = inflater.inflate(R.layout.template_menu_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.placeholderIcon;
      // Returns null for a missing id, and the break then leaves id set to R.id.placeholderIcon.
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TemplateMenuPlaceholderBinding((RelativeLayout) rootView, placeholderIcon,
          placeholderTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the missing-view signal, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
