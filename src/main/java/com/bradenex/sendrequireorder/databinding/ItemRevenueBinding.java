/*
 * Exposes typed, final references to every view with an id in the revenue item layout and provides
 * static factories that inflate R.layout.item_revenue or bind an existing view tree. The factories
 * without a component argument substitute DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding directly. The concrete subclass passes the
 * located views through the protected constructor. Among the views are two GhtkEditText inputs, a
 * CustomSpinner and five ImageView fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Cannot be built directly; a subclass must supply all nineteen views.
 */
public abstract class ItemRevenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrow1;

  @NonNull
  public final ImageView btnClearMoney;

  @NonNull
  public final ImageView clearNameEt;

  @NonNull
  public final GhtkEditText editMoney;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final View line;

  @NonNull
  public final GhtkEditText nameEt;

  @NonNull
  public final GhtkTextView notePointTv;

  @NonNull
  public final LinearLayout rlOrderName;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * This is an inner view whose id is rootView; the subclass fills it from slot 1 and keeps the
   * true root of the tree, slot 0, in a separate private field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GhtkTextView rowOrderInfoPackageBtDeleteV1;

  @NonNull
  public final RelativeLayout rowOrderTv;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final GhtkTextView textView4;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView txtName;

  /**
   * The parameters follow the alphabetical order of the field names, and the casts in the subclass
   * must line up with this order one for one.
   */
  protected ItemRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton arrow1, ImageView btnClearMoney, ImageView clearNameEt, GhtkEditText editMoney,
      ImageView icClose, ImageView icPlus, ImageView iconArrow, View line, GhtkEditText nameEt,
      GhtkTextView notePointTv, LinearLayout rlOrderName, RelativeLayout rlTime,
      LinearLayout rootView, GhtkTextView rowOrderInfoPackageBtDeleteV1,
      RelativeLayout rowOrderTv, CustomSpinner spinner, GhtkTextView textView4, GhtkTextView tvTime,
      GhtkTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.btnClearMoney = btnClearMoney;
    this.clearNameEt = clearNameEt;
    this.editMoney = editMoney;
    this.icClose = icClose;
    this.icPlus = icPlus;
    this.iconArrow = iconArrow;
    this.line = line;
    this.nameEt = nameEt;
    this.notePointTv = notePointTv;
    this.rlOrderName = rlOrderName;
    this.rlTime = rlTime;
    this.rootView = rootView;
    this.rowOrderInfoPackageBtDeleteV1 = rowOrderInfoPackageBtDeleteV1;
    this.rowOrderTv = rowOrderTv;
    this.spinner = spinner;
    this.textView4 = textView4;
    this.tvTime = tvTime;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes layout parameters from root but is not
    // added to it; with true, it is added.
    return ViewDataBinding.<ItemRevenueBinding>inflateInternal(inflater, R.layout.item_revenue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemRevenueBinding>inflateInternal(inflater, R.layout.item_revenue, null, false, component);
  }

  public static ItemRevenueBinding bind(@NonNull View view) {
    // Binds an already inflated item_revenue tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the base bind returns the general binding type.
    return (ItemRevenueBinding)bind(component, view, R.layout.item_revenue);
  }
}
