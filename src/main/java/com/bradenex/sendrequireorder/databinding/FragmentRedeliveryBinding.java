/*
 * Keeps direct references to the views of the fragment_redelivery layout, so fragment code can
 * reach them by field instead of looking each one up by id. The static inflate overloads build the
 * view tree from R.layout.fragment_redelivery through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view tree that already exists. Every route passes a binding component, and
 * the overloads without one use DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives every view and stores it in a public final field, so the references stay fixed for the
 * life of one binding instance.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.addressLV4.AddressOptionView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.redelivery.ViewEditInfoCustomer;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The class is abstract, so callers get instances only through the static inflate and bind methods
 * below, never with new. Each field is public, final and marked NonNull. Code holding a binding
 * can read any view without a null check, and cannot point a field at another view after
 * construction.
 */
public abstract class FragmentRedeliveryBinding extends ViewDataBinding {
  /**
   * The first of the view fields. Each one is declared with its concrete widget type, such as
   * AddressOptionView or GhtkEditText, so callers use those widgets' own methods with no cast.
   */
  @NonNull
  public final AddressOptionView addressCustome;

  @NonNull
  public final LinearLayout btChooseNote;

  @NonNull
  public final LinearLayout btChoosePayShip;

  @NonNull
  public final ImageView btnClearAddressDetails;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final LinearLayout clearAddress;

  @NonNull
  public final ImageButton clearClientIdBtn;

  @NonNull
  public final ImageButton clearEditNoteBtn;

  @NonNull
  public final LinearLayout clearName;

  @NonNull
  public final LinearLayout clearPhone;

  @NonNull
  public final ImageButton clearPickMoneyBtn;

  /**
   * Three AutoCompleteTextView fields in a row, for name, phone and last address. They are typed
   * as AutoCompleteTextView rather than plain text fields, so code that fills them can attach a
   * suggestion adapter directly.
   */
  @NonNull
  public final AutoCompleteTextView createOrderEtName;

  @NonNull
  public final AutoCompleteTextView createOrderEtPhone;

  @NonNull
  public final AutoCompleteTextView createOrderEtlastAddress;

  @NonNull
  public final GhtkTextView deliverInfoTv;

  /**
   * Some fields, such as this one, lineName and linePhone, are typed only as View. Through them
   * the code can change only generic properties, such as visibility or layout, not text or images.
   */
  @NonNull
  public final View dividerShiftDelivery;

  /**
   * Four GhtkEditText fields hold the editable inputs for client id, note, pick money and value
   * money. Reading their current text goes through these references.
   */
  @NonNull
  public final GhtkEditText editClientId;

  @NonNull
  public final GhtkEditText editNote;

  @NonNull
  public final GhtkEditText editPickMoney;

  @NonNull
  public final GhtkEditText editValueMoney;

  @NonNull
  public final ImageView fragmentCreateNewPackagePickDeliverInfoImgDown;

  @NonNull
  public final ImageButton fragmentNewOrderBtnClearText;

  @NonNull
  public final ImageView fragmentNewOrderIcNormal;

  @NonNull
  public final ImageView fragmentNewOrderIcRadioPlane;

  @NonNull
  public final ImageView fragmentNewOrderIcRadioTruck;

  @NonNull
  public final ImageView fragmentNewOrderImgIconFly;

  @NonNull
  public final LinearLayout fragmentNewOrderLlProvideDeliveOrder;

  @NonNull
  public final LinearLayout fragmentNewOrderLlTransportFly;

  @NonNull
  public final LinearLayout fragmentNewOrderLlTransportNormal;

  /**
   * The NestedScrollView is the scrolling container of the form. Code that must bring a field into
   * view or reset the scroll position goes through this reference.
   */
  @NonNull
  public final NestedScrollView fragmentNewOrderScrollRoot;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtProvideDeliverDefault;

  @NonNull
  public final ImageView imgDH;

  @NonNull
  public final ImageView imgPackageRight;

  @NonNull
  public final ImageView imgPickRight;

  @NonNull
  public final ConstraintLayout layoutContentPackageInfo;

  @NonNull
  public final LinearLayout layoutContentPackageInfoCollapse;

  @NonNull
  public final LinearLayout layoutContentPickInfo;

  @NonNull
  public final LinearLayout layoutHeaderPackageInfo;

  @NonNull
  public final LinearLayout layoutHeaderPickInfo;

  @NonNull
  public final LinearLayout layoutMainContainer;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout linearContainerPackageInfo;

  @NonNull
  public final LinearLayout llCodMoney;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llShipFee;

  @NonNull
  public final LinearLayout llTotalKg;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final GhtkTextView notifyVaildAddress;

  @NonNull
  public final GhtkTextView productListTv;

  /**
   * A CustomSpinner, kept apart from the two plain Spinner fields below. Code that needs behaviour
   * of that subclass must use this field rather than treating it as a generic Spinner.
   */
  @NonNull
  public final CustomSpinner rowOrderInfoMoneySpinerDeliverTime;

  /**
   * The RecyclerView shows a list, and it needs a layout manager and an adapter set from outside
   * before any rows appear. This binding stores the view and sets neither.
   */
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Two plain Spinner fields follow. Any adapter and selection listener they use must be set by
   * the code that holds the binding.
   */
  @NonNull
  public final Spinner spSelectOptionPayShip;

  @NonNull
  public final Spinner spinnerNote;

  @NonNull
  public final GhtkTextView textFeeReDeliver;

  @NonNull
  public final GhtkTextView textMoneyEventRedeliver;

  @NonNull
  public final GhtkTextView titleFreeShip;

  @NonNull
  public final GhtkTextView titleTotalKg;

  @NonNull
  public final GhtkTextView tvCodMoney;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvD;

  @NonNull
  public final GhtkTextView tvDeliveryShift;

  @NonNull
  public final GhtkTextView tvProducts;

  @NonNull
  public final GhtkTextView tvRedeliveryChangeAddressFee;

  @NonNull
  public final GhtkTextView tvRedeliveryFee;

  @NonNull
  public final GhtkTextView tvShipFee;

  @NonNull
  public final GhtkTextView tvTotalKgDh;

  @NonNull
  public final GhtkTextView tvTotalMoneyCollapse;

  @NonNull
  public final GhtkTextView tvTransportType;

  @NonNull
  public final GhtkTextView txtEditFee;

  @NonNull
  public final GhtkTextView txtInsuranceMoreInfo;

  @NonNull
  public final GhtkTextView txtShipFee;

  @NonNull
  public final GhtkTextView txtShopNote;

  @NonNull
  public final GhtkTextView txtShopPayShip;

  @NonNull
  public final GhtkTextView txtTotalKg;

  @NonNull
  public final GhtkTextView txtTotalMoney;

  /**
   * ViewEditInfoCustomer is a custom view type from the redelivery package. The field gives typed
   * access to it, so its own API can be called without a cast.
   */
  @NonNull
  public final ViewEditInfoCustomer viewEditInfoCustomer;

  @NonNull
  public final LinearLayout viewEventRedeliver;

  @NonNull
  public final LinearLayout viewIDCustomer;

  @NonNull
  public final LinearLayout viewRedelivery;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * argument per view field, in the same order as the field declarations. Because the constructor
   * is protected, only code in this package or a subclass can call it.
   */
  protected FragmentRedeliveryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AddressOptionView addressCustome, LinearLayout btChooseNote,
      LinearLayout btChoosePayShip, ImageView btnClearAddressDetails, ImageView btnClearName,
      ImageView btnClearPhone, LinearLayout clearAddress, ImageButton clearClientIdBtn,
      ImageButton clearEditNoteBtn, LinearLayout clearName, LinearLayout clearPhone,
      ImageButton clearPickMoneyBtn, AutoCompleteTextView createOrderEtName,
      AutoCompleteTextView createOrderEtPhone, AutoCompleteTextView createOrderEtlastAddress,
      GhtkTextView deliverInfoTv, View dividerShiftDelivery, GhtkEditText editClientId,
      GhtkEditText editNote, GhtkEditText editPickMoney, GhtkEditText editValueMoney,
      ImageView fragmentCreateNewPackagePickDeliverInfoImgDown,
      ImageButton fragmentNewOrderBtnClearText, ImageView fragmentNewOrderIcNormal,
      ImageView fragmentNewOrderIcRadioPlane, ImageView fragmentNewOrderIcRadioTruck,
      ImageView fragmentNewOrderImgIconFly, LinearLayout fragmentNewOrderLlProvideDeliveOrder,
      LinearLayout fragmentNewOrderLlTransportFly, LinearLayout fragmentNewOrderLlTransportNormal,
      NestedScrollView fragmentNewOrderScrollRoot,
      GhtkTextView fragmentNewOrderTxtProvideDeliverDefault, ImageView imgDH,
      ImageView imgPackageRight, ImageView imgPickRight, ConstraintLayout layoutContentPackageInfo,
      LinearLayout layoutContentPackageInfoCollapse, LinearLayout layoutContentPickInfo,
      LinearLayout layoutHeaderPackageInfo, LinearLayout layoutHeaderPickInfo,
      LinearLayout layoutMainContainer, View lineName, View linePhone,
      LinearLayout linearContainerPackageInfo, LinearLayout llCodMoney, LinearLayout llDeliveryTime,
      LinearLayout llNote, LinearLayout llShipFee, LinearLayout llTotalKg, LinearLayout llTotalMoney,
      LinearLayout llValue, GhtkTextView notifyVaildAddress, GhtkTextView productListTv,
      CustomSpinner rowOrderInfoMoneySpinerDeliverTime, RecyclerView rvProduct,
      Spinner spSelectOptionPayShip, Spinner spinnerNote, GhtkTextView textFeeReDeliver,
      GhtkTextView textMoneyEventRedeliver, GhtkTextView titleFreeShip, GhtkTextView titleTotalKg,
      GhtkTextView tvCodMoney, GhtkTextView tvConfirm, GhtkTextView tvD,
      GhtkTextView tvDeliveryShift, GhtkTextView tvProducts,
      GhtkTextView tvRedeliveryChangeAddressFee, GhtkTextView tvRedeliveryFee, GhtkTextView tvShipFee,
      GhtkTextView tvTotalKgDh, GhtkTextView tvTotalMoneyCollapse, GhtkTextView tvTransportType,
      GhtkTextView txtEditFee, GhtkTextView txtInsuranceMoreInfo, GhtkTextView txtShipFee,
      GhtkTextView txtShopNote, GhtkTextView txtShopPayShip, GhtkTextView txtTotalKg,
      GhtkTextView txtTotalMoney, ViewEditInfoCustomer viewEditInfoCustomer,
      LinearLayout viewEventRedeliver, LinearLayout viewIDCustomer, LinearLayout viewRedelivery) {
    // The call to super must come first in Java. It hands the component, the root and
    // _localFieldCount to ViewDataBinding, which uses the count to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter shares its field's name, so the this. qualifier is needed. Without it each
    // line would assign the parameter to itself and leave the final field unassigned, which Java
    // rejects at compile time.
    this.addressCustome = addressCustome;
    this.btChooseNote = btChooseNote;
    this.btChoosePayShip = btChoosePayShip;
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClearName = btnClearName;
    this.btnClearPhone = btnClearPhone;
    this.clearAddress = clearAddress;
    this.clearClientIdBtn = clearClientIdBtn;
    this.clearEditNoteBtn = clearEditNoteBtn;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.clearPickMoneyBtn = clearPickMoneyBtn;
    this.createOrderEtName = createOrderEtName;
    this.createOrderEtPhone = createOrderEtPhone;
    this.createOrderEtlastAddress = createOrderEtlastAddress;
    this.deliverInfoTv = deliverInfoTv;
    this.dividerShiftDelivery = dividerShiftDelivery;
    this.editClientId = editClientId;
    this.editNote = editNote;
    this.editPickMoney = editPickMoney;
    this.editValueMoney = editValueMoney;
    this.fragmentCreateNewPackagePickDeliverInfoImgDown = fragmentCreateNewPackagePickDeliverInfoImgDown;
    this.fragmentNewOrderBtnClearText = fragmentNewOrderBtnClearText;
    this.fragmentNewOrderIcNormal = fragmentNewOrderIcNormal;
    this.fragmentNewOrderIcRadioPlane = fragmentNewOrderIcRadioPlane;
    this.fragmentNewOrderIcRadioTruck = fragmentNewOrderIcRadioTruck;
    this.fragmentNewOrderImgIconFly = fragmentNewOrderImgIconFly;
    this.fragmentNewOrderLlProvideDeliveOrder = fragmentNewOrderLlProvideDeliveOrder;
    this.fragmentNewOrderLlTransportFly = fragmentNewOrderLlTransportFly;
    this.fragmentNewOrderLlTransportNormal = fragmentNewOrderLlTransportNormal;
    this.fragmentNewOrderScrollRoot = fragmentNewOrderScrollRoot;
    this.fragmentNewOrderTxtProvideDeliverDefault = fragmentNewOrderTxtProvideDeliverDefault;
    this.imgDH = imgDH;
    this.imgPackageRight = imgPackageRight;
    this.imgPickRight = imgPickRight;
    this.layoutContentPackageInfo = layoutContentPackageInfo;
    this.layoutContentPackageInfoCollapse = layoutContentPackageInfoCollapse;
    this.layoutContentPickInfo = layoutContentPickInfo;
    this.layoutHeaderPackageInfo = layoutHeaderPackageInfo;
    this.layoutHeaderPickInfo = layoutHeaderPickInfo;
    this.layoutMainContainer = layoutMainContainer;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.linearContainerPackageInfo = linearContainerPackageInfo;
    this.llCodMoney = llCodMoney;
    this.llDeliveryTime = llDeliveryTime;
    this.llNote = llNote;
    this.llShipFee = llShipFee;
    this.llTotalKg = llTotalKg;
    this.llTotalMoney = llTotalMoney;
    this.llValue = llValue;
    this.notifyVaildAddress = notifyVaildAddress;
    this.productListTv = productListTv;
    this.rowOrderInfoMoneySpinerDeliverTime = rowOrderInfoMoneySpinerDeliverTime;
    this.rvProduct = rvProduct;
    this.spSelectOptionPayShip = spSelectOptionPayShip;
    this.spinnerNote = spinnerNote;
    this.textFeeReDeliver = textFeeReDeliver;
    this.textMoneyEventRedeliver = textMoneyEventRedeliver;
    this.titleFreeShip = titleFreeShip;
    this.titleTotalKg = titleTotalKg;
    this.tvCodMoney = tvCodMoney;
    this.tvConfirm = tvConfirm;
    this.tvD = tvD;
    this.tvDeliveryShift = tvDeliveryShift;
    this.tvProducts = tvProducts;
    this.tvRedeliveryChangeAddressFee = tvRedeliveryChangeAddressFee;
    this.tvRedeliveryFee = tvRedeliveryFee;
    this.tvShipFee = tvShipFee;
    this.tvTotalKgDh = tvTotalKgDh;
    this.tvTotalMoneyCollapse = tvTotalMoneyCollapse;
    this.tvTransportType = tvTransportType;
    this.txtEditFee = txtEditFee;
    this.txtInsuranceMoreInfo = txtInsuranceMoreInfo;
    this.txtShipFee = txtShipFee;
    this.txtShopNote = txtShopNote;
    this.txtShopPayShip = txtShopPayShip;
    this.txtTotalKg = txtTotalKg;
    this.txtTotalMoney = txtTotalMoney;
    this.viewEditInfoCustomer = viewEditInfoCustomer;
    this.viewEventRedeliver = viewEventRedeliver;
    this.viewIDCustomer = viewIDCustomer;
    this.viewRedelivery = viewRedelivery;
  }

  /**
   * The plain entry point for inflating with a parent. When root is not null, it supplies the
   * layout parameters for the inflated tree. When attachToRoot is true, the tree is also added to
   * root.
   */
  @NonNull
  public static FragmentRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(). That
    // method returns whatever component was registered with setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component as a loosely typed Object. Callers are expected to
   * register a default component and use the three-argument form instead.
   */
  @NonNull
  @Deprecated
  public static FragmentRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_redelivery with the given root and attach flag,
    // then returns the binding for the new tree. The explicit type argument lets it return
    // FragmentRedeliveryBinding without a cast here.
    return ViewDataBinding.<FragmentRedeliveryBinding>inflateInternal(inflater, R.layout.fragment_redelivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view. This suits cases where the caller will add the returned root
   * view to a container itself, or use it as a standalone content view.
   */
  @NonNull
  public static FragmentRedeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload. All inflate paths therefore
    // reach inflateInternal with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching. The tree is built detached, and no parent-based
    // layout parameters are resolved for its root. The caller decides where the view goes and with
    // what parameters.
    return ViewDataBinding.<FragmentRedeliveryBinding>inflateInternal(inflater, R.layout.fragment_redelivery, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_redelivery, such as the view a
   * fragment receives after its own inflation, instead of inflating a new one.
   */
  @NonNull
  public static FragmentRedeliveryBinding bind(@NonNull View view) {
    // Uses the default component in the same way as the inflate overloads, so bound and inflated
    // instances are set up alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other overloads taking an Object component. Callers
   * should use bind(View).
   */
  @NonNull
  @Deprecated
  public static FragmentRedeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind helper with the layout id, which returns a general
    // ViewDataBinding. The cast narrows it to this type. If the binding found for the view were of
    // another layout's type, the cast would throw ClassCastException.
    return (FragmentRedeliveryBinding)bind(component, view, R.layout.fragment_redelivery);
  }
}
