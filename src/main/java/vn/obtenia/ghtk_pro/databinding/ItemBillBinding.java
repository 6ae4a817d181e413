/*
 * Declares the typed view holder for a bill row: fifteen public final fields expose the row's
 * views, the protected constructor fills them from views a subclass passes in, and static inflate
 * and bind methods create an instance from a LayoutInflater or an already inflated view. Every
 * path goes through the layout id R.layout.item_bill and, when none is given, the default binding
 * component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * The bill row's binding (item_bill); ItemBillBindingImpl is the data binding compiler's
 * implementation.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  /**
   * Public and final so callers use the row's views directly; each is set once by the constructor
   * and never reassigned.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView rowManageMoneyImgDebtIcon;

  @NonNull
  public final ImageView rowManageMoneyImgRefundIcon;

  @NonNull
  public final LinearLayout rowManageMoneyLlDebtState;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtBillInfo;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtDebtState;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtDebtStateTitle;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtMoneyTitle;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPaymentMoney;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPaymentTime;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPickMoney;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPrice;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtRefundAuditTitle;

  @NonNull
  public final LinearLayout view;

  /**
   * Arguments arrive in a fixed order matched to the fields; arguments of one type, such as the
   * ImageViews or the text views, can be swapped without any compile error, so a subclass must
   * pass them in this order. _localFieldCount goes to the superclass as the number of observed
   * fields.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemView, ImageView moreIv, ImageView rowManageMoneyImgDebtIcon, ImageView rowManageMoneyImgRefundIcon, LinearLayout rowManageMoneyLlDebtState, GhtkTextView rowManageMoneyTxtBillInfo, GhtkTextView rowManageMoneyTxtDebtState, GhtkTextView rowManageMoneyTxtDebtStateTitle, GhtkTextView rowManageMoneyTxtMoneyTitle, GhtkTextView rowManageMoneyTxtPaymentMoney, GhtkTextView rowManageMoneyTxtPaymentTime, GhtkTextView rowManageMoneyTxtPickMoney, GhtkTextView rowManageMoneyTxtPrice, GhtkTextView rowManageMoneyTxtRefundAuditTitle, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.moreIv = moreIv;
    this.rowManageMoneyImgDebtIcon = rowManageMoneyImgDebtIcon;
    this.rowManageMoneyImgRefundIcon = rowManageMoneyImgRefundIcon;
    this.rowManageMoneyLlDebtState = rowManageMoneyLlDebtState;
    this.rowManageMoneyTxtBillInfo = rowManageMoneyTxtBillInfo;
    this.rowManageMoneyTxtDebtState = rowManageMoneyTxtDebtState;
    this.rowManageMoneyTxtDebtStateTitle = rowManageMoneyTxtDebtStateTitle;
    this.rowManageMoneyTxtMoneyTitle = rowManageMoneyTxtMoneyTitle;
    this.rowManageMoneyTxtPaymentMoney = rowManageMoneyTxtPaymentMoney;
    this.rowManageMoneyTxtPaymentTime = rowManageMoneyTxtPaymentTime;
    this.rowManageMoneyTxtPickMoney = rowManageMoneyTxtPickMoney;
    this.rowManageMoneyTxtPrice = rowManageMoneyTxtPrice;
    this.rowManageMoneyTxtRefundAuditTitle = rowManageMoneyTxtRefundAuditTitle;
    this.view = view;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the new row is
    // added to it.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved against a
   * parent.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  /**
   * For a view already inflated from item_bill; binds it with the default component.
   */
  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the result is cast to
    // ItemBillBinding.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
