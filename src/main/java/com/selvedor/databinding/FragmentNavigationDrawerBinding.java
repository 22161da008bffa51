/*
 * Binds the navigation drawer layout to typed fields: a navigation recycler list and a user
 * section holding an avatar, a full-name text and a constraint group, all under a frame root. Both
 * inflate overloads end in bind. bind finds every child by id in field order and throws on the
 * first one that is missing, so a binding only exists with all five children present. The root is
 * not looked up; it is cast and kept only as rootView.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * A constraint-layout Group is a helper with no children of its own; it applies settings such as
   * visibility to the views it references, so callers can show or hide the user details together.
   */
  @NonNull
  public final Group userDetailsGroup;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ConstraintLayout userSection;

  private FragmentNavigationDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView navigationRecyclerView, @NonNull AppCompatImageView userAvatar,
      @NonNull Group userDetailsGroup, @NonNull TextView userFullName,
      @NonNull ConstraintLayout userSection) {
    this.rootView = rootView;
    this.navigationRecyclerView = navigationRecyclerView;
    this.userAvatar = userAvatar;
    this.userDetailsGroup = userDetailsGroup;
    this.userFullName = userFullName;
    this.userSection = userSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives layout params from parent and returns the inflated
    // frame root, which bind casts; attaching is done afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the lookup that failed; for
    // example, a missing userDetailsGroup leaves id at R.id.userDetailsGroup.
    int id;
    missingId: {
      id = R.id.navigationRecyclerView;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userDetailsGroup;
      Group userDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsGroup == null) {
        break missingId;
      }

      id = R.id.userFullName;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userSection;
      ConstraintLayout userSection = ViewBindings.findChildViewById(rootView, id);
      if (userSection == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException at this cast, after the children have been found.
      return new FragmentNavigationDrawerBinding((FrameLayout) rootView, navigationRecyclerView,
          userAvatar, userDetailsGroup, userFullName, userSection);
    }
    // Reached only via a break. The id is the last one tried, e.g. "com.selvedor:id/userAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
