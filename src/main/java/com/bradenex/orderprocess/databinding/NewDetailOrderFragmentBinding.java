/*
 * Exposes the views of the new_detail_order_fragment layout as typed final fields: header, map
 * area, log list, shimmer placeholders, action row and three nested item bindings. It also offers
 * static factories that either inflate that layout or bind a view that is already inflated. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones with DataBindingUtil's
 * default component, and those call into ViewDataBinding. The abstract class holds only
 * references; the concrete subclass finds each view and passes it to the protected constructor.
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

public abstract class NewDetailOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMapLogo;

  @NonNull
  public final ImageView imgMapLogo2;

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
  public final GhtkTextView tvOrderStatus;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvVerifyMoney;

  /**
   * Binding of an included customer-item layout, so its child views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ItemCustomerNewDetailOrderBinding viewCustomer;

  /**
   * Unlike the other two nested bindings, the subclass registers this one as a contained binding,
   * so its pending state and rebinds follow this binding's.
   */
  @NonNull
  public final ItemInfoOrderBinding viewInfoOrder;

  @NonNull
  public final ItemProductNewDetailOrderBinding viewProduct;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewVerifyMoney;

  /**
   * Stores the views found by a subclass. _localFieldCount tells ViewDataBinding how many observed
   * local fields to track. Every reference is final, so it must be supplied here and cannot change
   * afterwards.
   */
  protected NewDetailOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout header, ImageButton icClose, ImageView imgLoading, ImageView imgMap,
      ImageView imgMapLogo, ImageView imgMapLogo2, View lineHeader, RecyclerView listLog,
      LinearLayout llAction, RelativeLayout llCopy, RelativeLayout llMore, RelativeLayout llShare,
      LinearLayout llShimmer, LinearLayout llStar, MapView mapView, NestedScrollView nessView,
      RelativeLayout reGmap, RelativeLayout rlMapNew, ShimmerFrameLayout shimmerLayout,
      GhtkTextView title, GhtkTextView tvChatRequest, GhtkTextView tvOrderStatus,
      GhtkTextView tvPrint, GhtkTextView tvVerifyMoney, ItemCustomerNewDetailOrderBinding viewCustomer,
      ItemInfoOrderBinding viewInfoOrder, ItemProductNewDetailOrderBinding viewProduct, View viewShare,
      View viewVerifyMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icClose = icClose;
    this.imgLoading = imgLoading;
    this.imgMap = imgMap;
    this.imgMapLogo = imgMapLogo;
    this.imgMapLogo2 = imgMapLogo2;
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
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrint = tvPrint;
    this.tvVerifyMoney = tvVerifyMoney;
    this.viewCustomer = viewCustomer;
    this.viewInfoOrder = viewInfoOrder;
    this.viewProduct = viewProduct;
    this.viewShare = viewShare;
    this.viewVerifyMoney = viewVerifyMoney;
  }

  /**
   * Inflates the layout with root as the parent, using the default component. With attachToRoot
   * false, root only supplies layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static NewDetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NewDetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.new_detail_order_fragment and returns the binding tied to
    // that layout, cast to this type.
    return ViewDataBinding.<NewDetailOrderFragmentBinding>inflateInternal(inflater, R.layout.new_detail_order_fragment, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) goes to inflate(inflater, defaultComponent), which inflates with a
   * null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static NewDetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NewDetailOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewDetailOrderFragmentBinding>inflateInternal(inflater, R.layout.new_detail_order_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from new_detail_order_fragment instead of inflating a new one.
   */
  public static NewDetailOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NewDetailOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the given view.
    return (NewDetailOrderFragmentBinding)bind(component, view, R.layout.new_detail_order_fragment);
  }
}
