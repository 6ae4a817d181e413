/*
 * Lets the data binding runtime turn an inflated edit_text_custom layout into its binding. A
 * layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index, the root view's tag
 * is checked, and the binding class is built. getLayoutId runs the other way, from tag to resource
 * id, and the base adapters mapper is offered as a dependency for layouts this mapper does not
 * know.
 */
package com.bradenex.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.databinding.EditTextCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the ui module's data binding layout (the custom edit text of EditTextView) to its binding class;
 * the mappers of the modules that use ui list it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local index of the layout; it must be above 0, since SparseIntArray.get gives 0 for an
     * unknown id.
     */
    private static final int LAYOUT_EDITTEXTCUSTOM = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_custom, LAYOUT_EDITTEXTCUSTOM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_EDITTEXTCUSTOM) {
                // The tag is the one data binding writes on the layout's root; a root with any
                // other tag throws instead of binding the wrong view.
                if ("layout/edit_text_custom_0".equals(tag)) {
                    return new EditTextCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edit_text_custom is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array gives null before any lookup.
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
        // An unknown tag gives 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; any other id gives null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/edit_text_custom_0", R.layout.edit_text_custom);
        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
