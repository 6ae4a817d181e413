/*
 * Resolves this module's layouts to binding classes in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns
 * a resource id into a local code from 1 to 5, and the switch checks the root view's tag against
 * that layout's expected tag before building the binding. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids.
 * Layouts this mapper does not know give null or 0, so the library can try the mappers from
 * collectDependencies. A new layout needs a code, a lookup entry, a switch case and a tag entry
 * under the same name.
 */
package com.bradenex.common.noibo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.noibo.base.databinding.DialogEpayErrorMessageBindingImpl;
import com.bradenex.common.noibo.base.databinding.FakeCallDialogFragmentBindingImpl;
import com.bradenex.common.noibo.base.databinding.FragmentImageDialogBindingImpl;
import com.bradenex.common.noibo.base.databinding.IosDialogReportBindingImpl;
import com.bradenex.common.noibo.base.databinding.ItemAppFakeCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the noibo base module's data binding layouts (the wallet error popup, the report dialog, the image
 * and fake call-log dialogs) to their binding classes; the app's and the epay and wallet mappers list it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read
     * as not belonging to this module.
     */
    private static final int LAYOUT_DIALOGEPAYERRORMESSAGE = 1;

    private static final int LAYOUT_FAKECALLDIALOGFRAGMENT = 2;

    private static final int LAYOUT_FRAGMENTIMAGEDIALOG = 3;

    private static final int LAYOUT_IOSDIALOGREPORT = 4;

    private static final int LAYOUT_ITEMAPPFAKECOMMON = 5;

    /**
     * Keyed by R.layout id, with room for the five layouts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_epay_error_message, LAYOUT_DIALOGEPAYERRORMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fake_call_dialog_fragment, LAYOUT_FAKECALLDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_dialog, LAYOUT_FRAGMENTIMAGEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ios_dialog_report, LAYOUT_IOSDIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_fake_common, LAYOUT_ITEMAPPFAKECOMMON);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the id belongs to another module, and the method falls through to null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data binding tags each inflated root with "layout/<name>_0"; a root with no tag was
            // not inflated through data binding, and that is a hard error rather than null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGEPAYERRORMESSAGE: {
                    // The _0 suffix picks the single variant of the layout; a tag naming another
                    // layout or variant under this id throws IllegalArgumentException.
                    if ("layout/dialog_epay_error_message_0".equals(tag)) {
                        return new DialogEpayErrorMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_epay_error_message is invalid. Received: " + tag);
                }
                case LAYOUT_FAKECALLDIALOGFRAGMENT: {
                    if ("layout/fake_call_dialog_fragment_0".equals(tag)) {
                        return new FakeCallDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fake_call_dialog_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTIMAGEDIALOG: {
                    if ("layout/fragment_image_dialog_0".equals(tag)) {
                        return new FragmentImageDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_IOSDIALOGREPORT: {
                    if ("layout/ios_dialog_report_0".equals(tag)) {
                        return new IosDialogReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ios_dialog_report is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAPPFAKECOMMON: {
                    if ("layout/item_app_fake_common_0".equals(tag)) {
                        return new ItemAppFakeCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_fake_common is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root whose tag could be checked.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; no case here builds a binding from several
            // roots, so even a known layout returns null after the check.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The reverse of the tag check: "layout/ios_dialog_report_0" gives
        // R.layout.ios_dialog_report, and an unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", is known here; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library's base adapters mapper, so bindings from that library resolve alongside this
        // module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Held in a nested class, so the map is built on the first getLayoutId call, not when the
         * mapper class loads.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/dialog_epay_error_message_0", R.layout.dialog_epay_error_message);
            sKeys.put("layout/fake_call_dialog_fragment_0", R.layout.fake_call_dialog_fragment);
            sKeys.put("layout/fragment_image_dialog_0", R.layout.fragment_image_dialog);
            sKeys.put("layout/ios_dialog_report_0", R.layout.ios_dialog_report);
            sKeys.put("layout/item_app_fake_common_0", R.layout.item_app_fake_common);
        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the one data binding uses to mean all variables.
            sKeys.put(0, "_all");
        }
    }
}
