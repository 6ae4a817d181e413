/*
 * Declares the final view fields of the money_transfer_fragment layout and the static factories
 * that inflate or bind it. The inflate and bind calls go through ViewDataBinding, which builds the
 * concrete subclass. That subclass finds every view and passes all 29 to the protected constructor
 * in one call. Callers then reach the header, the filter controls, the refresh list and the totals
 * only through these fields. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MoneyTransferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  /**
   * An ImageButton, not an ImageView like btnClose. The subclass cast must keep this type.
   */
  @NonNull
  public final ImageButton btnExcel;

  /**
   * The four btnFilter fields are LinearLayout containers rather than Button widgets.
   */
  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnFilterDeliver;

  @NonNull
  public final LinearLayout btnFilterPick;

  @NonNull
  public final LinearLayout btnFilterStatus;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final GhtkTextView headerManageMoneyTxtFilterTime;

  @NonNull
  public final ImageView imvArrow;

  /**
   * A SmartRefreshLayout from com.bradenex.smartrefresh. Its cast in the subclass depends on the
   * layout declaring that exact class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textDebt;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView textPickMoneyCoD;

  @NonNull
  public final GhtkTextView textServiceMoney;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textTotalMoney;

  @NonNull
  public final GhtkTextView textTotalOrder;

  /**
   * tvCountFilterStatus and tvCountProvince are plain TextViews, while the other text fields are
   * GhtkTextView. A cast to the wrong one of these types fails when the binding is built.
   */
  @NonNull
  public final TextView tvCountFilterStatus;

  @NonNull
  public final TextView tvCountProvince;

  @NonNull
  public final GhtkTextView tvFilterDeliver;

  @NonNull
  public final GhtkTextView tvFilterPick;

  @NonNull
  public final GhtkTextView tvFilterStatus;

  @NonNull
  public final GhtkTextView tvTypeMoney;

  @NonNull
  public final LinearLayout viewBillDebt;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Parameters are in alphabetical order of field name, not layout order. The subclass must pass
   * the views in exactly this order: many parameters share a type, so a swap still compiles but
   * binds a field to the wrong view.
   */
  protected MoneyTransferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnClose, ImageButton btnExcel, LinearLayout btnFilter,
      LinearLayout btnFilterDeliver, LinearLayout btnFilterPick, LinearLayout btnFilterStatus,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout fragmentPackagesListFlHeader,
      GhtkTextView headerManageMoneyTxtFilterTime, ImageView imvArrow,
      SmartRefreshLayout refreshLayout, RecyclerView rvWallet, GhtkTextView textDebt,
      GhtkTextView textNoData, GhtkTextView textPickMoneyCoD, GhtkTextView textServiceMoney,
      GhtkTextView textTitle, GhtkTextView textTotalMoney, GhtkTextView textTotalOrder,
      TextView tvCountFilterStatus, TextView tvCountProvince, GhtkTextView tvFilterDeliver,
      GhtkTextView tvFilterPick, GhtkTextView tvFilterStatus, GhtkTextView tvTypeMoney,
      LinearLayout viewBillDebt, RelativeLayout viewContainer, LinearLayout viewHeader) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.btnExcel = btnExcel;
    this.btnFilter = btnFilter;
    this.btnFilterDeliver = btnFilterDeliver;
    this.btnFilterPick = btnFilterPick;
    this.btnFilterStatus = btnFilterStatus;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.headerManageMoneyTxtFilterTime = headerManageMoneyTxtFilterTime;
    this.imvArrow = imvArrow;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textDebt = textDebt;
    this.textNoData = textNoData;
    this.textPickMoneyCoD = textPickMoneyCoD;
    this.textServiceMoney = textServiceMoney;
    this.textTitle = textTitle;
    this.textTotalMoney = textTotalMoney;
    this.textTotalOrder = textTotalOrder;
    this.tvCountFilterStatus = tvCountFilterStatus;
    this.tvCountProvince = tvCountProvince;
    this.tvFilterDeliver = tvFilterDeliver;
    this.tvFilterPick = tvFilterPick;
    this.tvFilterStatus = tvFilterStatus;
    this.tvTypeMoney = tvTypeMoney;
    this.viewBillDebt = viewBillDebt;
    this.viewContainer = viewContainer;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<MoneyTransferFragmentBinding>inflateInternal(inflater, R.layout.money_transfer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree has no parent and no layout params from
    // one.
    return ViewDataBinding.<MoneyTransferFragmentBinding>inflateInternal(inflater, R.layout.money_transfer_fragment, null, false, component);
  }

  @NonNull
  public static MoneyTransferFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from money_transfer_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyTransferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this file's layout id so that the binding created matches this type. The cast relies
    // on that.
    return (MoneyTransferFragmentBinding)bind(component, view, R.layout.money_transfer_fragment);
  }
}
