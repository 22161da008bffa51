/*
 * Binds the template_menu_section layout: a RelativeLayout root, also exposed as headerWrapper,
 * with one required title view. bind looks up header_title and either builds the binding or throws
 * a NullPointerException naming that id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMenuSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the header_title id, the same id name the header and team layouts use for their
   * titles.
   */
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headerWrapper;

  private TemplateMenuSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTitle, @NonNull RelativeLayout headerWrapper) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerWrapper = headerWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params; attaching happens only through attachToParent.
    View root = inflater.inflate(R.layout.template_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMenuSectionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // There is a single lookup, so the error path below is reached only for header_title.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Cast after the lookup; a root of another type fails here with ClassCastException.
      RelativeLayout headerWrapper = (RelativeLayout) rootView;

      return new TemplateMenuSectionBinding((RelativeLayout) rootView, headerTitle, headerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
