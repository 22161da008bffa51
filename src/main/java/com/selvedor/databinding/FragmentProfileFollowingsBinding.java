/*
 * Gives typed access to the views of the followings and settings layout: cards, labels, a Spinner,
 * a SwitchCompat and two RecyclerViews. inflate inflates R.layout.fragment_profile_followings and
 * passes the root to bind. bind can also be called directly on an existing view. bind looks up
 * sixteen child views in a fixed order and stops at the first id it cannot find, throwing an
 * exception that names it. When all are found, it builds an instance whose final fields hold those
 * views and whose getRoot returns the root NestedScrollView.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.p.cardview.CardView;

public final class FragmentProfileFollowingsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so the layout's top-level element must be
   * one, or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView darkModeCard;

  @NonNull
  public final TextView darkModeDescription;

  @NonNull
  public final TextView darkModeLabel;

  /**
   * Declared as a Spinner, so callers read and set its value through the Spinner selection API.
   */
  @NonNull
  public final Spinner darkModeSwitch;

  @NonNull
  public final TextView darkModeTitle;

  @NonNull
  public final CardView followCard;

  @NonNull
  public final TextView followCardTitle;

  @NonNull
  public final CardView followCompetitionsCard;

  @NonNull
  public final TextView followCompetitionsCardTitle;

  /**
   * bind only finds this view. No adapter or layout manager is set here, so callers must provide
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView followedCompetitionsRecyclerView;

  @NonNull
  public final RecyclerView followedTeamsRecyclerView;

  @NonNull
  public final CardView globalNotifsCard;

  @NonNull
  public final TextView globalNotifsDescription;

  @NonNull
  public final TextView globalNotifsSubDescription;

  /**
   * A SwitchCompat, so its on/off state is read with isChecked and changed with setChecked.
   */
  @NonNull
  public final SwitchCompat globalNotifsSwitch;

  @NonNull
  public final TextView globalNotifsTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentProfileFollowingsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView darkModeCard, @NonNull TextView darkModeDescription,
      @NonNull TextView darkModeLabel, @NonNull Spinner darkModeSwitch,
      @NonNull TextView darkModeTitle, @NonNull CardView followCard,
      @NonNull TextView followCardTitle, @NonNull CardView followCompetitionsCard,
      @NonNull TextView followCompetitionsCardTitle,
      @NonNull RecyclerView followedCompetitionsRecyclerView,
      @NonNull RecyclerView followedTeamsRecyclerView, @NonNull CardView globalNotifsCard,
      @NonNull TextView globalNotifsDescription, @NonNull TextView globalNotifsSubDescription,
      @NonNull SwitchCompat globalNotifsSwitch, @NonNull TextView globalNotifsTitle) {
    this.rootView = rootView;
    this.darkModeCard = darkModeCard;
    this.darkModeDescription = darkModeDescription;
    this.darkModeLabel = darkModeLabel;
    this.darkModeSwitch = darkModeSwitch;
    this.darkModeTitle = darkModeTitle;
    this.followCard = followCard;
    this.followCardTitle = followCardTitle;
    this.followCompetitionsCard = followCompetitionsCard;
    this.followCompetitionsCardTitle = followCompetitionsCardTitle;
    this.followedCompetitionsRecyclerView = followedCompetitionsRecyclerView;
    this.followedTeamsRecyclerView = followedTeamsRecyclerView;
    this.globalNotifsCard = globalNotifsCard;
    this.globalNotifsDescription = globalNotifsDescription;
    this.globalNotifsSubDescription = globalNotifsSubDescription;
    this.globalNotifsSwitch = globalNotifsSwitch;
    this.globalNotifsTitle = globalNotifsTitle;
  }

  /**
   * Narrows the return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView. A missing view therefore throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFollowingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only the return at the end of
    // the block produces a binding.
    missingId: {
      id = R.id.darkModeCard;
      CardView darkModeCard = ViewBindings.findChildViewById(rootView, id);
      if (darkModeCard == null) {
        break missingId;
      }

      id = R.id.darkModeDescription;
      TextView darkModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDescription == null) {
        break missingId;
      }

      id = R.id.darkModeLabel;
      TextView darkModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLabel == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      // If a view with this id exists but is not a Spinner, this assignment throws
      // ClassCastException rather than breaking out.
      Spinner darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.darkModeTitle;
      TextView darkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTitle == null) {
        break missingId;
      }

      id = R.id.followCard;
      CardView followCard = ViewBindings.findChildViewById(rootView, id);
      if (followCard == null) {
        break missingId;
      }

      id = R.id.followCardTitle;
      TextView followCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (followCardTitle == null) {
        break missingId;
      }

      id = R.id.followCompetitionsCard;
      CardView followCompetitionsCard = ViewBindings.findChildViewById(rootView, id);
      if (followCompetitionsCard == null) {
        break missingId;
      }

      id = R.id.followCompetitionsCardTitle;
      TextView followCompetitionsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (followCompetitionsCardTitle == null) {
        break missingId;
      }

      id = R.id.followedCompetitionsRecyclerView;
      // Worked case: if the first nine lookups succeed and this id is absent, id stays
      // R.id.followedCompetitionsRecyclerView. The message ends with that resource name, and
      // followedTeamsRecyclerView and the later views are never looked up.
      RecyclerView followedCompetitionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followedCompetitionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.followedTeamsRecyclerView;
      RecyclerView followedTeamsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followedTeamsRecyclerView == null) {
        break missingId;
      }

      id = R.id.globalNotifsCard;
      CardView globalNotifsCard = ViewBindings.findChildViewById(rootView, id);
      if (globalNotifsCard == null) {
        break missingId;
      }

      id = R.id.globalNotifsDescription;
      TextView globalNotifsDescription = ViewBindings.findChildViewById(rootView, id);
      if (globalNotifsDescription == null) {
        break missingId;
      }

      id = R.id.globalNotifsSubDescription;
      TextView globalNotifsSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (globalNotifsSubDescription == null) {
        break missingId;
      }

      id = R.id.globalNotifsSwitch;
      SwitchCompat globalNotifsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (globalNotifsSwitch == null) {
        break missingId;
      }

      id = R.id.globalNotifsTitle;
      TextView globalNotifsTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalNotifsTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two RecyclerViews and several
      // TextViews share types here, so swapping any of them would still compile.
      return new FragmentProfileFollowingsBinding((NestedScrollView) rootView, darkModeCard,
          darkModeDescription, darkModeLabel, darkModeSwitch, darkModeTitle, followCard,
          followCardTitle, followCompetitionsCard, followCompetitionsCardTitle,
          followedCompetitionsRecyclerView, followedTeamsRecyclerView, globalNotifsCard,
          globalNotifsDescription, globalNotifsSubDescription, globalNotifsSwitch,
          globalNotifsTitle);
    }
    // Reached only by a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked NullPointerException and never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
