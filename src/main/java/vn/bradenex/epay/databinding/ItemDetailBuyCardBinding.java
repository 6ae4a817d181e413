/*
 * Ties the item_detail_buy_card layout to a MobileCard. This abstract class holds typed references
 * to the layout's views and to the bound card, and a subclass supplies setViewModel and the actual
 * view updates. The inflate overloads build the view tree from the layout resource and return a
 * binding over it. The bind overloads wrap a view tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers first inflate or bind,
 * then call setViewModel so the card's fields reach the views.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.model.remote.ewallet.utilities.card.MobileCard;

import vn.bradenex.epay.R;

public abstract class ItemDetailBuyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCopyCardNumber;

  @NonNull
  public final AppCompatImageView ivCopySeriNumber;

  @NonNull
  public final AppCompatImageView ivOperation;

  @NonNull
  public final GTextView tvCardNumber;

  @NonNull
  public final GTextView tvCardValue;

  @NonNull
  public final GTextView tvChargeNow;

  @NonNull
  public final GTextView tvNumber;

  @NonNull
  public final GTextView tvOperation;

  @NonNull
  public final GTextView tvSeri;

  @NonNull
  public final GTextView tvSeriNumber;

  @NonNull
  public final AppCompatImageView tvShare;

  @Bindable
  protected MobileCard mViewModel;

  /**
   * Receives the views the subclass has already located in the inflated layout and stores each one
   * as a final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDetailBuyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCopyCardNumber, AppCompatImageView ivCopySeriNumber,
      AppCompatImageView ivOperation, GTextView tvCardNumber, GTextView tvCardValue,
      GTextView tvChargeNow, GTextView tvNumber, GTextView tvOperation, GTextView tvSeri,
      GTextView tvSeriNumber, AppCompatImageView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyCardNumber = ivCopyCardNumber;
    this.ivCopySeriNumber = ivCopySeriNumber;
    this.ivOperation = ivOperation;
    this.tvCardNumber = tvCardNumber;
    this.tvCardValue = tvCardValue;
    this.tvChargeNow = tvChargeNow;
    this.tvNumber = tvNumber;
    this.tvOperation = tvOperation;
    this.tvSeri = tvSeri;
    this.tvSeriNumber = tvSeriNumber;
    this.tvShare = tvShare;
  }

  /**
   * The implementing class stores the card, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass and not within this call.
   */
  public abstract void setViewModel(@Nullable MobileCard viewModel);

  @Nullable
  public MobileCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit binding component, which may be null; root may also be
    // null here.
    return ViewDataBinding.<ItemDetailBuyCardBinding>inflateInternal(inflater, R.layout.item_detail_buy_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBuyCardBinding>inflateInternal(inflater, R.layout.item_detail_buy_card, null, false, component);
  }

  @NonNull
  public static ItemDetailBuyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBuyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_detail_buy_card; the result is the binding for
    // that view.
    return (ItemDetailBuyCardBinding)bind(component, view, R.layout.item_detail_buy_card);
  }
}
