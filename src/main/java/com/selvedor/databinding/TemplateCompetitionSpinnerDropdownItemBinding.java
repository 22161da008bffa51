/*
 * Binds the template_competition_spinner_dropdown_item layout, whose root view is itself a
 * TextView. Because the layout has no children to find, bind only casts the root, and text1 and
 * getRoot() return the same object.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

public final class TemplateCompetitionSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TemplateCompetitionSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCompetitionSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated TextView is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCompetitionSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so that it returns the TextView root rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_competition_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCompetitionSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null. The check makes that fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself. A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new TemplateCompetitionSpinnerDropdownItemBinding((TextView) rootView, text1);
  }
}
