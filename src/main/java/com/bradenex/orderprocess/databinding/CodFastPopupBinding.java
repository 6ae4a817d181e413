/*
 * Holds typed references to the views of the cod_fast_popup layout and offers the static entry
 * points that create or attach such a binding. The inflate overloads without a component argument
 * fill in DataBindingUtil's default component and hand off to the deprecated overloads, which pass
 * the layout resource to ViewDataBinding.inflateInternal. bind does the same for a view that
 * already exists. The class is abstract, so the object returned is a concrete subclass that looks
 * up each view and passes it to the protected constructor, which stores it in a final field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Each public field is set once at construction and never reassigned, so a view swapped into the
 * hierarchy later is not reflected here.
 */
public abstract class CodFastPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCannel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnShowListOrder;

  /**
   * The subclass fills this from slot 0 of its mapped views, the slot it reserves for the layout's
   * root, so this field is the popup's outermost layout rather than a child.
   */
  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final ImageView iconConfirm;

  @NonNull
  public final ImageView iconNumberOrder;

  /**
   * The only RecyclerView in the binding; nothing in these bindings sets its adapter or layout
   * manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView listBC;

  @NonNull
  public final RadioButton rbAdvance;

  @NonNull
  public final RadioButton rbCk;

  @NonNull
  public final RadioButton rbCod;

  @NonNull
  public final RadioButton rbWithdraw;

  /**
   * RadioGroup enforces a single checked button only among its own children, so this group and
   * rgOptionType track their choices independently.
   */
  @NonNull
  public final RadioGroup rgOption;

  @NonNull
  public final RadioGroup rgOptionType;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textFee;

  @NonNull
  public final GhtkTextView textFeeCODFast;

  @NonNull
  public final GhtkTextView textFeeChangeAddressDeliver;

  @NonNull
  public final GhtkTextView textFeeDeliver;

  @NonNull
  public final GhtkTextView textFeeReturn;

  @NonNull
  public final GhtkTextView textMoneyCollect;

  @NonNull
  public final GhtkTextView textNameTK;

  @NonNull
  public final GhtkTextView textNoteTimeWorking;

  @NonNull
  public final GhtkTextView textNoteTotal;

  @NonNull
  public final GhtkTextView textNotifyBC;

  @NonNull
  public final GhtkTextView textNumberOrder;

  @NonNull
  public final GhtkTextView textStatusCK;

  @NonNull
  public final GhtkTextView textTkBank;

  @NonNull
  public final GhtkTextView textTotal;

  @NonNull
  public final GhtkTextView textTransfer;

  @NonNull
  public final LinearLayout viewCB;

  @NonNull
  public final LinearLayout viewCODFast;

  @NonNull
  public final LinearLayout viewCODFast2;

  @NonNull
  public final LinearLayout viewCk;

  @NonNull
  public final LinearLayout viewCk2;

  @NonNull
  public final LinearLayout viewListPC;

  @NonNull
  public final LinearLayout viewTransfer;

  /**
   * The parameter order must match the order in which the subclass casts its mapped views;
   * swapping two views of the same type would still compile and bind the wrong view.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected CodFastPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCannel, LinearLayout btnConfirm, LinearLayout btnShowListOrder,
      LinearLayout detailsFragmentContainer, ImageView iconConfirm, ImageView iconNumberOrder,
      RecyclerView listBC, RadioButton rbAdvance, RadioButton rbCk, RadioButton rbCod,
      RadioButton rbWithdraw, RadioGroup rgOption, RadioGroup rgOptionType,
      GhtkTextView textConfirm, GhtkTextView textFee, GhtkTextView textFeeCODFast,
      GhtkTextView textFeeChangeAddressDeliver, GhtkTextView textFeeDeliver,
      GhtkTextView textFeeReturn, GhtkTextView textMoneyCollect, GhtkTextView textNameTK,
      GhtkTextView textNoteTimeWorking, GhtkTextView textNoteTotal, GhtkTextView textNotifyBC,
      GhtkTextView textNumberOrder, GhtkTextView textStatusCK, GhtkTextView textTkBank,
      GhtkTextView textTotal, GhtkTextView textTransfer, LinearLayout viewCB,
      LinearLayout viewCODFast, LinearLayout viewCODFast2, LinearLayout viewCk,
      LinearLayout viewCk2, LinearLayout viewListPC, LinearLayout viewTransfer) {
    // Hands the root and component to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCannel = btnCannel;
    this.btnConfirm = btnConfirm;
    this.btnShowListOrder = btnShowListOrder;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.iconConfirm = iconConfirm;
    this.iconNumberOrder = iconNumberOrder;
    this.listBC = listBC;
    this.rbAdvance = rbAdvance;
    this.rbCk = rbCk;
    this.rbCod = rbCod;
    this.rbWithdraw = rbWithdraw;
    this.rgOption = rgOption;
    this.rgOptionType = rgOptionType;
    this.textConfirm = textConfirm;
    this.textFee = textFee;
    this.textFeeCODFast = textFeeCODFast;
    this.textFeeChangeAddressDeliver = textFeeChangeAddressDeliver;
    this.textFeeDeliver = textFeeDeliver;
    this.textFeeReturn = textFeeReturn;
    this.textMoneyCollect = textMoneyCollect;
    this.textNameTK = textNameTK;
    this.textNoteTimeWorking = textNoteTimeWorking;
    this.textNoteTotal = textNoteTotal;
    this.textNotifyBC = textNotifyBC;
    this.textNumberOrder = textNumberOrder;
    this.textStatusCK = textStatusCK;
    this.textTkBank = textTkBank;
    this.textTotal = textTotal;
    this.textTransfer = textTransfer;
    this.viewCB = viewCB;
    this.viewCODFast = viewCODFast;
    this.viewCODFast2 = viewCODFast2;
    this.viewCk = viewCk;
    this.viewCk2 = viewCk2;
    this.viewListPC = viewListPC;
    this.viewTransfer = viewTransfer;
  }

  @NonNull
  public static CodFastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodFastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view; when root is null, attachToRoot has nothing to attach to.
    return ViewDataBinding.<CodFastPopupBinding>inflateInternal(inflater, R.layout.cod_fast_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters and stays
   * outside any hierarchy until the caller adds it.
   */
  @NonNull
  public static CodFastPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodFastPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CodFastPopupBinding>inflateInternal(inflater, R.layout.cod_fast_popup, null, false, component);
  }

  public static CodFastPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodFastPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base-class lookup for R.layout.cod_fast_popup yields this binding type,
    // so the view passed must be the root of that layout.
    return (CodFastPopupBinding)bind(component, view, R.layout.cod_fast_popup);
  }
}
