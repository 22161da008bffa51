/*
 * Declares the data-binding contract for the stub_match_status_badge layout: one MatchStatusBadge
 * view plus two bindable, nullable Integer variables. Subclasses implement the setters, while the
 * getters read the protected fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts go
 * through ViewDataBinding's shared inflate and bind paths, keyed by the layout ID.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;
import com.selvedor.components.matches.MatchStatusBadge;

public abstract class StubMatchStatusBadgeBinding extends ViewDataBinding {
  @NonNull
  public final MatchStatusBadge matchStatus;

  /**
   * Holds the last value given to setInflatedVisibility. It is null until set and is read back by
   * getInflatedVisibility.
   */
  @Bindable
  protected Integer mInflatedVisibility;

  /**
   * Holds the last value given to setStatusTextRes. It is null until set, and the field is
   * protected so the subclass setter can write it.
   */
  @Bindable
  protected Integer mStatusTextRes;

  /**
   * The component, root and field count go straight to ViewDataBinding, and the badge view is kept
   * in the public final field.
   */
  protected StubMatchStatusBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MatchStatusBadge matchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchStatus = matchStatus;
  }

  public abstract void setInflatedVisibility(@Nullable Integer inflatedVisibility);

  @Nullable
  public Integer getInflatedVisibility() {
    return mInflatedVisibility;
  }

  public abstract void setStatusTextRes(@Nullable Integer statusTextRes);

  @Nullable
  public Integer getStatusTextRes() {
    return mStatusTextRes;
  }

  @NonNull
  public static StubMatchStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubMatchStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID, not this class, decides which binding instance inflateInternal builds, and
    // the result is returned typed as this class.
    return ViewDataBinding.<StubMatchStatusBadgeBinding>inflateInternal(inflater, R.layout.stub_match_status_badge, root, attachToRoot, component);
  }

  @NonNull
  public static StubMatchStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StubMatchStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubMatchStatusBadgeBinding>inflateInternal(inflater, R.layout.stub_match_status_badge, null, false, component);
  }

  @NonNull
  public static StubMatchStatusBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubMatchStatusBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind for this layout ID is cast to this type, so it relies
    // on the layout mapping to this binding class.
    return (StubMatchStatusBadgeBinding)bind(component, view, R.layout.stub_match_status_badge);
  }
}
