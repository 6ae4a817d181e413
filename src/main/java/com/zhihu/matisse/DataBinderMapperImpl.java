/*
 * Maps this module's layout ids and root-view tags to binding classes for the data binding
 * runtime. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant, and getDataBinder
 * checks the root tag before it creates the binding. getLayoutId and convertBrIdToString answer
 * the reverse lookups from two tables that are built lazily.
 */
package com.zhihu.matisse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhihu.matisse.databinding.InternalFragmentMediaSelectionBindingImpl;

/**
 * The gallery module's mapper, which the data binding compiler writes: its one data binding layout is
 * internal_fragment_media_selection (its other bindings are view bindings); the mappers of the modules that
 * use it (ghtk1001, the app) list it among their dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_INTERNALFRAGMENTMEDIASELECTION = 1;

    /**
     * SparseIntArray.get returns 0 for a layout id it does not hold, and the checks below read 0
     * as "not this module's layout".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zhihu.matisse.R.layout.internal_fragment_media_selection, LAYOUT_INTERNALFRAGMENTMEDIASELECTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no data binding tag fails here, before any views
            // are bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_INTERNALFRAGMENTMEDIASELECTION: {
                    // Only the tag ending in _0 is accepted; any other tag on this layout throws.
                    if ("layout/internal_fragment_media_selection_0".equals(tag)) {
                        return new InternalFragmentMediaSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for internal_fragment_media_selection is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id outside the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This variant returns null in every case, but for a known layout it still requires a tag
        // on the first view.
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
        // A null tag or an unknown tag gives 0. For example,
        // "layout/internal_fragment_media_selection_0" gives the R.layout id of that layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is known; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is the only dependency listed.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Each table sits in a nested holder class, so it is built only when it is first looked up.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/internal_fragment_media_selection_0", com.zhihu.matisse.R.layout.internal_fragment_media_selection);
        }
    }
}
