package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.common.SelvedorSwipeRefreshLayout;
import com.google.android.material.chip.ChipGroup;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class CompetitionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup competitionsChipGroup;

  @NonNull
  public final HorizontalScrollView competitionsHorizontalScrollView;

  @NonNull
  public final RecyclerView competitionsRecyclerView;

  @NonNull
  public final SelvedorSwipeRefreshLayout competitionsSwipeRefresh;

  /**
   * Set from rootView by a cast in bind, so it is always the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout competitionsWrapper;

  @NonNull
  public final PageStatusView status;

  private CompetitionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup competitionsChipGroup,
      @NonNull HorizontalScrollView competitionsHorizontalScrollView,
      @NonNull RecyclerView competitionsRecyclerView,
      @NonNull SelvedorSwipeRefreshLayout competitionsSwipeRefresh,
      @NonNull LinearLayout competitionsWrapper, @NonNull PageStatusView status) {
    this.rootView = rootView;
    this.competitionsChipGroup = competitionsChipGroup;
    this.competitionsHorizontalScrollView = competitionsHorizontalScrollView;
    this.competitionsRecyclerView = competitionsRecyclerView;
    this.competitionsSwipeRefresh = competitionsSwipeRefresh;
    this.competitionsWrapper = competitionsWrapper;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; with attachToParent true the root is added through addView, so
   * parent must then be non-null, while a null parent leaves the root without container layout
   * params.
   */
  @NonNull
  public static CompetitionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.competitions_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionsComponentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Example: if the layout has the chip group and scroll view but no competitions_recyclerView,
    // id holds R.id.competitions_recyclerView at the break and the exception names it.
    missingId: {
      id = R.id.competitionsChipGroup;
      // findChildViewById returns the match cast to the declared type, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      ChipGroup competitionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (competitionsChipGroup == null) {
        break missingId;
      }

      id = R.id.competitionsHorizontalScrollView;
      HorizontalScrollView competitionsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (competitionsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.competitions_recyclerView;
      RecyclerView competitionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (competitionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.competitions_swipeRefresh;
      SelvedorSwipeRefreshLayout competitionsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (competitionsSwipeRefresh == null) {
        break missingId;
      }

      // Needs no id or null check: the wrapper is rootView itself, which cannot be missing.
      LinearLayout competitionsWrapper = (LinearLayout) rootView;

      id = R.id.status;
      PageStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new CompetitionsComponentBinding((LinearLayout) rootView, competitionsChipGroup,
          competitionsHorizontalScrollView, competitionsRecyclerView, competitionsSwipeRefresh,
          competitionsWrapper, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
