/*
 * Binds the template_card_base_match layout, whose root is a CardView holding a LinearLayout found
 * by id. inflate inflates without attaching, optionally adds the root to the parent, and calls
 * bind. Bind needs the single child and throws a NullPointerException naming it if it is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class TemplateCardBaseMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout newWrapper;

  private TemplateCardBaseMatchBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout newWrapper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newWrapper = newWrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCardBaseMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCardBaseMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_card_base_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCardBaseMatchBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails this cast with a ClassCastException before any lookup
    // happens.
    CardView cardView = (CardView) rootView;

    // Only one child is required, so its failure is reported inline rather than through a labelled
    // block.
    int id = R.id.newWrapper;
    LinearLayout newWrapper = ViewBindings.findChildViewById(rootView, id);
    if (newWrapper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both constructor arguments refer to the same root view.
    return new TemplateCardBaseMatchBinding((CardView) rootView, cardView, newWrapper);
  }
}
