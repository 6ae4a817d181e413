/*
 * Gives typed access to the views of the fragment_withdraw_money layout, including llPayment,
 * which is the binding of a layout included from the vn.bradenex.sotp module rather than a plain
 * view. No bindable variables are declared, so the only state is these final references, set once
 * in the constructor. The inflate overloads build a tree from fragment_withdraw_money, and bind
 * wraps an existing one. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.sotp.databinding.FragmentVerifySotpStep2Binding;

public abstract class FragmentWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addBankBt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GTextView balanceTv;

  @NonNull
  public final GEditText bankHolderTv;

  @NonNull
  public final LinearLayout bankHolderView;

  @NonNull
  public final LinearLayout bankInfoLy;

  @NonNull
  public final GEditText bankNumberTv;

  @NonNull
  public final LinearLayout bankNumberView;

  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final LinearLayout banksLy;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GTextView confirmChargeTv;

  @NonNull
  public final GEditText edtBankMoney;

  @NonNull
  public final GEditText edtNote;

  @NonNull
  public final AppCompatImageView imvBankLogo;

  @NonNull
  public final GTextView infoBankTv;

  /**
   * A nested binding, not a view: its own views are reached through it, and the subclass forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final FragmentVerifySotpStep2Binding llPayment;

  @NonNull
  public final LinearLayout lnBank;

  @NonNull
  public final LinearLayout lnBankUserInfo;

  /**
   * Filled from slot 0 of the subclass's bindings array, which holds the outermost view of the
   * layout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GTextView tvBankName;

  @NonNull
  public final GTextView tvCost;

  @NonNull
  public final GTextView tvSelect;

  /**
   * Parameters arrive in alphabetical field order, not in layout order, and the subclass passes
   * them by position. Several share a type, such as GTextView or LinearLayout, so swapping two of
   * them would still compile but would put the wrong view in a field. Any change must keep both
   * sides in step.
   */
  protected FragmentWithdrawMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addBankBt, ImageView backIv, GTextView balanceTv,
      GEditText bankHolderTv, LinearLayout bankHolderView, LinearLayout bankInfoLy,
      GEditText bankNumberTv, LinearLayout bankNumberView, RecyclerView bankRv, LinearLayout banksLy,
      LinearLayout bottomLayout, GTextView confirmChargeTv, GEditText edtBankMoney,
      GEditText edtNote, AppCompatImageView imvBankLogo, GTextView infoBankTv,
      FragmentVerifySotpStep2Binding llPayment, LinearLayout lnBank, LinearLayout lnBankUserInfo,
      CoordinatorLayout rootView, GTextView tvBankName, GTextView tvCost, GTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankBt = addBankBt;
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.bankHolderTv = bankHolderTv;
    this.bankHolderView = bankHolderView;
    this.bankInfoLy = bankInfoLy;
    this.bankNumberTv = bankNumberTv;
    this.bankNumberView = bankNumberView;
    this.bankRv = bankRv;
    this.banksLy = banksLy;
    this.bottomLayout = bottomLayout;
    this.confirmChargeTv = confirmChargeTv;
    this.edtBankMoney = edtBankMoney;
    this.edtNote = edtNote;
    this.imvBankLogo = imvBankLogo;
    this.infoBankTv = infoBankTv;
    this.llPayment = llPayment;
    this.lnBank = lnBank;
    this.lnBankUserInfo = lnBankUserInfo;
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvCost = tvCost;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_withdraw_money through data binding and returns that
    // layout's concrete binding under this abstract type.
    return ViewDataBinding.<FragmentWithdrawMoneyBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_withdraw_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWithdrawMoneyBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_withdraw_money, null, false, component);
  }

  public static FragmentWithdrawMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_withdraw_money, and the cast
    // assumes the binding returned for it is this layout's.
    return (FragmentWithdrawMoneyBinding)bind(component, view, vn.bradenex.epay.R.layout.fragment_withdraw_money);
  }
}
