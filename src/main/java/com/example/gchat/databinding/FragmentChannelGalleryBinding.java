/*
 * Declares typed, non-null references to the channel gallery screen's views: a back icon, a tab
 * row with three text tabs and a selection marker, a divider, and a ViewPager2 for the page
 * content. The fields are final and are set once by the constructor, which a concrete subclass
 * calls after mapping the inflated tree. Each static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_channel_gallery, and an overload without a component
 * argument fills in DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChannelGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelGalleryBack;

  @NonNull
  public final RelativeLayout llChannelGalleryTab;

  @NonNull
  public final GhtkTextView tvChannelGalleryTabDoc;

  @NonNull
  public final GhtkTextView tvChannelGalleryTabLink;

  @NonNull
  public final GhtkTextView tvChannelGalleryTabMedia;

  @NonNull
  public final View vChannelGalleryDivider;

  @NonNull
  public final View vChannelGalleryTabSelected;

  @NonNull
  public final ViewPager2 vpChannelGalleryContainer;

  /**
   * The subclass passes views already taken from the inflated tree. The field count is forwarded
   * to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FragmentChannelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelGalleryBack, RelativeLayout llChannelGalleryTab,
      GhtkTextView tvChannelGalleryTabDoc, GhtkTextView tvChannelGalleryTabLink,
      GhtkTextView tvChannelGalleryTabMedia, View vChannelGalleryDivider,
      View vChannelGalleryTabSelected, ViewPager2 vpChannelGalleryContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelGalleryBack = ivChannelGalleryBack;
    this.llChannelGalleryTab = llChannelGalleryTab;
    this.tvChannelGalleryTabDoc = tvChannelGalleryTabDoc;
    this.tvChannelGalleryTabLink = tvChannelGalleryTabLink;
    this.tvChannelGalleryTabMedia = tvChannelGalleryTabMedia;
    this.vChannelGalleryDivider = vChannelGalleryDivider;
    this.vChannelGalleryTabSelected = vChannelGalleryTabSelected;
    this.vpChannelGalleryContainer = vpChannelGalleryContainer;
  }

  /**
   * Delegates to the overload with no parent. The root is therefore inflated unattached, and
   * LayoutInflater does not apply parent layout params to it.
   */
  @NonNull
  public static FragmentChannelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root. root is
   * still used to build layout params when it is not attached.
   */
  @NonNull
  public static FragmentChannelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding object, then casts it
    // to this type.
    return ViewDataBinding.<FragmentChannelGalleryBinding>inflateInternal(inflater, R.layout.fragment_channel_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChannelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentChannelGalleryBinding>inflateInternal(inflater, R.layout.fragment_channel_gallery, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_channel_gallery instead of inflating
   * a new one.
   */
  public static FragmentChannelGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChannelGalleryBinding)bind(component, view, R.layout.fragment_channel_gallery);
  }
}
