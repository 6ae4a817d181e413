/*
 * Concrete binding for view_search_package_filter. mapBindings walks the inflated tree once and
 * collects the root and 28 id-bearing views into a 29-slot array; the constructor then casts each
 * slot into the matching parent field. After that the class only tracks whether a rebind is
 * pending. The layout has no variables or expressions, so setVariable, onFieldChange and
 * executeBindings touch no views. The only mutable state is mDirtyFlags, read and written under
 * synchronized(this): invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ViewSearchPackageFilterBindingImpl extends ViewSearchPackageFilterBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root and is
        // not listed. For example, fragment_search_package_edt_search goes to slot 6, and
        // bindings[6] is what the constructor passes as the edit-text field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_search_package_txt_title, 1);
        sViewsWithIds.put(R.id.fragments_search_package_btn_close, 2);
        sViewsWithIds.put(R.id.fragment_search_package_line_a, 3);
        sViewsWithIds.put(R.id.fragment_search_package_txt_search_desc, 4);
        sViewsWithIds.put(R.id.fragmetn_search_package_ll_search, 5);
        sViewsWithIds.put(R.id.fragment_search_package_edt_search, 6);
        sViewsWithIds.put(R.id.fragment_search_package_btn_remove_text, 7);
        sViewsWithIds.put(R.id.view_search_package_filter_sp_package_suggestion, 8);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_time_create, 9);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_btn_time_filter, 10);
        sViewsWithIds.put(R.id.view_search_package_filter_txt_time_created, 11);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_pick_address, 12);
        sViewsWithIds.put(R.id.fragment_search_package_ll_filter_pick_address, 13);
        sViewsWithIds.put(R.id.view_search_package_filter_txt_pick_address, 14);
        sViewsWithIds.put(R.id.fragment_search_package_sp_pick_address, 15);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_deliver_address, 16);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_choose_deliver_address, 17);
        sViewsWithIds.put(R.id.view_search_package_filter_txt_deliver_address, 18);
        sViewsWithIds.put(R.id.fragment_search_package_sp_deliver_address, 19);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_package_type, 20);
        sViewsWithIds.put(R.id.view_search_package_filter_ll_choose_pkg_type, 21);
        sViewsWithIds.put(R.id.view_search_package_filter_txt_pkg_type, 22);
        sViewsWithIds.put(R.id.fragment_search_package_sp_package_type, 23);
        sViewsWithIds.put(R.id.order_type_ll, 24);
        sViewsWithIds.put(R.id.status_order_ll, 25);
        sViewsWithIds.put(R.id.package_status_tv, 26);
        sViewsWithIds.put(R.id.status_order_sp, 27);
        sViewsWithIds.put(R.id.view_search_package_filter_txt_btn_filter, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSearchPackageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one slot for the root plus slots 1 to 28 from sViewsWithIds. It must exceed the
        // highest index in the map, or mapBindings would have no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewSearchPackageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that position of the parent constructor; the first
        // argument, bindings[7], is the ImageButton given slot 7 in sViewsWithIds. The 0 means no
        // observable fields are tracked, which is why onFieldChange can ignore every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[23]
            , (com.bradenex.ui.views.CustomSpinner) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.CustomSpinner) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view,
        // so the binding can be reached from that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses and stands for the whole layout;
                // requestRebind is called after leaving the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings amounts to clearing the dirty
            // bits so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
