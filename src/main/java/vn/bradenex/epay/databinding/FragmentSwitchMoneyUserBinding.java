/*
 * Exposes the 24 views of the fragment_switch_money_user layout as typed public fields. Static
 * factories inflate that layout or wrap an existing view of it. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, defaulting to
 * DataBindingUtil's default component. A subclass finds the views in the inflated tree and passes
 * them in through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentSwitchMoneyUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView balanceTv;

  @NonNull
  public final LinearLayout bankNumberView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GTextView confirmChargeTv;

  /**
   * A FrameLayout from the layout. Only its type is fixed here; no content is placed in it by this
   * class.
   */
  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final GEditText edtAccountNumber;

  @NonNull
  public final GEditText edtBankMoney;

  @NonNull
  public final GEditText edtNote;

  @NonNull
  public final GEditText edtPhone;

  @NonNull
  public final AppCompatImageView imvBankLogo;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final LinearLayout lnAccNumber;

  @NonNull
  public final LinearLayout lnBank;

  @NonNull
  public final LinearLayout lnBanksSelect;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnSelectWallet;

  @NonNull
  public final LinearLayout lnUsername;

  @NonNull
  public final GTextView tvBankName;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvSelect;

  @NonNull
  public final GTextView tvUsername;

  @NonNull
  public final GTextView tvWalletDisplay;

  @NonNull
  public final GTextView tvWalletNameSelected;

  /**
   * Used only by subclasses. The argument order must match this parameter list exactly, because
   * several parameters share a type, such as the four GEditText and six LinearLayout views. A
   * swapped argument is stored in the wrong field without any error. Each value is assigned once
   * to a final field.
   */
  protected FragmentSwitchMoneyUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GTextView balanceTv, LinearLayout bankNumberView,
      LinearLayout bottomLayout, GTextView confirmChargeTv, FrameLayout containerFragment,
      GEditText edtAccountNumber, GEditText edtBankMoney, GEditText edtNote, GEditText edtPhone,
      AppCompatImageView imvBankLogo, AppCompatImageView ivContact, LinearLayout lnAccNumber,
      LinearLayout lnBank, LinearLayout lnBanksSelect, LinearLayout lnPhone,
      LinearLayout lnSelectWallet, LinearLayout lnUsername, GTextView tvBankName, GTextView tvFee,
      GTextView tvSelect, GTextView tvUsername, GTextView tvWalletDisplay,
      GTextView tvWalletNameSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.bankNumberView = bankNumberView;
    this.bottomLayout = bottomLayout;
    this.confirmChargeTv = confirmChargeTv;
    this.containerFragment = containerFragment;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankMoney = edtBankMoney;
    this.edtNote = edtNote;
    this.edtPhone = edtPhone;
    this.imvBankLogo = imvBankLogo;
    this.ivContact = ivContact;
    this.lnAccNumber = lnAccNumber;
    this.lnBank = lnBank;
    this.lnBanksSelect = lnBanksSelect;
    this.lnPhone = lnPhone;
    this.lnSelectWallet = lnSelectWallet;
    this.lnUsername = lnUsername;
    this.tvBankName = tvBankName;
    this.tvFee = tvFee;
    this.tvSelect = tvSelect;
    this.tvUsername = tvUsername;
    this.tvWalletDisplay = tvWalletDisplay;
    this.tvWalletNameSelected = tvWalletNameSelected;
  }

  /**
   * Inflates detached from any parent, so the root has no container layout params.
   */
  @NonNull
  public static FragmentSwitchMoneyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object. The overload without it passes DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentSwitchMoneyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentSwitchMoneyUserBinding>inflateInternal(inflater, R.layout.fragment_switch_money_user, null, false, dataBindingComponent);
  }

  /**
   * With attachToRoot true, the new layout is added to root. Otherwise root only provides layout
   * params.
   */
  @NonNull
  public static FragmentSwitchMoneyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchMoneyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentSwitchMoneyUserBinding>inflateInternal(inflater, R.layout.fragment_switch_money_user, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Builds a binding around a view already inflated from fragment_switch_money_user. The view tree
   * is not inflated again.
   */
  public static FragmentSwitchMoneyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchMoneyUserBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The layout id selects the binding type, and the cast relies on the view coming from this
    // layout.
    return (FragmentSwitchMoneyUserBinding)bind(dataBindingComponent, view, R.layout.fragment_switch_money_user);
  }
}
