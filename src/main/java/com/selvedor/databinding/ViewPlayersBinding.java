/*
 * Binds a view_players layout whose root is a PageStatusView and which must contain a RecyclerView
 * with id players_recycler_view. The status field is the same object as the root. bind fails with
 * the missing id's resource name when the list is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class ViewPlayersBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final RecyclerView playersRecyclerView;

  @NonNull
  public final PageStatusView status;

  private ViewPlayersBinding(@NonNull PageStatusView rootView,
      @NonNull RecyclerView playersRecyclerView, @NonNull PageStatusView status) {
    this.rootView = rootView;
    this.playersRecyclerView = playersRecyclerView;
    this.status = status;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayersBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.players_recycler_view;
      RecyclerView playersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playersRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as the status view; a root of another type fails here with a
      // ClassCastException.
      PageStatusView status = (PageStatusView) rootView;

      return new ViewPlayersBinding((PageStatusView) rootView, playersRecyclerView, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
