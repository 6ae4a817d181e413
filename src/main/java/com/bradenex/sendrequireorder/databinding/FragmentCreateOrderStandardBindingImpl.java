/*
 * Builds the concrete binding for the standard order-creation layout. mapBindings fills a 9-slot
 * array from the inflated tree, with the ConstraintLayout root in slot 0 and the eight id-mapped
 * views in slots 1 to 8. The private constructor then casts each slot into the parent's fields. No
 * variables are bound, so a single dirty bit is set by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class FragmentCreateOrderStandardBindingImpl extends FragmentCreateOrderStandardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot per id, for example R.id.view_bottom to 8, which becomes viewBottom; slot 0 stays
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.viewScroll, 4);
        sViewsWithIds.put(R.id.viewMode, 5);
        sViewsWithIds.put(R.id.view_main, 6);
        sViewsWithIds.put(R.id.viewDeteleDraft, 7);
        sViewsWithIds.put(R.id.view_bottom, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateOrderStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast for each slot must match the layout element; for example, slot 7, a
        // LinearLayout, becomes viewDeteleDraft.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom.BbsPackageBottomView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.bradenex.sendrequireorder.createordernew.customview.ViewModeStandard) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because no variables or expressions are tracked.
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
        // No variables are declared, so nothing is stored, and every id yields true.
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
            // Clearing the flag is all a rebind does here, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
