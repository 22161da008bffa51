/*
 * Binds a single referee row layout, a LinearLayout root with two text views: one for the name,
 * one for the type. inflate creates the row and passes its root to bind. bind finds the name view
 * and then the type view, and throws with the name of the first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchRefereeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found under the root by R.id.refereeNameTxt.
   */
  @NonNull
  public final TextView refereeNameTxt;

  /**
   * Text view found under the root by R.id.refereeTypeTxt.
   */
  @NonNull
  public final TextView refereeTypeTxt;

  private TemplateMatchRefereeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refereeNameTxt, @NonNull TextView refereeTypeTxt) {
    this.rootView = rootView;
    this.refereeNameTxt = refereeNameTxt;
    this.refereeTypeTxt = refereeTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchRefereeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The row comes back detached, so a list or container must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchRefereeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the row's layout params. Attaching is done separately below,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_match_referee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchRefereeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.refereeNameTxt;
      TextView refereeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (refereeNameTxt == null) {
        break missingId;
      }

      // Reached only if the name view exists. A row missing both views is reported as missing
      // refereeNameTxt.
      id = R.id.refereeTypeTxt;
      TextView refereeTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (refereeTypeTxt == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException after both
      // lookups succeed.
      return new TemplateMatchRefereeBinding((LinearLayout) rootView, refereeNameTxt,
          refereeTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
