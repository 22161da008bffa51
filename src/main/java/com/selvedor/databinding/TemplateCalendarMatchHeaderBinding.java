/*
 * Inflates or wraps the template_calendar_match_header layout and exposes its RelativeLayout root
 * plus an image and two text views. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. Bind looks the child views up in a fixed order
 * and constructs the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCalendarMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarMatchCardView;

  @NonNull
  public final ImageView matchHeaderImage;

  @NonNull
  public final TextView matchHeaderTitle;

  @NonNull
  public final TextView secondaryTxt;

  private TemplateCalendarMatchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarMatchCardView, @NonNull ImageView matchHeaderImage,
      @NonNull TextView matchHeaderTitle, @NonNull TextView secondaryTxt) {
    this.rootView = rootView;
    this.calendarMatchCardView = calendarMatchCardView;
    this.matchHeaderImage = matchHeaderImage;
    this.matchHeaderTitle = matchHeaderTitle;
    this.secondaryTxt = secondaryTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCalendarMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCalendarMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // which bind needs. Passing parent still sizes the root's layout params for it.
    View root = inflater.inflate(R.layout.template_calendar_match_header, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCalendarMatchHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error report. The id variable then still holds the id that was not found.
    missingId: {
      // The root itself is the card view, so this cast throws a ClassCastException if bind is
      // handed a view that is not a RelativeLayout.
      RelativeLayout calendarMatchCardView = (RelativeLayout) rootView;

      id = R.id.match_header_image;
      ImageView matchHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderImage == null) {
        break missingId;
      }

      id = R.id.match_header_title;
      TextView matchHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchHeaderTitle == null) {
        break missingId;
      }

      id = R.id.secondaryTxt;
      TextView secondaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTxt == null) {
        break missingId;
      }

      return new TemplateCalendarMatchHeaderBinding((RelativeLayout) rootView, calendarMatchCardView,
          matchHeaderImage, matchHeaderTitle, secondaryTxt);
    }
    // getResourceName gives the full package:id/name form. For example, a missing title yields
    // "Missing required view with ID: com.selvedor:id/match_header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
