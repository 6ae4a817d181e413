/*
 * Declares the views and the view-model holder exposed by the binding of the
 * fragment_detail_transaction_money layout, together with static inflate and bind factories. A
 * subclass passes each view in through the protected constructor and supplies setViewModel. Each
 * factory without a component argument forwards to the matching overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads then pass
 * R.layout.fragment_detail_transaction_money to ViewDataBinding.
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

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.detail.money.DetailTransactionMoneyViewModel;

public abstract class FragmentDetailTransactionMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnReceiver;

  @NonNull
  public final LinearLayout lnSender;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final LinearLayout lnTransactionCode;

  @NonNull
  public final LinearLayout lnlDetailPackages;

  @NonNull
  public final GTextView tvDescription;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvNameMoney;

  @NonNull
  public final GTextView tvReceiver;

  @NonNull
  public final GTextView tvSender;

  @NonNull
  public final GTextView tvStatus;

  @NonNull
  public final GTextView tvTime;

  @NonNull
  public final GTextView tvTitle;

  @Bindable
  protected DetailTransactionMoneyViewModel mViewModel;

  /**
   * The parameter order must match the order in which a subclass passes its views.
   * _localFieldCount is the number of observable slots the subclass watches, and it goes straight
   * to the base class.
   */
  protected FragmentDetailTransactionMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout lnReceiver,
      LinearLayout lnSender, LinearLayout lnStatus, LinearLayout lnTime, LinearLayout lnTotalMoney,
      LinearLayout lnTransactionCode, LinearLayout lnlDetailPackages, GTextView tvDescription,
      GTextView tvMoney, GTextView tvNameMoney, GTextView tvReceiver, GTextView tvSender,
      GTextView tvStatus, GTextView tvTime, GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnReceiver = lnReceiver;
    this.lnSender = lnSender;
    this.lnStatus = lnStatus;
    this.lnTime = lnTime;
    this.lnTotalMoney = lnTotalMoney;
    this.lnTransactionCode = lnTransactionCode;
    this.lnlDetailPackages = lnlDetailPackages;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvNameMoney = tvNameMoney;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind so that
   * the views pick up its values.
   */
  public abstract void setViewModel(@Nullable DetailTransactionMoneyViewModel viewModel);

  @Nullable
  public DetailTransactionMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentDetailTransactionMoneyBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction_money, null, false, component);
  }

  @NonNull
  public static FragmentDetailTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to the layout's own views.
    return ViewDataBinding.<FragmentDetailTransactionMoneyBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTransactionMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_detail_transaction_money, and the cast narrows
    // the base-class result to this type.
    return (FragmentDetailTransactionMoneyBinding)bind(component, view, R.layout.fragment_detail_transaction_money);
  }
}
