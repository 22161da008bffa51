/*
 * Binds the video screen layout: a LinearLayout root holding an app bar with a toolbar, a
 * YouTubePlayerView, title and description TextViews, a CommentsView, a PageStatusView and a
 * ViewStub. inflate parses R.layout.activity_video and passes the root to bind. bind finds eight
 * children by id and fills ten final fields. wrapper is the root itself, so wrapper and getRoot()
 * are the same LinearLayout. Callers get either a fully filled binding or a NullPointerException
 * that names the first absent view.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.R;
import com.selvedor.components.comments.CommentsView;
import com.google.android.material.appbar.AppBarLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import sakout.mehdi.pagestatus.library.PageStatusView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommentsView commentsComponent;

  /**
   * A descendant of the root that is found by id, not the root itself, so it gets a null check
   * like the other children.
   */
  @NonNull
  public final PageStatusView status;

  /**
   * Holds the stub as it was found at bind time. ViewStub.inflate() replaces the stub in its
   * parent, after which this reference points to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub stubRelatedVideosView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityVideoBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppBarLayout appbar, @NonNull final CommentsView commentsComponent,
      @NonNull final PageStatusView status, @NonNull final ViewStub stubRelatedVideosView,
      @NonNull final Toolbar toolbar, @NonNull final TextView videoDescription,
      @NonNull final TextView videoTitle, @NonNull final LinearLayout wrapper,
      @NonNull final YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.commentsComponent = commentsComponent;
    this.status = status;
    this.stubRelatedVideosView = stubRelatedVideosView;
    this.toolbar = toolbar;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
    this.wrapper = wrapper;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a parent, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root instead of parent; parent is used only to
    // build layout params.
    final View root = inflater.inflate(R.layout.activity_video, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order. If appbar and toolbar are both missing, only appbar is
      // reported.
      final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }
      final CommentsView commentsComponent = ViewBindings.findChildViewById(rootView, R.id.comments_component);
      if (commentsComponent == null) {
        id = R.id.comments_component;
        break missingId;
      }
      final PageStatusView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      final ViewStub stubRelatedVideosView = ViewBindings.findChildViewById(rootView, R.id.stub_related_videos_view);
      if (stubRelatedVideosView == null) {
        id = R.id.stub_related_videos_view;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      final TextView videoDescription = ViewBindings.findChildViewById(rootView, R.id.video_description);
      if (videoDescription == null) {
        id = R.id.video_description;
        break missingId;
      }
      final TextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        id = R.id.video_title;
        break missingId;
      }
      // The root is cast to LinearLayout between two lookups, so a root of another type throws
      // ClassCastException only after the first seven children have been found.
      final LinearLayout wrapper = (LinearLayout) rootView;
      final YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        id = R.id.youtube_player_view;
        break missingId;
      }
      // rootView is cast again here; it is the same object as wrapper.
      return new ActivityVideoBinding((LinearLayout) rootView, appbar, commentsComponent, status,
          stubRelatedVideosView, toolbar, videoDescription, videoTitle, wrapper, youtubePlayerView);
    }
    // Only the first absent view is named, for example com.selvedor:id/video_title.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
