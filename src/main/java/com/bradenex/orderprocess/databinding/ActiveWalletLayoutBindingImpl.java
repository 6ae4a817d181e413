/*
 * Fills ActiveWalletLayoutBinding from the views that mapBindings finds in the inflated tree and
 * tracks rebinding with one dirty bit. The binding has no variables or observed fields, so
 * executeBindings only clears that flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class ActiveWalletLayoutBindingImpl extends ActiveWalletLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns binding slots, with tv_message in 1 and btn_active in 2. Slot 0 is read back as
        // the root RelativeLayout, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_active, 2);
    }

    public ActiveWalletLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActiveWalletLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above: bindings[2] must be the GhtkButton and
        // bindings[1] the GhtkTextView. Changing an index in sViewsWithIds without changing these
        // casts gives the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[2]
            , (RelativeLayout) bindings[0]
            , (GhtkTextView) bindings[1]
            );
        this.rlActiveWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, the constructor's call narrows it to 0x1,
                // and executeBindings resets it to 0, which hasPendingBindings reports as nothing
                // pending.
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
                return true;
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
}
