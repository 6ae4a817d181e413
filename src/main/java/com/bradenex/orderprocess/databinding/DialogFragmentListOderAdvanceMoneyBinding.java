/*
 * Holds typed references to the views of the dialog_fragment_list_oder_advance_money layout. These
 * are a back header with a title, a header row with amount and order-count text, a
 * SmartRefreshLayout around a RecyclerView, and a no-data text. A concrete subclass finds the
 * views and passes them to the protected constructor, which keeps them in final fields. The static
 * inflate and bind methods create or attach the binding for this layout, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * No layout variables are declared here, so the views are filled from code through these fields
 * rather than by binding expressions.
 */
public abstract class DialogFragmentListOderAdvanceMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBackInfor;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlViewBillInfo;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvCountOrder;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The base constructor records the component, root and observed field count first; the view
   * arguments must follow the order in which the subclass passes them.
   */
  protected DialogFragmentListOderAdvanceMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBackInfor, ImageView icBack,
      LinearLayoutCompat llHeader, RecyclerView rcvContent, RelativeLayout rlBack,
      RelativeLayout rlViewBillInfo, SmartRefreshLayout srlOrder, GhtkTextView tvAmount,
      GhtkTextView tvCountOrder, GhtkTextView tvNoData, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBackInfor = appBackInfor;
    this.icBack = icBack;
    this.llHeader = llHeader;
    this.rcvContent = rcvContent;
    this.rlBack = rlBack;
    this.rlViewBillInfo = rlViewBillInfo;
    this.srlOrder = srlOrder;
    this.tvAmount = tvAmount;
    this.tvCountOrder = tvCountOrder;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params, and it may be null.
   */
  @NonNull
  public static DialogFragmentListOderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentListOderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentListOderAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_oder_advance_money, root, attachToRoot, component);
  }

  /**
   * No parent: the tree is inflated detached, and the caller must add getRoot() to a container.
   */
  @NonNull
  public static DialogFragmentListOderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentListOderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentListOderAdvanceMoneyBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_oder_advance_money, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static DialogFragmentListOderAdvanceMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentListOderAdvanceMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class creates the matching concrete binding, then casts
    // it to this type.
    return (DialogFragmentListOderAdvanceMoneyBinding)bind(component, view, R.layout.dialog_fragment_list_oder_advance_money);
  }
}
