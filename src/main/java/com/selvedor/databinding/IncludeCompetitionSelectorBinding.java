/*
 * Binds a layout whose only view is its TextView root. bind uses that root as competitionTxt
 * instead of searching for a child, so rootView and competitionTxt are one object. inflate loads
 * the layout, attaches it to parent only when asked, and passes its root to bind.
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

public final class IncludeCompetitionSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView competitionTxt;

  private IncludeCompetitionSelectorBinding(@NonNull TextView rootView,
      @NonNull TextView competitionTxt) {
    this.rootView = rootView;
    this.competitionTxt = competitionTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompetitionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompetitionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_competition_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompetitionSelectorBinding bind(@NonNull View rootView) {
    // No child lookup is made, so nothing can be missing. The only failure reported here is a null
    // root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView rootView1 = (TextView) rootView;

    TextView competitionTxt = rootView1;

    return new IncludeCompetitionSelectorBinding((TextView) rootView, competitionTxt);
  }
}
