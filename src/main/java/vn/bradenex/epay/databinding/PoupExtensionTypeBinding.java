/*
 * Declares the service-kind popup as eleven public GTextViews found by id, with no bindable
 * variable. The static inflate and bind factories go through DataBindingUtil to
 * PoupExtensionTypeBindingImpl, which only hands the views to this constructor. Text, visibility
 * and clicks on these views are therefore set by outside code and never by binding expressions.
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

/**
 * Binding for R.layout.poup_extension_type: the dropdown of service kinds that PopupExtension shows.
 */
public abstract class PoupExtensionTypeBinding extends ViewDataBinding {
  /**
   * Each of the eleven fields is assigned once in the constructor and is final, so it refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final GTextView tvBuy3G;

  @NonNull
  public final GTextView tvBuyCardMobile;

  @NonNull
  public final GTextView tvDeposit3g;

  @NonNull
  public final GTextView tvElectricityBill;

  @NonNull
  public final GTextView tvInsurance;

  @NonNull
  public final GTextView tvInternetBill;

  @NonNull
  public final GTextView tvPayment;

  @NonNull
  public final GTextView tvPostMobile;

  @NonNull
  public final GTextView tvPreMobile;

  @NonNull
  public final GTextView tvTVBill;

  @NonNull
  public final GTextView tvWaterBill;

  /**
   * The parameter order here must match the slot numbers in the subclass's sViewsWithIds. All
   * eleven are GTextViews, so a mismatch would raise no cast error and would silently swap which
   * row each field controls.
   */
  protected PoupExtensionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView tvBuy3G, GTextView tvBuyCardMobile, GTextView tvDeposit3g, GTextView tvElectricityBill, GTextView tvInsurance, GTextView tvInternetBill, GTextView tvPayment, GTextView tvPostMobile, GTextView tvPreMobile, GTextView tvTVBill, GTextView tvWaterBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuy3G = tvBuy3G;
    this.tvBuyCardMobile = tvBuyCardMobile;
    this.tvDeposit3g = tvDeposit3g;
    this.tvElectricityBill = tvElectricityBill;
    this.tvInsurance = tvInsurance;
    this.tvInternetBill = tvInternetBill;
    this.tvPayment = tvPayment;
    this.tvPostMobile = tvPostMobile;
    this.tvPreMobile = tvPreMobile;
    this.tvTVBill = tvTVBill;
    this.tvWaterBill = tvWaterBill;
  }

  @NonNull
  public static PoupExtensionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupExtensionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates poup_extension_type and returns the binding that the generated mapper creates. With
    // attachToRoot false the caller adds the root itself.
    return ViewDataBinding.<PoupExtensionTypeBinding>inflateInternal(inflater, R.layout.poup_extension_type, root, attachToRoot, component);
  }

  @NonNull
  public static PoupExtensionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoupExtensionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of poup_extension_type. The mapper selects the class from the
    // view's layout tag.
    return (PoupExtensionTypeBinding)bind(component, view, R.layout.poup_extension_type);
  }
}
