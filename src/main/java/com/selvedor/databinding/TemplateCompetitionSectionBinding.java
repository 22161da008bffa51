/*
 * Binds the template_competition_section layout: a header title and a separator view under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds the two children by id in
 * order, and throws a NullPointerException naming the first one that is absent.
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

public final class TemplateCompetitionSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView competitionHeaderTitle;

  /**
   * Typed as plain View, so any kind of view carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private TemplateCompetitionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView competitionHeaderTitle, @NonNull View separator) {
    this.rootView = rootView;
    this.competitionHeaderTitle = competitionHeaderTitle;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCompetitionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so that it returns the section root instead of parent.
    // Attachment, if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.template_competition_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCompetitionSectionBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; a missing one breaks out to the error below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing child.
    // competition_header_title is checked first, so if it is missing the separator is never
    // searched for.
    missingId: {
      id = R.id.competition_header_title;
      TextView competitionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, but only after
      // both children have been found.
      return new TemplateCompetitionSectionBinding((LinearLayout) rootView, competitionHeaderTitle,
          separator);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
