/*
 * Binds the overview_fragment layout to typed references for its named views, so callers reach
 * each view through a final field instead of repeated lookups. The two inflate methods build the
 * view tree from R.layout.overview_fragment, add it to a parent if asked, and hand the layout's
 * own root to bind. bind checks every required ID one at a time under that root. It stops at the
 * first ID it cannot find and throws with that ID's resource name; if all are found it passes
 * them, in field order, to the private constructor. The resulting object holds nothing beyond
 * these references, and getRoot returns the outer LinearLayout.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ChooseTimeGroupView;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.orderprocess.view.chart.GhtkChartViewPie;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances can only come from bind or the inflate methods, because the constructor is private.
 * Each instance is immutable once built and holds one reference per required view in a single
 * inflated overview_fragment tree.
 */
public final class OverviewFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned exactly once in the constructor. bind constructs the
   * object only after all lookups succeed, so none of these references is null on a built binding.
   */
  @NonNull
  public final LinearLayout appBarPin;

  @NonNull
  public final RelativeLayout btn1001;

  /**
   * The two SegmentedButton fields are looked up by their own IDs. bind does not check which
   * group, if any, contains them, only that each ID exists somewhere under the root.
   */
  @NonNull
  public final SegmentedButton btnRefuned;

  @NonNull
  public final SegmentedButton btnSelling;

  @NonNull
  public final CardView buttonGroup;

  @NonNull
  public final CardView buttonGroupArea;

  /**
   * These two SegmentedButtonGroup fields share a type, so the constructor cannot catch them being
   * passed in swapped order. Only the matching R.id constants in bind tie each field to its view.
   */
  @NonNull
  public final SegmentedButtonGroup buttonGroupRounded;

  @NonNull
  public final SegmentedButtonGroup buttonGroupRoundedArea;

  /**
   * chartMoneyV2 and chartOrderV2 share the GHTKChartViewV2 type and are bound by separate IDs. If
   * a layout reused one ID for both charts, both fields would receive the same instance: the first
   * match in child order.
   */
  @NonNull
  public final GHTKChartViewV2 chartMoneyV2;

  @NonNull
  public final GHTKChartViewV2 chartOrderV2;

  @NonNull
  public final GhtkChartViewPie chartPieOrderRefund;

  @NonNull
  public final ChooseTimeGroupView chooseTimeGroup;

  @NonNull
  public final CircleView circleRedDot;

  @NonNull
  public final CircleView circleRippleDot;

  @NonNull
  public final ConstraintLayout clCircleDot;

  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitle;

  @NonNull
  public final GhtkTextView headerNotificationTxtLiveTime;

  @NonNull
  public final ImageView img1001;

  @NonNull
  public final ImageView imvChartCircle;

  @NonNull
  public final ImageView imvDeliveredSuccess;

  /**
   * The imvLoading* image views are bound like any other view. Nothing here shows or hides them;
   * their visibility is left to whoever holds this binding.
   */
  @NonNull
  public final ImageView imvLoadingChartMoneyV2;

  @NonNull
  public final ImageView imvLoadingChartOrderV2;

  @NonNull
  public final ImageView imvLoadingDelivering;

  @NonNull
  public final ImageView imvLoadingTopArea;

  @NonNull
  public final ImageView imvLoadingTopProduct;

  @NonNull
  public final ImageView imvLoadingTotalMoney;

  @NonNull
  public final ImageView imvRefundOrder;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout liTotalMoney;

  /**
   * bind sets no adapter or layout manager on any RecyclerView field. Anything beyond what
   * inflation gives them has to be set by the caller after bind returns.
   */
  @NonNull
  public final RecyclerView listAreaTop;

  @NonNull
  public final RecyclerView listOrderReject;

  @NonNull
  public final RecyclerView listProductTop;

  @NonNull
  public final LinearLayout llDelivering;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LinearLayout llTopArea;

  @NonNull
  public final LinearLayout llTopProduct;

  /**
   * reLoadingChartMoneyV2 and rlChartMoneyV2 are distinct RelativeLayout fields with distinct IDs,
   * as are their OrderV2 counterparts. bind requires all four, so a layout that drops a loading
   * wrapper fails even if the chart itself is present.
   */
  @NonNull
  public final RelativeLayout reLoadingChartMoneyV2;

  @NonNull
  public final RelativeLayout reLoadingChartOrderV2;

  /**
   * refresh_layout_sl is the ID behind refreshLayoutSl. Renaming an ID in the XML means renaming
   * the field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutSl;

  @NonNull
  public final RelativeLayout rlChartMoneyV2;

  @NonNull
  public final RelativeLayout rlChartOrderProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GhtkTextView textMoney;

  @NonNull
  public final GhtkTextView textOrderProduct;

  /**
   * The textQuantity* fields come in numbered sets: Cod1 to 3, Order1 to 3, Product1 to 3, plus
   * Delivery4 and Rufuned4. Each is looked up separately, so a layout missing just one of them
   * fails the whole bind.
   */
  @NonNull
  public final GhtkTextView textQuantityCod1;

  @NonNull
  public final GhtkTextView textQuantityCod2;

  @NonNull
  public final GhtkTextView textQuantityCod3;

  @NonNull
  public final GhtkTextView textQuantityDelivery4;

  @NonNull
  public final GhtkTextView textQuantityOrder1;

  @NonNull
  public final GhtkTextView textQuantityOrder2;

  @NonNull
  public final GhtkTextView textQuantityOrder3;

  @NonNull
  public final GhtkTextView textQuantityProduct1;

  @NonNull
  public final GhtkTextView textQuantityProduct2;

  @NonNull
  public final GhtkTextView textQuantityProduct3;

  @NonNull
  public final GhtkTextView textQuantityRufuned4;

  @NonNull
  public final GhtkTextView textViewMoreTopArea;

  @NonNull
  public final GhtkTextView textViewMoreTopProduct;

  @NonNull
  public final GhtkTextView textViewWeekOfYear;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * topPin comes from the ID top_pin. Because the lookups run in ID order, it is checked after
   * titleTv and before tvCount1001, wherever it sits in the layout.
   */
  @NonNull
  public final LinearLayout topPin;

  @NonNull
  public final GhtkTextView tvCount1001;

  @NonNull
  public final GhtkTextView tvDate;

  /**
   * Each tvPercent* field matches a textQuantity* field by name suffix. Nothing in this class
   * links the two; the pairing exists only in the naming.
   */
  @NonNull
  public final GhtkTextView tvPercentCod1;

  @NonNull
  public final GhtkTextView tvPercentCod2;

  @NonNull
  public final GhtkTextView tvPercentCod3;

  @NonNull
  public final GhtkTextView tvPercentDelivery4;

  @NonNull
  public final GhtkTextView tvPercentOrder1;

  @NonNull
  public final GhtkTextView tvPercentOrder2;

  @NonNull
  public final GhtkTextView tvPercentOrder3;

  @NonNull
  public final GhtkTextView tvPercentProduct1;

  @NonNull
  public final GhtkTextView tvPercentProduct2;

  @NonNull
  public final GhtkTextView tvPercentProduct3;

  @NonNull
  public final GhtkTextView tvPercentRefuned4;

  @NonNull
  public final GhtkTextView txtNoDataAreaTop;

  @NonNull
  public final GhtkTextView txtNoDataProductTop;

  @NonNull
  public final GhtkTextView txtTitleTopArea;

  /**
   * The view* LinearLayouts are looked up near the end of bind, because their IDs sort after every
   * txt* ID.
   */
  @NonNull
  public final LinearLayout viewActionAnswer;

  @NonNull
  public final LinearLayout viewActionNews;

  @NonNull
  public final LinearLayout viewActionRate;

  @NonNull
  public final LinearLayout viewChartPie;

  @NonNull
  public final LinearLayout viewDeliveredSuccess;

  @NonNull
  public final LinearLayout viewFeeDelivered;

  /**
   * viewGray is declared as plain View, so the binding exposes no subtype methods for it. Callers
   * that need more must cast it themselves.
   */
  @NonNull
  public final View viewGray;

  @NonNull
  public final RelativeLayout viewHeaderTop;

  @NonNull
  public final RecyclerView viewListEvent;

  /**
   * viewRules is the last field and the last lookup. Field order, constructor parameter order and
   * lookup order all follow the same ID-sorted sequence, and keeping them aligned is what makes
   * the long argument list in bind checkable.
   */
  @NonNull
  public final LinearLayout viewRules;

  private OverviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBarPin, @NonNull RelativeLayout btn1001,
      @NonNull SegmentedButton btnRefuned, @NonNull SegmentedButton btnSelling,
      @NonNull CardView buttonGroup, @NonNull CardView buttonGroupArea,
      @NonNull SegmentedButtonGroup buttonGroupRounded,
      @NonNull SegmentedButtonGroup buttonGroupRoundedArea, @NonNull GHTKChartViewV2 chartMoneyV2,
      @NonNull GHTKChartViewV2 chartOrderV2, @NonNull GhtkChartViewPie chartPieOrderRefund,
      @NonNull ChooseTimeGroupView chooseTimeGroup, @NonNull CircleView circleRedDot,
      @NonNull CircleView circleRippleDot, @NonNull ConstraintLayout clCircleDot,
      @NonNull GhtkTextView fragmentListNotificationTxtTitle,
      @NonNull GhtkTextView headerNotificationTxtLiveTime, @NonNull ImageView img1001,
      @NonNull ImageView imvChartCircle, @NonNull ImageView imvDeliveredSuccess,
      @NonNull ImageView imvLoadingChartMoneyV2, @NonNull ImageView imvLoadingChartOrderV2,
      @NonNull ImageView imvLoadingDelivering, @NonNull ImageView imvLoadingTopArea,
      @NonNull ImageView imvLoadingTopProduct, @NonNull ImageView imvLoadingTotalMoney,
      @NonNull ImageView imvRefundOrder, @NonNull ImageView ivDot,
      @NonNull LinearLayout liTotalMoney, @NonNull RecyclerView listAreaTop,
      @NonNull RecyclerView listOrderReject, @NonNull RecyclerView listProductTop,
      @NonNull LinearLayout llDelivering, @NonNull LinearLayout llRealTime,
      @NonNull LinearLayout llTopArea, @NonNull LinearLayout llTopProduct,
      @NonNull RelativeLayout reLoadingChartMoneyV2,
      @NonNull RelativeLayout reLoadingChartOrderV2,
      @NonNull SmartRefreshLayout refreshLayoutSl, @NonNull RelativeLayout rlChartMoneyV2,
      @NonNull RelativeLayout rlChartOrderProduct, @NonNull NestedScrollView scrollView,
      @NonNull GhtkTextView textMoney, @NonNull GhtkTextView textOrderProduct,
      @NonNull GhtkTextView textQuantityCod1, @NonNull GhtkTextView textQuantityCod2,
      @NonNull GhtkTextView textQuantityCod3, @NonNull GhtkTextView textQuantityDelivery4,
      @NonNull GhtkTextView textQuantityOrder1, @NonNull GhtkTextView textQuantityOrder2,
      @NonNull GhtkTextView textQuantityOrder3, @NonNull GhtkTextView textQuantityProduct1,
      @NonNull GhtkTextView textQuantityProduct2, @NonNull GhtkTextView textQuantityProduct3,
      @NonNull GhtkTextView textQuantityRufuned4, @NonNull GhtkTextView textViewMoreTopArea,
      @NonNull GhtkTextView textViewMoreTopProduct, @NonNull GhtkTextView textViewWeekOfYear,
      @NonNull GhtkTextView titleTv, @NonNull LinearLayout topPin,
      @NonNull GhtkTextView tvCount1001, @NonNull GhtkTextView tvDate,
      @NonNull GhtkTextView tvPercentCod1, @NonNull GhtkTextView tvPercentCod2,
      @NonNull GhtkTextView tvPercentCod3, @NonNull GhtkTextView tvPercentDelivery4,
      @NonNull GhtkTextView tvPercentOrder1, @NonNull GhtkTextView tvPercentOrder2,
      @NonNull GhtkTextView tvPercentOrder3, @NonNull GhtkTextView tvPercentProduct1,
      @NonNull GhtkTextView tvPercentProduct2, @NonNull GhtkTextView tvPercentProduct3,
      @NonNull GhtkTextView tvPercentRefuned4, @NonNull GhtkTextView txtNoDataAreaTop,
      @NonNull GhtkTextView txtNoDataProductTop, @NonNull GhtkTextView txtTitleTopArea,
      @NonNull LinearLayout viewActionAnswer, @NonNull LinearLayout viewActionNews,
      @NonNull LinearLayout viewActionRate, @NonNull LinearLayout viewChartPie,
      @NonNull LinearLayout viewDeliveredSuccess, @NonNull LinearLayout viewFeeDelivered,
      @NonNull View viewGray, @NonNull RelativeLayout viewHeaderTop,
      @NonNull RecyclerView viewListEvent, @NonNull LinearLayout viewRules) {
    // Each parameter is stored in the field of the same name as a plain reference assignment. No
    // view is wrapped or recreated.
    this.rootView = rootView;
    this.appBarPin = appBarPin;
    this.btn1001 = btn1001;
    this.btnRefuned = btnRefuned;
    this.btnSelling = btnSelling;
    this.buttonGroup = buttonGroup;
    this.buttonGroupArea = buttonGroupArea;
    this.buttonGroupRounded = buttonGroupRounded;
    this.buttonGroupRoundedArea = buttonGroupRoundedArea;
    this.chartMoneyV2 = chartMoneyV2;
    this.chartOrderV2 = chartOrderV2;
    this.chartPieOrderRefund = chartPieOrderRefund;
    this.chooseTimeGroup = chooseTimeGroup;
    this.circleRedDot = circleRedDot;
    this.circleRippleDot = circleRippleDot;
    this.clCircleDot = clCircleDot;
    this.fragmentListNotificationTxtTitle = fragmentListNotificationTxtTitle;
    this.headerNotificationTxtLiveTime = headerNotificationTxtLiveTime;
    this.img1001 = img1001;
    this.imvChartCircle = imvChartCircle;
    this.imvDeliveredSuccess = imvDeliveredSuccess;
    this.imvLoadingChartMoneyV2 = imvLoadingChartMoneyV2;
    this.imvLoadingChartOrderV2 = imvLoadingChartOrderV2;
    this.imvLoadingDelivering = imvLoadingDelivering;
    this.imvLoadingTopArea = imvLoadingTopArea;
    this.imvLoadingTopProduct = imvLoadingTopProduct;
    this.imvLoadingTotalMoney = imvLoadingTotalMoney;
    this.imvRefundOrder = imvRefundOrder;
    this.ivDot = ivDot;
    this.liTotalMoney = liTotalMoney;
    this.listAreaTop = listAreaTop;
    this.listOrderReject = listOrderReject;
    this.listProductTop = listProductTop;
    this.llDelivering = llDelivering;
    this.llRealTime = llRealTime;
    this.llTopArea = llTopArea;
    this.llTopProduct = llTopProduct;
    this.reLoadingChartMoneyV2 = reLoadingChartMoneyV2;
    this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
    this.refreshLayoutSl = refreshLayoutSl;
    this.rlChartMoneyV2 = rlChartMoneyV2;
    this.rlChartOrderProduct = rlChartOrderProduct;
    this.scrollView = scrollView;
    this.textMoney = textMoney;
    this.textOrderProduct = textOrderProduct;
    this.textQuantityCod1 = textQuantityCod1;
    this.textQuantityCod2 = textQuantityCod2;
    this.textQuantityCod3 = textQuantityCod3;
    this.textQuantityDelivery4 = textQuantityDelivery4;
    this.textQuantityOrder1 = textQuantityOrder1;
    this.textQuantityOrder2 = textQuantityOrder2;
    this.textQuantityOrder3 = textQuantityOrder3;
    this.textQuantityProduct1 = textQuantityProduct1;
    this.textQuantityProduct2 = textQuantityProduct2;
    this.textQuantityProduct3 = textQuantityProduct3;
    this.textQuantityRufuned4 = textQuantityRufuned4;
    this.textViewMoreTopArea = textViewMoreTopArea;
    this.textViewMoreTopProduct = textViewMoreTopProduct;
    this.textViewWeekOfYear = textViewWeekOfYear;
    this.titleTv = titleTv;
    this.topPin = topPin;
    this.tvCount1001 = tvCount1001;
    this.tvDate = tvDate;
    this.tvPercentCod1 = tvPercentCod1;
    this.tvPercentCod2 = tvPercentCod2;
    this.tvPercentCod3 = tvPercentCod3;
    this.tvPercentDelivery4 = tvPercentDelivery4;
    this.tvPercentOrder1 = tvPercentOrder1;
    this.tvPercentOrder2 = tvPercentOrder2;
    this.tvPercentOrder3 = tvPercentOrder3;
    this.tvPercentProduct1 = tvPercentProduct1;
    this.tvPercentProduct2 = tvPercentProduct2;
    this.tvPercentProduct3 = tvPercentProduct3;
    this.tvPercentRefuned4 = tvPercentRefuned4;
    this.txtNoDataAreaTop = txtNoDataAreaTop;
    this.txtNoDataProductTop = txtNoDataProductTop;
    this.txtTitleTopArea = txtTitleTopArea;
    this.viewActionAnswer = viewActionAnswer;
    this.viewActionNews = viewActionNews;
    this.viewActionRate = viewActionRate;
    this.viewChartPie = viewChartPie;
    this.viewDeliveredSuccess = viewDeliveredSuccess;
    this.viewFeeDelivered = viewFeeDelivered;
    this.viewGray = viewGray;
    this.viewHeaderTop = viewHeaderTop;
    this.viewListEvent = viewListEvent;
    this.viewRules = viewRules;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With a null parent,
   * LayoutInflater cannot turn the root element's layout_ attributes into LayoutParams, so the
   * root has none until something adds it to a container.
   */
  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates overview_fragment and binds it. If parent is given but attachToParent is false,
   * parent is used only to build the root's LayoutParams, and the caller must add the view later.
   */
  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps attaching in one place below, and it
    // means bind receives the layout's own root. With attachToRoot true, LayoutInflater.inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.overview_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // invoked on null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If attachToParent was true and a view is missing, the
    // exception is thrown while the inflated tree is already inside parent.
    return bind(root);
  }

  /**
   * Resolves every required child by ID and returns a binding only when all of them exist. The
   * first missing ID ends the search and is reported by resource name. If rootView is not a
   * ViewGroup, the first lookup returns null. If it is a ViewGroup other than LinearLayout, the
   * lookups can succeed but the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static OverviewFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID still in `id`.
    int id;
    // The labelled block works like a forward jump. Each null check breaks to the code after the
    // block, where id still holds the constant assigned just before the failed lookup. Example: if
    // appBarPin and btn1001 are found but btnRefuned is not, id was last set to R.id.btnRefuned,
    // and that name appears in the exception.
    missingId: {
      // ViewBindings.findChildViewById searches the subtrees of rootView's direct children, not
      // rootView itself, and returns the first match in child order.
      id = R.id.appBarPin;
      // The generic result is cast to the declared type at this assignment. If a view of another
      // class carries this ID, ClassCastException is thrown here instead of the break, and the
      // same holds for every typed lookup below.
      LinearLayout appBarPin = ViewBindings.findChildViewById(rootView, id);
      if (appBarPin == null) {
        break missingId;
      }

      id = R.id.btn1001;
      RelativeLayout btn1001 = ViewBindings.findChildViewById(rootView, id);
      if (btn1001 == null) {
        break missingId;
      }

      id = R.id.btnRefuned;
      SegmentedButton btnRefuned = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuned == null) {
        break missingId;
      }

      id = R.id.btnSelling;
      SegmentedButton btnSelling = ViewBindings.findChildViewById(rootView, id);
      if (btnSelling == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      CardView buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonGroupArea;
      CardView buttonGroupArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupArea == null) {
        break missingId;
      }

      id = R.id.buttonGroupRounded;
      SegmentedButtonGroup buttonGroupRounded = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRounded == null) {
        break missingId;
      }

      id = R.id.buttonGroupRoundedArea;
      SegmentedButtonGroup buttonGroupRoundedArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupRoundedArea == null) {
        break missingId;
      }

      id = R.id.chartMoneyV2;
      GHTKChartViewV2 chartMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (chartMoneyV2 == null) {
        break missingId;
      }

      id = R.id.chartOrderV2;
      GHTKChartViewV2 chartOrderV2 = ViewBindings.findChildViewById(rootView, id);
      if (chartOrderV2 == null) {
        break missingId;
      }

      id = R.id.chartPieOrderRefund;
      GhtkChartViewPie chartPieOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (chartPieOrderRefund == null) {
        break missingId;
      }

      id = R.id.chooseTimeGroup;
      ChooseTimeGroupView chooseTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeGroup == null) {
        break missingId;
      }

      id = R.id.circle_red_dot;
      CircleView circleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (circleRedDot == null) {
        break missingId;
      }

      id = R.id.circle_ripple_dot;
      CircleView circleRippleDot = ViewBindings.findChildViewById(rootView, id);
      if (circleRippleDot == null) {
        break missingId;
      }

      id = R.id.clCircleDot;
      ConstraintLayout clCircleDot = ViewBindings.findChildViewById(rootView, id);
      if (clCircleDot == null) {
        break missingId;
      }

      // fragment_list_notification_txt_title becomes the field fragmentListNotificationTxtTitle.
      // Underscores are dropped and the next letter is capitalised; only the Java name changes,
      // and the lookup still uses the underscored constant.
      id = R.id.fragment_list_notification_txt_title;
      GhtkTextView fragmentListNotificationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_notification_txt_live_time;
      GhtkTextView headerNotificationTxtLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (headerNotificationTxtLiveTime == null) {
        break missingId;
      }

      id = R.id.img1001;
      ImageView img1001 = ViewBindings.findChildViewById(rootView, id);
      if (img1001 == null) {
        break missingId;
      }

      id = R.id.imvChartCircle;
      ImageView imvChartCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvChartCircle == null) {
        break missingId;
      }

      id = R.id.imvDeliveredSuccess;
      ImageView imvDeliveredSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvDeliveredSuccess == null) {
        break missingId;
      }

      id = R.id.imvLoadingChartMoneyV2;
      ImageView imvLoadingChartMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingChartMoneyV2 == null) {
        break missingId;
      }

      id = R.id.imvLoadingChartOrderV2;
      ImageView imvLoadingChartOrderV2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingChartOrderV2 == null) {
        break missingId;
      }

      id = R.id.imvLoadingDelivering;
      ImageView imvLoadingDelivering = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingDelivering == null) {
        break missingId;
      }

      id = R.id.imvLoadingTopArea;
      ImageView imvLoadingTopArea = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingTopArea == null) {
        break missingId;
      }

      id = R.id.imvLoadingTopProduct;
      ImageView imvLoadingTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingTopProduct == null) {
        break missingId;
      }

      id = R.id.imvLoadingTotalMoney;
      ImageView imvLoadingTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingTotalMoney == null) {
        break missingId;
      }

      id = R.id.imvRefundOrder;
      ImageView imvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (imvRefundOrder == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.li_total_money;
      LinearLayout liTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (liTotalMoney == null) {
        break missingId;
      }

      id = R.id.listAreaTop;
      RecyclerView listAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (listAreaTop == null) {
        break missingId;
      }

      id = R.id.listOrderReject;
      RecyclerView listOrderReject = ViewBindings.findChildViewById(rootView, id);
      if (listOrderReject == null) {
        break missingId;
      }

      id = R.id.listProductTop;
      RecyclerView listProductTop = ViewBindings.findChildViewById(rootView, id);
      if (listProductTop == null) {
        break missingId;
      }

      id = R.id.llDelivering;
      LinearLayout llDelivering = ViewBindings.findChildViewById(rootView, id);
      if (llDelivering == null) {
        break missingId;
      }

      id = R.id.llRealTime;
      LinearLayout llRealTime = ViewBindings.findChildViewById(rootView, id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.llTopArea;
      LinearLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.llTopProduct;
      LinearLayout llTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (llTopProduct == null) {
        break missingId;
      }

      // re_loading_chart_moneyV2 keeps its V2 suffix unchanged in reLoadingChartMoneyV2, since
      // only underscores change the casing.
      id = R.id.re_loading_chart_moneyV2;
      RelativeLayout reLoadingChartMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (reLoadingChartMoneyV2 == null) {
        break missingId;
      }

      id = R.id.re_loading_chart_orderV2;
      RelativeLayout reLoadingChartOrderV2 = ViewBindings.findChildViewById(rootView, id);
      if (reLoadingChartOrderV2 == null) {
        break missingId;
      }

      // The refresh layout and scrollView are looked up independently under rootView. bind neither
      // requires nor checks that one is nested inside the other.
      id = R.id.refresh_layout_sl;
      SmartRefreshLayout refreshLayoutSl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutSl == null) {
        break missingId;
      }

      id = R.id.rlChartMoneyV2;
      RelativeLayout rlChartMoneyV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChartMoneyV2 == null) {
        break missingId;
      }

      id = R.id.rlChartOrderProduct;
      RelativeLayout rlChartOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlChartOrderProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textMoney;
      GhtkTextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textOrderProduct;
      GhtkTextView textOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (textOrderProduct == null) {
        break missingId;
      }

      // The quantity IDs are checked in ID order: Cod1 to 3, then Delivery4, Order1 to 3, Product1
      // to 3 and Rufuned4. If a layout lacks both textQuantityOrder2 and textQuantityProduct1,
      // only textQuantityOrder2 is reported.
      id = R.id.textQuantityCod1;
      GhtkTextView textQuantityCod1 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityCod1 == null) {
        break missingId;
      }

      id = R.id.textQuantityCod2;
      GhtkTextView textQuantityCod2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityCod2 == null) {
        break missingId;
      }

      id = R.id.textQuantityCod3;
      GhtkTextView textQuantityCod3 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityCod3 == null) {
        break missingId;
      }

      id = R.id.textQuantityDelivery4;
      GhtkTextView textQuantityDelivery4 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityDelivery4 == null) {
        break missingId;
      }

      id = R.id.textQuantityOrder1;
      GhtkTextView textQuantityOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityOrder1 == null) {
        break missingId;
      }

      id = R.id.textQuantityOrder2;
      GhtkTextView textQuantityOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityOrder2 == null) {
        break missingId;
      }

      id = R.id.textQuantityOrder3;
      GhtkTextView textQuantityOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityOrder3 == null) {
        break missingId;
      }

      id = R.id.textQuantityProduct1;
      GhtkTextView textQuantityProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityProduct1 == null) {
        break missingId;
      }

      id = R.id.textQuantityProduct2;
      GhtkTextView textQuantityProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityProduct2 == null) {
        break missingId;
      }

      id = R.id.textQuantityProduct3;
      GhtkTextView textQuantityProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityProduct3 == null) {
        break missingId;
      }

      id = R.id.textQuantityRufuned4;
      GhtkTextView textQuantityRufuned4 = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityRufuned4 == null) {
        break missingId;
      }

      id = R.id.textViewMoreTopArea;
      GhtkTextView textViewMoreTopArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreTopArea == null) {
        break missingId;
      }

      id = R.id.textViewMoreTopProduct;
      GhtkTextView textViewMoreTopProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreTopProduct == null) {
        break missingId;
      }

      id = R.id.textViewWeekOfYear;
      GhtkTextView textViewWeekOfYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekOfYear == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_pin;
      LinearLayout topPin = ViewBindings.findChildViewById(rootView, id);
      if (topPin == null) {
        break missingId;
      }

      id = R.id.tvCount1001;
      GhtkTextView tvCount1001 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1001 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      GhtkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The percent views follow the same order as the quantity views. For example, if only
      // tvPercentOrder2 is missing, every lookup up to tvPercentOrder1 succeeds and the message
      // names tvPercentOrder2.
      id = R.id.tvPercentCod1;
      GhtkTextView tvPercentCod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCod1 == null) {
        break missingId;
      }

      id = R.id.tvPercentCod2;
      GhtkTextView tvPercentCod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCod2 == null) {
        break missingId;
      }

      id = R.id.tvPercentCod3;
      GhtkTextView tvPercentCod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCod3 == null) {
        break missingId;
      }

      id = R.id.tvPercentDelivery4;
      GhtkTextView tvPercentDelivery4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDelivery4 == null) {
        break missingId;
      }

      id = R.id.tvPercentOrder1;
      GhtkTextView tvPercentOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOrder1 == null) {
        break missingId;
      }

      id = R.id.tvPercentOrder2;
      GhtkTextView tvPercentOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOrder2 == null) {
        break missingId;
      }

      id = R.id.tvPercentOrder3;
      GhtkTextView tvPercentOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOrder3 == null) {
        break missingId;
      }

      id = R.id.tvPercentProduct1;
      GhtkTextView tvPercentProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentProduct1 == null) {
        break missingId;
      }

      id = R.id.tvPercentProduct2;
      GhtkTextView tvPercentProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentProduct2 == null) {
        break missingId;
      }

      id = R.id.tvPercentProduct3;
      GhtkTextView tvPercentProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentProduct3 == null) {
        break missingId;
      }

      id = R.id.tvPercentRefuned4;
      GhtkTextView tvPercentRefuned4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentRefuned4 == null) {
        break missingId;
      }

      id = R.id.txtNoDataAreaTop;
      GhtkTextView txtNoDataAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataAreaTop == null) {
        break missingId;
      }

      id = R.id.txtNoDataProductTop;
      GhtkTextView txtNoDataProductTop = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataProductTop == null) {
        break missingId;
      }

      id = R.id.txtTitleTopArea;
      GhtkTextView txtTitleTopArea = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopArea == null) {
        break missingId;
      }

      id = R.id.viewActionAnswer;
      LinearLayout viewActionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewActionAnswer == null) {
        break missingId;
      }

      id = R.id.viewActionNews;
      LinearLayout viewActionNews = ViewBindings.findChildViewById(rootView, id);
      if (viewActionNews == null) {
        break missingId;
      }

      id = R.id.viewActionRate;
      LinearLayout viewActionRate = ViewBindings.findChildViewById(rootView, id);
      if (viewActionRate == null) {
        break missingId;
      }

      id = R.id.viewChartPie;
      LinearLayout viewChartPie = ViewBindings.findChildViewById(rootView, id);
      if (viewChartPie == null) {
        break missingId;
      }

      id = R.id.viewDeliveredSuccess;
      LinearLayout viewDeliveredSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveredSuccess == null) {
        break missingId;
      }

      id = R.id.viewFeeDelivered;
      LinearLayout viewFeeDelivered = ViewBindings.findChildViewById(rootView, id);
      if (viewFeeDelivered == null) {
        break missingId;
      }

      // The target type here is View, so the implicit cast always succeeds. Only a missing ID can
      // make this step break out.
      id = R.id.viewGray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      id = R.id.viewHeaderTop;
      RelativeLayout viewHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTop == null) {
        break missingId;
      }

      // viewListEvent is one more RecyclerView, and like the others it gets no adapter from this
      // class.
      id = R.id.viewListEvent;
      RecyclerView viewListEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewListEvent == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup succeeded, so every
      // argument passed is non-null.
      id = R.id.viewRules;
      LinearLayout viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      // The cast of rootView is the only step after the lookups that can still fail. Arguments
      // follow the constructor's parameter order exactly. Swapping or shifting two same-typed
      // views here still compiles but binds those fields to each other's views.
      return new OverviewFragmentBinding((LinearLayout) rootView, appBarPin, btn1001, btnRefuned,
          btnSelling, buttonGroup, buttonGroupArea, buttonGroupRounded, buttonGroupRoundedArea,
          chartMoneyV2, chartOrderV2, chartPieOrderRefund, chooseTimeGroup, circleRedDot,
          circleRippleDot, clCircleDot, fragmentListNotificationTxtTitle,
          headerNotificationTxtLiveTime, img1001, imvChartCircle, imvDeliveredSuccess,
          imvLoadingChartMoneyV2, imvLoadingChartOrderV2, imvLoadingDelivering, imvLoadingTopArea,
          imvLoadingTopProduct, imvLoadingTotalMoney, imvRefundOrder, ivDot, liTotalMoney,
          listAreaTop, listOrderReject, listProductTop, llDelivering, llRealTime, llTopArea,
          llTopProduct, reLoadingChartMoneyV2, reLoadingChartOrderV2, refreshLayoutSl,
          rlChartMoneyV2, rlChartOrderProduct, scrollView, textMoney, textOrderProduct,
          textQuantityCod1, textQuantityCod2, textQuantityCod3, textQuantityDelivery4,
          textQuantityOrder1, textQuantityOrder2, textQuantityOrder3, textQuantityProduct1,
          textQuantityProduct2, textQuantityProduct3, textQuantityRufuned4, textViewMoreTopArea,
          textViewMoreTopProduct, textViewWeekOfYear, titleTv, topPin, tvCount1001, tvDate,
          tvPercentCod1, tvPercentCod2, tvPercentCod3, tvPercentDelivery4, tvPercentOrder1,
          tvPercentOrder2, tvPercentOrder3, tvPercentProduct1, tvPercentProduct2,
          tvPercentProduct3, tvPercentRefuned4, txtNoDataAreaTop, txtNoDataProductTop,
          txtTitleTopArea, viewActionAnswer, viewActionNews, viewActionRate, viewChartPie,
          viewDeliveredSuccess, viewFeeDelivered, viewGray, viewHeaderTop, viewListEvent,
          viewRules);
    }
    // Reached only through a break, because the block's normal path returns. getResourceName turns
    // the integer ID into the package:type/entry form, such as package:id/tvDate. It throws
    // Resources.NotFoundException itself if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding and
    // need no null check on the result. Callers that want to recover must catch the exception
    // around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
