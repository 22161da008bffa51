/*
 * Wraps a view tree inflated from the template_newsfeed_horizontal_list layout and exposes its
 * single RecyclerView child as a typed field. Both inflate overloads end in bind, which looks up
 * that child by ID. On success it builds the binding around the ConstraintLayout root; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package com.selvedor.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;

public final class TemplateNewsfeedHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  private TemplateNewsfeedHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNewsfeedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static TemplateNewsfeedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply the root's
    // layout params while the add is left to addView below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_newsfeed_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNewsfeedHorizontalListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out to the shared error path after the block;
    // only a complete lookup returns from inside it.
    missingId: {
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, R.id.horizontalRecyclerView);
      if (horizontalRecyclerView == null) {
        id = R.id.horizontalRecyclerView;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout and is reached only after the
      // child was found.
      return new TemplateNewsfeedHorizontalListBinding((ConstraintLayout) rootView,
          horizontalRecyclerView);
    }
    // The message carries the readable resource name, such as
    // "com.selvedor:id/horizontalRecyclerView", not the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
