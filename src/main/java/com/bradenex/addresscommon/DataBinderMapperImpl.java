/*
 * Maps this module's layout resource ids to their binding classes for androidx data binding. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The
 * root view's tag is then checked to choose and build the matching binding. getLayoutId performs
 * the reverse lookup from a tag string back to a layout id, and convertBrIdToString names binding
 * ids. collectDependencies hands the framework the mappers of other modules so that their layouts
 * can be resolved as well.
 */
package com.bradenex.addresscommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.addresscommon.databinding.AddcAddressItemBindingImpl;
import com.bradenex.addresscommon.databinding.AddcViewSearchAddressBindingImpl;
import com.bradenex.addresscommon.databinding.SelectAddressCommonPopupBindingImpl;
import com.bradenex.addresscommon.databinding.SelectAddressCommonViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ADDCADDRESSITEM = 1;

  private static final int LAYOUT_ADDCVIEWSEARCHADDRESS = 2;

  private static final int LAYOUT_SELECTADDRESSCOMMONPOPUP = 3;

  private static final int LAYOUT_SELECTADDRESSCOMMONVIEW = 4;

  /**
   * Filled once in the static block below, with one entry per layout this module maps.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.addresscommon.R.layout.addc_address_item, LAYOUT_ADDCADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.addresscommon.R.layout.addc_view_search_address, LAYOUT_ADDCVIEWSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.addresscommon.R.layout.select_address_common_popup, LAYOUT_SELECTADDRESSCOMMONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradenex.addresscommon.R.layout.select_address_common_view, LAYOUT_SELECTADDRESSCOMMONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the switch and return null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag. A missing tag throws RuntimeException, and a tag other
      // than the expected "layout/<name>_0" string throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCADDRESSITEM: {
          if ("layout/addc_address_item_0".equals(tag)) {
            return new AddcAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addc_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCVIEWSEARCHADDRESS: {
          if ("layout/addc_view_search_address_0".equals(tag)) {
            return new AddcViewSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addc_view_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSCOMMONPOPUP: {
          if ("layout/select_address_common_popup_0".equals(tag)) {
            return new SelectAddressCommonPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_common_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDRESSCOMMONVIEW: {
          if ("layout/select_address_common_view_0".equals(tag)) {
            return new SelectAddressCommonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_address_common_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For every input this returns null. For a known layout it first requires a tag on the first
    // view, and it throws if that tag is missing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Returns 0 both for a null tag and for a tag that is not among the four keys in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Each one covers another module's
    // layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradenex.common.DataBinderMapperImpl());
    result.add(new com.bradenex.common.base.DataBinderMapperImpl());
    result.add(new com.bradenex.ktxlibrary.DataBinderMapperImpl());
    result.add(new com.bradenex.shopbase.DataBinderMapperImpl());
    result.add(new com.bradenex.shopservice.DataBinderMapperImpl());
    result.add(new com.bradenex.smartrefresh.layout.DataBinderMapperImpl());
    result.add(new com.bradenex.ui.DataBinderMapperImpl());
    result.add(new gchat.ghtk.gservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this table is built only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder checks.
   * It is also loaded only on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/addc_address_item_0", com.bradenex.addresscommon.R.layout.addc_address_item);
      sKeys.put("layout/addc_view_search_address_0", com.bradenex.addresscommon.R.layout.addc_view_search_address);
      sKeys.put("layout/select_address_common_popup_0", com.bradenex.addresscommon.R.layout.select_address_common_popup);
      sKeys.put("layout/select_address_common_view_0", com.bradenex.addresscommon.R.layout.select_address_common_view);
    }
  }
}
