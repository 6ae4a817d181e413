/*
 * Holds typed references to the views of R.layout.fragment_detail_buy_card, plus a
 * DetailBuyCardViewModel that the layout's expressions can read. Unlike the two other abstract
 * bindings above, it declares a variable: mViewModel is marked @Bindable, and writes to it go
 * through the abstract setViewModel, so storing the model and signalling the change are left to
 * the concrete subclass. The static inflate and bind factories create the binding or attach it to
 * an existing root, and the view model is supplied afterwards. mViewModel starts as null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.detail.card.DetailBuyCardViewModel;

public abstract class FragmentDetailBuyCardBinding extends ViewDataBinding {
  /**
   * An AppCompatImageView, unlike the ImageView used for back_iv in the bill-history binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field and every ln-prefixed field are LinearLayouts, so they are containers rather than
   * text views.
   */
  @NonNull
  public final LinearLayout llContent;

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

  /**
   * The only list view in this binding; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final GTextView tvBillTimeTitle;

  @NonNull
  public final GTextView tvDescription;

  @NonNull
  public final GTextView tvMoney;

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

  @NonNull
  public final View viewLine;

  @Bindable
  protected DetailBuyCardViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. _localFieldCount comes from the subclass, which
   * decides how many observables it tracks.
   */
  protected FragmentDetailBuyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llContent,
      LinearLayout lnReceiver, LinearLayout lnSender, LinearLayout lnStatus, LinearLayout lnTime,
      LinearLayout lnTotalMoney, LinearLayout lnTransactionCode, RecyclerView rcvCard,
      GTextView tvBillTimeTitle, GTextView tvDescription, GTextView tvMoney, GTextView tvReceiver,
      GTextView tvSender, GTextView tvStatus, GTextView tvTime, GTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.lnReceiver = lnReceiver;
    this.lnSender = lnSender;
    this.lnStatus = lnStatus;
    this.lnTime = lnTime;
    this.lnTotalMoney = lnTotalMoney;
    this.lnTransactionCode = lnTransactionCode;
    this.rcvCard = rcvCard;
    this.tvBillTimeTitle = tvBillTimeTitle;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The concrete subclass decides how the model is stored, and the signature allows null.
   */
  public abstract void setViewModel(@Nullable DetailBuyCardViewModel viewModel);

  /**
   * Returns the field as last stored by a subclass, or null if no model has been stored.
   */
  @Nullable
  public DetailBuyCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBuyCardBinding>inflateInternal(inflater, R.layout.fragment_detail_buy_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static FragmentDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBuyCardBinding>inflateInternal(inflater, R.layout.fragment_detail_buy_card, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_detail_buy_card.
   */
  public static FragmentDetailBuyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the concrete class from the layout id passed
    // here.
    return (FragmentDetailBuyCardBinding)bind(component, view, R.layout.fragment_detail_buy_card);
  }
}
