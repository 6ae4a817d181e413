/*
 * Holds typed references to the sixteen views of the fragment_detail_order_v2 layout. These
 * include a scrollable body with content texts, a product header and list, a map area with two
 * images, a log list, a shimmer layout and a loading container. Callers get an instance from an
 * inflate overload, which creates the views from R.layout.fragment_detail_order_v2, or from bind,
 * which wraps views already inflated from that layout. Both routes go through ViewDataBinding
 * helpers. Subclasses pass every view through the protected constructor, and each view is then
 * exposed as a public final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDetailOrderV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogoMmap;

  @NonNull
  public final ImageView ivMapIGHTK;

  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final RecyclerView listProduct;

  /**
   * In FragmentDetailOrderV2BindingImpl this is slot 1, the container that receives the six
   * included shimmer placeholder layouts.
   */
  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlProduct;

  /**
   * A ShimmerFrameLayout, the library view that draws a shimmer effect over its children. It is
   * stored like any other view, and nothing here starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textContent2;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvProduct1;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTotalProduct;

  /**
   * Views are stored in the order given. Several neighbouring parameters share a type, such as the
   * two leading ImageViews and the six trailing GhtkTextViews, so a subclass that passes two of
   * them in swapped order still compiles but wires the wrong views.
   */
  protected FragmentDetailOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogoMmap, ImageView ivMapIGHTK, RecyclerView listLog, RecyclerView listProduct,
      LinearLayout lnLoading, NestedScrollView mainScrollview, ImageView rightIv,
      RelativeLayout rlMap, RelativeLayout rlProduct, ShimmerFrameLayout shimmerLayout,
      GhtkTextView textContent, GhtkTextView textContent2, GhtkTextView tvProduct,
      GhtkTextView tvProduct1, GhtkTextView tvTitle, GhtkTextView tvTotalProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogoMmap = imgLogoMmap;
    this.ivMapIGHTK = ivMapIGHTK;
    this.listLog = listLog;
    this.listProduct = listProduct;
    this.lnLoading = lnLoading;
    this.mainScrollview = mainScrollview;
    this.rightIv = rightIv;
    this.rlMap = rlMap;
    this.rlProduct = rlProduct;
    this.shimmerLayout = shimmerLayout;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.tvProduct = tvProduct;
    this.tvProduct1 = tvProduct1;
    this.tvTitle = tvTitle;
    this.tvTotalProduct = tvTotalProduct;
  }

  @NonNull
  public static FragmentDetailOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_detail_order_v2 under root and attaches it only if attachToRoot is true.
    // The returned binding already holds every view field.
    return ViewDataBinding.<FragmentDetailOrderV2Binding>inflateInternal(inflater, R.layout.fragment_detail_order_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentDetailOrderV2Binding>inflateInternal(inflater, R.layout.fragment_detail_order_v2, null, false, component);
  }

  @NonNull
  public static FragmentDetailOrderV2Binding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast holds because the layout id given is this class's own
    // layout.
    return (FragmentDetailOrderV2Binding)bind(component, view, R.layout.fragment_detail_order_v2);
  }
}
