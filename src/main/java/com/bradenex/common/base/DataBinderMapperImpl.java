/*
 * Links each of nine layout resources to its binding class for the data-binding runtime. A layout
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag
 * is checked against the single tag string that layout accepts, and only then is the binding
 * object built. getLayoutId does the reverse step from tag string to resource id,
 * convertBrIdToString names binding variable ids, and collectDependencies hands back the mappers
 * for layouts kept in other modules. All these tables must stay in step: a layout added to one
 * needs a matching tag, case and lookup entry in the others.
 */
package com.bradenex.common.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.base.databinding.GactionItemChatsLayoutBindingImpl;
import com.bradenex.common.base.databinding.GactionItemLayoutBindingImpl;
import com.bradenex.common.base.databinding.IosDialogBindingImpl;
import com.bradenex.common.base.databinding.IosSheetDialogBindingImpl;
import com.bradenex.common.base.databinding.IosSheetItemBindingImpl;
import com.bradenex.common.base.databinding.ItemAutocompleteLayoutBindingImpl;
import com.bradenex.common.base.databinding.LayoutDialogBindingImpl;
import com.bradenex.common.base.databinding.LineGrayLayoutBindingImpl;
import com.bradenex.common.base.databinding.UpdateDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean only that the layout is not in this module.
     */
    private static final int LAYOUT_GACTIONITEMCHATSLAYOUT = 1;

    private static final int LAYOUT_GACTIONITEMLAYOUT = 2;

    private static final int LAYOUT_IOSDIALOG = 3;

    private static final int LAYOUT_IOSSHEETDIALOG = 4;

    private static final int LAYOUT_IOSSHEETITEM = 5;

    private static final int LAYOUT_ITEMAUTOCOMPLETELAYOUT = 6;

    private static final int LAYOUT_LAYOUTDIALOG = 7;

    private static final int LAYOUT_LINEGRAYLAYOUT = 8;

    private static final int LAYOUT_UPDATEDIALOGFRAGMENT = 9;

    /**
     * The capacity of 9 equals the number of layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gaction_item_chats_layout, LAYOUT_GACTIONITEMCHATSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gaction_item_layout, LAYOUT_GACTIONITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ios_dialog, LAYOUT_IOSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ios_sheet_dialog, LAYOUT_IOSSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ios_sheet_item, LAYOUT_IOSSHEETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete_layout, LAYOUT_ITEMAUTOCOMPLETELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_gray_layout, LAYOUT_LINEGRAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog_fragment, LAYOUT_UPDATEDIALOGFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.ios_dialog gives 3 and goes to the LAYOUT_IOSDIALOG case, while an
        // id from another module gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every case compares the tag, so a root view with no tag cannot be matched to any
            // layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_GACTIONITEMCHATSLAYOUT: {
                    // The expected tag is the same string that InnerLayoutIdLookup maps back to
                    // this layout, so the two tables must agree.
                    if ("layout/gaction_item_chats_layout_0".equals(tag)) {
                        return new GactionItemChatsLayoutBindingImpl(component, view);
                    }
                    // A tag that is present but different means the view did not come from this
                    // layout, and building a binding on it would bind the wrong views.
                    throw new IllegalArgumentException("The tag for gaction_item_chats_layout is invalid. Received: " + tag);
                }
                case LAYOUT_GACTIONITEMLAYOUT: {
                    if ("layout/gaction_item_layout_0".equals(tag)) {
                        return new GactionItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gaction_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_IOSDIALOG: {
                    if ("layout/ios_dialog_0".equals(tag)) {
                        return new IosDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ios_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_IOSSHEETDIALOG: {
                    if ("layout/ios_sheet_dialog_0".equals(tag)) {
                        return new IosSheetDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ios_sheet_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_IOSSHEETITEM: {
                    if ("layout/ios_sheet_item_0".equals(tag)) {
                        return new IosSheetItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ios_sheet_item is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAUTOCOMPLETELAYOUT: {
                    if ("layout/item_autocomplete_layout_0".equals(tag)) {
                        return new ItemAutocompleteLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_autocomplete_layout is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTDIALOG: {
                    if ("layout/layout_dialog_0".equals(tag)) {
                        return new LayoutDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_LINEGRAYLAYOUT: {
                    if ("layout/line_gray_layout_0".equals(tag)) {
                        return new LineGrayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for line_gray_layout is invalid. Received: " + tag);
                }
                case LAYOUT_UPDATEDIALOGFRAGMENT: {
                    if ("layout/update_dialog_fragment_0".equals(tag)) {
                        return new UpdateDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for update_dialog_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not own the layout, so the caller can ask
        // the mappers from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is answered before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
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
        // For example "layout/ios_dialog_0" gives R.layout.ios_dialog; a tag that is not in the
        // map gives 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The list covers the base adapters mapper and the progress-view module, so layouts from
        // those modules still resolve while this mapper returns null for them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bradenex.progressview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so the map is built only when the class is first used, on the first
     * getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/gaction_item_chats_layout_0", R.layout.gaction_item_chats_layout);
            sKeys.put("layout/gaction_item_layout_0", R.layout.gaction_item_layout);
            sKeys.put("layout/ios_dialog_0", R.layout.ios_dialog);
            sKeys.put("layout/ios_sheet_dialog_0", R.layout.ios_sheet_dialog);
            sKeys.put("layout/ios_sheet_item_0", R.layout.ios_sheet_item);
            sKeys.put("layout/item_autocomplete_layout_0", R.layout.item_autocomplete_layout);
            sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
            sKeys.put("layout/line_gray_layout_0", R.layout.line_gray_layout);
            sKeys.put("layout/update_dialog_fragment_0", R.layout.update_dialog_fragment);
        }
    }

    private static class InnerBrLookup {
        /**
         * A capacity of 1 matches the single entry added below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
