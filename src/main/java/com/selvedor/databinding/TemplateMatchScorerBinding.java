/*
 * Binds a scorer row layout, whose LinearLayout root holds an image, a minute text and a name
 * text, to typed final fields. inflate creates the row and passes its root to bind. bind finds the
 * three children by id in image, minute, name order, and throws with the first missing id. The
 * wrapper field is not a looked-up child: it is the root itself.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateMatchScorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final ImageView matchScorerImage;

  @NonNull
  public final TextView matchScorerMinute;

  @NonNull
  public final TextView matchScorerName;

  /**
   * The parameter order differs from the field order, with wrapper passed last. bind supplies the
   * same root object for both rootView and wrapper.
   */
  private TemplateMatchScorerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView matchScorerImage, @NonNull TextView matchScorerMinute,
      @NonNull TextView matchScorerName, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.wrapper = wrapper;
    this.matchScorerImage = matchScorerImage;
    this.matchScorerMinute = matchScorerMinute;
    this.matchScorerName = matchScorerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchScorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The row is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build the row's layout params. The row is attached by the addView
    // below only when asked.
    View root = inflater.inflate(R.layout.template_match_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchScorerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.match_scorer_image;
      ImageView matchScorerImage = ViewBindings.findChildViewById(rootView, id);
      if (matchScorerImage == null) {
        break missingId;
      }

      id = R.id.match_scorer_minute;
      TextView matchScorerMinute = ViewBindings.findChildViewById(rootView, id);
      if (matchScorerMinute == null) {
        break missingId;
      }

      // The name view is looked up last. If all three children are absent, the exception reports
      // match_scorer_image.
      id = R.id.match_scorer_name;
      TextView matchScorerName = ViewBindings.findChildViewById(rootView, id);
      if (matchScorerName == null) {
        break missingId;
      }

      // Taken from the root rather than searched by id. It needs no null check and cannot cause
      // the missing-view error, but a non-LinearLayout root fails here with ClassCastException.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new TemplateMatchScorerBinding((LinearLayout) rootView, matchScorerImage,
          matchScorerMinute, matchScorerName, wrapper);
    }
    // Turns the failed int id into a resource name such as the one for match_scorer_minute when
    // only the minute text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
