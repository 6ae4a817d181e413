/*
 * Exposes the bbs_script_edit_delivery_point layout as two nested bindings for included layouts
 * plus one BBSScriptFeeServiceView, and provides static inflate and bind entry points. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.bbs_script_edit_delivery_point. A concrete subclass builds the nested bindings and
 * passes them in through the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptFeeServiceView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.bbs_script_edit_delivery_point: each public field is the view with the matching id, each include its binding.
 */
public abstract class BbsScriptEditDeliveryPointBinding extends ViewDataBinding {
  /**
   * This is a binding of an included layout, not a view; reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final BbsScriptViewCustomerDeliveryPointBinding viewBbsCustomer;

  /**
   * This is a plain custom view, unlike the two neighbouring fields, which are bindings.
   */
  @NonNull
  public final BBSScriptFeeServiceView viewBbsFeeService;

  @NonNull
  public final BbsScriptViewProductPointBinding viewBbsProduct;

  /**
   * The nested bindings are received rather than created here, so they share the lifetime of the
   * tree the subclass mapped.
   */
  protected BbsScriptEditDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount, BbsScriptViewCustomerDeliveryPointBinding viewBbsCustomer, BBSScriptFeeServiceView viewBbsFeeService, BbsScriptViewProductPointBinding viewBbsProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBbsCustomer = viewBbsCustomer;
    this.viewBbsFeeService = viewBbsFeeService;
    this.viewBbsProduct = viewBbsProduct;
  }

  @NonNull
  public static BbsScriptEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsScriptEditDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_edit_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsScriptEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<BbsScriptEditDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_edit_delivery_point, null, false, component);
  }

  public static BbsScriptEditDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptEditDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout id.
    return (BbsScriptEditDeliveryPointBinding)bind(component, view, R.layout.bbs_script_edit_delivery_point);
  }
}
