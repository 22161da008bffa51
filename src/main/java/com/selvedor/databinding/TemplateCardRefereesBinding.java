/*
 * Binds the template_card_referees layout, a ConstraintLayout root with twelve required children.
 * These form four groups, each a LinearLayout plus a label TextView and a name TextView, for two
 * assistants, a fourth official and a main referee. inflate creates the root, optionally adds it
 * to the parent, and hands it to bind. Bind looks up all twelve in a fixed order and constructs
 * the binding only when none is missing. So every public field is non-null.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateCardRefereesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each LinearLayout field is followed by its Label and Name text views. The constructor and bind
   * keep this same order.
   */
  @NonNull
  public final LinearLayout refereeAssistant1;

  @NonNull
  public final TextView refereeAssistant1Label;

  @NonNull
  public final TextView refereeAssistant1Name;

  @NonNull
  public final LinearLayout refereeAssistant2;

  @NonNull
  public final TextView refereeAssistant2Label;

  @NonNull
  public final TextView refereeAssistant2Name;

  @NonNull
  public final LinearLayout refereeFourth;

  @NonNull
  public final TextView refereeFourthLabel;

  @NonNull
  public final TextView refereeFourthName;

  @NonNull
  public final LinearLayout refereeMain;

  @NonNull
  public final TextView refereeMainLabel;

  /**
   * The field name is spelled as in the layout id it is bound from, so renaming it alone would
   * break the lookup.
   */
  @NonNull
  public final TextView refereeMainhName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TemplateCardRefereesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refereeAssistant1, @NonNull TextView refereeAssistant1Label,
      @NonNull TextView refereeAssistant1Name, @NonNull LinearLayout refereeAssistant2,
      @NonNull TextView refereeAssistant2Label, @NonNull TextView refereeAssistant2Name,
      @NonNull LinearLayout refereeFourth, @NonNull TextView refereeFourthLabel,
      @NonNull TextView refereeFourthName, @NonNull LinearLayout refereeMain,
      @NonNull TextView refereeMainLabel, @NonNull TextView refereeMainhName) {
    this.rootView = rootView;
    this.refereeAssistant1 = refereeAssistant1;
    this.refereeAssistant1Label = refereeAssistant1Label;
    this.refereeAssistant1Name = refereeAssistant1Name;
    this.refereeAssistant2 = refereeAssistant2;
    this.refereeAssistant2Label = refereeAssistant2Label;
    this.refereeAssistant2Name = refereeAssistant2Name;
    this.refereeFourth = refereeFourth;
    this.refereeFourthLabel = refereeFourthLabel;
    this.refereeFourthName = refereeFourthName;
    this.refereeMain = refereeMain;
    this.refereeMainLabel = refereeMainLabel;
    this.refereeMainhName = refereeMainhName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCardRefereesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCardRefereesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root. The parent argument
    // only supplies matching layout params.
    View root = inflater.inflate(R.layout.template_card_referees, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCardRefereesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup jumps past the constructor to the error code, and id keeps that view's
    // id. For example, if refereeFourthLabel is missing, the three assistant views before it have
    // been found, but refereeFourthName and the main-referee views are never searched.
    missingId: {
      // findChildViewById returns null when no descendant of the root has this id. A view with the
      // id but a different type throws a ClassCastException at this assignment.
      id = R.id.refereeAssistant1;
      LinearLayout refereeAssistant1 = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant1 == null) {
        break missingId;
      }

      id = R.id.refereeAssistant1Label;
      TextView refereeAssistant1Label = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant1Label == null) {
        break missingId;
      }

      id = R.id.refereeAssistant1Name;
      TextView refereeAssistant1Name = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant1Name == null) {
        break missingId;
      }

      id = R.id.refereeAssistant2;
      LinearLayout refereeAssistant2 = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant2 == null) {
        break missingId;
      }

      id = R.id.refereeAssistant2Label;
      TextView refereeAssistant2Label = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant2Label == null) {
        break missingId;
      }

      id = R.id.refereeAssistant2Name;
      TextView refereeAssistant2Name = ViewBindings.findChildViewById(rootView, id);
      if (refereeAssistant2Name == null) {
        break missingId;
      }

      id = R.id.refereeFourth;
      LinearLayout refereeFourth = ViewBindings.findChildViewById(rootView, id);
      if (refereeFourth == null) {
        break missingId;
      }

      id = R.id.refereeFourthLabel;
      TextView refereeFourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeFourthLabel == null) {
        break missingId;
      }

      id = R.id.refereeFourthName;
      TextView refereeFourthName = ViewBindings.findChildViewById(rootView, id);
      if (refereeFourthName == null) {
        break missingId;
      }

      // The main-referee group is checked last, after both assistants and the fourth official.
      id = R.id.refereeMain;
      LinearLayout refereeMain = ViewBindings.findChildViewById(rootView, id);
      if (refereeMain == null) {
        break missingId;
      }

      id = R.id.refereeMainLabel;
      TextView refereeMainLabel = ViewBindings.findChildViewById(rootView, id);
      if (refereeMainLabel == null) {
        break missingId;
      }

      // The last of the twelve lookups. Passing it means every required child was found.
      id = R.id.refereeMainhName;
      TextView refereeMainhName = ViewBindings.findChildViewById(rootView, id);
      if (refereeMainhName == null) {
        break missingId;
      }

      // The root is cast only now, so a non-ConstraintLayout root with all twelve children fails
      // here with a ClassCastException.
      return new TemplateCardRefereesBinding((ConstraintLayout) rootView, refereeAssistant1,
          refereeAssistant1Label, refereeAssistant1Name, refereeAssistant2, refereeAssistant2Label,
          refereeAssistant2Name, refereeFourth, refereeFourthLabel, refereeFourthName, refereeMain,
          refereeMainLabel, refereeMainhName);
    }
    // Only the first missing id is reported, so fixing one missing view may expose the next on the
    // following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
