/*
 * Binds the template_menu_search_edittext layout, which has the same shape and ids as the search
 * layout except that searchTitle is an EditText. bind finds placeholderIcon, searchBoxWrapper and
 * searchTitle beneath the RelativeLayout root, in that order. It then builds the binding with the
 * root also serving as wrapper; the first id it cannot find is reported in a NullPointerException.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuSearchEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  @NonNull
  public final RelativeLayout searchBoxWrapper;

  /**
   * Must be an EditText or a subclass in this layout; a plain TextView under searchTitle would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final EditText searchTitle;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout wrapper;

  private TemplateMenuSearchEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView placeholderIcon, @NonNull RelativeLayout searchBoxWrapper,
      @NonNull EditText searchTitle, @NonNull RelativeLayout wrapper) {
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
  public static TemplateMenuSearchEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuSearchEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id selects the editable variant, while the id names used in bind are shared with
    // the non-editable search layout, since all view ids live in the single R.id class.
    View root = inflater.inflate(R.layout.template_menu_search_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuSearchEdittextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.placeholderIcon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.searchBoxWrapper;
      RelativeLayout searchBoxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxWrapper == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      // Typed as EditText, so this is where a wrongly typed searchTitle fails, before the root
      // cast below.
      EditText searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TemplateMenuSearchEdittextBinding((RelativeLayout) rootView, placeholderIcon,
          searchBoxWrapper, searchTitle, wrapper);
    }
    // For example, if only searchTitle is missing, the first two lookups pass and id equals
    // R.id.searchTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
