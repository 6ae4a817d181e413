/*
 * Holds typed references to the views of R.layout.item_bbs_point and offers ways to inflate that
 * layout or bind a view already inflated from it. A subclass hands each view to the protected
 * constructor, which stores it in a final public field, so callers reach the views through these
 * fields rather than through findViewById. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then reach ViewDataBinding with the layout id. No
 * variable setters are declared, so the views hold whatever callers put into them.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class ItemBbsPointBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClearPhoneSuggest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnRemoveCustomer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat clDeliveryTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPickMoney;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectPayShip;

  /**
   * An AutoCompleteTextView, so it can show a drop-down of suggestions from an adapter while text
   * is typed.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView edtAddCustomer;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtName;

  /**
   * Also an AutoCompleteTextView, able to offer adapter suggestions in the same way as
   * edtAddCustomer.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView edtPhone;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtPickMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icArrowDeliveryTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icArrowFee;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icArrowPickMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvPointDelivery;

  /**
   * Typed only as View, so without a cast callers can reach only base View calls such as
   * visibility and background. lineTop and viewHideCheck are typed the same way.
   */
  @NonNull
  public final android.view.View lineBottom;

  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llEditInfo;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llEditInfo1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llEditLocation;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llInfo;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llLocationVerify;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llNeedUpdateLocation;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDeliveryTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvFeeShip;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPayShip;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPickMoney;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPointDelivery;

  @NonNull
  public final android.view.View viewHideCheck;

  /**
   * The only RelativeLayout among the containers; the others are LinearLayoutCompat or
   * ConstraintLayout.
   */
  @NonNull
  public final android.widget.RelativeLayout viewNone;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must be
   * passed in the listed order, each matching its field's type.
   */
  protected ItemBbsPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClearPhoneSuggest,
      androidx.appcompat.widget.AppCompatImageView btnRemoveCustomer,
      androidx.constraintlayout.widget.ConstraintLayout clAddress,
      androidx.appcompat.widget.LinearLayoutCompat clDeliveryTime,
      androidx.constraintlayout.widget.ConstraintLayout clPickMoney,
      androidx.constraintlayout.widget.ConstraintLayout clSelectPayShip,
      android.widget.AutoCompleteTextView edtAddCustomer,
      com.bradenex.ui.views.GhtkEditText edtName,
      android.widget.AutoCompleteTextView edtPhone,
      com.bradenex.ui.views.GhtkEditText edtPickMoney,
      androidx.appcompat.widget.AppCompatImageView icArrowDeliveryTime,
      androidx.appcompat.widget.AppCompatImageView icArrowFee,
      androidx.appcompat.widget.AppCompatImageView icArrowPickMoney,
      androidx.appcompat.widget.AppCompatImageView imvPoint,
      androidx.appcompat.widget.AppCompatImageView imvPointDelivery,
      android.view.View lineBottom,
      android.view.View lineTop,
      androidx.appcompat.widget.LinearLayoutCompat llEditInfo,
      androidx.appcompat.widget.LinearLayoutCompat llEditInfo1,
      androidx.appcompat.widget.LinearLayoutCompat llEditLocation,
      androidx.appcompat.widget.LinearLayoutCompat llInfo,
      androidx.appcompat.widget.LinearLayoutCompat llLocationVerify,
      androidx.appcompat.widget.LinearLayoutCompat llNeedUpdateLocation,
      com.bradenex.ui.views.GhtkTextView tvAddress,
      com.bradenex.ui.views.GhtkTextView tvDeliveryTime,
      com.bradenex.ui.views.GhtkTextView tvFeeShip,
      com.bradenex.ui.views.GhtkTextView tvPayShip,
      com.bradenex.ui.views.GhtkTextView tvPickMoney,
      com.bradenex.ui.views.GhtkTextView tvPointDelivery,
      android.view.View viewHideCheck,
      android.widget.RelativeLayout viewNone) {
    // The parent constructor runs before any view field is set, taking the component, root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field, so it cannot be swapped after construction.
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clAddress = clAddress;
    this.clDeliveryTime = clDeliveryTime;
    this.clPickMoney = clPickMoney;
    this.clSelectPayShip = clSelectPayShip;
    this.edtAddCustomer = edtAddCustomer;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPickMoney = edtPickMoney;
    this.icArrowDeliveryTime = icArrowDeliveryTime;
    this.icArrowFee = icArrowFee;
    this.icArrowPickMoney = icArrowPickMoney;
    this.imvPoint = imvPoint;
    this.imvPointDelivery = imvPointDelivery;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llEditInfo = llEditInfo;
    this.llEditInfo1 = llEditInfo1;
    this.llEditLocation = llEditLocation;
    this.llInfo = llInfo;
    this.llLocationVerify = llLocationVerify;
    this.llNeedUpdateLocation = llNeedUpdateLocation;
    this.tvAddress = tvAddress;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvFeeShip = tvFeeShip;
    this.tvPayShip = tvPayShip;
    this.tvPickMoney = tvPickMoney;
    this.tvPointDelivery = tvPointDelivery;
    this.viewHideCheck = viewHideCheck;
    this.viewNone = viewNone;
  }

  /**
   * attachToRoot decides whether the new root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemBbsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged, and the layout id decides which concrete binding comes
    // back.
    return ViewDataBinding.<ItemBbsPointBinding>inflateInternal(inflater, R.layout.item_bbs_point, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent, using the default component.
   */
  @NonNull
  public static ItemBbsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBbsPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemBbsPointBinding>inflateInternal(inflater, R.layout.item_bbs_point, null, false, component);
  }

  public static ItemBbsPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbsPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bbs_point, because the layout id decides which binding is
    // built and the result is cast to this type.
    return (ItemBbsPointBinding)bind(component, view, R.layout.item_bbs_point);
  }
}
