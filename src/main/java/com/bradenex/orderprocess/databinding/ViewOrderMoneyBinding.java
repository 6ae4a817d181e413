/*
 * Abstract data-binding base for the view_order_money layout. It holds eleven public view
 * references, which the subclass constructor resolves and passes in. The static inflate and bind
 * overloads all call into ViewDataBinding with R.layout.view_order_money. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The binding object that comes
 * back is whatever class the data-binding mapper registers for that layout id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewOrderMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final RelativeLayout rlOptionStatus;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final RelativeLayout rlSelectOrderTime;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvOptionAddress;

  @NonNull
  public final GhtkTextView tvOptionStatus;

  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final GhtkTextView tvSelectTime;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * Receives views already looked up by the subclass and keeps them in final fields.
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ViewOrderMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilter, RelativeLayout rlOptionStatus, RelativeLayout rlSelectAddress,
      RelativeLayout rlSelectOrderTime, GhtkTextView tvAddress, GhtkTextView tvOptionAddress,
      GhtkTextView tvOptionStatus, GhtkTextView tvSample, GhtkTextView tvSelectTime,
      GhtkTextView tvStatus, GhtkTextView tvTime) {
    // The base must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.rlOptionStatus = rlOptionStatus;
    this.rlSelectAddress = rlSelectAddress;
    this.rlSelectOrderTime = rlSelectOrderTime;
    this.tvAddress = tvAddress;
    this.tvOptionAddress = tvOptionAddress;
    this.tvOptionStatus = tvOptionStatus;
    this.tvSample = tvSample;
    this.tvSelectTime = tvSelectTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload using the app-wide default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. When attachToParent is true,
    // the new view is added to parent.
    return ViewDataBinding.<ViewOrderMoneyBinding>inflateInternal(inflater, R.layout.view_order_money, parent, attachToParent, component);
  }

  @NonNull
  public static ViewOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ViewOrderMoneyBinding>inflateInternal(inflater, R.layout.view_order_money, null, false, component);
  }

  /**
   * The view must come from inflating view_order_money, otherwise the lookup for that layout id
   * does not produce this type.
   */
  public static ViewOrderMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. The cast depends on the layout id resolving
    // to a subclass of this class.
    return (ViewOrderMoneyBinding)bind(component, view, R.layout.view_order_money);
  }
}
