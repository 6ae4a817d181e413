/*
 * Resolves data-binding objects for sixteen layouts of this module and points the binding
 * framework to the mappers of other modules. A layout resource id is first translated to a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * binding class. getLayoutId runs in the opposite direction, from tag string to resource id,
 * through InnerLayoutIdLookup. Unknown layouts yield null or 0 here, so lookup can continue in the
 * mappers returned by collectDependencies.
 */
package com.bradenex.collaborator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.databinding.DialogCalendarBindingImpl;
import com.bradenex.collaborator.databinding.DialogExplainSaleCollaboratorBindingImpl;
import com.bradenex.collaborator.databinding.DialogMonthYearBindingImpl;
import com.bradenex.collaborator.databinding.DialogRefferalLinkBindingImpl;
import com.bradenex.collaborator.databinding.FragmentCollaboratorQrBindingImpl;
import com.bradenex.collaborator.databinding.FragmentDetailVoucherBindingImpl;
import com.bradenex.collaborator.databinding.FragmentFilterTimeV2BindingImpl;
import com.bradenex.collaborator.databinding.FragmentSaleCollaboratorBindingImpl;
import com.bradenex.collaborator.databinding.FragmentVoucherDetailProductBindingImpl;
import com.bradenex.collaborator.databinding.ItemProductDescriptionBindingImpl;
import com.bradenex.collaborator.databinding.ItemProductHistoryBindingImpl;
import com.bradenex.collaborator.databinding.ItemSelectTimePopupBindingImpl;
import com.bradenex.collaborator.databinding.ItemTimeFilterCollaboratorBindingImpl;
import com.bradenex.collaborator.databinding.ItemVoucherHistoryBindingImpl;
import com.bradenex.collaborator.databinding.ItemVoucherShopBindingImpl;
import com.bradenex.collaborator.databinding.SelectTimePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout here takes four matching edits: a new constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case with its tag string, and an InnerLayoutIdLookup entry. If any piece is
 * missing, one direction of the lookup returns null or 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and are distinct, because 0 is what SparseIntArray.get returns for
   * an absent key, and getDataBinder treats any value not above 0 as unknown.
   */
  private static final int LAYOUT_DIALOGCALENDAR = 1;

  private static final int LAYOUT_DIALOGEXPLAINSALECOLLABORATOR = 2;

  private static final int LAYOUT_DIALOGMONTHYEAR = 3;

  private static final int LAYOUT_DIALOGREFFERALLINK = 4;

  private static final int LAYOUT_FRAGMENTCOLLABORATORQR = 5;

  private static final int LAYOUT_FRAGMENTDETAILVOUCHER = 6;

  private static final int LAYOUT_FRAGMENTFILTERTIMEV2 = 7;

  private static final int LAYOUT_FRAGMENTSALECOLLABORATOR = 8;

  private static final int LAYOUT_FRAGMENTVOUCHERDETAILPRODUCT = 9;

  private static final int LAYOUT_ITEMPRODUCTDESCRIPTION = 10;

  private static final int LAYOUT_ITEMPRODUCTHISTORY = 11;

  private static final int LAYOUT_ITEMSELECTTIMEPOPUP = 12;

  private static final int LAYOUT_ITEMTIMEFILTERCOLLABORATOR = 13;

  private static final int LAYOUT_ITEMVOUCHERHISTORY = 14;

  private static final int LAYOUT_ITEMVOUCHERSHOP = 15;

  private static final int LAYOUT_SELECTTIMEPOPUP = 16;

  /**
   * Translates resource layout ids, which are large and arbitrary, into the dense numbers 1 to 16
   * so getDataBinder can switch on them; the capacity 16 matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.dialog_explain_sale_collaborator, LAYOUT_DIALOGEXPLAINSALECOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.dialog_month_year, LAYOUT_DIALOGMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.dialog_refferal_link, LAYOUT_DIALOGREFFERALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.fragment_collaborator_qr, LAYOUT_FRAGMENTCOLLABORATORQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.fragment_detail_voucher, LAYOUT_FRAGMENTDETAILVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.fragment_filter_time_v2, LAYOUT_FRAGMENTFILTERTIMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.fragment_sale_collaborator, LAYOUT_FRAGMENTSALECOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.fragment_voucher_detail_product, LAYOUT_FRAGMENTVOUCHERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_product_description, LAYOUT_ITEMPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_product_history, LAYOUT_ITEMPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_select_time_popup, LAYOUT_ITEMSELECTTIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_time_filter_collaborator, LAYOUT_ITEMTIMEFILTERCOLLABORATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_voucher_history, LAYOUT_ITEMVOUCHERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.item_voucher_shop, LAYOUT_ITEMVOUCHERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.collaborator.R.layout.select_time_popup, LAYOUT_SELECTTIMEPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not a key here, so get returns 0, the branch
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once, before the switch, so a view lacking one fails with a single
      // RuntimeException instead of a per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so for ids 1 to 16, the only values the
      // lookup can produce, control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCALENDAR: {
          // The tag must equal this exact string, including the _0 suffix; a view carrying any
          // other tag, even a similar one, reaches the throw below instead of falling back to
          // another binding.
          if("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          // Throwing rather than returning null means a known layout with a mismatched tag fails
          // at once instead of being passed on to dependency mappers.
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAINSALECOLLABORATOR: {
          if("layout/dialog_explain_sale_collaborator_0".equals(tag)) {
            return new DialogExplainSaleCollaboratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain_sale_collaborator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONTHYEAR: {
          if("layout/dialog_month_year_0".equals(tag)) {
            return new DialogMonthYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_month_year is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFFERALLINK: {
          if("layout/dialog_refferal_link_0".equals(tag)) {
            return new DialogRefferalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refferal_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLABORATORQR: {
          if("layout/fragment_collaborator_qr_0".equals(tag)) {
            return new FragmentCollaboratorQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collaborator_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVOUCHER: {
          if("layout/fragment_detail_voucher_0".equals(tag)) {
            return new FragmentDetailVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERTIMEV2: {
          if("layout/fragment_filter_time_v2_0".equals(tag)) {
            return new FragmentFilterTimeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_time_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALECOLLABORATOR: {
          if("layout/fragment_sale_collaborator_0".equals(tag)) {
            return new FragmentSaleCollaboratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_collaborator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERDETAILPRODUCT: {
          if("layout/fragment_voucher_detail_product_0".equals(tag)) {
            return new FragmentVoucherDetailProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDESCRIPTION: {
          if("layout/item_product_description_0".equals(tag)) {
            return new ItemProductDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTHISTORY: {
          if("layout/item_product_history_0".equals(tag)) {
            return new ItemProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTIMEPOPUP: {
          if("layout/item_select_time_popup_0".equals(tag)) {
            return new ItemSelectTimePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_time_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEFILTERCOLLABORATOR: {
          if("layout/item_time_filter_collaborator_0".equals(tag)) {
            return new ItemTimeFilterCollaboratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_filter_collaborator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERHISTORY: {
          if("layout/item_voucher_history_0".equals(tag)) {
            return new ItemVoucherHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHERSHOP: {
          if("layout/item_voucher_shop_0".equals(tag)) {
            return new ItemVoucherShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIMEPOPUP: {
          if("layout/select_time_popup_0".equals(tag)) {
            return new SelectTimePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the sixteen layouts in INTERNAL_LAYOUT_ID_LOOKUP;
    // null tells the caller this mapper does not handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, so unknown layouts skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_voucher_shop_0" returns R.layout.item_voucher_shop. A tag without the
    // _0 suffix is absent from the map, so tmpVal is null and the method returns 0 rather than
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; SparseArray.get returns null for any other id, and that null
    // is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances, one per listed module; the initial
    // capacity 8 matches the eight entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
   * Kept in a nested class so its table is built on the first access to sKeys, following Java
   * class initialization, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must be the same tag strings compared in getDataBinder, and values the same resource ids
   * used in INTERNAL_LAYOUT_ID_LOOKUP, so the two directions of lookup agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/dialog_calendar_0", com.bradenex.collaborator.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_explain_sale_collaborator_0", com.bradenex.collaborator.R.layout.dialog_explain_sale_collaborator);
      sKeys.put("layout/dialog_month_year_0", com.bradenex.collaborator.R.layout.dialog_month_year);
      sKeys.put("layout/dialog_refferal_link_0", com.bradenex.collaborator.R.layout.dialog_refferal_link);
      sKeys.put("layout/fragment_collaborator_qr_0", com.bradenex.collaborator.R.layout.fragment_collaborator_qr);
      sKeys.put("layout/fragment_detail_voucher_0", com.bradenex.collaborator.R.layout.fragment_detail_voucher);
      sKeys.put("layout/fragment_filter_time_v2_0", com.bradenex.collaborator.R.layout.fragment_filter_time_v2);
      sKeys.put("layout/fragment_sale_collaborator_0", com.bradenex.collaborator.R.layout.fragment_sale_collaborator);
      sKeys.put("layout/fragment_voucher_detail_product_0", com.bradenex.collaborator.R.layout.fragment_voucher_detail_product);
      sKeys.put("layout/item_product_description_0", com.bradenex.collaborator.R.layout.item_product_description);
      sKeys.put("layout/item_product_history_0", com.bradenex.collaborator.R.layout.item_product_history);
      sKeys.put("layout/item_select_time_popup_0", com.bradenex.collaborator.R.layout.item_select_time_popup);
      sKeys.put("layout/item_time_filter_collaborator_0", com.bradenex.collaborator.R.layout.item_time_filter_collaborator);
      sKeys.put("layout/item_voucher_history_0", com.bradenex.collaborator.R.layout.item_voucher_history);
      sKeys.put("layout/item_voucher_shop_0", com.bradenex.collaborator.R.layout.item_voucher_shop);
      sKeys.put("layout/select_time_popup_0", com.bradenex.collaborator.R.layout.select_time_popup);
    }
  }
}
