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

public final class ComponentRankingBinding implements ViewBinding {
  @NonNull
  private final PageStatusView rootView;

  @NonNull
  public final TemplateTeamStandingsFilterBinding filter;

  @NonNull
  public final TemplateTeamRankingHeaderBinding header;

  /**
   * Same object as the root; bind sets it by casting rootView.
   */
  @NonNull
  public final PageStatusView pageStatus;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  private ComponentRankingBinding(@NonNull PageStatusView rootView,
      @NonNull TemplateTeamStandingsFilterBinding filter,
      @NonNull TemplateTeamRankingHeaderBinding header, @NonNull PageStatusView pageStatus,
      @NonNull RecyclerView rankingRecyclerView) {
    this.rootView = rootView;
    this.filter = filter;
    this.header = header;
    this.pageStatus = pageStatus;
    this.rankingRecyclerView = rankingRecyclerView;
  }

  @Override
  @NonNull
  public PageStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so parent only provides layout params here and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found and before header is looked up,
      // so anything TemplateTeamStandingsFilterBinding.bind throws comes first.
      TemplateTeamStandingsFilterBinding binding_filter = TemplateTeamStandingsFilterBinding.bind(filter);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TemplateTeamRankingHeaderBinding binding_header = TemplateTeamRankingHeaderBinding.bind(header);

      // No lookup or id change is needed because the root cannot be missing; a root of another
      // class throws ClassCastException here.
      PageStatusView pageStatus = (PageStatusView) rootView;

      id = R.id.rankingRecyclerView;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      return new ComponentRankingBinding((PageStatusView) rootView, binding_filter, binding_header,
          pageStatus, rankingRecyclerView);
    }
    // Example: with no header view, id holds R.id.header at the break and the message gives that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
