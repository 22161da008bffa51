/*
 * Binds the search layout, whose root element is itself the RecyclerView of results, so no child
 * lookup is needed. inflate inflates R.layout.fragment_search and passes the result to bind, which
 * casts the root and stores it in both fields.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvedor.R;

/**
 * rootView and searchResultsRecyclerView always refer to the same object.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  private FragmentSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView searchResultsRecyclerView) {
    this.rootView = rootView;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and any attaching is done below. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" when null is passed, despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView searchResultsRecyclerView = (RecyclerView) rootView;

    return new FragmentSearchBinding((RecyclerView) rootView, searchResultsRecyclerView);
  }
}
