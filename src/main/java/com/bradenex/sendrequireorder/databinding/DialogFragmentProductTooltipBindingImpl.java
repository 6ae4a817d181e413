/*
 * Binds the product tooltip layout. Five id'd views map to slots 1 to 5, and the root sits at slot
 * 0 of a six-entry array that mapBindings fills. The slots are handed to the superclass as typed
 * fields. There are no variables or observed fields, so binding only sets and clears one dirty
 * bit.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentProductTooltipBindingImpl extends DialogFragmentProductTooltipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 5. Adding the root at slot 0 gives the array size of 6 used by
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_tl, 1);
        sViewsWithIds.put(R.id.ivArrowTop, 2);
        sViewsWithIds.put(R.id.layoutParent, 3);
        sViewsWithIds.put(R.id.flProductContainer, 4);
        sViewsWithIds.put(R.id.ivArrowBottom, 5);
    }

    public DialogFragmentProductTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentProductTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments follow the superclass order; for example,
        // ivArrowBottom comes from slot 5 before ivArrowTop from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // The root's tag is cleared after mapping. setRootTag then links this binding to the root
        // so lookups from the view return it.
        this.containerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. invalidateAll sets it, and requestRebind schedules the pass
                // that clears it.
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
        // There are no layout variables, so every id returns true and the value is ignored.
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
            // Clearing the bit is the entire pass, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
