/*
 * Declares the livestream options screen's binding type, which exposes thirty-four views from
 * R.layout.fragment_option_livestreamv3 as public final fields. The constructor assigns them once,
 * and static inflate and bind factories create the binding. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Most text views are
 * GhtkTextView, while tvEmpty is a plain TextView and refreshLayout is a SmartRefreshLayout, so
 * code that uses these fields gets their exact types.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentOptionLivestreamv3Binding extends ViewDataBinding {
  /**
   * Typed as LinearLayout; in the layout the view with this id must be a LinearLayout or subclass,
   * otherwise the subclass cast fails during construction.
   */
  @NonNull
  public final LinearLayout actionCheckAll;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GhtkTextView countPushOrder;

  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgPushOrder;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listChannel;

  @NonNull
  public final RecyclerView listFilterRV;

  @NonNull
  public final LinearLayout llActionAddProduct;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llExcel;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llPushOrder;

  @NonNull
  public final View paddingBottom;

  /**
   * The one SmartRefreshLayout field; callers use it directly and not through a cast from View.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final GhtkTextView tcCountDelete;

  @NonNull
  public final GhtkTextView titleAddProduct;

  @NonNull
  public final GhtkTextView titleDelete;

  @NonNull
  public final GhtkTextView titleExcel;

  @NonNull
  public final GhtkTextView titlePrint;

  @NonNull
  public final GhtkTextView titlePushOrder;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final GhtkTextView tvCheckAll;

  @NonNull
  public final GhtkTextView tvCountExcel;

  @NonNull
  public final GhtkTextView tvCountPrint;

  @NonNull
  public final GhtkTextView tvCountProduct;

  /**
   * Unlike its neighbours this is a plain TextView, so methods specific to GhtkTextView are not
   * available on it.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * A subclass must supply all thirty-four views in this exact order; since several adjacent
   * parameters share a type, such as the five ImageViews, swapping two of them would compile but
   * fill the wrong fields.
   */
  protected FragmentOptionLivestreamv3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionCheckAll, RelativeLayout actionLayout,
      RelativeLayout content, GhtkTextView countPushOrder, ImageView imgAddProduct,
      ImageView imgDelete, ImageView imgExcel, ImageView imgPrint, ImageView imgPushOrder,
      ImageView ivCheck, View line, RecyclerView listChannel, RecyclerView listFilterRV,
      LinearLayout llActionAddProduct, LinearLayout llDelete, LinearLayout llExcel,
      LinearLayout llPrint, LinearLayout llPushOrder, View paddingBottom,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBack, GhtkTextView tcCountDelete,
      GhtkTextView titleAddProduct, GhtkTextView titleDelete, GhtkTextView titleExcel,
      GhtkTextView titlePrint, GhtkTextView titlePushOrder, RelativeLayout titleRl,
      GhtkTextView tvCheckAll, GhtkTextView tvCountExcel, GhtkTextView tvCountPrint,
      GhtkTextView tvCountProduct, TextView tvEmpty, GhtkTextView tvTitle) {
    // Passing the local field count on to the base class lets a subclass choose how many
    // observable fields it tracks; this class tracks none itself.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as given; a null argument would go against the @NonNull
    // contract on that field.
    this.actionCheckAll = actionCheckAll;
    this.actionLayout = actionLayout;
    this.content = content;
    this.countPushOrder = countPushOrder;
    this.imgAddProduct = imgAddProduct;
    this.imgDelete = imgDelete;
    this.imgExcel = imgExcel;
    this.imgPrint = imgPrint;
    this.imgPushOrder = imgPushOrder;
    this.ivCheck = ivCheck;
    this.line = line;
    this.listChannel = listChannel;
    this.listFilterRV = listFilterRV;
    this.llActionAddProduct = llActionAddProduct;
    this.llDelete = llDelete;
    this.llExcel = llExcel;
    this.llPrint = llPrint;
    this.llPushOrder = llPushOrder;
    this.paddingBottom = paddingBottom;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.tcCountDelete = tcCountDelete;
    this.titleAddProduct = titleAddProduct;
    this.titleDelete = titleDelete;
    this.titleExcel = titleExcel;
    this.titlePrint = titlePrint;
    this.titlePushOrder = titlePushOrder;
    this.titleRl = titleRl;
    this.tvCheckAll = tvCheckAll;
    this.tvCountExcel = tvCountExcel;
    this.tvCountPrint = tvCountPrint;
    this.tvCountProduct = tvCountProduct;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOptionLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the two overloads produce the same kind of
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; either way the binding's
    // own root is the top view of the layout.
    return ViewDataBinding.<FragmentOptionLivestreamv3Binding>inflateInternal(inflater, R.layout.fragment_option_livestreamv3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionLivestreamv3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false as the attach flag means the top element's layout_ attributes are not
    // applied until the view gets a parent.
    return ViewDataBinding.<FragmentOptionLivestreamv3Binding>inflateInternal(inflater, R.layout.fragment_option_livestreamv3, null, false, component);
  }

  public static FragmentOptionLivestreamv3Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding and avoids inflating
    // the layout a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionLivestreamv3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, and the result is cast to
    // this type.
    return (FragmentOptionLivestreamv3Binding)bind(component, view, R.layout.fragment_option_livestreamv3);
  }
}
