/*
 * Abstract data-binding holder for campaign_item_product_layout, a product row with eight views:
 * root container, image, title, description, tag view, selection marker, its wrapper and an arrow.
 * These views are public final fields set once in the constructor. The inflate overloads and bind
 * all resolve through ViewDataBinding with this layout id, filling in DataBindingUtil's default
 * component when none is given. The concrete subclass supplies the views from the slots that
 * mapBindings fills.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.campaign.R;
import com.bradenex.campaign.ui.views.DisplayTagView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class CampaignItemProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GhtkTextView productDesTv;

  @NonNull
  public final SimpleDraweeView productImageIv;

  @NonNull
  public final DisplayTagView productTagView;

  @NonNull
  public final GhtkTextView productTitleTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final RelativeLayout selectedViewRl;

  /**
   * Parameters are in alphabetical name order, which differs from the slot order the subclass
   * reads them in. Each argument's position must match its field here.
   */
  protected CampaignItemProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivArrow,
      GhtkTextView productDesTv, SimpleDraweeView productImageIv, DisplayTagView productTagView,
      GhtkTextView productTitleTv, ImageView selectedIv, RelativeLayout selectedViewRl) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrow = ivArrow;
    this.productDesTv = productDesTv;
    this.productImageIv = productImageIv;
    this.productTagView = productTagView;
    this.productTitleTv = productTitleTv;
    this.selectedIv = selectedIv;
    this.selectedViewRl = selectedViewRl;
  }

  @NonNull
  public static CampaignItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root.
    return ViewDataBinding.<CampaignItemProductLayoutBinding>inflateInternal(inflater, R.layout.campaign_item_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the row's root.
    return ViewDataBinding.<CampaignItemProductLayoutBinding>inflateInternal(inflater, R.layout.campaign_item_product_layout, null, false, component);
  }

  public static CampaignItemProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignItemProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the binding produced for this layout id extends this type.
    return (CampaignItemProductLayoutBinding)bind(component, view, R.layout.campaign_item_product_layout);
  }
}
