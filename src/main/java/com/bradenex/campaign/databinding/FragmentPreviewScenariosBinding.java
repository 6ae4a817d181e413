/*
 * Declares the typed handle for the fragment_preview_scenarios layout. It holds seven public final
 * view fields, set once in the protected constructor, and offers static factories. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_preview_scenarios,
 * and the bind overloads wrap a view tree that already exists. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). FragmentPreviewScenariosBindingImpl finds the
 * views and calls the constructor.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPreviewScenariosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerHello;

  /**
   * The layout's root: the Impl passes slot 0 here, so this class has no separate root field.
   */
  @NonNull
  public final LinearLayout headerLayoutLl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivTabMiniChatIcon;

  /**
   * A ViewPager2 from AndroidX. No link between it and tabLayout is made in this code.
   */
  @NonNull
  public final ViewPager2 minichatViewPager;

  /**
   * The Material Components TabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * The parameters follow field-name order, and the concrete class must match that order. The two
   * ImageViews would still compile if they were swapped.
   */
  protected FragmentPreviewScenariosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainerHello, LinearLayout headerLayoutLl,
      ImageView imgBack, ImageView ivTabMiniChatIcon, ViewPager2 minichatViewPager,
      TabLayout tabLayout, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerHello = flContainerHello;
    this.headerLayoutLl = headerLayoutLl;
    this.imgBack = imgBack;
    this.ivTabMiniChatIcon = ivTabMiniChatIcon;
    this.minichatViewPager = minichatViewPager;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentPreviewScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentPreviewScenariosBinding>inflateInternal(inflater, R.layout.fragment_preview_scenarios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<FragmentPreviewScenariosBinding>inflateInternal(inflater, R.layout.fragment_preview_scenarios, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from this layout.
   */
  public static FragmentPreviewScenariosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewScenariosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding class before the cast.
    return (FragmentPreviewScenariosBinding)bind(component, view, R.layout.fragment_preview_scenarios);
  }
}
