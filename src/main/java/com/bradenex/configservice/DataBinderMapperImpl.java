/*
 * Picks the binding class for an inflated view of this module. The resource id is turned into a
 * local number from 1 to 9, and the root's tag must then read layout/<name>_0 for that layout.
 * getLayoutId goes the other way, from such a tag back to the resource id. collectDependencies
 * names two more mappers: the base adapters one and the common module's. The tables are filled in
 * static blocks and never change after that.
 */
package com.bradenex.configservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.databinding.DialogAddonServiceBindingImpl;
import com.bradenex.configservice.databinding.DialogExplainAddonServiceBindingImpl;
import com.bradenex.configservice.databinding.DialogLoopviewDayBindingImpl;
import com.bradenex.configservice.databinding.FragmentAddonServiceBindingImpl;
import com.bradenex.configservice.databinding.FragmentPolicyFragmentBindingImpl;
import com.bradenex.configservice.databinding.GconfigServiceItemViewLayoutBindingImpl;
import com.bradenex.configservice.databinding.GpackageCreatePackagePolicyViewBindingImpl;
import com.bradenex.configservice.databinding.ItemAddonServiceBindingImpl;
import com.bradenex.configservice.databinding.LayoutPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 9 layouts to their binding classes and lists the mappers of the modules it
 * depends on that have one (the other modules' mappers name this class; no file of the first commit
 * held it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it lacks, and
   * getDataBinder reads 0 as a layout of some other module.
   */
  private static final int LAYOUT_DIALOGADDONSERVICE = 1;

  private static final int LAYOUT_DIALOGEXPLAINADDONSERVICE = 2;

  private static final int LAYOUT_DIALOGLOOPVIEWDAY = 3;

  private static final int LAYOUT_FRAGMENTADDONSERVICE = 4;

  private static final int LAYOUT_FRAGMENTPOLICYFRAGMENT = 5;

  private static final int LAYOUT_GCONFIGSERVICEITEMVIEWLAYOUT = 6;

  private static final int LAYOUT_GPACKAGECREATEPACKAGEPOLICYVIEW = 7;

  private static final int LAYOUT_ITEMADDONSERVICE = 8;

  private static final int LAYOUT_LAYOUTPOLICY = 9;

  /**
   * Keys are R.layout ids and values are the local numbers above. It is sized for the 9 layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.dialog_addon_service, LAYOUT_DIALOGADDONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.dialog_explain_addon_service, LAYOUT_DIALOGEXPLAINADDONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.dialog_loopview_day, LAYOUT_DIALOGLOOPVIEWDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.fragment_addon_service, LAYOUT_FRAGMENTADDONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.fragment_policy_fragment, LAYOUT_FRAGMENTPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.gconfig_service_item_view_layout, LAYOUT_GCONFIGSERVICEITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.gpackage_create_package_policy_view, LAYOUT_GPACKAGECREATEPACKAGEPOLICYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.item_addon_service, LAYOUT_ITEMADDONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.configservice.R.layout.layout_policy, LAYOUT_LAYOUTPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_loopview_day gives 3, so the switch checks for the tag
    // layout/dialog_loopview_day_0 and returns a DialogLoopviewDayBindingImpl. A layout of another
    // module gives 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException, before any tag text
      // is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDONSERVICE: {
          // The tag is an Object, so equals is called on the literal. Any other value, including a
          // tag of another layout, falls to the IllegalArgumentException that prints what was
          // received.
          if ("layout/dialog_addon_service_0".equals(tag)) {
            return new DialogAddonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addon_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAINADDONSERVICE: {
          if ("layout/dialog_explain_addon_service_0".equals(tag)) {
            return new DialogExplainAddonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain_addon_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOOPVIEWDAY: {
          if ("layout/dialog_loopview_day_0".equals(tag)) {
            return new DialogLoopviewDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loopview_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDONSERVICE: {
          if ("layout/fragment_addon_service_0".equals(tag)) {
            return new FragmentAddonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addon_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYFRAGMENT: {
          if ("layout/fragment_policy_fragment_0".equals(tag)) {
            return new FragmentPolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GCONFIGSERVICEITEMVIEWLAYOUT: {
          if ("layout/gconfig_service_item_view_layout_0".equals(tag)) {
            return new GconfigServiceItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gconfig_service_item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GPACKAGECREATEPACKAGEPOLICYVIEW: {
          if ("layout/gpackage_create_package_policy_view_0".equals(tag)) {
            return new GpackageCreatePackagePolicyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpackage_create_package_policy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDONSERVICE: {
          if ("layout/item_addon_service_0".equals(tag)) {
            return new ItemAddonServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addon_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICY: {
          if ("layout/layout_policy_0".equals(tag)) {
            return new LayoutPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since each case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form gives null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. The method still returns null in
    // every case; it only throws when that tag is missing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Gives 0 for a null tag or one not in the table. For example, layout/layout_policy_0 gives
    // R.layout.layout_policy.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, and it gives _all. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity fits the two mappers added below. Each call makes fresh instances of both.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table on first use, which is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. It holds the same 9 tags that the switch in
   * getDataBinder checks, so a layout added to one must be added to the other, or the two lookups
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_addon_service_0", com.bradenex.configservice.R.layout.dialog_addon_service);
      sKeys.put("layout/dialog_explain_addon_service_0", com.bradenex.configservice.R.layout.dialog_explain_addon_service);
      sKeys.put("layout/dialog_loopview_day_0", com.bradenex.configservice.R.layout.dialog_loopview_day);
      sKeys.put("layout/fragment_addon_service_0", com.bradenex.configservice.R.layout.fragment_addon_service);
      sKeys.put("layout/fragment_policy_fragment_0", com.bradenex.configservice.R.layout.fragment_policy_fragment);
      sKeys.put("layout/gconfig_service_item_view_layout_0", com.bradenex.configservice.R.layout.gconfig_service_item_view_layout);
      sKeys.put("layout/gpackage_create_package_policy_view_0", com.bradenex.configservice.R.layout.gpackage_create_package_policy_view);
      sKeys.put("layout/item_addon_service_0", com.bradenex.configservice.R.layout.item_addon_service);
      sKeys.put("layout/layout_policy_0", com.bradenex.configservice.R.layout.layout_policy);
    }
  }
}
