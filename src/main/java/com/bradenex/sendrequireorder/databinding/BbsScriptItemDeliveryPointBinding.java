/*
 * Exposes the nine id-bearing views of the bbs_script_item_delivery_point layout as typed final
 * fields, and offers static inflate and bind entry points. The fields include two custom delivery
 * point views from the createbbs widget package and an AutoCompleteTextView. Each entry point
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.bbs_script_item_delivery_point. A concrete subclass locates the views and passes
 * them through the protected constructor in a fixed argument order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptEditDeliveryPointView;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptViewDeliveryPointView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.bbs_script_item_delivery_point: each public field is the view with the matching id.
 */
public abstract class BbsScriptItemDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearPhoneSuggest;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final AppCompatImageView imvEndPoint;

  /**
   * A display view, distinct from viewEditDelivery below, which has its own type.
   */
  @NonNull
  public final BBSScriptViewDeliveryPointView viewDelivery;

  /**
   * Held as a plain View, so type-specific calls need a cast; the same goes for viewPaddingBt and
   * viewPhone.
   */
  @NonNull
  public final View viewDividerSuggest;

  @NonNull
  public final BBSScriptEditDeliveryPointView viewEditDelivery;

  @NonNull
  public final View viewPaddingBt;

  @NonNull
  public final View viewPhone;

  /**
   * The argument order must match the order in which the subclass casts the mapped views.
   * viewDividerSuggest, viewPaddingBt and viewPhone share the type View, so swapping two of them
   * would still compile and bind the wrong view.
   */
  protected BbsScriptItemDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClearPhoneSuggest, ConstraintLayout clDelivery, AutoCompleteTextView edtPhone, AppCompatImageView imvEndPoint, BBSScriptViewDeliveryPointView viewDelivery, View viewDividerSuggest, BBSScriptEditDeliveryPointView viewEditDelivery, View viewPaddingBt, View viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.clDelivery = clDelivery;
    this.edtPhone = edtPhone;
    this.imvEndPoint = imvEndPoint;
    this.viewDelivery = viewDelivery;
    this.viewDividerSuggest = viewDividerSuggest;
    this.viewEditDelivery = viewEditDelivery;
    this.viewPaddingBt = viewPaddingBt;
    this.viewPhone = viewPhone;
  }

  @NonNull
  public static BbsScriptItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsScriptItemDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_item_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsScriptItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add
    // itself.
    return ViewDataBinding.<BbsScriptItemDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_item_delivery_point, null, false, component);
  }

  public static BbsScriptItemDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptItemDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout id.
    return (BbsScriptItemDeliveryPointBinding)bind(component, view, R.layout.bbs_script_item_delivery_point);
  }
}
