/*
 * Turns Android layout resource ids and root-view tag strings into data-binding objects for the 40
 * layouts listed here, and hands the data-binding library the mappers of other modules. A layout
 * id is first turned into a local number from 1 to 40 through a sparse table filled when the class
 * loads. A switch on that number then checks the root view's tag against one expected string and
 * builds the matching binding class. getLayoutId goes the other way, from tag string to layout id,
 * through a nested holder map, and convertBrIdToString reads a second holder with a single entry.
 * Every table is written only in static initializers and only read afterwards.
 */
package com.bradenex.product;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.databinding.ContainerFrameActivityBindingImpl;
import com.bradenex.product.databinding.DeleteProductsFragmentBindingImpl;
import com.bradenex.product.databinding.DetailReportDayFragmentBindingImpl;
import com.bradenex.product.databinding.DialogActionManageProductBindingImpl;
import com.bradenex.product.databinding.DialogListItemBillCheckBindingImpl;
import com.bradenex.product.databinding.ExcelReportFragmentBindingImpl;
import com.bradenex.product.databinding.FragmentBillCheckDetailBindingImpl;
import com.bradenex.product.databinding.FragmentCheckWarehouseBindingImpl;
import com.bradenex.product.databinding.FragmentCreateCheckBillWarehouseBindingImpl;
import com.bradenex.product.databinding.ItemBillCheckFfBindingImpl;
import com.bradenex.product.databinding.ItemBillCheckInfoBindingImpl;
import com.bradenex.product.databinding.ItemFilterBillCheckBindingImpl;
import com.bradenex.product.databinding.ItemProductBillCheckBindingImpl;
import com.bradenex.product.databinding.ItemProductBillsCheckDetailBindingImpl;
import com.bradenex.product.databinding.ItemProductBindingImpl;
import com.bradenex.product.databinding.ItemProductReportBindingImpl;
import com.bradenex.product.databinding.ItemProductSelectBindingImpl;
import com.bradenex.product.databinding.ListProductsFragmentBindingImpl;
import com.bradenex.product.databinding.PContainerActivityBindingImpl;
import com.bradenex.product.databinding.PDetailOrderItemBindingImpl;
import com.bradenex.product.databinding.PFilterProductsFragmentBindingImpl;
import com.bradenex.product.databinding.PFragmentBillsDetailBindingImpl;
import com.bradenex.product.databinding.PFragmentManageProductsBindingImpl;
import com.bradenex.product.databinding.PImageInEventLayoutBindingImpl;
import com.bradenex.product.databinding.PItemDashBoardProductsBindingImpl;
import com.bradenex.product.databinding.PItemExcelOptionBindingImpl;
import com.bradenex.product.databinding.PItemHubV2BindingImpl;
import com.bradenex.product.databinding.PItemImportExportInDashboardProductLayoutBindingImpl;
import com.bradenex.product.databinding.PItemInstockReportBindingImpl;
import com.bradenex.product.databinding.PItemOverviewSessionReportBindingImpl;
import com.bradenex.product.databinding.PItemProductOverviewBindingImpl;
import com.bradenex.product.databinding.PItemShippingHistoryBindingImpl;
import com.bradenex.product.databinding.PItemShippingHistoryHeaderBindingImpl;
import com.bradenex.product.databinding.PProductDetailFragmentBindingImpl;
import com.bradenex.product.databinding.PProductDetailHeaderBindingImpl;
import com.bradenex.product.databinding.PProductEventHeaderBindingImpl;
import com.bradenex.product.databinding.PProductEventItemBindingImpl;
import com.bradenex.product.databinding.PReportDayItemBindingImpl;
import com.bradenex.product.databinding.PReviewInEventLayoutBindingImpl;
import com.bradenex.product.databinding.PSlideItemContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper, so the library reaches these methods
 * through the overridden signatures. Each method answers only for layouts and tags listed in this
 * class. Anything else gets null or 0 back, so a foreign layout id or tag is never mistaken for
 * one of these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 40 with no gaps or repeats. 0 is kept out of the range because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". A new layout needs the next unused positive number, a put in the static block, a
   * switch case and an InnerLayoutIdLookup entry; without all four its binding is never built
   * here.
   */
  private static final int LAYOUT_CONTAINERFRAMEACTIVITY = 1;

  private static final int LAYOUT_DELETEPRODUCTSFRAGMENT = 2;

  private static final int LAYOUT_DETAILREPORTDAYFRAGMENT = 3;

  private static final int LAYOUT_DIALOGACTIONMANAGEPRODUCT = 4;

  private static final int LAYOUT_DIALOGLISTITEMBILLCHECK = 5;

  private static final int LAYOUT_EXCELREPORTFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTBILLCHECKDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCHECKWAREHOUSE = 8;

  private static final int LAYOUT_FRAGMENTCREATECHECKBILLWAREHOUSE = 9;

  private static final int LAYOUT_ITEMBILLCHECKFF = 10;

  private static final int LAYOUT_ITEMBILLCHECKINFO = 11;

  private static final int LAYOUT_ITEMFILTERBILLCHECK = 12;

  /**
   * Worked example: R.layout.item_product is stored against 13. getDataBinder therefore takes case
   * LAYOUT_ITEMPRODUCT, and for a root tag of "layout/item_product_0" it returns an
   * ItemProductBindingImpl.
   */
  private static final int LAYOUT_ITEMPRODUCT = 13;

  private static final int LAYOUT_ITEMPRODUCTBILLCHECK = 14;

  private static final int LAYOUT_ITEMPRODUCTBILLSCHECKDETAIL = 15;

  private static final int LAYOUT_ITEMPRODUCTREPORT = 16;

  private static final int LAYOUT_ITEMPRODUCTSELECT = 17;

  private static final int LAYOUT_LISTPRODUCTSFRAGMENT = 18;

  private static final int LAYOUT_PCONTAINERACTIVITY = 19;

  private static final int LAYOUT_PDETAILORDERITEM = 20;

  private static final int LAYOUT_PFILTERPRODUCTSFRAGMENT = 21;

  private static final int LAYOUT_PFRAGMENTBILLSDETAIL = 22;

  private static final int LAYOUT_PFRAGMENTMANAGEPRODUCTS = 23;

  private static final int LAYOUT_PIMAGEINEVENTLAYOUT = 24;

  private static final int LAYOUT_PITEMDASHBOARDPRODUCTS = 25;

  private static final int LAYOUT_PITEMEXCELOPTION = 26;

  private static final int LAYOUT_PITEMHUBV2 = 27;

  private static final int LAYOUT_PITEMIMPORTEXPORTINDASHBOARDPRODUCTLAYOUT = 28;

  private static final int LAYOUT_PITEMINSTOCKREPORT = 29;

  private static final int LAYOUT_PITEMOVERVIEWSESSIONREPORT = 30;

  private static final int LAYOUT_PITEMPRODUCTOVERVIEW = 31;

  private static final int LAYOUT_PITEMSHIPPINGHISTORY = 32;

  private static final int LAYOUT_PITEMSHIPPINGHISTORYHEADER = 33;

  private static final int LAYOUT_PPRODUCTDETAILFRAGMENT = 34;

  private static final int LAYOUT_PPRODUCTDETAILHEADER = 35;

  private static final int LAYOUT_PPRODUCTEVENTHEADER = 36;

  private static final int LAYOUT_PPRODUCTEVENTITEM = 37;

  private static final int LAYOUT_PREPORTDAYITEM = 38;

  /**
   * The lookup keys this constant by R.layout.p_review_in_event_layout. Constant names are the
   * layout names upper-cased with underscores dropped, so pair each constant with its layout
   * through the static block rather than by how its name reads.
   */
  private static final int LAYOUT_PREVIEWINEVENTLAYOUT = 39;

  /**
   * The highest local id, 40, equals the number of layouts handled and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_PSLIDEITEMCONTAINER = 40;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Sizing it for 40 matches
   * the 40 puts, so it does not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // The layout product_container_frame_activity is tied to LAYOUT_CONTAINERFRAMEACTIVITY, whose
    // name drops the layout's "product" prefix. The switch case and InnerLayoutIdLookup both use
    // the full layout name in the tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.product_container_frame_activity, LAYOUT_CONTAINERFRAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.delete_products_fragment, LAYOUT_DELETEPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.detail_report_day_fragment, LAYOUT_DETAILREPORTDAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.dialog_action_manage_product, LAYOUT_DIALOGACTIONMANAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.dialog_list_item_bill_check, LAYOUT_DIALOGLISTITEMBILLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.excel_report_fragment, LAYOUT_EXCELREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.fragment_bill_check_detail, LAYOUT_FRAGMENTBILLCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.fragment_check_warehouse, LAYOUT_FRAGMENTCHECKWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.fragment_create_check_bill_warehouse, LAYOUT_FRAGMENTCREATECHECKBILLWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_bill_check_ff, LAYOUT_ITEMBILLCHECKFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_bill_check_info, LAYOUT_ITEMBILLCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_filter_bill_check, LAYOUT_ITEMFILTERBILLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_product_bill_check, LAYOUT_ITEMPRODUCTBILLCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_product_bills_check_detail, LAYOUT_ITEMPRODUCTBILLSCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_product_report, LAYOUT_ITEMPRODUCTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.item_product_select, LAYOUT_ITEMPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.list_products_fragment, LAYOUT_LISTPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_container_activity, LAYOUT_PCONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_detail_order_item, LAYOUT_PDETAILORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_filter_products_fragment, LAYOUT_PFILTERPRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_fragment_bills_detail, LAYOUT_PFRAGMENTBILLSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_fragment_manage_products, LAYOUT_PFRAGMENTMANAGEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_image_in_event_layout, LAYOUT_PIMAGEINEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_dash_board_products, LAYOUT_PITEMDASHBOARDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_excel_option, LAYOUT_PITEMEXCELOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_hub_v2, LAYOUT_PITEMHUBV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_import_export_in_dashboard_product_layout, LAYOUT_PITEMIMPORTEXPORTINDASHBOARDPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_instock_report, LAYOUT_PITEMINSTOCKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_overview_session_report, LAYOUT_PITEMOVERVIEWSESSIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_product_overview, LAYOUT_PITEMPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_shipping_history, LAYOUT_PITEMSHIPPINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_item_shipping_history_header, LAYOUT_PITEMSHIPPINGHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_product_detail_fragment, LAYOUT_PPRODUCTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_product_detail_header, LAYOUT_PPRODUCTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_product_event_header, LAYOUT_PPRODUCTEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_product_event_item, LAYOUT_PPRODUCTEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_report_day_item, LAYOUT_PREPORTDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_review_in_event_layout, LAYOUT_PREVIEWINEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.product.R.layout.p_slide_item_container, LAYOUT_PSLIDEITEMCONTAINER);
  }

  /**
   * Given the root view of an inflated layout and that layout's resource id, this returns the
   * binding class for the layout, or null when the id is not one of these layouts. For a known
   * layout it fails loudly on a missing or mismatched tag rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout from another module, comes back as 0. It then
    // fails the positive test, skips the switch and reaches the final return null without the view
    // being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag gets an exception, not null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name written as "layout/<name>_0".
      // Calling equals on the literal means a tag of any object type can be compared without a
      // cast. Anything that is not an equal String, including another layout's tag, reaches the
      // throw and reports the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERFRAMEACTIVITY: {
          if ("layout/product_container_frame_activity_0".equals(tag)) {
            // The binding receives the caller's component and the same root view whose tag was
            // just matched.
            return new ContainerFrameActivityBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so control never falls through into the
          // next case.
          throw new IllegalArgumentException("The tag for product_container_frame_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEPRODUCTSFRAGMENT: {
          if ("layout/delete_products_fragment_0".equals(tag)) {
            return new DeleteProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_products_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILREPORTDAYFRAGMENT: {
          if ("layout/detail_report_day_fragment_0".equals(tag)) {
            return new DetailReportDayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_report_day_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONMANAGEPRODUCT: {
          if ("layout/dialog_action_manage_product_0".equals(tag)) {
            return new DialogActionManageProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_manage_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEMBILLCHECK: {
          if ("layout/dialog_list_item_bill_check_0".equals(tag)) {
            return new DialogListItemBillCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item_bill_check is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCELREPORTFRAGMENT: {
          if ("layout/excel_report_fragment_0".equals(tag)) {
            return new ExcelReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for excel_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLCHECKDETAIL: {
          if ("layout/fragment_bill_check_detail_0".equals(tag)) {
            return new FragmentBillCheckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKWAREHOUSE: {
          if ("layout/fragment_check_warehouse_0".equals(tag)) {
            return new FragmentCheckWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECHECKBILLWAREHOUSE: {
          if ("layout/fragment_create_check_bill_warehouse_0".equals(tag)) {
            return new FragmentCreateCheckBillWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_check_bill_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLCHECKFF: {
          if ("layout/item_bill_check_ff_0".equals(tag)) {
            return new ItemBillCheckFfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_check_ff is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLCHECKINFO: {
          if ("layout/item_bill_check_info_0".equals(tag)) {
            return new ItemBillCheckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERBILLCHECK: {
          if ("layout/item_filter_bill_check_0".equals(tag)) {
            return new ItemFilterBillCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_bill_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBILLCHECK: {
          if ("layout/item_product_bill_check_0".equals(tag)) {
            return new ItemProductBillCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bill_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBILLSCHECKDETAIL: {
          if ("layout/item_product_bills_check_detail_0".equals(tag)) {
            return new ItemProductBillsCheckDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bills_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTREPORT: {
          if ("layout/item_product_report_0".equals(tag)) {
            return new ItemProductReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSELECT: {
          if ("layout/item_product_select_0".equals(tag)) {
            return new ItemProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTSFRAGMENT: {
          if ("layout/list_products_fragment_0".equals(tag)) {
            return new ListProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_products_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PCONTAINERACTIVITY: {
          if ("layout/p_container_activity_0".equals(tag)) {
            return new PContainerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_container_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PDETAILORDERITEM: {
          if ("layout/p_detail_order_item_0".equals(tag)) {
            return new PDetailOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_detail_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PFILTERPRODUCTSFRAGMENT: {
          if ("layout/p_filter_products_fragment_0".equals(tag)) {
            return new PFilterProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_filter_products_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PFRAGMENTBILLSDETAIL: {
          if ("layout/p_fragment_bills_detail_0".equals(tag)) {
            return new PFragmentBillsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_fragment_bills_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PFRAGMENTMANAGEPRODUCTS: {
          if ("layout/p_fragment_manage_products_0".equals(tag)) {
            return new PFragmentManageProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_fragment_manage_products is invalid. Received: " + tag);
        }
        case  LAYOUT_PIMAGEINEVENTLAYOUT: {
          if ("layout/p_image_in_event_layout_0".equals(tag)) {
            return new PImageInEventLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_image_in_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMDASHBOARDPRODUCTS: {
          if ("layout/p_item_dash_board_products_0".equals(tag)) {
            return new PItemDashBoardProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_dash_board_products is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMEXCELOPTION: {
          if ("layout/p_item_excel_option_0".equals(tag)) {
            return new PItemExcelOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_excel_option is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMHUBV2: {
          if ("layout/p_item_hub_v2_0".equals(tag)) {
            return new PItemHubV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_hub_v2 is invalid. Received: " + tag);
        }
        // The tag string spells out the whole layout name. It must match the key for the same
        // layout in InnerLayoutIdLookup character for character, or getLayoutId and this switch
        // stop agreeing.
        case  LAYOUT_PITEMIMPORTEXPORTINDASHBOARDPRODUCTLAYOUT: {
          if ("layout/p_item_import_export_in_dashboard_product_layout_0".equals(tag)) {
            return new PItemImportExportInDashboardProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_import_export_in_dashboard_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMINSTOCKREPORT: {
          if ("layout/p_item_instock_report_0".equals(tag)) {
            return new PItemInstockReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_instock_report is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMOVERVIEWSESSIONREPORT: {
          if ("layout/p_item_overview_session_report_0".equals(tag)) {
            return new PItemOverviewSessionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_overview_session_report is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMPRODUCTOVERVIEW: {
          if ("layout/p_item_product_overview_0".equals(tag)) {
            return new PItemProductOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_product_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMSHIPPINGHISTORY: {
          if ("layout/p_item_shipping_history_0".equals(tag)) {
            return new PItemShippingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_shipping_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMSHIPPINGHISTORYHEADER: {
          if ("layout/p_item_shipping_history_header_0".equals(tag)) {
            return new PItemShippingHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_shipping_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PPRODUCTDETAILFRAGMENT: {
          if ("layout/p_product_detail_fragment_0".equals(tag)) {
            return new PProductDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_product_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PPRODUCTDETAILHEADER: {
          if ("layout/p_product_detail_header_0".equals(tag)) {
            return new PProductDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_product_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PPRODUCTEVENTHEADER: {
          if ("layout/p_product_event_header_0".equals(tag)) {
            return new PProductEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_product_event_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PPRODUCTEVENTITEM: {
          if ("layout/p_product_event_item_0".equals(tag)) {
            return new PProductEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_product_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREPORTDAYITEM: {
          if ("layout/p_report_day_item_0".equals(tag)) {
            return new PReportDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_report_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWINEVENTLAYOUT: {
          if ("layout/p_review_in_event_layout_0".equals(tag)) {
            return new PReviewInEventLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_review_in_event_layout is invalid. Received: " + tag);
        }
        // The lookup stores only the values 1 to 40, and each of them has a case. The switch has
        // no default, so a value outside that set would fall through to the final return null.
        case  LAYOUT_PSLIDEITEMCONTAINER: {
          if ("layout/p_slide_item_container_0".equals(tag)) {
            return new PSlideItemContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_slide_item_container is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null at once. For an id in the lookup, the
   * first view must carry a tag or a RuntimeException is thrown. Every path that does not throw
   * ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the first lookup: a root-view tag string becomes its R.layout id. For example,
   * "layout/item_product_0" gives R.layout.item_product. A null tag, or a string that is not a
   * key, such as "layout/item_product_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the string map is built
    // only when a tag lookup is first made. HashMap.get returns null for a missing key, and the
    // null test below turns that into 0 instead of unboxing null, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all". SparseArray.get returns null for any other id, and that
    // null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding ten mapper instances from other modules and libraries,
   * in the order added, with the capacity set to that count. Through this list the library can
   * reach the layouts that this class does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the data-binding library's own base-adapters mapper. The other nine come
    // from the other packages named below, and a new instance of each is created per call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.evrencoskun.tableview.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * The string keys here are exactly the tags tested in getDataBinder's switch. The values are the
   * same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the three places must be kept
   * in step when a layout is added or renamed. Because it is a separate nested class, its map is
   * built on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 40 is rounded by HashMap up to 64 buckets. With the default 0.75
     * load factor that allows 48 entries, so the 40 puts below cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Round-trip example: the tag "layout/product_container_frame_activity_0" maps to
      // R.layout.product_container_frame_activity. The outer lookup maps that id to local id 1,
      // and case 1 expects this same tag. Every layout must pass this round trip.
      sKeys.put("layout/product_container_frame_activity_0", com.bradenex.product.R.layout.product_container_frame_activity);
      sKeys.put("layout/delete_products_fragment_0", com.bradenex.product.R.layout.delete_products_fragment);
      sKeys.put("layout/detail_report_day_fragment_0", com.bradenex.product.R.layout.detail_report_day_fragment);
      sKeys.put("layout/dialog_action_manage_product_0", com.bradenex.product.R.layout.dialog_action_manage_product);
      sKeys.put("layout/dialog_list_item_bill_check_0", com.bradenex.product.R.layout.dialog_list_item_bill_check);
      sKeys.put("layout/excel_report_fragment_0", com.bradenex.product.R.layout.excel_report_fragment);
      sKeys.put("layout/fragment_bill_check_detail_0", com.bradenex.product.R.layout.fragment_bill_check_detail);
      sKeys.put("layout/fragment_check_warehouse_0", com.bradenex.product.R.layout.fragment_check_warehouse);
      sKeys.put("layout/fragment_create_check_bill_warehouse_0", com.bradenex.product.R.layout.fragment_create_check_bill_warehouse);
      sKeys.put("layout/item_bill_check_ff_0", com.bradenex.product.R.layout.item_bill_check_ff);
      sKeys.put("layout/item_bill_check_info_0", com.bradenex.product.R.layout.item_bill_check_info);
      sKeys.put("layout/item_filter_bill_check_0", com.bradenex.product.R.layout.item_filter_bill_check);
      sKeys.put("layout/item_product_0", com.bradenex.product.R.layout.item_product);
      sKeys.put("layout/item_product_bill_check_0", com.bradenex.product.R.layout.item_product_bill_check);
      sKeys.put("layout/item_product_bills_check_detail_0", com.bradenex.product.R.layout.item_product_bills_check_detail);
      sKeys.put("layout/item_product_report_0", com.bradenex.product.R.layout.item_product_report);
      sKeys.put("layout/item_product_select_0", com.bradenex.product.R.layout.item_product_select);
      sKeys.put("layout/list_products_fragment_0", com.bradenex.product.R.layout.list_products_fragment);
      sKeys.put("layout/p_container_activity_0", com.bradenex.product.R.layout.p_container_activity);
      sKeys.put("layout/p_detail_order_item_0", com.bradenex.product.R.layout.p_detail_order_item);
      sKeys.put("layout/p_filter_products_fragment_0", com.bradenex.product.R.layout.p_filter_products_fragment);
      sKeys.put("layout/p_fragment_bills_detail_0", com.bradenex.product.R.layout.p_fragment_bills_detail);
      sKeys.put("layout/p_fragment_manage_products_0", com.bradenex.product.R.layout.p_fragment_manage_products);
      sKeys.put("layout/p_image_in_event_layout_0", com.bradenex.product.R.layout.p_image_in_event_layout);
      sKeys.put("layout/p_item_dash_board_products_0", com.bradenex.product.R.layout.p_item_dash_board_products);
      sKeys.put("layout/p_item_excel_option_0", com.bradenex.product.R.layout.p_item_excel_option);
      sKeys.put("layout/p_item_hub_v2_0", com.bradenex.product.R.layout.p_item_hub_v2);
      // This is the longest key. Its value must be
      // R.layout.p_item_import_export_in_dashboard_product_layout, the same id the outer lookup
      // maps to LAYOUT_PITEMIMPORTEXPORTINDASHBOARDPRODUCTLAYOUT.
      sKeys.put("layout/p_item_import_export_in_dashboard_product_layout_0", com.bradenex.product.R.layout.p_item_import_export_in_dashboard_product_layout);
      sKeys.put("layout/p_item_instock_report_0", com.bradenex.product.R.layout.p_item_instock_report);
      sKeys.put("layout/p_item_overview_session_report_0", com.bradenex.product.R.layout.p_item_overview_session_report);
      sKeys.put("layout/p_item_product_overview_0", com.bradenex.product.R.layout.p_item_product_overview);
      sKeys.put("layout/p_item_shipping_history_0", com.bradenex.product.R.layout.p_item_shipping_history);
      sKeys.put("layout/p_item_shipping_history_header_0", com.bradenex.product.R.layout.p_item_shipping_history_header);
      sKeys.put("layout/p_product_detail_fragment_0", com.bradenex.product.R.layout.p_product_detail_fragment);
      sKeys.put("layout/p_product_detail_header_0", com.bradenex.product.R.layout.p_product_detail_header);
      sKeys.put("layout/p_product_event_header_0", com.bradenex.product.R.layout.p_product_event_header);
      sKeys.put("layout/p_product_event_item_0", com.bradenex.product.R.layout.p_product_event_item);
      sKeys.put("layout/p_report_day_item_0", com.bradenex.product.R.layout.p_report_day_item);
      sKeys.put("layout/p_review_in_event_layout_0", com.bradenex.product.R.layout.p_review_in_event_layout);
      sKeys.put("layout/p_slide_item_container_0", com.bradenex.product.R.layout.p_slide_item_container);
    }
  }

  /**
   * Holder read only by convertBrIdToString. As a separate nested class, its table is filled on
   * the first such call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so "_all" is the only name convertBrIdToString can return; every
      // other id yields null.
      sKeys.put(0, "_all");
    }
  }
}
