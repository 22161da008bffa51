/*
 * Binds the fixture-status match overview layout, a LinearLayout root holding four card views, to
 * typed final fields. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and hands the root to bind. bind can also be called on a tree that is already inflated. It looks
 * up each card by id in a fixed order and builds the instance only if all four are found. If one
 * is missing, it throws with the resource name of the first missing id.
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

import ui.views.match_views.AdsCardView;
import ui.views.match_views.MatchDetailsView;
import ui.views.match_views.MatchRefereesView;
import ui.views.match_views.MatchTvsView;

public final class TemplateMatchOverviewStatusFixtureBinding implements ViewBinding {
  /**
   * The same view object that bind received, exposed through getRoot. Each card below is looked up
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdsCardView adsCard;

  @NonNull
  public final MatchDetailsView detailsCard;

  @NonNull
  public final MatchRefereesView refereesCard;

  @NonNull
  public final MatchTvsView tvsCard;

  private TemplateMatchOverviewStatusFixtureBinding(@NonNull LinearLayout rootView,
      @NonNull AdsCardView adsCard, @NonNull MatchDetailsView detailsCard,
      @NonNull MatchRefereesView refereesCard, @NonNull MatchTvsView tvsCard) {
    this.rootView = rootView;
    this.adsCard = adsCard;
    this.detailsCard = detailsCard;
    this.refereesCard = refereesCard;
    this.tvsCard = tvsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchOverviewStatusFixtureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root is built without parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchOverviewStatusFixtureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so the root's layout params can be built against it. Attaching
    // is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.template_match_overview_status_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchOverviewStatusFixtureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.adsCard;
      AdsCardView adsCard = ViewBindings.findChildViewById(rootView, id);
      if (adsCard == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      MatchDetailsView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.refereesCard;
      MatchRefereesView refereesCard = ViewBindings.findChildViewById(rootView, id);
      if (refereesCard == null) {
        break missingId;
      }

      id = R.id.tvsCard;
      MatchTvsView tvsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvsCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all four cards have been found.
      return new TemplateMatchOverviewStatusFixtureBinding((LinearLayout) rootView, adsCard,
          detailsCard, refereesCard, tvsCard);
    }
    // id still holds the lookup that failed. For example, if adsCard and detailsCard are found but
    // refereesCard is not, the message names refereesCard and tvsCard is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
