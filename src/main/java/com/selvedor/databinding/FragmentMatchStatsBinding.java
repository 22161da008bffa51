/*
 * Binds the match stats layout to typed fields; the layout's root is a page-status view with one
 * wrapper layout beneath it. Both inflate overloads end in bind, which can also be called on a
 * view that was already inflated. The root is kept both as rootView and as statsStatus. The
 * wrapper is the one child that must be found, and bind throws rather than building a partial
 * binding when it is absent.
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

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class FragmentMatchStatsBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final PageStatusView statsStatus;

  @NonNull
  public final LinearLayout statsSubWrapper;

  private FragmentMatchStatsBinding(@NonNull PageStatusView rootView,
      @NonNull PageStatusView statsStatus, @NonNull LinearLayout statsSubWrapper) {
    this.rootView = rootView;
    this.statsStatus = statsStatus;
    this.statsSubWrapper = statsSubWrapper;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout params and returns the inflated
    // root rather than the parent; a requested attach follows by hand.
    View root = inflater.inflate(R.layout.fragment_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStatsBinding bind(@NonNull View rootView) {
    // The status view is the layout root, so it is cast rather than searched for;
    // findChildViewById only looks below the root.
    PageStatusView statsStatus = (PageStatusView) rootView;

    String missingId;
    missingId: {
      LinearLayout statsSubWrapper = ViewBindings.findChildViewById(rootView, R.id.statsSubWrapper);
      if (statsSubWrapper == null) {
        missingId = rootView.getResources().getResourceName(R.id.statsSubWrapper);
        break missingId;
      }

      return new FragmentMatchStatsBinding((PageStatusView) rootView, statsStatus, statsSubWrapper);
    }
    // Reached only after the break, when missingId holds a name such as
    // "com.selvedor:id/statsSubWrapper".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
