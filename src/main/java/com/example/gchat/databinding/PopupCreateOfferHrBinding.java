/*
 * Declares the data-binding type for popup_create_offer_hr, whose single exposed view is the
 * RecyclerView rcPopupCreateOfferHr. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent(). They forward it to the deprecated overloads, which pass
 * R.layout.popup_create_offer_hr to ViewDataBinding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class PopupCreateOfferHrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcPopupCreateOfferHr;

  /**
   * The constructor is protected, so only subclasses create instances. The first three arguments
   * go to ViewDataBinding, and the list view is kept in a final field.
   */
  protected PopupCreateOfferHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcPopupCreateOfferHr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPopupCreateOfferHr = rcPopupCreateOfferHr;
  }

  @NonNull
  public static PopupCreateOfferHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreateOfferHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCreateOfferHrBinding>inflateInternal(inflater, R.layout.popup_create_offer_hr, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCreateOfferHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCreateOfferHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the result is never attached and gets no parent layout
    // params.
    return ViewDataBinding.<PopupCreateOfferHrBinding>inflateInternal(inflater, R.layout.popup_create_offer_hr, null, false, component);
  }

  public static PopupCreateOfferHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCreateOfferHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static ViewDataBinding.bind, keyed by the layout id, is cast to this type.
    return (PopupCreateOfferHrBinding)bind(component, view, R.layout.popup_create_offer_hr);
  }
}
