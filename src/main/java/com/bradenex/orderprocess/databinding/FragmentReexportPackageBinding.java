/*
 * Collects typed references to the child views of the fragment_reexport_package layout, so callers
 * reach them as fields instead of repeating id lookups. Construction runs one way: inflate builds
 * the view tree from R.layout.fragment_reexport_package and hands its root to bind. bind looks up
 * each required child id in a fixed order and passes every result to the private constructor,
 * which only stores them. If any id cannot be found under the root, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object. getRoot then
 * gives back the RelativeLayout at the top of that same tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding, whose single contract is getRoot; every other member is a final field
 * holding one view of the inflated tree. An instance is tied to exactly one view tree: fields are
 * never reassigned, so binding a fresh tree needs a new instance from inflate or bind.
 */
public final class FragmentReexportPackageBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It holds the same object that bind received, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout for construction to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are non-null whenever an instance exists, because bind returns only after
   * each lookup has succeeded. Each field holds the view found under the id whose name matches it,
   * here R.id.addressCustome, typed as the app's AddressOptionView.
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

  /**
   * Typed as GhtkTextView although its id is btn_create_order, so only the methods of that class
   * and its supertypes are available on it without a cast.
   */
  @NonNull
  public final GhtkTextView btnCreateOrder;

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
   * These three fields are AutoCompleteTextView, so they can show a dropdown of suggestions once
   * an adapter is set on them; nothing in this class sets one.
   */
  @NonNull
  public final AutoCompleteTextView createOrderEtLastAddress;

  @NonNull
  public final AutoCompleteTextView createOrderEtName;

  @NonNull
  public final AutoCompleteTextView createOrderEtPhone;

  @NonNull
  public final GhtkTextView deliverInfoTv;

  /**
   * The four GhtkEditText fields come from ids edit_client_id, edit_note, edit_pick_money and
   * edit_value_money; their text is read and written directly through these references.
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
  public final ImageView fragmentCreateNewPackageBtnBack;

  /**
   * A plain Spinner, unlike rowOrderInfoMoneySpinerDeliverTime below, which uses the app's
   * CustomSpinner type; code that sets adapters or listeners must use the type each field
   * declares.
   */
  @NonNull
  public final Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType;

  @NonNull
  public final ImageView fragmentCreateNewPackagePickDeliverInfoImgDown;

  @NonNull
  public final LinearLayout fragmentCreateNewPackagePickDeliverInfoLlDeliverTime;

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
   * The ScrollView is a child of the RelativeLayout root, not the root itself, so it was found
   * through the same child lookup as every other field.
   */
  @NonNull
  public final ScrollView fragmentNewOrderScrollRoot;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtProvideDeliver;

  @NonNull
  public final GhtkTextView fragmentNewOrderTxtProvideDeliverDefault;

  /**
   * header is a FrameLayout found under R.id.header; its own children are only reachable here if
   * they also appear as fields.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imgPackageRight;

  @NonNull
  public final ImageView imgPickRight;

  @NonNull
  public final ImageView ivPkgAlias;

  @NonNull
  public final LinearLayout layoutContentPackageInfo;

  @NonNull
  public final LinearLayout layoutContentPickInfo;

  @NonNull
  public final LinearLayout layoutHeaderPackageInfo;

  @NonNull
  public final LinearLayout layoutHeaderPickInfo;

  @NonNull
  public final LinearLayout layoutMainContainer;

  /**
   * lineName and linePhone are declared as plain View, so only View methods such as setVisibility
   * or setBackgroundColor are available on them without a cast.
   */
  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout linearContainerPackageInfo;

  @NonNull
  public final GhtkTextView notifyVaildAddress;

  @NonNull
  public final GhtkTextView oldPkgAliasTv;

  @NonNull
  public final GhtkTextView productListTv;

  /**
   * Typed as CustomSpinner from the shared ui views package, which differs from the
   * android.widget.Spinner type of spinnerNote and the pay-ship spinner.
   */
  @NonNull
  public final CustomSpinner rowOrderInfoMoneySpinerDeliverTime;

  /**
   * A RecyclerView shows no rows until a LayoutManager and an adapter are set on it; this class
   * sets neither, so the code that uses the binding must.
   */
  @NonNull
  public final RecyclerView rvProduct;

  /**
   * spinnerNote is an android.widget.Spinner; its selection and adapter are managed by callers,
   * since this class only stores the reference.
   */
  @NonNull
  public final Spinner spinnerNote;

  @NonNull
  public final GhtkTextView textFeeReDeliver;

  @NonNull
  public final GhtkTextView textMoneyEventRedeliver;

  @NonNull
  public final GhtkTextView titleFill;

  @NonNull
  public final GhtkTextView titleFreeShip;

  @NonNull
  public final GhtkTextView titleHeader;

  @NonNull
  public final GhtkTextView txtEditFee;

  @NonNull
  public final GhtkTextView txtShipFee;

  @NonNull
  public final GhtkTextView txtShopNote;

  @NonNull
  public final GhtkTextView txtShopPayShip;

  @NonNull
  public final GhtkTextView txtSummaryPackageInfo;

  @NonNull
  public final GhtkTextView txtTotalMoney;

  @NonNull
  public final LinearLayout viewEventRedeliver;

  @NonNull
  public final LinearLayout viewExpect;

  @NonNull
  public final LinearLayout viewIDCustomer;

  @NonNull
  public final LinearLayout viewRedelivery;

  @NonNull
  public final LinearLayout viewTransport;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate. The
   * parameter order must match the call at the end of bind exactly: many parameters share a type,
   * such as the LinearLayout and GhtkTextView groups, so swapping two of them would still compile
   * and silently wire one field to the wrong view.
   */
  private FragmentReexportPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressOptionView addressCustome, @NonNull LinearLayout btChooseNote,
      @NonNull LinearLayout btChoosePayShip, @NonNull ImageView btnClearAddressDetails,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClearPhone,
      @NonNull GhtkTextView btnCreateOrder, @NonNull LinearLayout clearAddress,
      @NonNull ImageButton clearClientIdBtn, @NonNull ImageButton clearEditNoteBtn,
      @NonNull LinearLayout clearName, @NonNull LinearLayout clearPhone,
      @NonNull ImageButton clearPickMoneyBtn, @NonNull AutoCompleteTextView createOrderEtLastAddress,
      @NonNull AutoCompleteTextView createOrderEtName,
      @NonNull AutoCompleteTextView createOrderEtPhone, @NonNull GhtkTextView deliverInfoTv,
      @NonNull GhtkEditText editClientId, @NonNull GhtkEditText editNote,
      @NonNull GhtkEditText editPickMoney, @NonNull GhtkEditText editValueMoney,
      @NonNull ImageView fragmentCreateNewPackageBtnBack,
      @NonNull Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType,
      @NonNull ImageView fragmentCreateNewPackagePickDeliverInfoImgDown,
      @NonNull LinearLayout fragmentCreateNewPackagePickDeliverInfoLlDeliverTime,
      @NonNull ImageButton fragmentNewOrderBtnClearText, @NonNull ImageView fragmentNewOrderIcNormal,
      @NonNull ImageView fragmentNewOrderIcRadioPlane,
      @NonNull ImageView fragmentNewOrderIcRadioTruck,
      @NonNull ImageView fragmentNewOrderImgIconFly,
      @NonNull LinearLayout fragmentNewOrderLlProvideDeliveOrder,
      @NonNull LinearLayout fragmentNewOrderLlTransportFly,
      @NonNull LinearLayout fragmentNewOrderLlTransportNormal,
      @NonNull ScrollView fragmentNewOrderScrollRoot,
      @NonNull GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo,
      @NonNull GhtkTextView fragmentNewOrderTxtProvideDeliver,
      @NonNull GhtkTextView fragmentNewOrderTxtProvideDeliverDefault, @NonNull FrameLayout header,
      @NonNull ImageView imgPackageRight, @NonNull ImageView imgPickRight,
      @NonNull ImageView ivPkgAlias, @NonNull LinearLayout layoutContentPackageInfo,
      @NonNull LinearLayout layoutContentPickInfo,
      @NonNull LinearLayout layoutHeaderPackageInfo,
      @NonNull LinearLayout layoutHeaderPickInfo, @NonNull LinearLayout layoutMainContainer,
      @NonNull View lineName, @NonNull View linePhone,
      @NonNull LinearLayout linearContainerPackageInfo,
      @NonNull GhtkTextView notifyVaildAddress, @NonNull GhtkTextView oldPkgAliasTv,
      @NonNull GhtkTextView productListTv,
      @NonNull CustomSpinner rowOrderInfoMoneySpinerDeliverTime,
      @NonNull RecyclerView rvProduct, @NonNull Spinner spinnerNote,
      @NonNull GhtkTextView textFeeReDeliver, @NonNull GhtkTextView textMoneyEventRedeliver,
      @NonNull GhtkTextView titleFill, @NonNull GhtkTextView titleFreeShip,
      @NonNull GhtkTextView titleHeader, @NonNull GhtkTextView txtEditFee,
      @NonNull GhtkTextView txtShipFee, @NonNull GhtkTextView txtShopNote,
      @NonNull GhtkTextView txtShopPayShip, @NonNull GhtkTextView txtSummaryPackageInfo,
      @NonNull GhtkTextView txtTotalMoney, @NonNull LinearLayout viewEventRedeliver,
      @NonNull LinearLayout viewExpect, @NonNull LinearLayout viewIDCustomer,
      @NonNull LinearLayout viewRedelivery, @NonNull LinearLayout viewTransport) {
    // Each parameter is stored as is, one field per parameter; no view is copied, wrapped or
    // checked again here, since bind has already rejected nulls.
    this.rootView = rootView;
    this.addressCustome = addressCustome;
    this.btChooseNote = btChooseNote;
    this.btChoosePayShip = btChoosePayShip;
    this.btnClearAddressDetails = btnClearAddressDetails;
    this.btnClearName = btnClearName;
    this.btnClearPhone = btnClearPhone;
    this.btnCreateOrder = btnCreateOrder;
    this.clearAddress = clearAddress;
    this.clearClientIdBtn = clearClientIdBtn;
    this.clearEditNoteBtn = clearEditNoteBtn;
    this.clearName = clearName;
    this.clearPhone = clearPhone;
    this.clearPickMoneyBtn = clearPickMoneyBtn;
    this.createOrderEtLastAddress = createOrderEtLastAddress;
    this.createOrderEtName = createOrderEtName;
    this.createOrderEtPhone = createOrderEtPhone;
    this.deliverInfoTv = deliverInfoTv;
    this.editClientId = editClientId;
    this.editNote = editNote;
    this.editPickMoney = editPickMoney;
    this.editValueMoney = editValueMoney;
    this.fragmentCreateNewPackageBtnBack = fragmentCreateNewPackageBtnBack;
    this.fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType = fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType;
    this.fragmentCreateNewPackagePickDeliverInfoImgDown = fragmentCreateNewPackagePickDeliverInfoImgDown;
    this.fragmentCreateNewPackagePickDeliverInfoLlDeliverTime = fragmentCreateNewPackagePickDeliverInfoLlDeliverTime;
    this.fragmentNewOrderBtnClearText = fragmentNewOrderBtnClearText;
    this.fragmentNewOrderIcNormal = fragmentNewOrderIcNormal;
    this.fragmentNewOrderIcRadioPlane = fragmentNewOrderIcRadioPlane;
    this.fragmentNewOrderIcRadioTruck = fragmentNewOrderIcRadioTruck;
    this.fragmentNewOrderImgIconFly = fragmentNewOrderImgIconFly;
    this.fragmentNewOrderLlProvideDeliveOrder = fragmentNewOrderLlProvideDeliveOrder;
    this.fragmentNewOrderLlTransportFly = fragmentNewOrderLlTransportFly;
    this.fragmentNewOrderLlTransportNormal = fragmentNewOrderLlTransportNormal;
    this.fragmentNewOrderScrollRoot = fragmentNewOrderScrollRoot;
    this.fragmentNewOrderTxtInsuranceMoreInfo = fragmentNewOrderTxtInsuranceMoreInfo;
    this.fragmentNewOrderTxtProvideDeliver = fragmentNewOrderTxtProvideDeliver;
    this.fragmentNewOrderTxtProvideDeliverDefault = fragmentNewOrderTxtProvideDeliverDefault;
    this.header = header;
    this.imgPackageRight = imgPackageRight;
    this.imgPickRight = imgPickRight;
    this.ivPkgAlias = ivPkgAlias;
    this.layoutContentPackageInfo = layoutContentPackageInfo;
    this.layoutContentPickInfo = layoutContentPickInfo;
    this.layoutHeaderPackageInfo = layoutHeaderPackageInfo;
    this.layoutHeaderPickInfo = layoutHeaderPickInfo;
    this.layoutMainContainer = layoutMainContainer;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.linearContainerPackageInfo = linearContainerPackageInfo;
    this.notifyVaildAddress = notifyVaildAddress;
    this.oldPkgAliasTv = oldPkgAliasTv;
    this.productListTv = productListTv;
    this.rowOrderInfoMoneySpinerDeliverTime = rowOrderInfoMoneySpinerDeliverTime;
    this.rvProduct = rvProduct;
    this.spinnerNote = spinnerNote;
    this.textFeeReDeliver = textFeeReDeliver;
    this.textMoneyEventRedeliver = textMoneyEventRedeliver;
    this.titleFill = titleFill;
    this.titleFreeShip = titleFreeShip;
    this.titleHeader = titleHeader;
    this.txtEditFee = txtEditFee;
    this.txtShipFee = txtShipFee;
    this.txtShopNote = txtShopNote;
    this.txtShopPayShip = txtShopPayShip;
    this.txtSummaryPackageInfo = txtSummaryPackageInfo;
    this.txtTotalMoney = txtTotalMoney;
    this.viewEventRedeliver = viewEventRedeliver;
    this.viewExpect = viewExpect;
    this.viewIDCustomer = viewIDCustomer;
    this.viewRedelivery = viewRedelivery;
    this.viewTransport = viewTransport;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's own type
   * without casting. It returns the same object every time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * resolve the root element's layout_ attributes against a container, and the returned root is
   * not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentReexportPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches afterwards. LayoutInflater.inflate
   * returns the parent rather than the layout's own root when asked to attach, and bind needs the
   * layout root, which it casts to RelativeLayout. A non-null parent still lets layout params be
   * generated from it.
   */
  @NonNull
  public static FragmentReexportPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reexport_package, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here ends in a
    // NullPointerException from addView. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the view is already in parent when a missing id makes
    // bind throw.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one built by inflate.
   * rootView must be that layout's root: lookups search beneath it, and the final step casts it to
   * RelativeLayout.
   */
  @NonNull
  public static FragmentReexportPackageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned right before each lookup, so at a break it holds exactly the id that
    // failed. Lookups run in a fixed order and stop at the first miss, so only one id is ever
    // reported: if both header and viewTransport were absent, the message names header.
    missingId: {
      id = R.id.addressCustome;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException here rather than reaching the missing-id report.
      AddressOptionView addressCustome = ViewBindings.findChildViewById(rootView, id);
      if (addressCustome == null) {
        break missingId;
      }

      id = R.id.bt_choose_note;
      LinearLayout btChooseNote = ViewBindings.findChildViewById(rootView, id);
      if (btChooseNote == null) {
        break missingId;
      }

      id = R.id.bt_choose_pay_ship;
      LinearLayout btChoosePayShip = ViewBindings.findChildViewById(rootView, id);
      if (btChoosePayShip == null) {
        break missingId;
      }

      id = R.id.btnClearAddressDetails;
      ImageView btnClearAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAddressDetails == null) {
        break missingId;
      }

      id = R.id.btnClearName;
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btnClearPhone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      // The declared local type must match the layout's view class or a subclass of it;
      // btn_create_order is expected to be a GhtkTextView, not a Button.
      id = R.id.btn_create_order;
      GhtkTextView btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.clearAddress;
      LinearLayout clearAddress = ViewBindings.findChildViewById(rootView, id);
      if (clearAddress == null) {
        break missingId;
      }

      id = R.id.clear_client_id_btn;
      ImageButton clearClientIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearClientIdBtn == null) {
        break missingId;
      }

      id = R.id.clear_edit_note_btn;
      ImageButton clearEditNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearEditNoteBtn == null) {
        break missingId;
      }

      id = R.id.clearName;
      LinearLayout clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      LinearLayout clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clear_pick_money_btn;
      ImageButton clearPickMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPickMoneyBtn == null) {
        break missingId;
      }

      id = R.id.create_order_et_last_address;
      AutoCompleteTextView createOrderEtLastAddress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtLastAddress == null) {
        break missingId;
      }

      id = R.id.create_order_et_name;
      AutoCompleteTextView createOrderEtName = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtName == null) {
        break missingId;
      }

      id = R.id.create_order_et_phone;
      AutoCompleteTextView createOrderEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (createOrderEtPhone == null) {
        break missingId;
      }

      id = R.id.deliver_info_tv;
      GhtkTextView deliverInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoTv == null) {
        break missingId;
      }

      id = R.id.edit_client_id;
      GhtkEditText editClientId = ViewBindings.findChildViewById(rootView, id);
      if (editClientId == null) {
        break missingId;
      }

      id = R.id.edit_note;
      GhtkEditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_pick_money;
      GhtkEditText editPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPickMoney == null) {
        break missingId;
      }

      id = R.id.edit_value_money;
      GhtkEditText editValueMoney = ViewBindings.findChildViewById(rootView, id);
      if (editValueMoney == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_btn_back;
      ImageView fragmentCreateNewPackageBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageBtnBack == null) {
        break missingId;
      }

      // The long id names are used as written; the field name is the same id converted to camel
      // case, which keeps each lookup traceable to its layout id.
      id = R.id.fragment_create_new_package_money_books_info_txt_sp_pay_ship_type;
      Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_img_down;
      ImageView fragmentCreateNewPackagePickDeliverInfoImgDown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoImgDown == null) {
        break missingId;
      }

      id = R.id.fragment_create_new_package_pick_deliver_info_ll_deliver_time;
      LinearLayout fragmentCreateNewPackagePickDeliverInfoLlDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateNewPackagePickDeliverInfoLlDeliverTime == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_btn_clear_text;
      ImageButton fragmentNewOrderBtnClearText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderBtnClearText == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_normal;
      ImageView fragmentNewOrderIcNormal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcNormal == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_radio_plane;
      ImageView fragmentNewOrderIcRadioPlane = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcRadioPlane == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ic_radio_truck;
      ImageView fragmentNewOrderIcRadioTruck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderIcRadioTruck == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_img_icon_fly;
      ImageView fragmentNewOrderImgIconFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderImgIconFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ll_provide_delive_order;
      LinearLayout fragmentNewOrderLlProvideDeliveOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLlProvideDeliveOrder == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ll_transport_fly;
      LinearLayout fragmentNewOrderLlTransportFly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLlTransportFly == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_ll_transport_normal;
      LinearLayout fragmentNewOrderLlTransportNormal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderLlTransportNormal == null) {
        break missingId;
      }

      // The ScrollView is found by id like any other child; if the layout nests it differently,
      // the lookup still succeeds as long as it stays somewhere under rootView with this id.
      id = R.id.fragment_new_order_scroll_root;
      ScrollView fragmentNewOrderScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderScrollRoot == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_insurance_more_info;
      GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtInsuranceMoreInfo == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_provide_deliver;
      GhtkTextView fragmentNewOrderTxtProvideDeliver = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtProvideDeliver == null) {
        break missingId;
      }

      id = R.id.fragment_new_order_txt_provide_deliver_default;
      GhtkTextView fragmentNewOrderTxtProvideDeliverDefault = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewOrderTxtProvideDeliverDefault == null) {
        break missingId;
      }

      // header is required like every other id; there is no optional lookup in this method, so
      // removing any of these views from the layout makes bind throw.
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_package_right;
      ImageView imgPackageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageRight == null) {
        break missingId;
      }

      id = R.id.img_pick_right;
      ImageView imgPickRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPickRight == null) {
        break missingId;
      }

      id = R.id.ivPkgAlias;
      ImageView ivPkgAlias = ViewBindings.findChildViewById(rootView, id);
      if (ivPkgAlias == null) {
        break missingId;
      }

      id = R.id.layout_content_package_info;
      LinearLayout layoutContentPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPackageInfo == null) {
        break missingId;
      }

      id = R.id.layout_content_pick_info;
      LinearLayout layoutContentPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPickInfo == null) {
        break missingId;
      }

      id = R.id.layout_header_package_info;
      LinearLayout layoutHeaderPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPackageInfo == null) {
        break missingId;
      }

      id = R.id.layout_header_pick_info;
      LinearLayout layoutHeaderPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPickInfo == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      LinearLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      // lineName is looked up as plain View, so any view class under this id is accepted without a
      // ClassCastException.
      id = R.id.lineName;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.linePhone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.linear_container_package_info;
      LinearLayout linearContainerPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerPackageInfo == null) {
        break missingId;
      }

      id = R.id.notifyVaildAddress;
      GhtkTextView notifyVaildAddress = ViewBindings.findChildViewById(rootView, id);
      if (notifyVaildAddress == null) {
        break missingId;
      }

      id = R.id.old_pkg_alias_tv;
      GhtkTextView oldPkgAliasTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPkgAliasTv == null) {
        break missingId;
      }

      id = R.id.product_list_tv;
      GhtkTextView productListTv = ViewBindings.findChildViewById(rootView, id);
      if (productListTv == null) {
        break missingId;
      }

      // CustomSpinner must be the class, or a superclass, of the view declared in the layout under
      // this id, or the assignment fails with ClassCastException.
      id = R.id.row_order_info_money_spiner_deliver_time;
      CustomSpinner rowOrderInfoMoneySpinerDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (rowOrderInfoMoneySpinerDeliverTime == null) {
        break missingId;
      }

      // The RecyclerView lookup succeeds even while it has no adapter; only its presence under the
      // id is checked.
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.spinner_note;
      Spinner spinnerNote = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNote == null) {
        break missingId;
      }

      id = R.id.textFeeReDeliver;
      GhtkTextView textFeeReDeliver = ViewBindings.findChildViewById(rootView, id);
      if (textFeeReDeliver == null) {
        break missingId;
      }

      id = R.id.textMoneyEventRedeliver;
      GhtkTextView textMoneyEventRedeliver = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyEventRedeliver == null) {
        break missingId;
      }

      id = R.id.titleFill;
      GhtkTextView titleFill = ViewBindings.findChildViewById(rootView, id);
      if (titleFill == null) {
        break missingId;
      }

      id = R.id.titleFreeShip;
      GhtkTextView titleFreeShip = ViewBindings.findChildViewById(rootView, id);
      if (titleFreeShip == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      GhtkTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.txtEditFee;
      GhtkTextView txtEditFee = ViewBindings.findChildViewById(rootView, id);
      if (txtEditFee == null) {
        break missingId;
      }

      id = R.id.txt_ship_fee;
      GhtkTextView txtShipFee = ViewBindings.findChildViewById(rootView, id);
      if (txtShipFee == null) {
        break missingId;
      }

      id = R.id.txt_shop_note;
      GhtkTextView txtShopNote = ViewBindings.findChildViewById(rootView, id);
      if (txtShopNote == null) {
        break missingId;
      }

      id = R.id.txt_shop_pay_ship;
      GhtkTextView txtShopPayShip = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPayShip == null) {
        break missingId;
      }

      id = R.id.txt_summary_package_info;
      GhtkTextView txtSummaryPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryPackageInfo == null) {
        break missingId;
      }

      id = R.id.txt_total_money;
      GhtkTextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.viewEventRedeliver;
      LinearLayout viewEventRedeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewEventRedeliver == null) {
        break missingId;
      }

      id = R.id.viewExpect;
      LinearLayout viewExpect = ViewBindings.findChildViewById(rootView, id);
      if (viewExpect == null) {
        break missingId;
      }

      id = R.id.viewIDCustomer;
      LinearLayout viewIDCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewIDCustomer == null) {
        break missingId;
      }

      id = R.id.viewRedelivery;
      LinearLayout viewRedelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewRedelivery == null) {
        break missingId;
      }

      // The last of the 71 lookups; once it passes, every required child has been found and
      // control falls through to the return instead of leaving the labeled block.
      id = R.id.viewTransport;
      LinearLayout viewTransport = ViewBindings.findChildViewById(rootView, id);
      if (viewTransport == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException here, after the lookups, rather than with the missing-id
      // message. Arguments follow the constructor's parameter order one for one.
      return new FragmentReexportPackageBinding((RelativeLayout) rootView, addressCustome,
          btChooseNote, btChoosePayShip, btnClearAddressDetails, btnClearName, btnClearPhone,
          btnCreateOrder, clearAddress, clearClientIdBtn, clearEditNoteBtn, clearName, clearPhone,
          clearPickMoneyBtn, createOrderEtLastAddress, createOrderEtName, createOrderEtPhone,
          deliverInfoTv, editClientId, editNote, editPickMoney, editValueMoney,
          fragmentCreateNewPackageBtnBack, fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType,
          fragmentCreateNewPackagePickDeliverInfoImgDown,
          fragmentCreateNewPackagePickDeliverInfoLlDeliverTime, fragmentNewOrderBtnClearText,
          fragmentNewOrderIcNormal, fragmentNewOrderIcRadioPlane, fragmentNewOrderIcRadioTruck,
          fragmentNewOrderImgIconFly, fragmentNewOrderLlProvideDeliveOrder,
          fragmentNewOrderLlTransportFly, fragmentNewOrderLlTransportNormal,
          fragmentNewOrderScrollRoot, fragmentNewOrderTxtInsuranceMoreInfo,
          fragmentNewOrderTxtProvideDeliver, fragmentNewOrderTxtProvideDeliverDefault, header,
          imgPackageRight, imgPickRight, ivPkgAlias, layoutContentPackageInfo,
          layoutContentPickInfo, layoutHeaderPackageInfo, layoutHeaderPickInfo,
          layoutMainContainer, lineName, linePhone, linearContainerPackageInfo,
          notifyVaildAddress, oldPkgAliasTv, productListTv, rowOrderInfoMoneySpinerDeliverTime,
          rvProduct, spinnerNote, textFeeReDeliver, textMoneyEventRedeliver, titleFill,
          titleFreeShip, titleHeader, txtEditFee, txtShipFee, txtShopNote, txtShopPayShip,
          txtSummaryPackageInfo, txtTotalMoney, viewEventRedeliver, viewExpect, viewIDCustomer,
          viewRedelivery, viewTransport);
    }
    // Reached only by a break out of the labeled block, because the successful path returns inside
    // it. getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause; for
    // a missing header view the message would end with the readable name for R.id.header, such as
    // package:id/header.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
