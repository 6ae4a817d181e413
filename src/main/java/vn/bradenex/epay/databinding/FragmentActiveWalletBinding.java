/*
 * Typed view holder for the fragment_active_wallet layout. It exposes each identified view, the
 * two nested bindings of its included layouts, and two bindable variables: a view model and a view
 * callback. The static inflate and bind factories all pass this layout's resource id to
 * ViewDataBinding and return the result as this type. Variables are set through the abstract
 * setters, which the subclass implements so that each change schedules a rebind.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.reportbutton.ReportButton;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApi;
import vn.bradenex.epay.active.ActiveWalletViewModel;

public abstract class FragmentActiveWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeWalletLayout;

  @NonNull
  public final GTextView activeWalletMsgTv;

  @NonNull
  public final ReportButton btnCskh;

  @NonNull
  public final ConstraintLayout cstToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Last value passed to setViewModel; getViewModel returns it as is, and it may be null.
   */
  @Bindable
  protected ActiveWalletViewModel mViewModel;

  /**
   * Callback object passed to setView; getView returns it unchanged.
   */
  @Bindable
  protected ActiveWalletViewApi mView;

  /**
   * Binding of an included layout, held as a nested binding rather than a plain view so that its
   * own variables can be set from this binding.
   */
  @NonNull
  public final LayoutLinkBankingBinding layoutBanking;

  @NonNull
  public final LayoutKycBinding layoutKyc;

  @NonNull
  public final LinearLayout lnlBack;

  @NonNull
  public final GTextView titleTv;

  @NonNull
  public final View viewTop;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the base class tracks for change callbacks.
   */
  protected FragmentActiveWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeWalletLayout, GTextView activeWalletMsgTv, ReportButton btnCskh,
      ConstraintLayout cstToolbar, AppCompatImageView ivBack, LayoutLinkBankingBinding layoutBanking,
      LayoutKycBinding layoutKyc, LinearLayout lnlBack, GTextView titleTv, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeWalletLayout = activeWalletLayout;
    this.activeWalletMsgTv = activeWalletMsgTv;
    this.btnCskh = btnCskh;
    this.cstToolbar = cstToolbar;
    this.ivBack = ivBack;
    this.layoutBanking = layoutBanking;
    this.layoutKyc = layoutKyc;
    this.lnlBack = lnlBack;
    this.titleTv = titleTv;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the value and mark it for the next binding pass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActiveWalletViewModel viewModel);

  public abstract void setView(@Nullable ActiveWalletViewApi view);

  @Nullable
  public ActiveWalletViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ActiveWalletViewApi getView() {
    return mView;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in its component-taking sibling, with the layout id
    // fixed to fragment_active_wallet.
    return ViewDataBinding.<FragmentActiveWalletBinding>inflateInternal(inflater, R.layout.fragment_active_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the tree.
   */
  @NonNull
  public static FragmentActiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveWalletBinding>inflateInternal(inflater, R.layout.fragment_active_wallet, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one; the cast requires that the
   * view came from fragment_active_wallet.
   */
  public static FragmentActiveWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveWalletBinding)bind(component, view, R.layout.fragment_active_wallet);
  }
}
