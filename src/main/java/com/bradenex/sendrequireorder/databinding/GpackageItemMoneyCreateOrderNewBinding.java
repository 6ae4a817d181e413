/*
 * Declares typed, non-null references to the views of the gpackage_item_money_create_order_new
 * layout. They include GhtkEditText inputs such as edtPackageValue, edtPickMoney and etClientId,
 * each with a clear icon, and two Spinners, spinnerModeOnOffCod and spinnerModePayShip. There are
 * also rows for the pick time and client id, and several fee and total text views. The protected
 * constructor assigns each field once, from views a concrete subclass has found in the inflated
 * tree. The static inflate and bind methods create instances by passing this layout's resource id
 * to ViewDataBinding, with DataBindingUtil's default component unless one is given.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemMoneyCreateOrderNewBinding extends ViewDataBinding {
  /**
   * Plain View fields such as this one and bottomLineedtPackageValue have no widget type beyond
   * View.
   */
  @NonNull
  public final View bottomLineEdtCodFee;

  @NonNull
  public final View bottomLineedtPackageValue;

  @NonNull
  public final ImageView btnClearPackageValue;

  @NonNull
  public final LinearLayout btnOnOffCod;

  @NonNull
  public final LinearLayout btnSelectPayShip;

  @NonNull
  public final LinearLayout btnSelectPickTime;

  @NonNull
  public final GhtkEditText edtPackageValue;

  @NonNull
  public final GhtkEditText edtPickMoney;

  @NonNull
  public final GhtkEditText etClientId;

  /**
   * A ConstraintLayout Group holds no children. Setting its visibility applies to every view it
   * references, so a member's own visibility can be overridden by the group on the next layout.
   */
  @NonNull
  public final Group groupThuHo;

  @NonNull
  public final ImageView iconXfastNight;

  @NonNull
  public final ImageView imgOnOffCod;

  @NonNull
  public final ImageView imgSelectPayShipArrow;

  @NonNull
  public final ImageView imgSelectPickTimeArrow;

  @NonNull
  public final ImageView ivClearId;

  @NonNull
  public final ImageView ivClearPickMoney;

  @NonNull
  public final ImageView ivLoadingShipMoney;

  /**
   * One of two ConstraintLayout references here; the other is the Group above.
   */
  @NonNull
  public final ConstraintLayout layoutTransportNormal;

  @NonNull
  public final RelativeLayout rlClientId;

  @NonNull
  public final RelativeLayout rlPickTime;

  @NonNull
  public final LinearLayout shipContent;

  /**
   * Spinners show entries from an adapter, and this class attaches none.
   */
  @NonNull
  public final Spinner spinnerModeOnOffCod;

  @NonNull
  public final Spinner spinnerModePayShip;

  @NonNull
  public final GhtkTextView tvBhFee;

  @NonNull
  public final GhtkTextView tvClientId;

  @NonNull
  public final GhtkTextView tvOnOffCod;

  @NonNull
  public final GhtkTextView tvPersonPayShip;

  @NonNull
  public final GhtkTextView tvPhuPhi;

  @NonNull
  public final GhtkTextView tvPickTime;

  @NonNull
  public final GhtkTextView tvShipFee;

  @NonNull
  public final GhtkTextView tvTitleCod;

  @NonNull
  public final GhtkTextView tvTitlePackageValue;

  @NonNull
  public final GhtkTextView tvTitlePickTimeNormal;

  @NonNull
  public final GhtkTextView tvTitleShipFee;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTotalMoneyTitle;

  /**
   * Parameters go by position and must follow the field order. Thirteen GhtkTextView parameters
   * come in a row at the end, so a subclass that swaps two still compiles but wires the wrong
   * views. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected GpackageItemMoneyCreateOrderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLineEdtCodFee, View bottomLineedtPackageValue,
      ImageView btnClearPackageValue, LinearLayout btnOnOffCod, LinearLayout btnSelectPayShip,
      LinearLayout btnSelectPickTime, GhtkEditText edtPackageValue, GhtkEditText edtPickMoney,
      GhtkEditText etClientId, Group groupThuHo, ImageView iconXfastNight, ImageView imgOnOffCod,
      ImageView imgSelectPayShipArrow, ImageView imgSelectPickTimeArrow, ImageView ivClearId,
      ImageView ivClearPickMoney, ImageView ivLoadingShipMoney,
      ConstraintLayout layoutTransportNormal, RelativeLayout rlClientId, RelativeLayout rlPickTime,
      LinearLayout shipContent, Spinner spinnerModeOnOffCod, Spinner spinnerModePayShip,
      GhtkTextView tvBhFee, GhtkTextView tvClientId, GhtkTextView tvOnOffCod,
      GhtkTextView tvPersonPayShip, GhtkTextView tvPhuPhi, GhtkTextView tvPickTime,
      GhtkTextView tvShipFee, GhtkTextView tvTitleCod, GhtkTextView tvTitlePackageValue,
      GhtkTextView tvTitlePickTimeNormal, GhtkTextView tvTitleShipFee, GhtkTextView tvTotalMoney,
      GhtkTextView tvTotalMoneyTitle) {
    // The base class is set up before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineEdtCodFee = bottomLineEdtCodFee;
    this.bottomLineedtPackageValue = bottomLineedtPackageValue;
    this.btnClearPackageValue = btnClearPackageValue;
    this.btnOnOffCod = btnOnOffCod;
    this.btnSelectPayShip = btnSelectPayShip;
    this.btnSelectPickTime = btnSelectPickTime;
    this.edtPackageValue = edtPackageValue;
    this.edtPickMoney = edtPickMoney;
    this.etClientId = etClientId;
    this.groupThuHo = groupThuHo;
    this.iconXfastNight = iconXfastNight;
    this.imgOnOffCod = imgOnOffCod;
    this.imgSelectPayShipArrow = imgSelectPayShipArrow;
    this.imgSelectPickTimeArrow = imgSelectPickTimeArrow;
    this.ivClearId = ivClearId;
    this.ivClearPickMoney = ivClearPickMoney;
    this.ivLoadingShipMoney = ivLoadingShipMoney;
    this.layoutTransportNormal = layoutTransportNormal;
    this.rlClientId = rlClientId;
    this.rlPickTime = rlPickTime;
    this.shipContent = shipContent;
    this.spinnerModeOnOffCod = spinnerModeOnOffCod;
    this.spinnerModePayShip = spinnerModePayShip;
    this.tvBhFee = tvBhFee;
    this.tvClientId = tvClientId;
    this.tvOnOffCod = tvOnOffCod;
    this.tvPersonPayShip = tvPersonPayShip;
    this.tvPhuPhi = tvPhuPhi;
    this.tvPickTime = tvPickTime;
    this.tvShipFee = tvShipFee;
    this.tvTitleCod = tvTitleCod;
    this.tvTitlePackageValue = tvTitlePackageValue;
    this.tvTitlePickTimeNormal = tvTitlePickTimeNormal;
    this.tvTitleShipFee = tvTitleShipFee;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
  }

  @NonNull
  public static GpackageItemMoneyCreateOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set as the default on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @NonNull
  @Deprecated
  public static GpackageItemMoneyCreateOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true and root
    // is not null. It returns the binding the library maps to this layout id.
    return ViewDataBinding.<GpackageItemMoneyCreateOrderNewBinding>inflateInternal(inflater, R.layout.gpackage_item_money_create_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemMoneyCreateOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always produces a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
  */
  @NonNull
  @Deprecated
  public static GpackageItemMoneyCreateOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
    // so the caller must add the returned root view to a container and supply its layout
    // parameters.
    return ViewDataBinding.<GpackageItemMoneyCreateOrderNewBinding>inflateInternal(inflater, R.layout.gpackage_item_money_create_order_new, null, false, component);
  }

  @NonNull
  public static GpackageItemMoneyCreateOrderNewBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
  */
  @Deprecated
  public static GpackageItemMoneyCreateOrderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id, so the view must be
    // the root of a gpackage_item_money_create_order_new inflation.
    return (GpackageItemMoneyCreateOrderNewBinding)bind(component, view, R.layout.gpackage_item_money_create_order_new);
  }
}
