/*
 * Binds the notifications layout to typed fields under a vertical linear root: a collapse icon
 * inside its frame wrapper, a notification icon, an error icon inside a relative error wrapper,
 * and a recycler list. Both inflate overloads end in bind. bind looks up six children by their
 * snake_case resource ids and maps them to camelCase fields. It stops at the first missing child
 * and throws, so a binding only exists with all six children found. Unlike the status-view
 * layouts, the root is kept only as rootView.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView notificationCollapse;

  /**
   * Holds notificationCollapse; both are looked up separately from the root, so each is found even
   * though one sits inside the other.
   */
  @NonNull
  public final FrameLayout notificationCollapseWrapper;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatImageView notificationsErrorIcon;

  /**
   * Holds the error icon and is found through its own id, notifications_errors_wrapper, with
   * "errors" in the plural while the icon's id uses "error".
   */
  @NonNull
  public final RelativeLayout notificationsErrorsWrapper;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView notificationCollapse,
      @NonNull FrameLayout notificationCollapseWrapper,
      @NonNull AppCompatImageView notificationIcon,
      @NonNull AppCompatImageView notificationsErrorIcon,
      @NonNull RelativeLayout notificationsErrorsWrapper,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.notificationCollapse = notificationCollapse;
    this.notificationCollapseWrapper = notificationCollapseWrapper;
    this.notificationIcon = notificationIcon;
    this.notificationsErrorIcon = notificationsErrorIcon;
    this.notificationsErrorsWrapper = notificationsErrorsWrapper;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the inflated linear root; the attach, when requested, is done next by addView.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a break leaves it naming the child that was not
    // found.
    int id;
    missingId: {
      // Resource ids are snake_case while fields are camelCase, so this id fills
      // notificationCollapse; lookups run in field order, and the first missing child is the one
      // reported.
      id = R.id.notification_collapse;
      AppCompatImageView notificationCollapse = ViewBindings.findChildViewById(rootView, id);
      if (notificationCollapse == null) {
        break missingId;
      }

      id = R.id.notification_collapse_wrapper;
      FrameLayout notificationCollapseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationCollapseWrapper == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notifications_error_icon;
      AppCompatImageView notificationsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsErrorIcon == null) {
        break missingId;
      }

      id = R.id.notifications_errors_wrapper;
      RelativeLayout notificationsErrorsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationsErrorsWrapper == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentNotificationsBinding((LinearLayout) rootView, notificationCollapse,
          notificationCollapseWrapper, notificationIcon, notificationsErrorIcon,
          notificationsErrorsWrapper, notificationsRecyclerView);
    }
    // Reached only through a break. The name is the full resource name of the id last tried, e.g.
    // "com.selvedor:id/notification_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
