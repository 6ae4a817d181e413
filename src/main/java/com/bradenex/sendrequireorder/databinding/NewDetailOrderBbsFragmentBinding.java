/*
 * Holds typed references to the views of the new_detail_order_bbs_fragment layout, which include a
 * map, two lists, shimmer placeholders and action rows. Three of its fields are nested bindings
 * for included sections from the orderprocess module instead of plain views. The static factories
 * follow the usual pattern: the inflate overloads create the tree from
 * R.layout.new_detail_order_bbs_fragment, and bind wraps a tree that already exists. The
 * constructor only stores what a subclass passes in.
 */
package com.bradenex.sendrequireorder.databinding;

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
import com.bradenex.orderprocess.databinding.ItemCskhCodBinding;
import com.bradenex.orderprocess.databinding.ItemInfoOrderBbsBinding;
import com.bradenex.orderprocess.databinding.ItemProductNewDetailOrderBinding;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public abstract class NewDetailOrderBbsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageButton icClose;

  @NonNull
  public final ImageView imgArrowProduct;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMapLogo;

  @NonNull
  public final View lineBottomViewProduct;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final RecyclerView listOrder;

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
  public final GhtkTextView tvService;

  /**
   * A nested binding, not a View: reach its views through its own fields, and reach its top view
   * with getRoot().
   */
  @NonNull
  public final ItemCskhCodBinding viewCskhCod;

  /**
   * Nested binding for another included section, used the same way as viewCskhCod.
   */
  @NonNull
  public final ItemInfoOrderBbsBinding viewInfoOrder;

  /**
   * Nested binding for the included product section, used the same way as viewCskhCod.
   */
  @NonNull
  public final ItemProductNewDetailOrderBinding viewProduct;

  @NonNull
  public final LinearLayout viewService;

  @NonNull
  public final View viewShare;

  /**
   * Each field is final and set once from an already inflated tree, nested bindings included, so
   * none of them are null after construction.
   */
  protected NewDetailOrderBbsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout header, ImageButton icClose, ImageView imgArrowProduct,
      ImageView imgLoading, ImageView imgMap, ImageView imgMapLogo, View lineBottomViewProduct,
      View lineHeader, RecyclerView listLog, RecyclerView listOrder, LinearLayout llAction,
      RelativeLayout llCopy, RelativeLayout llMore, RelativeLayout llShare, LinearLayout llShimmer,
      LinearLayout llStar, MapView mapView, NestedScrollView nessView, RelativeLayout reGmap,
      RelativeLayout rlMapNew, ShimmerFrameLayout shimmerLayout, GhtkTextView title,
      GhtkTextView tvChatRequest, GhtkTextView tvOrderStatus, GhtkTextView tvPrint,
      GhtkTextView tvService, ItemCskhCodBinding viewCskhCod, ItemInfoOrderBbsBinding viewInfoOrder,
      ItemProductNewDetailOrderBinding viewProduct, LinearLayout viewService, View viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icClose = icClose;
    this.imgArrowProduct = imgArrowProduct;
    this.imgLoading = imgLoading;
    this.imgMap = imgMap;
    this.imgMapLogo = imgMapLogo;
    this.lineBottomViewProduct = lineBottomViewProduct;
    this.lineHeader = lineHeader;
    this.listLog = listLog;
    this.listOrder = listOrder;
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
    this.tvService = tvService;
    this.viewCskhCod = viewCskhCod;
    this.viewInfoOrder = viewInfoOrder;
    this.viewProduct = viewProduct;
    this.viewService = viewService;
    this.viewShare = viewShare;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static NewDetailOrderBbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailOrderBbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding, with its nested bindings, in a single call.
    return ViewDataBinding.<NewDetailOrderBbsFragmentBinding>inflateInternal(inflater, R.layout.new_detail_order_bbs_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached.
   */
  @NonNull
  public static NewDetailOrderBbsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailOrderBbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make this overload return a tree that is not attached to any parent.
    return ViewDataBinding.<NewDetailOrderBbsFragmentBinding>inflateInternal(inflater, R.layout.new_detail_order_bbs_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from new_detail_order_bbs_fragment, since the
   * lookup is keyed on that layout id.
   */
  public static NewDetailOrderBbsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDetailOrderBbsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for this layout id.
    return (NewDetailOrderBbsFragmentBinding)bind(component, view, R.layout.new_detail_order_bbs_fragment);
  }
}
