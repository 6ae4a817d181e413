/*
 * Holds typed references to the views of the dialog_fragment_detail_draft_order_bbs layout. That
 * layout has a header with title and close button, a scroll area with map views and a log list,
 * and shimmer placeholders. It also has an action row with chat, print, star, share, copy and more
 * controls, and three nested bindings for the customer, order-info and product sections.
 * Subclasses find the views and pass them to the protected constructor, which stores them in final
 * fields. The static inflate and bind methods build or attach a binding for this layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

/**
 * The three Item…Binding fields are child bindings rather than views, so their views are reached
 * through them, for example viewInfoOrder.getRoot().
 */
public abstract class DialogFragmentDetailDraftOrderBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RelativeLayout llCopy;

  @NonNull
  public final RelativeLayout llMore;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView nessView;

  @NonNull
  public final RelativeLayout reGmap;

  @NonNull
  public final RelativeLayout rlMapNew;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView tvChatRequest;

  @NonNull
  public final GhtkTextView tvPrint;

  /**
   * Wraps an existing view of this layout with bind, instead of being an include that mapBindings
   * builds.
   */
  @NonNull
  public final ItemCustomerNewDetailOrderBinding viewCustomer;

  /**
   * Binding of the included order-info layout; the subclass links it so its rebinds run inside
   * this binding's pass.
   */
  @NonNull
  public final ItemInfoOrderBinding viewInfoOrder;

  @NonNull
  public final ItemProductNewDetailOrderBinding viewProduct;

  @NonNull
  public final View viewShare;

  /**
   * Argument order must match the casts in the subclass constructor; swapping two views of the
   * same type, such as the RelativeLayouts, would still compile but store the wrong views.
   */
  protected DialogFragmentDetailDraftOrderBbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout header, ImageButton icClose, ImageView imgLoading,
      ImageView imgMap, View lineHeader, RecyclerView listLog, LinearLayout llAction,
      RelativeLayout llCopy, RelativeLayout llMore, RelativeLayout llShare, LinearLayout llShimmer,
      LinearLayout llStar, MapView mapView, NestedScrollView nessView, RelativeLayout reGmap,
      RelativeLayout rlMapNew, ShimmerFrameLayout shimmerLayout, GhtkTextView title,
      GhtkTextView tvChatRequest, GhtkTextView tvPrint, ItemCustomerNewDetailOrderBinding viewCustomer,
      ItemInfoOrderBinding viewInfoOrder, ItemProductNewDetailOrderBinding viewProduct,
      View viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icClose = icClose;
    this.imgLoading = imgLoading;
    this.imgMap = imgMap;
    this.lineHeader = lineHeader;
    this.listLog = listLog;
    this.llAction = llAction;
    this.llCopy = llCopy;
    this.llMore = llMore;
    this.llShare = llShare;
    this.llShimmer = llShimmer;
    this.llStar = llStar;
    this.mapView = mapView;
    this.nessView = nessView;
    this.reGmap = reGmap;
    this.rlMapNew = rlMapNew;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.tvChatRequest = tvChatRequest;
    this.tvPrint = tvPrint;
    this.viewCustomer = viewCustomer;
    this.viewInfoOrder = viewInfoOrder;
    this.viewProduct = viewProduct;
    this.viewShare = viewShare;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root, which may be null, only
   * supplies layout params.
   */
  @NonNull
  public static DialogFragmentDetailDraftOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDetailDraftOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDetailDraftOrderBbsBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_draft_order_bbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogFragmentDetailDraftOrderBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentDetailDraftOrderBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentDetailDraftOrderBbsBinding>inflateInternal(inflater, R.layout.dialog_fragment_detail_draft_order_bbs, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static DialogFragmentDetailDraftOrderBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDetailDraftOrderBbsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class creates the matching concrete binding, then casts
    // it.
    return (DialogFragmentDetailDraftOrderBbsBinding)bind(component, view, R.layout.dialog_fragment_detail_draft_order_bbs);
  }
}
