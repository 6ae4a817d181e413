/*
 * Wraps the item_select_mobile_network_spinner layout, exposing its two image views (a logo and a
 * selection marker) and no text view. Callers get an instance by inflating the layout through any
 * of four inflate overloads, all ending in ViewDataBinding.inflateInternal, or by binding an
 * existing view through ViewDataBinding.bind.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public abstract class ItemSelectMobileNetworkSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBankLogo;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Takes the two views already located by a subclass and keeps them in final fields.
   */
  protected ItemSelectMobileNetworkSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvBankLogo, AppCompatImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBankLogo = imvBankLogo;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ItemSelectMobileNetworkSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the caller only chooses the parent and
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMobileNetworkSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the caller must add
    // the view.
    return ViewDataBinding.<ItemSelectMobileNetworkSpinnerBinding>inflateInternal(inflater, R.layout.item_select_mobile_network_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMobileNetworkSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMobileNetworkSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the view is detached and lacks parent
    // layout parameters.
    return ViewDataBinding.<ItemSelectMobileNetworkSpinnerBinding>inflateInternal(inflater, R.layout.item_select_mobile_network_spinner, null, false, component);
  }

  public static ItemSelectMobileNetworkSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMobileNetworkSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_select_mobile_network_spinner.
    return (ItemSelectMobileNetworkSpinnerBinding)bind(component, view, R.layout.item_select_mobile_network_spinner);
  }
}
