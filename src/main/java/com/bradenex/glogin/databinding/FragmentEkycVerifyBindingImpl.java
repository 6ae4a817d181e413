/*
 * Backs FragmentEkycVerifyBinding for a layout that has no binding expressions and observes
 * nothing. Construction maps 4 slots, clears the root's binding tag and schedules one bind.
 * executeBindings only clears mDirtyFlags, so that flag word is the only state this class adds.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;

public class FragmentEkycVerifyBindingImpl extends FragmentEkycVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the image views found by id, and slot 0 is the root, located by its
        // binding tag.
        sViewsWithIds.put(R.id.imv_font_card, 1);
        sViewsWithIds.put(R.id.imv_back_card, 2);
        sViewsWithIds.put(R.id.imv_selfie, 3);
    }

    public FragmentEkycVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEkycVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable can be registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.bradenex.glogin.widget.EkycImageView) bindings[2]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[1]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llEkyc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings pass clears
                // it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
