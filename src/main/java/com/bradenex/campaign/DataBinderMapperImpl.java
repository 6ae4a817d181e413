/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap
 * inflated views, so data binding can build the right binding for a layout. getDataBinder first
 * turns an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding, and throws when the tag is missing or different. getLayoutId does the reverse
 * step, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * answers from InnerBrLookup. collectDependencies lists the mappers of other modules and
 * libraries, and every table here is static and filled once in a static initializer.
 */
package com.bradenex.campaign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.databinding.BottomSheetProductListCampaignBindingImpl;
import com.bradenex.campaign.databinding.CItemContentPreviewBindingImpl;
import com.bradenex.campaign.databinding.CItemImagePreviewBindingImpl;
import com.bradenex.campaign.databinding.CItemPercentCustomerBindingImpl;
import com.bradenex.campaign.databinding.CItemPreviewProductBindingImpl;
import com.bradenex.campaign.databinding.CItemProductPreviewBindingImpl;
import com.bradenex.campaign.databinding.CampItemImageVideoMessageBindingImpl;
import com.bradenex.campaign.databinding.CampItemOptionMonthNotBuyBindingImpl;
import com.bradenex.campaign.databinding.CampItemOptionPkgValueBindingImpl;
import com.bradenex.campaign.databinding.CampItemPageBindingImpl;
import com.bradenex.campaign.databinding.CampItemProductBindingImpl;
import com.bradenex.campaign.databinding.CampItemProductMessageBindingImpl;
import com.bradenex.campaign.databinding.CampItemTagBindingImpl;
import com.bradenex.campaign.databinding.CampaignItemProductImageBindingImpl;
import com.bradenex.campaign.databinding.CampaignItemProductLayoutBindingImpl;
import com.bradenex.campaign.databinding.EffectiveChartLayoutBindingImpl;
import com.bradenex.campaign.databinding.FragmentCreateScenarioBindingImpl;
import com.bradenex.campaign.databinding.FragmentFilterCampaignBindingImpl;
import com.bradenex.campaign.databinding.FragmentGeographicalAreaBindingImpl;
import com.bradenex.campaign.databinding.FragmentOverviewScenarioBindingImpl;
import com.bradenex.campaign.databinding.FragmentPreviewIghtkBindingImpl;
import com.bradenex.campaign.databinding.FragmentPreviewMessengerBindingImpl;
import com.bradenex.campaign.databinding.FragmentPreviewScenariosBindingImpl;
import com.bradenex.campaign.databinding.ItemActionAddBindingImpl;
import com.bradenex.campaign.databinding.ItemActionScenarioBindingImpl;
import com.bradenex.campaign.databinding.ItemLayoutProvinceBindingImpl;
import com.bradenex.campaign.databinding.ItemNewCampaginBindingImpl;
import com.bradenex.campaign.databinding.ItemPreviewScenariosMessengerBindingImpl;
import com.bradenex.campaign.databinding.ItemProductPreviewScenariosMessengerBindingImpl;
import com.bradenex.campaign.databinding.ItemTabPreviewChatBindingImpl;
import com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBindingImpl;
import com.bradenex.campaign.databinding.ValuePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must stay in step: a put in INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in the single-view switch, and a tag key in InnerLayoutIdLookup. Adding, removing or
 * renaming a layout means touching all three, or lookups in one direction succeed while the other
 * direction fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not a layout of this module". Every code must be unique and greater than 0
   * for the checks in both getDataBinder overloads to work.
   */
  private static final int LAYOUT_BOTTOMSHEETPRODUCTLISTCAMPAIGN = 1;

  private static final int LAYOUT_CITEMCONTENTPREVIEW = 2;

  private static final int LAYOUT_CITEMIMAGEPREVIEW = 3;

  private static final int LAYOUT_CITEMPERCENTCUSTOMER = 4;

  private static final int LAYOUT_CITEMPREVIEWPRODUCT = 5;

  private static final int LAYOUT_CITEMPRODUCTPREVIEW = 6;

  private static final int LAYOUT_CAMPITEMIMAGEVIDEOMESSAGE = 7;

  private static final int LAYOUT_CAMPITEMOPTIONMONTHNOTBUY = 8;

  private static final int LAYOUT_CAMPITEMOPTIONPKGVALUE = 9;

  private static final int LAYOUT_CAMPITEMPAGE = 10;

  private static final int LAYOUT_CAMPITEMPRODUCT = 11;

  private static final int LAYOUT_CAMPITEMPRODUCTMESSAGE = 12;

  private static final int LAYOUT_CAMPITEMTAG = 13;

  private static final int LAYOUT_CAMPAIGNITEMPRODUCTIMAGE = 14;

  private static final int LAYOUT_CAMPAIGNITEMPRODUCTLAYOUT = 15;

  private static final int LAYOUT_EFFECTIVECHARTLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCREATESCENARIO = 17;

  private static final int LAYOUT_FRAGMENTFILTERCAMPAIGN = 18;

  private static final int LAYOUT_FRAGMENTGEOGRAPHICALAREA = 19;

  private static final int LAYOUT_FRAGMENTOVERVIEWSCENARIO = 20;

  private static final int LAYOUT_FRAGMENTPREVIEWIGHTK = 21;

  private static final int LAYOUT_FRAGMENTPREVIEWMESSENGER = 22;

  private static final int LAYOUT_FRAGMENTPREVIEWSCENARIOS = 23;

  private static final int LAYOUT_ITEMACTIONADD = 24;

  private static final int LAYOUT_ITEMACTIONSCENARIO = 25;

  private static final int LAYOUT_ITEMLAYOUTPROVINCE = 26;

  private static final int LAYOUT_ITEMNEWCAMPAGIN = 27;

  private static final int LAYOUT_ITEMPREVIEWSCENARIOSMESSENGER = 28;


  private static final int LAYOUT_ITEMPRODUCTPREVIEWSCENARIOSMESSENGER = 30;

  private static final int LAYOUT_ITEMTABPREVIEWCHAT = 31;

  private static final int LAYOUT_LAYOUTGROUPAVATARPAGES = 32;

  /**
   * Largest code in use. The switch in getDataBinder needs one case per constant; a constant that
   * is put in the lookup but has no case falls through to the final return null.
   */
  private static final int LAYOUT_VALUEPOPUP = 33;

  /**
   * Keyed by R.layout id, valued by the local code above. The 33 passed in is only an initial
   * capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a resource id with its code. SparseIntArray keeps one value per key, so if
    // two layouts ever shared a resource id the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.bottom_sheet_product_list_campaign, LAYOUT_BOTTOMSHEETPRODUCTLISTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.c_item_content_preview, LAYOUT_CITEMCONTENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.c_item_image_preview, LAYOUT_CITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.c_item_percent_customer, LAYOUT_CITEMPERCENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.c_item_preview_product, LAYOUT_CITEMPREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.c_item_product_preview, LAYOUT_CITEMPRODUCTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_image_video_message, LAYOUT_CAMPITEMIMAGEVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_option_month_not_buy, LAYOUT_CAMPITEMOPTIONMONTHNOTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_option_pkg_value, LAYOUT_CAMPITEMOPTIONPKGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_page, LAYOUT_CAMPITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_product, LAYOUT_CAMPITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_product_message, LAYOUT_CAMPITEMPRODUCTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.camp_item_tag, LAYOUT_CAMPITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.campaign_item_product_image, LAYOUT_CAMPAIGNITEMPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.campaign_item_product_layout, LAYOUT_CAMPAIGNITEMPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.effective_chart_layout, LAYOUT_EFFECTIVECHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_create_scenario, LAYOUT_FRAGMENTCREATESCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_filter_campaign, LAYOUT_FRAGMENTFILTERCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_geographical_area, LAYOUT_FRAGMENTGEOGRAPHICALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_overview_scenario, LAYOUT_FRAGMENTOVERVIEWSCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_preview_ightk, LAYOUT_FRAGMENTPREVIEWIGHTK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_preview_messenger, LAYOUT_FRAGMENTPREVIEWMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.fragment_preview_scenarios, LAYOUT_FRAGMENTPREVIEWSCENARIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_action_add, LAYOUT_ITEMACTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_action_scenario, LAYOUT_ITEMACTIONSCENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_layout_province, LAYOUT_ITEMLAYOUTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_new_campagin, LAYOUT_ITEMNEWCAMPAGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_preview_scenarios_messenger, LAYOUT_ITEMPREVIEWSCENARIOSMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_product_preview_scenarios_messenger, LAYOUT_ITEMPRODUCTPREVIEWSCENARIOSMESSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.item_tab_preview_chat, LAYOUT_ITEMTABPREVIEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.layout_group_avatar_pages, LAYOUT_LAYOUTGROUPAVATARPAGES);
    // After this block the array holds 32 entries, one per constant above. Nothing writes to it
    // afterwards, so getDataBinder only ever reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.campaign.R.layout.value_popup, LAYOUT_VALUEPOPUP);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: layoutId =
   * R.layout.camp_item_page yields code 10, the view's tag must equal "layout/camp_item_page_0",
   * and a new CampItemPageBindingImpl is returned. A layoutId from another module yields code 0,
   * and the method returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put above comes back as 0, which the check below treats as
    // belonging to some other mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here, so views from other modules are never
      // inspected. A null tag on one of this module's layouts is treated as an error rather than a
      // miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Calling equals on the literal, rather than on tag, means a tag of any other type simply
      // fails the match. It then reaches the IllegalArgumentException, with its value in the
      // message.
      switch(localizedLayoutId) {
        // Cases are matched on the local code, not on the resource id, so the case labels stay
        // compile-time constants even where R.layout fields are not.
        case  LAYOUT_BOTTOMSHEETPRODUCTLISTCAMPAIGN: {
          // Only the exact tag ending in _0 is accepted. Any other suffix for the same layout
          // name, for example _1, is rejected by the throw below.
          if ("layout/bottom_sheet_product_list_campaign_0".equals(tag)) {
            return new BottomSheetProductListCampaignBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, keeps "known layout with a wrong tag"
          // distinct from "unknown layout", which yields null at the end of the method.
          throw new IllegalArgumentException("The tag for bottom_sheet_product_list_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_CITEMCONTENTPREVIEW: {
          if ("layout/c_item_content_preview_0".equals(tag)) {
            return new CItemContentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_item_content_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CITEMIMAGEPREVIEW: {
          if ("layout/c_item_image_preview_0".equals(tag)) {
            return new CItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CITEMPERCENTCUSTOMER: {
          if ("layout/c_item_percent_customer_0".equals(tag)) {
            return new CItemPercentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_item_percent_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_CITEMPREVIEWPRODUCT: {
          if ("layout/c_item_preview_product_0".equals(tag)) {
            return new CItemPreviewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_item_preview_product is invalid. Received: " + tag);
        }
        case  LAYOUT_CITEMPRODUCTPREVIEW: {
          if ("layout/c_item_product_preview_0".equals(tag)) {
            return new CItemProductPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_item_product_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMIMAGEVIDEOMESSAGE: {
          if ("layout/camp_item_image_video_message_0".equals(tag)) {
            return new CampItemImageVideoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_image_video_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMOPTIONMONTHNOTBUY: {
          if ("layout/camp_item_option_month_not_buy_0".equals(tag)) {
            return new CampItemOptionMonthNotBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_option_month_not_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMOPTIONPKGVALUE: {
          if ("layout/camp_item_option_pkg_value_0".equals(tag)) {
            return new CampItemOptionPkgValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_option_pkg_value is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMPAGE: {
          if ("layout/camp_item_page_0".equals(tag)) {
            return new CampItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMPRODUCT: {
          if ("layout/camp_item_product_0".equals(tag)) {
            return new CampItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMPRODUCTMESSAGE: {
          if ("layout/camp_item_product_message_0".equals(tag)) {
            return new CampItemProductMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_product_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPITEMTAG: {
          if ("layout/camp_item_tag_0".equals(tag)) {
            return new CampItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camp_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNITEMPRODUCTIMAGE: {
          if ("layout/campaign_item_product_image_0".equals(tag)) {
            return new CampaignItemProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNITEMPRODUCTLAYOUT: {
          if ("layout/campaign_item_product_layout_0".equals(tag)) {
            return new CampaignItemProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EFFECTIVECHARTLAYOUT: {
          if ("layout/effective_chart_layout_0".equals(tag)) {
            return new EffectiveChartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for effective_chart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESCENARIO: {
          if ("layout/fragment_create_scenario_0".equals(tag)) {
            return new FragmentCreateScenarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_scenario is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCAMPAIGN: {
          if ("layout/fragment_filter_campaign_0".equals(tag)) {
            return new FragmentFilterCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOGRAPHICALAREA: {
          if ("layout/fragment_geographical_area_0".equals(tag)) {
            return new FragmentGeographicalAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geographical_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEWSCENARIO: {
          if ("layout/fragment_overview_scenario_0".equals(tag)) {
            return new FragmentOverviewScenarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_scenario is invalid. Received: " + tag);
        }
        // Same pattern as every other case: the tag text must match the resource name exactly, or
        // building a binding for this layout fails with the exception below.
        case  LAYOUT_FRAGMENTPREVIEWIGHTK: {
          if ("layout/fragment_preview_ightk_0".equals(tag)) {
            return new FragmentPreviewIghtkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_ightk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWMESSENGER: {
          if ("layout/fragment_preview_messenger_0".equals(tag)) {
            return new FragmentPreviewMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_messenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWSCENARIOS: {
          if ("layout/fragment_preview_scenarios_0".equals(tag)) {
            return new FragmentPreviewScenariosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_scenarios is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONADD: {
          if ("layout/item_action_add_0".equals(tag)) {
            return new ItemActionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONSCENARIO: {
          if ("layout/item_action_scenario_0".equals(tag)) {
            return new ItemActionScenarioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_action_scenario is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTPROVINCE: {
          if ("layout/item_layout_province_0".equals(tag)) {
            return new ItemLayoutProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_province is invalid. Received: " + tag);
        }
        // The tag literal, the R.layout field used in the lookup and the binding class here all
        // use the same layout name. Changing one without the others makes this case throw or stop
        // compiling.
        case  LAYOUT_ITEMNEWCAMPAGIN: {
          if ("layout/item_new_campagin_0".equals(tag)) {
            return new ItemNewCampaginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_campagin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWSCENARIOSMESSENGER: {
          if ("layout/item_preview_scenarios_messenger_0".equals(tag)) {
            return new ItemPreviewScenariosMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_scenarios_messenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTPREVIEWSCENARIOSMESSENGER: {
          if ("layout/item_product_preview_scenarios_messenger_0".equals(tag)) {
            return new ItemProductPreviewScenariosMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_preview_scenarios_messenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABPREVIEWCHAT: {
          if ("layout/item_tab_preview_chat_0".equals(tag)) {
            return new ItemTabPreviewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_preview_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPAVATARPAGES: {
          if ("layout/layout_group_avatar_pages_0".equals(tag)) {
            return new LayoutGroupAvatarPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_avatar_pages is invalid. Received: " + tag);
        }
        // Last case. Its tag is also the last key in InnerLayoutIdLookup, and both lists follow
        // the same order as the constants, which makes them easy to compare side by side.
        case  LAYOUT_VALUEPOPUP: {
          if ("layout/value_popup_0".equals(tag)) {
            return new ValuePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for value_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local code, or when its code has no case in the
    // switch.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. Only the first view's tag is
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-code lookup as the single-view overload. Unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the presence of a tag is enforced here. None of this module's layouts is matched by a
      // multi-view case, so every path through this method that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag back into a layout resource id, mirroring the tag checks in
   * getDataBinder. Example: "layout/item_action_add_0" gives R.layout.item_action_add, while null,
   * "layout/item_action_add_1" or another module's tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is built the first time a call
    // reaches this line, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a tag missing from the map returns 0 instead
    // of throwing a NullPointerException. 0 again means "not a layout of this module".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0 is registered, so any other id returns null,
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this module depends on. Each call creates new
   * instances; the list capacity of 11 matches the number of entries added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Base adapters mapper from the data binding library itself. The remaining entries belong to
    // project modules and third-party libraries with binding layouts of their own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.esafirm.imagepicker.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.product.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names, initialised on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's "_all" id, used when every variable is meant. It is the
      // only variable name this module supplies.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its keys must stay identical to the tag
   * literals tested in getDataBinder; otherwise a tag accepted there would not map back here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 33 rounds up to 64 buckets; with the default 0.75 load factor that
     * gives a threshold of 48, so the 32 entries put below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
      // expects on the root view. A duplicate key would replace the earlier value, leaving one
      // layout unreachable by tag.
      sKeys.put("layout/bottom_sheet_product_list_campaign_0", com.bradenex.campaign.R.layout.bottom_sheet_product_list_campaign);
      sKeys.put("layout/c_item_content_preview_0", com.bradenex.campaign.R.layout.c_item_content_preview);
      sKeys.put("layout/c_item_image_preview_0", com.bradenex.campaign.R.layout.c_item_image_preview);
      sKeys.put("layout/c_item_percent_customer_0", com.bradenex.campaign.R.layout.c_item_percent_customer);
      sKeys.put("layout/c_item_preview_product_0", com.bradenex.campaign.R.layout.c_item_preview_product);
      sKeys.put("layout/c_item_product_preview_0", com.bradenex.campaign.R.layout.c_item_product_preview);
      sKeys.put("layout/camp_item_image_video_message_0", com.bradenex.campaign.R.layout.camp_item_image_video_message);
      sKeys.put("layout/camp_item_option_month_not_buy_0", com.bradenex.campaign.R.layout.camp_item_option_month_not_buy);
      sKeys.put("layout/camp_item_option_pkg_value_0", com.bradenex.campaign.R.layout.camp_item_option_pkg_value);
      sKeys.put("layout/camp_item_page_0", com.bradenex.campaign.R.layout.camp_item_page);
      sKeys.put("layout/camp_item_product_0", com.bradenex.campaign.R.layout.camp_item_product);
      sKeys.put("layout/camp_item_product_message_0", com.bradenex.campaign.R.layout.camp_item_product_message);
      sKeys.put("layout/camp_item_tag_0", com.bradenex.campaign.R.layout.camp_item_tag);
      sKeys.put("layout/campaign_item_product_image_0", com.bradenex.campaign.R.layout.campaign_item_product_image);
      sKeys.put("layout/campaign_item_product_layout_0", com.bradenex.campaign.R.layout.campaign_item_product_layout);
      sKeys.put("layout/effective_chart_layout_0", com.bradenex.campaign.R.layout.effective_chart_layout);
      sKeys.put("layout/fragment_create_scenario_0", com.bradenex.campaign.R.layout.fragment_create_scenario);
      sKeys.put("layout/fragment_filter_campaign_0", com.bradenex.campaign.R.layout.fragment_filter_campaign);
      sKeys.put("layout/fragment_geographical_area_0", com.bradenex.campaign.R.layout.fragment_geographical_area);
      sKeys.put("layout/fragment_overview_scenario_0", com.bradenex.campaign.R.layout.fragment_overview_scenario);
      sKeys.put("layout/fragment_preview_ightk_0", com.bradenex.campaign.R.layout.fragment_preview_ightk);
      sKeys.put("layout/fragment_preview_messenger_0", com.bradenex.campaign.R.layout.fragment_preview_messenger);
      sKeys.put("layout/fragment_preview_scenarios_0", com.bradenex.campaign.R.layout.fragment_preview_scenarios);
      sKeys.put("layout/item_action_add_0", com.bradenex.campaign.R.layout.item_action_add);
      sKeys.put("layout/item_action_scenario_0", com.bradenex.campaign.R.layout.item_action_scenario);
      sKeys.put("layout/item_layout_province_0", com.bradenex.campaign.R.layout.item_layout_province);
      sKeys.put("layout/item_new_campagin_0", com.bradenex.campaign.R.layout.item_new_campagin);
      sKeys.put("layout/item_preview_scenarios_messenger_0", com.bradenex.campaign.R.layout.item_preview_scenarios_messenger);
      sKeys.put("layout/item_product_preview_scenarios_messenger_0", com.bradenex.campaign.R.layout.item_product_preview_scenarios_messenger);
      sKeys.put("layout/item_tab_preview_chat_0", com.bradenex.campaign.R.layout.item_tab_preview_chat);
      sKeys.put("layout/layout_group_avatar_pages_0", com.bradenex.campaign.R.layout.layout_group_avatar_pages);
      sKeys.put("layout/value_popup_0", com.bradenex.campaign.R.layout.value_popup);
    }
  }
}
