/*
 * Holds final, typed references to the views of the fragment_detail_order_market_place layout, so
 * callers can use fields instead of looking views up by id. A concrete subclass fills the fields
 * through the protected constructor. Callers get an instance only through the static inflate and
 * bind factories. These pass the layout id and a binding component to the ViewDataBinding helpers.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are deprecated.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDetailOrderMarketPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final AppCompatImageView imvMap;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerHeader;

  @NonNull
  public final View viewPosition;

  /**
   * Receives views the subclass has already located and stores each one once in a final field.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected FragmentDetailOrderMarketPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMap, FrameLayout flHeader, ImageView imvClose,
      AppCompatImageView imvMap, RecyclerView rvAction, RecyclerView rvChats, RecyclerView rvLog,
      RecyclerView rvProduct, GhtkTextView tvContent, GhtkTextView tvProduct, GhtkTextView tvTitle,
      View viewDivider, View viewDividerHeader, View viewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMap = clMap;
    this.flHeader = flHeader;
    this.imvClose = imvClose;
    this.imvMap = imvMap;
    this.rvAction = rvAction;
    this.rvChats = rvChats;
    this.rvLog = rvLog;
    this.rvProduct = rvProduct;
    this.tvContent = tvContent;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDividerHeader = viewDividerHeader;
    this.viewPosition = viewPosition;
  }

  @NonNull
  public static FragmentDetailOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a caller that never set one still gets a binding. As with
    // LayoutInflater, attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding generated for it,
    // typed as this class.
    return ViewDataBinding.<FragmentDetailOrderMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_detail_order_market_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailOrderMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_detail_order_market_place, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDetailOrderMarketPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrderMarketPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the bind helper which generated binding to build for view, and the
    // result is cast to this type.
    return (FragmentDetailOrderMarketPlaceBinding)bind(component, view, R.layout.fragment_detail_order_market_place);
  }
}
