/*
 * Declares the typed holder for the item_billing_detail layout and exposes its two text views as
 * public fields. Static factories either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class ItemBillingDetailBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvBillTime;

  @NonNull
  public final GTextView tvBillTimeTitle;

  /**
   * The views arrive already found by the concrete subclass. This constructor only stores them
   * after the base class has recorded the root and the field count.
   */
  protected ItemBillingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView tvBillTime, GTextView tvBillTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillTime = tvBillTime;
    this.tvBillTimeTitle = tvBillTimeTitle;
  }

  @NonNull
  public static ItemBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_billing_detail into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ItemBillingDetailBinding>inflateInternal(inflater, R.layout.item_billing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemBillingDetailBinding>inflateInternal(inflater, R.layout.item_billing_detail, null, false, component);
  }

  public static ItemBillingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the item_billing_detail layout id. The cast assumes view
    // was inflated from that layout.
    return (ItemBillingDetailBinding)bind(component, view, R.layout.item_billing_detail);
  }
}
