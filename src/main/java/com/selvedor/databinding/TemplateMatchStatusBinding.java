/*
 * Binds the template_match_status layout, whose root FrameLayout also serves as the status
 * background, together with its single status TextView. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, then delegate to bind, which throws if the text
 * view is missing.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout statusBg;

  @NonNull
  public final TextView statusTxt;

  private TemplateMatchStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout statusBg,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.statusBg = statusBg;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatusBinding bind(@NonNull View rootView) {
    // statusBg is the root view itself, not a child, so rootView and statusBg refer to the same
    // FrameLayout. A root of any other type fails this cast with a ClassCastException.
    FrameLayout statusBg = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      return new TemplateMatchStatusBinding((FrameLayout) rootView, statusBg, statusTxt);
    }
    // Only statusTxt is looked up, so this exception can only name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
