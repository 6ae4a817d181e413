/*
 * Binds the views of the fragment_create_new_package_money_books_info layout to typed public
 * fields, so callers can reach them without their own findViewById calls. Either inflate overload
 * inflates the layout and passes its top view to bind. bind looks up each required id beneath that
 * top view in a fixed order and stops at the first id it cannot find. When every lookup succeeds,
 * bind hands the found views, plus the top view cast to LinearLayout, to the private constructor,
 * which only stores them. A failed lookup ends in a NullPointerException that names the missing
 * resource, so a binding object that exists holds no null view.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.DynamicWidthSpinner;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds one final reference per bound view and does no work after construction. The object can be
 * kept for as long as the inflated view tree is in use, and every field points into that single
 * tree under getRoot.
 */
public final class FragmentCreateNewPackageMoneyBooksInfoBinding implements ViewBinding {
    @NonNull
    public final GhtkTextView actionQuestionXFast;
    /**
     * Field names are the camel-cased form of the layout ids; this one is bound from
     * R.id.bt_choose_pay_ship. Renaming an id in the layout means changing this field, its
     * constructor parameter and its lookup in bind together.
     */
    @NonNull
    public final LinearLayout btChoosePayShip;
    @NonNull
    public final LinearLayout btnExpactedDeliver;
    @NonNull
    public final LinearLayout btnExpactedPick;
    @NonNull
    public final LinearLayout btnSelectBCDeliver;
    /**
     * Typed as ImageButton, so the view behind R.id.clear_pick_money_btn must be an ImageButton or
     * one of its subclasses, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageButton clearPickMoneyBtn;
    /**
     * Bound from R.id.edit_pick_money. Like editValueMoney below, it is declared as GhtkEditText,
     * and the layout must use that class or a subclass of it for this id.
     */
    @NonNull
    public final GhtkEditText editPickMoney;
    @NonNull
    public final GhtkEditText editValueMoney;
    /**
     * Declared as the framework Spinner rather than the CustomSpinner type used by the time and
     * expected-date fields, so only the plain Spinner API is reachable through this reference.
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
    public final ConstraintLayout fragmentNewOrderCstrRule;
    @NonNull
    public final ImageView fragmentNewOrderIcNormal;
    @NonNull
    public final ImageView fragmentNewOrderIcRadioPlane;
    @NonNull
    public final ImageView fragmentNewOrderIcRadioTruck;
    @NonNull
    public final ImageView fragmentNewOrderImgBlockFly;
    @NonNull
    public final ImageView fragmentNewOrderImgIconFly;
    @NonNull
    public final ImageView fragmentNewOrderImgPackageRule;
    /**
     * Declared as plain View, so any view class under R.id.fragment_new_order_line satisfies the
     * lookup; the other fields constrain their views to a narrower type.
     */
    @NonNull
    public final View fragmentNewOrderLine;
    @NonNull
    public final LinearLayout fragmentNewOrderLlProvideDeliveOrder;
    @NonNull
    public final LinearLayout fragmentNewOrderLlProvidePickOrder;
    @NonNull
    public final LinearLayout fragmentNewOrderLlTransportFly;
    @NonNull
    public final LinearLayout fragmentNewOrderLlTransportNormal;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtBlockFly;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtPackageRule;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtProvideDeliver;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtProvideDeliverDefault;
    @NonNull
    public final GhtkTextView fragmentNewOrderTxtProvidePick;
    /**
     * Bound from R.id.fragmetn_create_new_package_money_books_info_fl_btn_next; the field name
     * keeps that id's spelling, and both must change together.
     */
    @NonNull
    public final FrameLayout fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext;
    @NonNull
    public final ImageView iconBCDeliver;
    @NonNull
    public final ImageView imgPackageRight;
    @NonNull
    public final ImageView imgRBEco;
    @NonNull
    public final ImageView imgRBXFast;
    @NonNull
    public final LinearLayout layoutContentPackageInfo;
    @NonNull
    public final LinearLayout layoutHeaderPackageInfo;
    /**
     * Not looked up by id: bind sets it to the layout's top view. It is therefore the same object
     * that rootView holds and getRoot returns.
     */
    @NonNull
    public final LinearLayout linearContainerPackageInfo;
    @NonNull
    public final LinearLayout linearListPackage;
    /**
     * The two rowOrderInfoMoneySpiner fields and the two spinnerExpacted fields are all declared
     * as CustomSpinner, so each of their ids must resolve to that class or a subclass.
     */
    @NonNull
    public final CustomSpinner rowOrderInfoMoneySpinerDeliverTime;
    @NonNull
    public final CustomSpinner rowOrderInfoMoneySpinerPickTime;
    /**
     * Declared as DynamicWidthSpinner from this module's view package, unlike the CustomSpinner
     * fields from the shared ui views package; the view under R.id.spinnerBCDeliver must match
     * this type.
     */
    @NonNull
    public final DynamicWidthSpinner spinnerBCDeliver;
    @NonNull
    public final CustomSpinner spinnerExpactedDeliver;
    @NonNull
    public final CustomSpinner spinnerExpactedPick;
    @NonNull
    public final GhtkTextView textBCDeliver;
    @NonNull
    public final GhtkTextView textExpactedDeliver;
    @NonNull
    public final GhtkTextView textExpactedPick;
    @NonNull
    public final GhtkTextView textRBEco;
    @NonNull
    public final GhtkTextView textRBNormal;
    @NonNull
    public final GhtkTextView txtShipFee;
    @NonNull
    public final GhtkTextView txtShopPayShip;
    @NonNull
    public final GhtkTextView txtSummaryPackageInfo;
    @NonNull
    public final GhtkTextView txtTotalMoney;
    @NonNull
    public final LinearLayout viewExpectedNormal;
    @NonNull
    public final LinearLayout viewInfoEco;
    @NonNull
    public final LinearLayout viewRBEco;
    @NonNull
    public final LinearLayout viewRBXFast;
    @NonNull
    public final LinearLayout viewTypeEco;
    @NonNull
    public final LinearLayout viewWainningRoad;
    @NonNull
    public final LinearLayout viewXFastExpected;
    /**
     * Private, unlike the other fields; it is reached through getRoot, which satisfies the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to obtain an instance, and only after all lookups have
     * passed. The arguments are positional, and many of them share a type (more than twenty are
     * LinearLayout or GhtkTextView). Swapping two of them in the call inside bind would still
     * compile but would store views in the wrong fields, so this list and that call must stay in
     * the same order.
     */
    private FragmentCreateNewPackageMoneyBooksInfoBinding(@NonNull LinearLayout rootView,
                                                          @NonNull GhtkTextView actionQuestionXFast, @NonNull LinearLayout btChoosePayShip,
                                                          @NonNull LinearLayout btnExpactedDeliver, @NonNull LinearLayout btnExpactedPick,
                                                          @NonNull LinearLayout btnSelectBCDeliver, @NonNull ImageButton clearPickMoneyBtn,
                                                          @NonNull GhtkEditText editPickMoney, @NonNull GhtkEditText editValueMoney,
                                                          @NonNull Spinner fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType,
                                                          @NonNull ImageView fragmentCreateNewPackagePickDeliverInfoImgDown,
                                                          @NonNull LinearLayout fragmentCreateNewPackagePickDeliverInfoLlDeliverTime,
                                                          @NonNull ImageButton fragmentNewOrderBtnClearText,
                                                          @NonNull ConstraintLayout fragmentNewOrderCstrRule, @NonNull ImageView fragmentNewOrderIcNormal,
                                                          @NonNull ImageView fragmentNewOrderIcRadioPlane,
                                                          @NonNull ImageView fragmentNewOrderIcRadioTruck,
                                                          @NonNull ImageView fragmentNewOrderImgBlockFly,
                                                          @NonNull ImageView fragmentNewOrderImgIconFly,
                                                          @NonNull ImageView fragmentNewOrderImgPackageRule,
                                                          @NonNull View fragmentNewOrderLine,
                                                          @NonNull LinearLayout fragmentNewOrderLlProvideDeliveOrder,
                                                          @NonNull LinearLayout fragmentNewOrderLlProvidePickOrder,
                                                          @NonNull LinearLayout fragmentNewOrderLlTransportFly,
                                                          @NonNull LinearLayout fragmentNewOrderLlTransportNormal,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtBlockFly,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtPackageRule,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtProvideDeliver,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtProvideDeliverDefault,
                                                          @NonNull GhtkTextView fragmentNewOrderTxtProvidePick,
                                                          @NonNull FrameLayout fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext,
                                                          @NonNull ImageView iconBCDeliver, @NonNull ImageView imgPackageRight,
                                                          @NonNull ImageView imgRBEco, @NonNull ImageView imgRBXFast,
                                                          @NonNull LinearLayout layoutContentPackageInfo,
                                                          @NonNull LinearLayout layoutHeaderPackageInfo,
                                                          @NonNull LinearLayout linearContainerPackageInfo,
                                                          @NonNull LinearLayout linearListPackage,
                                                          @NonNull CustomSpinner rowOrderInfoMoneySpinerDeliverTime,
                                                          @NonNull CustomSpinner rowOrderInfoMoneySpinerPickTime,
                                                          @NonNull DynamicWidthSpinner spinnerBCDeliver,
                                                          @NonNull CustomSpinner spinnerExpactedDeliver,
                                                          @NonNull CustomSpinner spinnerExpactedPick,
                                                          @NonNull GhtkTextView textBCDeliver,
                                                          @NonNull GhtkTextView textExpactedDeliver,
                                                          @NonNull GhtkTextView textExpactedPick,
                                                          @NonNull GhtkTextView textRBEco,
                                                          @NonNull GhtkTextView textRBNormal,
                                                          @NonNull GhtkTextView txtShipFee,
                                                          @NonNull GhtkTextView txtShopPayShip,
                                                          @NonNull GhtkTextView txtSummaryPackageInfo,
                                                          @NonNull GhtkTextView txtTotalMoney,
                                                          @NonNull LinearLayout viewExpectedNormal,
                                                          @NonNull LinearLayout viewInfoEco,
                                                          @NonNull LinearLayout viewRBEco,
                                                          @NonNull LinearLayout viewRBXFast,
                                                          @NonNull LinearLayout viewTypeEco,
                                                          @NonNull LinearLayout viewWainningRoad,
                                                          @NonNull LinearLayout viewXFastExpected) {
        // Each assignment only stores a reference; nothing is copied, measured or attached here.
        // The order of these assignments has no effect because no assignment reads another field.
        this.rootView = rootView;
        this.actionQuestionXFast = actionQuestionXFast;
        this.btChoosePayShip = btChoosePayShip;
        this.btnExpactedDeliver = btnExpactedDeliver;
        this.btnExpactedPick = btnExpactedPick;
        this.btnSelectBCDeliver = btnSelectBCDeliver;
        this.clearPickMoneyBtn = clearPickMoneyBtn;
        this.editPickMoney = editPickMoney;
        this.editValueMoney = editValueMoney;
        this.fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType = fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType;
        this.fragmentCreateNewPackagePickDeliverInfoImgDown = fragmentCreateNewPackagePickDeliverInfoImgDown;
        this.fragmentCreateNewPackagePickDeliverInfoLlDeliverTime = fragmentCreateNewPackagePickDeliverInfoLlDeliverTime;
        this.fragmentNewOrderBtnClearText = fragmentNewOrderBtnClearText;
        this.fragmentNewOrderCstrRule = fragmentNewOrderCstrRule;
        this.fragmentNewOrderIcNormal = fragmentNewOrderIcNormal;
        this.fragmentNewOrderIcRadioPlane = fragmentNewOrderIcRadioPlane;
        this.fragmentNewOrderIcRadioTruck = fragmentNewOrderIcRadioTruck;
        this.fragmentNewOrderImgBlockFly = fragmentNewOrderImgBlockFly;
        this.fragmentNewOrderImgIconFly = fragmentNewOrderImgIconFly;
        this.fragmentNewOrderImgPackageRule = fragmentNewOrderImgPackageRule;
        this.fragmentNewOrderLine = fragmentNewOrderLine;
        this.fragmentNewOrderLlProvideDeliveOrder = fragmentNewOrderLlProvideDeliveOrder;
        this.fragmentNewOrderLlProvidePickOrder = fragmentNewOrderLlProvidePickOrder;
        this.fragmentNewOrderLlTransportFly = fragmentNewOrderLlTransportFly;
        this.fragmentNewOrderLlTransportNormal = fragmentNewOrderLlTransportNormal;
        this.fragmentNewOrderTxtBlockFly = fragmentNewOrderTxtBlockFly;
        this.fragmentNewOrderTxtInsuranceMoreInfo = fragmentNewOrderTxtInsuranceMoreInfo;
        this.fragmentNewOrderTxtPackageRule = fragmentNewOrderTxtPackageRule;
        this.fragmentNewOrderTxtProvideDeliver = fragmentNewOrderTxtProvideDeliver;
        this.fragmentNewOrderTxtProvideDeliverDefault = fragmentNewOrderTxtProvideDeliverDefault;
        this.fragmentNewOrderTxtProvidePick = fragmentNewOrderTxtProvidePick;
        this.fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext = fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext;
        this.iconBCDeliver = iconBCDeliver;
        this.imgPackageRight = imgPackageRight;
        this.imgRBEco = imgRBEco;
        this.imgRBXFast = imgRBXFast;
        this.layoutContentPackageInfo = layoutContentPackageInfo;
        this.layoutHeaderPackageInfo = layoutHeaderPackageInfo;
        this.linearContainerPackageInfo = linearContainerPackageInfo;
        this.linearListPackage = linearListPackage;
        this.rowOrderInfoMoneySpinerDeliverTime = rowOrderInfoMoneySpinerDeliverTime;
        this.rowOrderInfoMoneySpinerPickTime = rowOrderInfoMoneySpinerPickTime;
        this.spinnerBCDeliver = spinnerBCDeliver;
        this.spinnerExpactedDeliver = spinnerExpactedDeliver;
        this.spinnerExpactedPick = spinnerExpactedPick;
        this.textBCDeliver = textBCDeliver;
        this.textExpactedDeliver = textExpactedDeliver;
        this.textExpactedPick = textExpactedPick;
        this.textRBEco = textRBEco;
        this.textRBNormal = textRBNormal;
        this.txtShipFee = txtShipFee;
        this.txtShopPayShip = txtShopPayShip;
        this.txtSummaryPackageInfo = txtSummaryPackageInfo;
        this.txtTotalMoney = txtTotalMoney;
        this.viewExpectedNormal = viewExpectedNormal;
        this.viewInfoEco = viewInfoEco;
        this.viewRBEco = viewRBEco;
        this.viewRBXFast = viewRBXFast;
        this.viewTypeEco = viewTypeEco;
        this.viewWainningRoad = viewWainningRoad;
        this.viewXFastExpected = viewXFastExpected;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout. This holds because bind
     * casts the top view to LinearLayout before it constructs the binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateNewPackageMoneyBooksInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false. With no parent, LayoutInflater does
        // not turn the top element's layout_ attributes into layout parameters, so the caller must
        // supply parameters or add the root to a container that builds them.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because this method calls addView on parent
     * itself. With attachToParent false, parent may be null or non-null; a non-null parent only
     * supplies layout parameters to the inflated root.
     */
    @NonNull
    public static FragmentCreateNewPackageMoneyBooksInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated top view, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_create_new_package_money_books_info, parent, false);
        // Attachment happens by hand after inflation so that root still refers to the layout's own
        // top view. The view is added before bind runs, so a failed bind leaves it already
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout and the binding are tied together only through the R.layout and R.id
        // constants. If the layout file drops or retypes a required view, this call throws at
        // runtime rather than failing at compile time.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that is already inflated, such as a fragment's existing
     * view, without inflating anything. Each call runs every lookup again and returns a new
     * binding object. rootView must be a LinearLayout, and each required id must appear among its
     * descendants with a compatible view class.
     */
    @NonNull
    public static FragmentCreateNewPackageMoneyBooksInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error below.
        int id;
        // The labeled block works like a goto for failures: any break skips the rest of the block,
        // including the return, and control falls through to the throw below. Only the successful
        // path reaches the return at the end of the block.
        missingId:
        {
            // id is assigned before each lookup, so at any break it holds the id of the view that
            // was not found. For example, if R.id.edit_pick_money were absent, the checks up to
            // clear_pick_money_btn would pass, editPickMoney would come back null, and the error
            // would name edit_pick_money.
            id = R.id.actionQuestionXFast;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when nothing matches. It is generic, so assigning the
            // result to a typed local inserts a cast; a view of the wrong class raises
            // ClassCastException here rather than the NullPointerException below.
            GhtkTextView actionQuestionXFast = ViewBindings.findChildViewById(rootView, id);
            if (actionQuestionXFast == null) {
                // Checks run in field order, and the first missing id wins. If several views are
                // missing, only the earliest in this sequence is reported, so fixing one can
                // reveal the next on the following run.
                break missingId;
            }

            id = R.id.bt_choose_pay_ship;
            LinearLayout btChoosePayShip = ViewBindings.findChildViewById(rootView, id);
            if (btChoosePayShip == null) {
                break missingId;
            }

            id = R.id.btnExpactedDeliver;
            LinearLayout btnExpactedDeliver = ViewBindings.findChildViewById(rootView, id);
            if (btnExpactedDeliver == null) {
                break missingId;
            }

            id = R.id.btnExpactedPick;
            LinearLayout btnExpactedPick = ViewBindings.findChildViewById(rootView, id);
            if (btnExpactedPick == null) {
                break missingId;
            }

            id = R.id.btnSelectBCDeliver;
            LinearLayout btnSelectBCDeliver = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectBCDeliver == null) {
                break missingId;
            }

            id = R.id.clear_pick_money_btn;
            ImageButton clearPickMoneyBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearPickMoneyBtn == null) {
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

            // The lookups are independent of one another. Adding a view means adding a step like
            // this one, a matching field and parameter, and the new local in the constructor call,
            // keeping all four in the same position.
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

            id = R.id.fragment_new_order_cstr_rule;
            ConstraintLayout fragmentNewOrderCstrRule = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderCstrRule == null) {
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

            id = R.id.fragment_new_order_img_block_fly;
            ImageView fragmentNewOrderImgBlockFly = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderImgBlockFly == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_img_icon_fly;
            ImageView fragmentNewOrderImgIconFly = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderImgIconFly == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_img_package_rule;
            ImageView fragmentNewOrderImgPackageRule = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderImgPackageRule == null) {
                break missingId;
            }

            // The local is typed View, so this step fails only when the id is absent. Unlike the
            // neighbouring typed lookups, a view of the wrong class cannot make it fail.
            id = R.id.fragment_new_order_line;
            View fragmentNewOrderLine = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderLine == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_ll_provide_delive_order;
            LinearLayout fragmentNewOrderLlProvideDeliveOrder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderLlProvideDeliveOrder == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_ll_provide_pick_order;
            LinearLayout fragmentNewOrderLlProvidePickOrder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderLlProvidePickOrder == null) {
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

            id = R.id.fragment_new_order_txt_block_fly;
            GhtkTextView fragmentNewOrderTxtBlockFly = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderTxtBlockFly == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_txt_insurance_more_info;
            GhtkTextView fragmentNewOrderTxtInsuranceMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderTxtInsuranceMoreInfo == null) {
                break missingId;
            }

            id = R.id.fragment_new_order_txt_package_rule;
            GhtkTextView fragmentNewOrderTxtPackageRule = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderTxtPackageRule == null) {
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

            id = R.id.fragment_new_order_txt_provide_pick;
            GhtkTextView fragmentNewOrderTxtProvidePick = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewOrderTxtProvidePick == null) {
                break missingId;
            }

            id = R.id.fragmetn_create_new_package_money_books_info_fl_btn_next;
            FrameLayout fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext == null) {
                break missingId;
            }

            id = R.id.iconBCDeliver;
            ImageView iconBCDeliver = ViewBindings.findChildViewById(rootView, id);
            if (iconBCDeliver == null) {
                break missingId;
            }

            id = R.id.img_package_right;
            ImageView imgPackageRight = ViewBindings.findChildViewById(rootView, id);
            if (imgPackageRight == null) {
                break missingId;
            }

            id = R.id.imgRBEco;
            ImageView imgRBEco = ViewBindings.findChildViewById(rootView, id);
            if (imgRBEco == null) {
                break missingId;
            }

            id = R.id.imgRBXFast;
            ImageView imgRBXFast = ViewBindings.findChildViewById(rootView, id);
            if (imgRBXFast == null) {
                break missingId;
            }

            id = R.id.layout_content_package_info;
            LinearLayout layoutContentPackageInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentPackageInfo == null) {
                break missingId;
            }

            id = R.id.layout_header_package_info;
            LinearLayout layoutHeaderPackageInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderPackageInfo == null) {
                break missingId;
            }

            // Takes the top view directly instead of searching for it. findChildViewById looks
            // only below the root, so a lookup by the top view's own id would return null and
            // abort binding. If rootView is not a LinearLayout, this cast throws
            // ClassCastException before any later lookup runs.
            LinearLayout linearContainerPackageInfo = (LinearLayout) rootView;

            // After the cast above, the remaining checks resume in field order. The id variable
            // still holds R.id.layout_header_package_info until this line overwrites it; that
            // causes no trouble, because no break can occur between the two.
            id = R.id.linear_list_package;
            LinearLayout linearListPackage = ViewBindings.findChildViewById(rootView, id);
            if (linearListPackage == null) {
                break missingId;
            }

            id = R.id.row_order_info_money_spiner_deliver_time;
            CustomSpinner rowOrderInfoMoneySpinerDeliverTime = ViewBindings.findChildViewById(rootView, id);
            if (rowOrderInfoMoneySpinerDeliverTime == null) {
                break missingId;
            }

            id = R.id.row_order_info_money_spiner_pick_time;
            CustomSpinner rowOrderInfoMoneySpinerPickTime = ViewBindings.findChildViewById(rootView, id);
            if (rowOrderInfoMoneySpinerPickTime == null) {
                break missingId;
            }

            // The local type DynamicWidthSpinner must match the class used in the layout for
            // R.id.spinnerBCDeliver; a plain spinner there would fail this line's cast.
            id = R.id.spinnerBCDeliver;
            DynamicWidthSpinner spinnerBCDeliver = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBCDeliver == null) {
                break missingId;
            }

            id = R.id.spinnerExpactedDeliver;
            CustomSpinner spinnerExpactedDeliver = ViewBindings.findChildViewById(rootView, id);
            if (spinnerExpactedDeliver == null) {
                break missingId;
            }

            id = R.id.spinnerExpactedPick;
            CustomSpinner spinnerExpactedPick = ViewBindings.findChildViewById(rootView, id);
            if (spinnerExpactedPick == null) {
                break missingId;
            }

            id = R.id.textBCDeliver;
            GhtkTextView textBCDeliver = ViewBindings.findChildViewById(rootView, id);
            if (textBCDeliver == null) {
                break missingId;
            }

            id = R.id.textExpactedDeliver;
            GhtkTextView textExpactedDeliver = ViewBindings.findChildViewById(rootView, id);
            if (textExpactedDeliver == null) {
                break missingId;
            }

            id = R.id.textExpactedPick;
            GhtkTextView textExpactedPick = ViewBindings.findChildViewById(rootView, id);
            if (textExpactedPick == null) {
                break missingId;
            }

            id = R.id.textRBEco;
            GhtkTextView textRBEco = ViewBindings.findChildViewById(rootView, id);
            if (textRBEco == null) {
                break missingId;
            }

            id = R.id.textRBNormal;
            GhtkTextView textRBNormal = ViewBindings.findChildViewById(rootView, id);
            if (textRBNormal == null) {
                break missingId;
            }

            id = R.id.txt_ship_fee;
            GhtkTextView txtShipFee = ViewBindings.findChildViewById(rootView, id);
            if (txtShipFee == null) {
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

            id = R.id.viewExpectedNormal;
            LinearLayout viewExpectedNormal = ViewBindings.findChildViewById(rootView, id);
            if (viewExpectedNormal == null) {
                break missingId;
            }

            id = R.id.viewInfoEco;
            LinearLayout viewInfoEco = ViewBindings.findChildViewById(rootView, id);
            if (viewInfoEco == null) {
                break missingId;
            }

            id = R.id.viewRBEco;
            LinearLayout viewRBEco = ViewBindings.findChildViewById(rootView, id);
            if (viewRBEco == null) {
                break missingId;
            }

            id = R.id.viewRBXFast;
            LinearLayout viewRBXFast = ViewBindings.findChildViewById(rootView, id);
            if (viewRBXFast == null) {
                break missingId;
            }

            id = R.id.viewTypeEco;
            LinearLayout viewTypeEco = ViewBindings.findChildViewById(rootView, id);
            if (viewTypeEco == null) {
                break missingId;
            }

            id = R.id.viewWainningRoad;
            LinearLayout viewWainningRoad = ViewBindings.findChildViewById(rootView, id);
            if (viewWainningRoad == null) {
                break missingId;
            }

            // Last required lookup. If it passes, every local in the constructor call below is
            // non-null, which is what makes the @NonNull field annotations hold.
            id = R.id.viewXFastExpected;
            LinearLayout viewXFastExpected = ViewBindings.findChildViewById(rootView, id);
            if (viewXFastExpected == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast to LinearLayout again;
            // that cast cannot fail here, because the earlier cast to linearContainerPackageInfo
            // already succeeded on the same object.
            return new FragmentCreateNewPackageMoneyBooksInfoBinding((LinearLayout) rootView,
                    actionQuestionXFast, btChoosePayShip, btnExpactedDeliver, btnExpactedPick,
                    btnSelectBCDeliver, clearPickMoneyBtn, editPickMoney, editValueMoney,
                    fragmentCreateNewPackageMoneyBooksInfoTxtSpPayShipType,
                    fragmentCreateNewPackagePickDeliverInfoImgDown,
                    fragmentCreateNewPackagePickDeliverInfoLlDeliverTime, fragmentNewOrderBtnClearText,
                    fragmentNewOrderCstrRule, fragmentNewOrderIcNormal, fragmentNewOrderIcRadioPlane,
                    fragmentNewOrderIcRadioTruck, fragmentNewOrderImgBlockFly, fragmentNewOrderImgIconFly,
                    fragmentNewOrderImgPackageRule, fragmentNewOrderLine,
                    fragmentNewOrderLlProvideDeliveOrder, fragmentNewOrderLlProvidePickOrder,
                    fragmentNewOrderLlTransportFly, fragmentNewOrderLlTransportNormal,
                    fragmentNewOrderTxtBlockFly, fragmentNewOrderTxtInsuranceMoreInfo,
                    fragmentNewOrderTxtPackageRule, fragmentNewOrderTxtProvideDeliver,
                    fragmentNewOrderTxtProvideDeliverDefault, fragmentNewOrderTxtProvidePick,
                    fragmetnCreateNewPackageMoneyBooksInfoFlBtnNext, iconBCDeliver, imgPackageRight,
                    imgRBEco, imgRBXFast, layoutContentPackageInfo, layoutHeaderPackageInfo,
                    linearContainerPackageInfo, linearListPackage, rowOrderInfoMoneySpinerDeliverTime,
                    rowOrderInfoMoneySpinerPickTime, spinnerBCDeliver, spinnerExpactedDeliver,
                    spinnerExpactedPick, textBCDeliver, textExpactedDeliver, textExpactedPick,
                    textRBEco, textRBNormal, txtShipFee, txtShopPayShip, txtSummaryPackageInfo,
                    txtTotalMoney, viewExpectedNormal, viewInfoEco, viewRBEco, viewRBXFast,
                    viewTypeEco, viewWainningRoad, viewXFastExpected);
        }
        // Reached only through a break, with id holding the failing id. getResourceName turns it
        // into the full name, in the package:id/entry form, so the message says which view is
        // missing instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown deliberately here, not left to surface later from a null
        // field. Callers that inflate this layout therefore fail at bind time, with the missing id
        // named, and never get a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
