/*
 * Builds the fragment_search_1001 binding by scanning an existing view tree once for six ids plus
 * the root, then passing those views to the parent constructor in a fixed slot order. No view
 * property is bound to data, so invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read the mDirtyFlags word, each under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentSearch1001BindingImpl extends FragmentSearch1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table for mapBindings, with the six ids in slots 1 to 6 and slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch1001, 1);
        sViewsWithIds.put(R.id.groupSearch1001Content, 2);
        sViewsWithIds.put(R.id.ivSearch1001Cancel, 3);
        sViewsWithIds.put(R.id.ivSearch1001CancelEdt, 4);
        sViewsWithIds.put(R.id.tbSearch1001Tab, 5);
        sViewsWithIds.put(R.id.vpSearch1001, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearch1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots are allocated, which is the highest slot (6) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearch1001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's class in the layout. The ImageViews in slots 3 and 4
        // must stay in the same order as the parent's parameters, or the two fields would be
        // swapped.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // from the root view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one pending pass, and hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock keeps this write ordered against the reads and the clearing in
                // the other two methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to data, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields are registered, so there is never a field to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
