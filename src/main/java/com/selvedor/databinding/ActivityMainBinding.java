/*
 * Holds typed references to the main screen: two action buttons, a ViewPager2, bottom navigation,
 * a drawer fragment container, a toolbar and a nested logo binding, all under a drawer root. The
 * inflate overloads create the tree and always finish in bind. bind runs seven lookups in a fixed
 * order, and the drawerLayout field is filled by casting the root rather than by a lookup. bind
 * returns an instance only when every child is found and otherwise throws, naming the first
 * missing id.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvedor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references for R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the public drawerLayout field, reached here through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton backToTodayMatches;

  /**
   * Filled from the root view itself, not by id, so it is never the subject of the missing-view
   * message.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton leaderBoardButton;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FragmentContainerView navigationDrawer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding, built by bind from the view with id toolbarSelvedor through
   * ToolbarSelvedorLogoBinding.bind.
   */
  @NonNull
  public final ToolbarSelvedorLogoBinding toolbarSelvedor;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivityMainBinding(@NonNull final DrawerLayout rootView,
      @NonNull final ExtendedFloatingActionButton backToTodayMatches,
      @NonNull final DrawerLayout drawerLayout,
      @NonNull final FloatingActionButton leaderBoardButton, @NonNull final ViewPager2 mainPager,
      @NonNull final BottomNavigationView navigation,
      @NonNull final FragmentContainerView navigationDrawer, @NonNull final Toolbar toolbar,
      @NonNull final ToolbarSelvedorLogoBinding toolbarSelvedor) {
    this.rootView = rootView;
    this.backToTodayMatches = backToTodayMatches;
    this.drawerLayout = drawerLayout;
    this.leaderBoardButton = leaderBoardButton;
    this.mainPager = mainPager;
    this.navigation = navigation;
    this.navigationDrawer = navigationDrawer;
    this.toolbar = toolbar;
    this.toolbarSelvedor = toolbarSelvedor;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrowed to DrawerLayout; it is the same reference as drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does, and a null parent then
    // throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked first, so if it is missing the message names it even when later children are also
      // absent.
      final ExtendedFloatingActionButton backToTodayMatches = ViewBindings.findChildViewById(rootView, R.id.backToTodayMatches);
      if (backToTodayMatches == null) {
        id = R.id.backToTodayMatches;
        break missingId;
      }
      // The root is cast before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here, after only backToTodayMatches has been checked.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;
      final FloatingActionButton leaderBoardButton = ViewBindings.findChildViewById(rootView, R.id.leaderBoardButton);
      if (leaderBoardButton == null) {
        id = R.id.leaderBoardButton;
        break missingId;
      }
      final ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, R.id.mainPager);
      if (mainPager == null) {
        id = R.id.mainPager;
        break missingId;
      }
      final BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, R.id.navigation);
      if (navigation == null) {
        id = R.id.navigation;
        break missingId;
      }
      // The resource id is navigation_drawer while the field is navigationDrawer; the exception
      // message uses the resource name, so it shows the underscored form.
      final FragmentContainerView navigationDrawer = ViewBindings.findChildViewById(rootView, R.id.navigation_drawer);
      if (navigationDrawer == null) {
        id = R.id.navigation_drawer;
        break missingId;
      }
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Found as a plain View because its concrete type only matters to the nested binding built
      // next.
      final View toolbarSelvedor = ViewBindings.findChildViewById(rootView, R.id.toolbarSelvedor);
      if (toolbarSelvedor == null) {
        id = R.id.toolbarSelvedor;
        break missingId;
      }
      // Built only after every other lookup has passed, so nothing this nested bind does can hide
      // a missing child checked earlier.
      final ToolbarSelvedorLogoBinding binding_toolbarSelvedor = ToolbarSelvedorLogoBinding.bind(toolbarSelvedor);
      // The root is cast a second time for the private field; both root references point to the
      // one object.
      return new ActivityMainBinding((DrawerLayout) rootView, backToTodayMatches, drawerLayout,
          leaderBoardButton, mainPager, navigation, navigationDrawer, toolbar,
          binding_toolbarSelvedor);
    }
    // Resolves the id left by the failing check into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
