/*
 * Exposes each view of the fragment_switch_money layout as a typed public field. Static factories
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and uses
 * DataBindingUtil's default component when the caller passes none. A subclass locates the views
 * and supplies them through the protected constructor.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class FragmentSwitchMoneyBinding extends ViewDataBinding {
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

  @NonNull
  public final GEditText edtBankMoney;

  @NonNull
  public final GEditText edtNote;

  @NonNull
  public final LinearLayout lnCondition;

  @NonNull
  public final GTextView tvCondition;

  @NonNull
  public final GTextView tvCost;

  @NonNull
  public final GTextView tvWalletDisplay;

  @NonNull
  public final GTextView tvWalletName;

  /**
   * Called only from a subclass, with views already found in the inflated tree. The parameter
   * order here fixes the order in which the subclass must pass them. Each argument is stored
   * unchanged in the field of the same name, and the fields are final, so they never change after
   * construction.
   */
  protected FragmentSwitchMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, GTextView balanceTv, LinearLayout bankNumberView,
      LinearLayout bottomLayout, GTextView confirmChargeTv, GEditText edtBankMoney,
      GEditText edtNote, LinearLayout lnCondition, GTextView tvCondition, GTextView tvCost,
      GTextView tvWalletDisplay, GTextView tvWalletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.balanceTv = balanceTv;
    this.bankNumberView = bankNumberView;
    this.bottomLayout = bottomLayout;
    this.confirmChargeTv = confirmChargeTv;
    this.edtBankMoney = edtBankMoney;
    this.edtNote = edtNote;
    this.lnCondition = lnCondition;
    this.tvCondition = tvCondition;
    this.tvCost = tvCost;
    this.tvWalletDisplay = tvWalletDisplay;
    this.tvWalletName = tvWalletName;
  }

  /**
   * Inflates with no parent. The returned root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentSwitchMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component as an Object. The overload without it supplies
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSwitchMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentSwitchMoneyBinding>inflateInternal(inflater, R.layout.fragment_switch_money, null, false, dataBindingComponent);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params, and the caller attaches the view later.
   */
  @NonNull
  public static FragmentSwitchMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<FragmentSwitchMoneyBinding>inflateInternal(inflater, R.layout.fragment_switch_money, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_switch_money instead of inflating a new one. The
   * layout id tells the library which binding type to build for that view.
   */
  public static FragmentSwitchMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchMoneyBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (FragmentSwitchMoneyBinding)bind(dataBindingComponent, view, R.layout.fragment_switch_money);
  }
}
