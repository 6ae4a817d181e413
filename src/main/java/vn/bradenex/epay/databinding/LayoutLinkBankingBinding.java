/*
 * Holds typed references to the views of layout_link_banking and the bindable view and viewModel
 * slots, and offers static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call the
 * ViewDataBinding helpers with R.layout.layout_link_banking, which return the binding class
 * registered for that layout. The abstract setters are implemented by
 * LayoutLinkBankingBindingImpl, which also tracks what needs rebinding.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GRecyclerView;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApi;
import vn.bradenex.epay.active.ActiveWalletViewModel;

public abstract class LayoutLinkBankingBinding extends ViewDataBinding {
  @NonNull
  public final GTextView btnLinkWallet;

  @NonNull
  public final RelativeLayout constraintLinkBanking;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout lnBank;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final GRecyclerView rvBanks;

  @NonNull
  public final GEditText tvBankName;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final GTextView tvContent;

  @NonNull
  public final GTextView tvLinkBankStatus;

  @NonNull
  public final GTextView tvSelect;

  /**
   * Protected so the implementing subclass can assign it in setView; getView returns it as is,
   * null until set.
   */
  @Bindable
  protected ActiveWalletViewApi mView;

  @Bindable
  protected ActiveWalletViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments arrive
   * already found in the inflated hierarchy and are stored unchanged.
   */
  protected LayoutLinkBankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView btnLinkWallet, RelativeLayout constraintLinkBanking, LinearLayout layoutBottom,
      LinearLayout lnBank, LinearLayout lnCondition, GRecyclerView rvBanks, GEditText tvBankName,
      GTextView tvCondition, GTextView tvContent, GTextView tvLinkBankStatus, GTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkWallet = btnLinkWallet;
    this.constraintLinkBanking = constraintLinkBanking;
    this.layoutBottom = layoutBottom;
    this.lnBank = lnBank;
    this.lnCondition = lnCondition;
    this.rvBanks = rvBanks;
    this.tvBankName = tvBankName;
    this.tvCondition = tvCondition;
    this.tvContent = tvContent;
    this.tvLinkBankStatus = tvLinkBankStatus;
    this.tvSelect = tvSelect;
  }

  public abstract void setView(@Nullable ActiveWalletViewApi view);

  @Nullable
  public ActiveWalletViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ActiveWalletViewApi getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ActiveWalletViewModel viewModel);

  @NonNull
  public static LayoutLinkBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root is used only to build layout params
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLinkBankingBinding>inflateInternal(inflater, R.layout.layout_link_banking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLinkBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout params from the root element are not resolved against a parent,
    // and the caller must attach the root view.
    return ViewDataBinding.<LayoutLinkBankingBinding>inflateInternal(inflater, R.layout.layout_link_banking, null, false, component);
  }

  public static LayoutLinkBankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLinkBankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that are already inflated instead of inflating new ones; the cast assumes the
    // view was inflated from layout_link_banking.
    return (LayoutLinkBankingBinding)bind(component, view, R.layout.layout_link_banking);
  }
}
