/*
 * Holds the views of the menu_action_follow_next layout: the root RelativeLayout, which is also
 * exposed as liveMatchesWrapper, and a next_button text view. Both inflate overloads inflate the
 * layout and end in bind. bind throws a NullPointerException naming the button's id if the button
 * is absent.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class MenuActionFollowNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liveMatchesWrapper;

  @NonNull
  public final AppCompatTextView nextButton;

  private MenuActionFollowNextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveMatchesWrapper, @NonNull AppCompatTextView nextButton) {
    this.rootView = rootView;
    this.liveMatchesWrapper = liveMatchesWrapper;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionFollowNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionFollowNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.menu_action_follow_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionFollowNextBinding bind(@NonNull View rootView) {
    // The wrapper is the root view, so no lookup is needed; a root of another type fails this
    // cast.
    RelativeLayout liveMatchesWrapper = (RelativeLayout) rootView;

    // Only one child is required, so the check is a single if with its own message instead of a
    // labeled block.
    AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    if (nextButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.next_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the binding root and once as liveMatchesWrapper.
    return new MenuActionFollowNextBinding((RelativeLayout) rootView, liveMatchesWrapper,
        nextButton);
  }
}
