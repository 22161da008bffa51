/*
 * Declares the bindable surface of the live-minute badge: a LinearLayout and its TextView, plus
 * three variables for alternate colour, visibility and the minute text. The setters are abstract
 * and left to a concrete subclass, while the getters return the last stored values, which stay
 * null until set. The inflate and bind overloads without a component forward to the deprecated
 * ones with DataBindingUtil's default component, and all of them target template_match_live_badge.
 */
package com.selvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvedor.R;

  public abstract class TemplateMatchLiveBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liveCounterBadge;

  @NonNull
  public final TextView liveCounterValue;

  @Bindable
  protected Boolean mAlternateColor;

  /**
   * Boxed, so it is null until a value is set; binding code has to turn it into a primitive before
   * using it.
   */
  @Bindable
  protected Integer mInflatedVisibility;

  @Bindable
  protected String mMinute;

  /**
   * The views passed in are kept as final fields; _localFieldCount is the number of observable
   * objects the subclass may watch.
   */
  protected TemplateMatchLiveBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liveCounterBadge, TextView liveCounterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCounterBadge = liveCounterBadge;
    this.liveCounterValue = liveCounterValue;
  }

  public abstract void setAlternateColor(@Nullable Boolean alternateColor);

  @Nullable
  public Boolean getAlternateColor() {
    return mAlternateColor;
  }

  public abstract void setInflatedVisibility(@Nullable Integer inflatedVisibility);

  @Nullable
  public Integer getInflatedVisibility() {
    return mInflatedVisibility;
  }

  public abstract void setMinute(@Nullable String minute);

  @Nullable
  public String getMinute() {
    return mMinute;
  }

  @NonNull
  public static TemplateMatchLiveBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchLiveBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated badge is added to root; either way the binding for
    // the badge's own root is returned.
    return ViewDataBinding.<TemplateMatchLiveBadgeBinding>inflateInternal(inflater, R.layout.template_match_live_badge, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchLiveBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchLiveBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the badge is inflated detached and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<TemplateMatchLiveBadgeBinding>inflateInternal(inflater, R.layout.template_match_live_badge, null, false, component);
  }

  public static TemplateMatchLiveBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchLiveBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a general type, so the result is
    // cast here.
    return (TemplateMatchLiveBadgeBinding)bind(component, view, R.layout.template_match_live_badge);
  }
}
