/*
 * Keeps the ten views of the post-paid phone bill layout as final fields, assigned once in the
 * protected constructor by a subclass that resolves them from the inflated tree. Inflating and
 * binding go through static overloads. The short forms add DataBindingUtil's default component and
 * forward to the deprecated ones, which call the library with
 * R.layout.dialog_fragment_bill_phone_charge.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.common.gui.views.GTextView;
import vn.bradenex.epay.R;

/**
 * Binding for R.layout.dialog_fragment_bill_phone_charge: the post-paid phone bill screen: the phone number with the contact picker, the owner name, the network picker with its logo, the bills (rvCard), their sum (tvMoney) and the pay button.
 */
public abstract class DialogFragmentBillPhoneChargeBinding extends ViewDataBinding {
  @NonNull
  public final GTextView confirmChargeTv;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final AppCompatImageView imvMobileNetworkLogo;

  @NonNull
  public final AppCompatImageView imvShowContact;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnSelectNetwork;

  @NonNull
  public final LinearLayout lnUsername;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvName;

  /**
   * The parameters here are in alphabetical view-id order, the same order in which the subclass
   * casts bindings[1] to bindings[10], so adding or renaming a view changes both lists.
   */
  protected DialogFragmentBillPhoneChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, GTextView confirmChargeTv, EditText edtPhone, AppCompatImageView imvMobileNetworkLogo, AppCompatImageView imvShowContact, LinearLayout lnMoney, LinearLayout lnSelectNetwork, LinearLayout lnUsername, RecyclerView rvCard, GTextView tvMoney, GTextView tvName) {
    // _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmChargeTv = confirmChargeTv;
    this.edtPhone = edtPhone;
    this.imvMobileNetworkLogo = imvMobileNetworkLogo;
    this.imvShowContact = imvShowContact;
    this.lnMoney = lnMoney;
    this.lnSelectNetwork = lnSelectNetwork;
    this.lnUsername = lnUsername;
    this.rvCard = rvCard;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogFragmentBillPhoneChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the root view unattached, and root only supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBillPhoneChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding whose type the explicit type argument names.
    return ViewDataBinding.<DialogFragmentBillPhoneChargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_bill_phone_charge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBillPhoneChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBillPhoneChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of dialog_fragment_bill_phone_charge for this cast to
    // hold.
    return (DialogFragmentBillPhoneChargeBinding)bind(component, view, R.layout.dialog_fragment_bill_phone_charge);
  }
}
