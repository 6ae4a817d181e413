/*
 * Abstract data-binding base for the sticker selection layout that exposes six view references,
 * including the root CoordinatorLayout. A subclass supplies the views through the protected
 * constructor. Static inflate and bind go through the library with
 * R.layout.fragment_select_sticker: the undeprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind. The library constructs the concrete binding for that layout and returns it
 * as this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.gchat.R;

public abstract class FragmentSelectStickerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCloseScreen;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are assigned positionally, so subclasses must pass them in this order; _localFieldCount
   * goes to the superclass unchanged.
   */
  protected FragmentSelectStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, ImageView ivCloseScreen,
      LinearLayout llContent, RelativeLayout rlHeader, View view1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.ivCloseScreen = ivCloseScreen;
    this.llContent = llContent;
    this.rlHeader = rlHeader;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSelectStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<FragmentSelectStickerBinding>inflateInternal(inflater, R.layout.fragment_select_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachment off.
    return ViewDataBinding.<FragmentSelectStickerBinding>inflateInternal(inflater, R.layout.fragment_select_sticker, null, false, component);
  }

  public static FragmentSelectStickerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps R.layout.fragment_select_sticker to a subclass of this
    // binding.
    return (FragmentSelectStickerBinding)bind(component, view, R.layout.fragment_select_sticker);
  }
}
