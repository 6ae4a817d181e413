/*
 * Abstract data-binding holder for campaign_item_product_image, which exposes one rounded image
 * view. The two-argument inflate, the one-argument inflate and bind each forward to a variant that
 * takes a binding component, supplying DataBindingUtil's default. Those variants call
 * inflateInternal or bind with this layout id. The concrete subclass reads the view out of the
 * mapped slots and passes it to the constructor here.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class CampaignItemProductImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImageSource;

  protected CampaignItemProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivImageSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSource = ivImageSource;
  }

  @NonNull
  public static CampaignItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignItemProductImageBinding>inflateInternal(inflater, R.layout.campaign_item_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the new view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the root to a view hierarchy
    // itself.
    return ViewDataBinding.<CampaignItemProductImageBinding>inflateInternal(inflater, R.layout.campaign_item_product_image, null, false, component);
  }

  public static CampaignItemProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignItemProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for this layout id extends this type.
    return (CampaignItemProductImageBinding)bind(component, view, R.layout.campaign_item_product_image);
  }
}
