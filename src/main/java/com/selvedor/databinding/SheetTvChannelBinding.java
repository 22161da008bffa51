/*
 * Binds the sheet_tv_channel layout, whose root is a LinearLayout, to fields for a name text, a
 * RecyclerView, a logo image and a RelativeLayout wrapper. inflate creates the hierarchy and
 * passes its root to bind. bind looks up the four children in a fixed order and returns a binding
 * only when all of them exist. The root is reachable only through getRoot.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class SheetTvChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigTvName;

  @NonNull
  public final RecyclerView satellitesRecyclerView;

  @NonNull
  public final ImageView tvLogoWrapper;

  @NonNull
  public final RelativeLayout tvsItemWrapper;

  private SheetTvChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView bigTvName,
      @NonNull RecyclerView satellitesRecyclerView, @NonNull ImageView tvLogoWrapper,
      @NonNull RelativeLayout tvsItemWrapper) {
    this.rootView = rootView;
    this.bigTvName = bigTvName;
    this.satellitesRecyclerView = satellitesRecyclerView;
    this.tvLogoWrapper = tvLogoWrapper;
    this.tvsItemWrapper = tvsItemWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached explicitly below, so bind
    // always wraps the inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sheet_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTvChannelBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. An early exit from the labeled block skips the
    // constructor and reports that ID, so only the first missing view is named, in the order
    // big_tv_name, satellites_recycler_view, tv_logo_wrapper, tvs_item_wrapper.
    int id;
    missingId: {
      id = R.id.big_tv_name;
      TextView bigTvName = ViewBindings.findChildViewById(rootView, id);
      if (bigTvName == null) {
        break missingId;
      }

      id = R.id.satellites_recycler_view;
      RecyclerView satellitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (satellitesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_logo_wrapper;
      ImageView tvLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoWrapper == null) {
        break missingId;
      }

      id = R.id.tvs_item_wrapper;
      RelativeLayout tvsItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tvsItemWrapper == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up here as
      // ClassCastException rather than as a missing-view error.
      return new SheetTvChannelBinding((LinearLayout) rootView, bigTvName, satellitesRecyclerView,
          tvLogoWrapper, tvsItemWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
