/*
 * Holds the views of the menu_action_live_matches layout: a badge counter text, a live-matches
 * text and the root RelativeLayout, which is also exposed as liveMatchesWrapper. The inflate
 * overloads inflate the layout detached and then call bind. bind looks up the two text views in
 * order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class MenuActionLiveMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeCounter;

  @NonNull
  public final TextView liveMatches;

  @NonNull
  public final RelativeLayout liveMatchesWrapper;

  private MenuActionLiveMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeCounter, @NonNull TextView liveMatches,
      @NonNull RelativeLayout liveMatchesWrapper) {
    this.rootView = rootView;
    this.badgeCounter = badgeCounter;
    this.liveMatches = liveMatches;
    this.liveMatchesWrapper = liveMatchesWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionLiveMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionLiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.menu_action_live_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionLiveMatchesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the missing
    // view; if badge_counter is absent, live_matches is never searched.
    missingId: {
      id = R.id.badge_counter;
      TextView badgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (badgeCounter == null) {
        break missingId;
      }

      id = R.id.live_matches;
      TextView liveMatches = ViewBindings.findChildViewById(rootView, id);
      if (liveMatches == null) {
        break missingId;
      }

      // The wrapper is the root itself, cast to RelativeLayout.
      RelativeLayout liveMatchesWrapper = (RelativeLayout) rootView;

      return new MenuActionLiveMatchesBinding((RelativeLayout) rootView, badgeCounter, liveMatches,
          liveMatchesWrapper);
    }
    // Reached only through a break, and id then holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
