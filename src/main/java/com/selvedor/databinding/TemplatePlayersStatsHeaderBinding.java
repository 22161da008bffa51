/*
 * Binds the template_players_stats_header layout, which holds two copies of the header item layout
 * plus a label between them. Bind finds each copy's root view by ID and binds it with
 * TemplatePlayersStatsHeaderItemBinding.bind, so the home and away sides get separate nested
 * bindings with identical fields. Any missing view throws a NullPointerException, either from this
 * bind or from the nested bind.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplatePlayersStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplatePlayersStatsHeaderItemBinding awayPlayer;

  @NonNull
  public final TemplatePlayersStatsHeaderItemBinding homePlayer;

  @NonNull
  public final TextView vsLabel;

  private TemplatePlayersStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplatePlayersStatsHeaderItemBinding awayPlayer,
      @NonNull TemplatePlayersStatsHeaderItemBinding homePlayer, @NonNull TextView vsLabel) {
    this.rootView = rootView;
    this.awayPlayer = awayPlayer;
    this.homePlayer = homePlayer;
    this.vsLabel = vsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePlayersStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplatePlayersStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the root below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.template_players_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePlayersStatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included subtree is fetched as a plain View because its children are resolved by the
      // nested binding, not here.
      View awayPlayer = ViewBindings.findChildViewById(rootView, R.id.awayPlayer);
      if (awayPlayer == null) {
        id = R.id.awayPlayer;
        break missingId;
      }
      // The away side is fully bound before homePlayer is looked up, so a child missing inside
      // awayPlayer throws from the nested bind before the home side is checked.
      TemplatePlayersStatsHeaderItemBinding binding_awayPlayer = TemplatePlayersStatsHeaderItemBinding.bind(awayPlayer);
      View homePlayer = ViewBindings.findChildViewById(rootView, R.id.homePlayer);
      if (homePlayer == null) {
        id = R.id.homePlayer;
        break missingId;
      }
      // Binding the home copy separately gives it its own views, even though both copies share the
      // same inner IDs.
      TemplatePlayersStatsHeaderItemBinding binding_homePlayer = TemplatePlayersStatsHeaderItemBinding.bind(homePlayer);
      TextView vsLabel = ViewBindings.findChildViewById(rootView, R.id.vsLabel);
      if (vsLabel == null) {
        id = R.id.vsLabel;
        break missingId;
      }
      // The cast assumes a ConstraintLayout root; the nested bindings are stored instead of the
      // raw included views.
      return new TemplatePlayersStatsHeaderBinding((ConstraintLayout) rootView,
          binding_awayPlayer, binding_homePlayer, vsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
