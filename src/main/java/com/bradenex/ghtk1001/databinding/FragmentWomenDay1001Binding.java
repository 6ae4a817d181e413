/*
 * Gives typed access to the back image, the title text and two plain Views of
 * fragment_women_day_1001. It creates the binding either by inflating that layout or by attaching
 * to a view already inflated from it. All the inflate and bind overloads end in ViewDataBinding
 * helpers keyed by R.layout.fragment_women_day_1001, and the shorter ones only add
 * DataBindingUtil's default component.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_women_day_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentWomenDay1001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWomenDayBack;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvWomenDayBouquetTitle;

  /**
   * Typed as plain android.view.View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View vWomenDayBouquet;

  @NonNull
  public final android.view.View vWomenDaySendGreeting;

  /**
   * The views arrive from slots 1 to 4 of the concrete subclass in this parameter order;
   * _localFieldCount, 0 from that subclass, goes to ViewDataBinding unchanged.
   */
  protected FragmentWomenDay1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWomenDayBack,
      com.bradenex.ui.views.GhtkTextView tvWomenDayBouquetTitle,
      android.view.View vWomenDayBouquet,
      android.view.View vWomenDaySendGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWomenDayBack = ivWomenDayBack;
    this.tvWomenDayBouquetTitle = tvWomenDayBouquetTitle;
    this.vWomenDayBouquet = vWomenDayBouquet;
    this.vWomenDaySendGreeting = vWomenDaySendGreeting;
  }

  /**
   * With a non-null root, the layout params of the layout's root view are resolved against root,
   * and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static FragmentWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, and component,
    // which may be null, supplies binding adapters.
    return ViewDataBinding.<FragmentWomenDay1001Binding>inflateInternal(inflater, R.layout.fragment_women_day_1001, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentWomenDay1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenDay1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWomenDay1001Binding>inflateInternal(inflater, R.layout.fragment_women_day_1001, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_women_day_1001, using the
   * default component.
   */
  @NonNull
  public static FragmentWomenDay1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWomenDay1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWomenDay1001Binding)bind(component, view, R.layout.fragment_women_day_1001);
  }
}
