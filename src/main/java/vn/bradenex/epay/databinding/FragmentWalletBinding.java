/*
 * Gives the wallet fragment typed access to each view of the fragment_wallet layout that has an id
 * or a binding expression. It also holds two bindable variables: a WalletViewApi that receives
 * click actions and a WalletViewModel. Instances come only from the static inflate and bind
 * helpers, which pass the fragment_wallet layout id to the data binding base class. That base
 * produces the concrete subclass, whose constructor resolves the views and passes them here to be
 * stored in final fields. Both variables are set through the abstract setters, and the getters
 * return the last stored value, or null before any set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradenex.common.gui.views.GButton;
import com.bradenex.common.gui.views.GRelativeLayout;
import com.bradenex.common.gui.views.GTextView;
import com.google.android.material.tabs.TabLayout;

import vn.bradenex.epay.R;
import vn.bradenex.epay.wallet.home.WalletViewApi;
import vn.bradenex.epay.wallet.home.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Every view field below is assigned exactly once in the constructor and refers into the
   * inflated hierarchy, so it is only meaningful while that hierarchy is alive.
   */
  @NonNull
  public final LinearLayout alo;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView balanceVisibleIcon;

  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final AppCompatImageView ivAdvance;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivRecharge;

  @NonNull
  public final AppCompatImageView ivRechargeHidden;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivSendHidden;

  @NonNull
  public final ImageView ivTransactionHistoryNextItm;

  @NonNull
  public final AppCompatImageView ivWithdraw;

  @NonNull
  public final AppCompatImageView ivWithdrawHidden;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnUtilities;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RelativeLayout rlAdvance;

  @NonNull
  public final GRelativeLayout rlCharge;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final GRelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topInfoView;

  @NonNull
  public final GButton tvActive;

  @NonNull
  public final GTextView tvAddMoney;

  @NonNull
  public final GTextView tvBalance;

  @NonNull
  public final GTextView tvTitleRemain;

  /**
   * The concrete subclass reads this at click time, not during binding passes, so a click always
   * reaches the most recently set receiver.
   */
  @Bindable
  protected WalletViewApi mView;

  /**
   * Only stored by the concrete setter; no binding pass reads it.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * The arguments follow the field order above. _localFieldCount is the number of observable slots
   * the base class reserves, and the concrete subclass passes 0 because nothing here is observed.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alo, ImageView backIv, ImageView balanceVisibleIcon,
      RelativeLayout constraint, AppCompatImageView ivAdvance, AppCompatImageView ivPayment,
      AppCompatImageView ivRecharge, AppCompatImageView ivRechargeHidden, AppCompatImageView ivSend,
      AppCompatImageView ivSendHidden, ImageView ivTransactionHistoryNextItm,
      AppCompatImageView ivWithdraw, AppCompatImageView ivWithdrawHidden, LinearLayout lnHistory,
      LinearLayout lnUtilities, SwipeRefreshLayout pullToRefresh, RecyclerView rcvHistory,
      RelativeLayout rlAdvance, GRelativeLayout rlCharge, RelativeLayout rlPayment,
      GRelativeLayout rlSend, RelativeLayout rlWithdraw, RecyclerView rvCategory,
      TabLayout tabLayout, LinearLayout topInfoView, GButton tvActive, GTextView tvAddMoney,
      GTextView tvBalance, GTextView tvTitleRemain) {
    // The base constructor runs first, so the view fields are not yet set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.alo = alo;
    this.backIv = backIv;
    this.balanceVisibleIcon = balanceVisibleIcon;
    this.constraint = constraint;
    this.ivAdvance = ivAdvance;
    this.ivPayment = ivPayment;
    this.ivRecharge = ivRecharge;
    this.ivRechargeHidden = ivRechargeHidden;
    this.ivSend = ivSend;
    this.ivSendHidden = ivSendHidden;
    this.ivTransactionHistoryNextItm = ivTransactionHistoryNextItm;
    this.ivWithdraw = ivWithdraw;
    this.ivWithdrawHidden = ivWithdrawHidden;
    this.lnHistory = lnHistory;
    this.lnUtilities = lnUtilities;
    this.pullToRefresh = pullToRefresh;
    this.rcvHistory = rcvHistory;
    this.rlAdvance = rlAdvance;
    this.rlCharge = rlCharge;
    this.rlPayment = rlPayment;
    this.rlSend = rlSend;
    this.rlWithdraw = rlWithdraw;
    this.rvCategory = rvCategory;
    this.tabLayout = tabLayout;
    this.topInfoView = topInfoView;
    this.tvActive = tvActive;
    this.tvAddMoney = tvAddMoney;
    this.tvBalance = tvBalance;
    this.tvTitleRemain = tvTitleRemain;
  }

  /**
   * The concrete version stores the receiver and requests a rebind; clicks use whatever value is
   * stored when they happen.
   */
  public abstract void setView(@Nullable WalletViewApi view);

  @Nullable
  public WalletViewApi getView() {
    return mView;
  }

  /**
   * The concrete version only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller adds
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal; the overloads without
   * it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_wallet. The base lookup keyed by that layout id
   * supplies the binding, which is cast to this type.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged to the base bind.
   */
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
