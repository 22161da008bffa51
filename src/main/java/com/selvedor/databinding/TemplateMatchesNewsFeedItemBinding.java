/*
 * Declares the data-binding view for template_matches_news_feed_item: a card root plus a
 * MatchItemViewModel variable whose setter a subclass supplies. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads call the ViewDataBinding helpers with this layout's id, and the helpers produce the
 * concrete binding object.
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
import com.selvedor.components.match.MatchItemViewModel;
import com.p.cardview.CardView;

public abstract class TemplateMatchesNewsFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected MatchItemViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * TemplateMatchesNewsFeedItemBindingImpl passes 1, for the model.
   */
  protected TemplateMatchesNewsFeedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * TemplateMatchesNewsFeedItemBindingImpl implements this setter. It stores the model, marks the
   * binding dirty and later forwards the model to the included horizontal-alignment binding.
   */
  public abstract void setModel(@Nullable MatchItemViewModel model);

  @Nullable
  public MatchItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateMatchesNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesNewsFeedItemBinding>inflateInternal(inflater, R.layout.template_matches_news_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchesNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchesNewsFeedItemBinding>inflateInternal(inflater, R.layout.template_matches_news_feed_item, null, false, component);
  }

  @NonNull
  public static TemplateMatchesNewsFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMatchesNewsFeedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to create for this view.
    return (TemplateMatchesNewsFeedItemBinding)bind(component, view, R.layout.template_matches_news_feed_item);
  }
}
