/*
 * Binds the template_notification layout, giving typed access to a date, description, title and
 * icon view under a ConstraintLayout root. Either inflate overload builds the tree and hands it to
 * bind. Bind resolves the four children by ID in order. It returns a binding only when every child
 * is present and otherwise throws a NullPointerException with the readable name of the first
 * missing ID.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final TextView notificationTitle;

  private TemplateNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationDate, @NonNull TextView notificationDescription,
      @NonNull AppCompatImageView notificationIcon, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the parent's role to supplying layout params; the explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup sets id and breaks out of this block to the single error path, so id is
    // always assigned before it is read below.
    missingId: {
      TextView notificationDate = ViewBindings.findChildViewById(rootView, R.id.notificationDate);
      if (notificationDate == null) {
        id = R.id.notificationDate;
        break missingId;
      }
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, R.id.notificationDescription);
      if (notificationDescription == null) {
        id = R.id.notificationDescription;
        break missingId;
      }
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notificationIcon);
      if (notificationIcon == null) {
        id = R.id.notificationIcon;
        break missingId;
      }
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notificationTitle);
      if (notificationTitle == null) {
        id = R.id.notificationTitle;
        break missingId;
      }
      // The root cast to ConstraintLayout happens only after all four children were found.
      return new TemplateNotificationBinding((ConstraintLayout) rootView, notificationDate,
          notificationDescription, notificationIcon, notificationTitle);
    }
    // The readable resource name is used in the exception message instead of the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
