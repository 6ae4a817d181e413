/*
 * Gives typed access to the six views of the item_tag_reason_customer_report_layout layout under
 * the data-binding framework. These are a root RelativeLayout, an unselected LinearLayout with its
 * text, and a selected LinearLayout with a close icon and its own text. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When no binding component is passed, the default one is used.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;

/**
 * Abstract; a subclass locates the views and passes them to the protected constructor.
 */
public abstract class ItemTagReasonCustomerReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentSelectTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUnselected;

  /**
   * The root view of the layout; the subclass fills it from the first slot of its bindings array.
   */
  @NonNull
  public final RelativeLayout parentViewCl;

  @NonNull
  public final LinearLayout rlSelected;

  /**
   * Views are matched to fields by position, so the argument order must follow the declaration.
   */
  protected ItemTagReasonCustomerReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentSelectTv, TextView contentTv, ImageView ivClose,
      LinearLayout llUnselected, RelativeLayout parentViewCl, LinearLayout rlSelected) {
    // ViewDataBinding only receives the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSelectTv = contentSelectTv;
    this.contentTv = contentTv;
    this.ivClose = ivClose;
    this.llUnselected = llUnselected;
    this.parentViewCl = parentViewCl;
    this.rlSelected = rlSelected;
  }

  @NonNull
  public static ItemTagReasonCustomerReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this form behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagReasonCustomerReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; the binding is returned typed as
    // this class.
    return ViewDataBinding.<ItemTagReasonCustomerReportLayoutBinding>inflateInternal(inflater, R.layout.item_tag_reason_customer_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagReasonCustomerReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagReasonCustomerReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemTagReasonCustomerReportLayoutBinding>inflateInternal(inflater, R.layout.item_tag_reason_customer_report_layout, null, false, component);
  }

  public static ItemTagReasonCustomerReportLayoutBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagReasonCustomerReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since the lookup uses its layout id.
    return (ItemTagReasonCustomerReportLayoutBinding)bind(component, view, R.layout.item_tag_reason_customer_report_layout);
  }
}
