/*
 * Exposes the four views of item_select_provider_bill (a selection image, a second image, the root
 * LinearLayout and a supplier text view) plus a ProviderTelecom model slot. Callers obtain an
 * instance through inflate or bind and then supply a model with setModel, which subclasses
 * implement. getModel returns whatever mModel last held. Each of the four inflate overloads ends
 * in ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom;

import vn.bradenex.epay.R;

public abstract class ItemSelectProviderBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatImageView imgWater;

  /**
   * The root LinearLayout is also a bound view, so it gets its own field.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final GTextView tvSupplier;

  @Bindable
  protected ProviderTelecom mModel;

  /**
   * Keeps the four views handed over by the subclass; no model is set at construction.
   */
  protected ItemSelectProviderBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSelect, AppCompatImageView imgWater,
      LinearLayout lnRoot, GTextView tvSupplier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.imgWater = imgWater;
    this.lnRoot = lnRoot;
    this.tvSupplier = tvSupplier;
  }

  /**
   * Implementations must store the value in mModel, because getModel reads nothing else.
   */
  public abstract void setModel(@Nullable ProviderTelecom model);

  @Nullable
  public ProviderTelecom getModel() {
    // Returns null before the first setModel call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ItemSelectProviderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProviderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is left for the
    // caller to add.
    return ViewDataBinding.<ItemSelectProviderBillBinding>inflateInternal(inflater, R.layout.item_select_provider_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectProviderBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectProviderBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view without parent layout parameters.
    return ViewDataBinding.<ItemSelectProviderBillBinding>inflateInternal(inflater, R.layout.item_select_provider_bill, null, false, component);
  }

  public static ItemSelectProviderBillBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectProviderBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being item_select_provider_bill.
    return (ItemSelectProviderBillBinding)bind(component, view, R.layout.item_select_provider_bill);
  }
}
