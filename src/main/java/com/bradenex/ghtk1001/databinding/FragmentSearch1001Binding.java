/*
 * Gives typed access to the edit field, the content group, two ImageViews, the tab strip and the
 * ViewPager2 of fragment_search_1001. It creates the binding either by inflating that layout or by
 * attaching to an already inflated view. Each inflate or bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_search_1001, and the overloads without a component argument
 * pass DataBindingUtil's default one.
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
 * Holds the views of fragment_search_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentSearch1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtSearch1001;

  /**
   * A constraintlayout Group lays out no views of its own. It applies its visibility and elevation
   * to every view whose id it lists, so changing it changes all of those views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSearch1001Content;

  @NonNull
  public final android.widget.ImageView ivSearch1001Cancel;

  @NonNull
  public final android.widget.ImageView ivSearch1001CancelEdt;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tbSearch1001Tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpSearch1001;

  /**
   * Fields are assigned in parameter order. The concrete subclass passes the views from slots 1 to
   * 6 in that order, together with a local field count of 0.
   */
  protected FragmentSearch1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkEditText edtSearch1001,
      androidx.constraintlayout.widget.Group groupSearch1001Content,
      android.widget.ImageView ivSearch1001Cancel,
      android.widget.ImageView ivSearch1001CancelEdt,
      com.google.android.material.tabs.TabLayout tbSearch1001Tab,
      androidx.viewpager2.widget.ViewPager2 vpSearch1001) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch1001 = edtSearch1001;
    this.groupSearch1001Content = groupSearch1001Content;
    this.ivSearch1001Cancel = ivSearch1001Cancel;
    this.ivSearch1001CancelEdt = ivSearch1001CancelEdt;
    this.tbSearch1001Tab = tbSearch1001Tab;
    this.vpSearch1001 = vpSearch1001;
  }

  /**
   * With a non-null root, the layout params of the layout's root view are resolved against root,
   * and attachToRoot true also adds the view as a child of root.
   */
  @NonNull
  public static FragmentSearch1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearch1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, and component,
    // which may be null, supplies binding adapters.
    return ViewDataBinding.<FragmentSearch1001Binding>inflateInternal(inflater, R.layout.fragment_search_1001, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentSearch1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearch1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearch1001Binding>inflateInternal(inflater, R.layout.fragment_search_1001, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_search_1001, using the default
   * component.
   */
  @NonNull
  public static FragmentSearch1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearch1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearch1001Binding)bind(component, view, R.layout.fragment_search_1001);
  }
}
