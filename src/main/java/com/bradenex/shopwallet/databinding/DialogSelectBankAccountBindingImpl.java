/*
 * Holds typed references to the views of a dialog layout and runs a binding pass that has no
 * expressions to evaluate. A static table assigns each view that has an id a slot. The public
 * constructor has mapBindings fill an eight-slot array from the root, and the private constructor
 * passes those slots to the superclass fields. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by the instance lock.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class DialogSelectBankAccountBindingImpl extends DialogSelectBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0, and these numbers
        // must match the indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imv_close, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.rv_bank, 4);
        sViewsWithIds.put(R.id.rl_add_account, 5);
        sViewsWithIds.put(R.id.tv_add_account, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
    }

    public DialogSelectBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root slot plus the seven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can simply
        // return false. Each cast picks a slot: for example, slot 2 (imv_close) feeds the first
        // view argument and slot 0, the root, feeds the second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the tag the root carried in the layout, which mapBindings used to find it and
        // which is no longer needed.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
