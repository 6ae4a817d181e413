/*
 * Connects the views of a dialog layout to a binding whose single variable is a QlttOrderAdapter,
 * and passes that adapter and a fixed item decoration to the qlttOrderRv list. setAdapter or
 * setVariable stores the adapter and raises bit 0x1 of mDirtyFlags, and invalidateAll raises bit
 * 0x2. executeBindings later reads and clears those bits under the object's lock and uses them to
 * decide which list calls to make. hasPendingBindings reports whether any bit is still raised.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.qlttorder.QlttOrderAdapter;

public class LayoutQlttNotifyShopDialogFragmentBindingImpl extends LayoutQlttNotifyShopDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 13-entry bindings array. Slots 0 (the root, llMain)
        // and 1 (qlttOrderRv) are not listed here, and the constructor clears their tags once
        // mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.filter_tv, 5);
        sViewsWithIds.put(R.id.filter_order_sp, 6);
        sViewsWithIds.put(R.id.dividerTop, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.shop_order_tv, 9);
        sViewsWithIds.put(R.id.empty_tv, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.notify_ll, 12);
    }

    public LayoutQlttNotifyShopDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutQlttNotifyShopDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot the id table gave it. For example, R.id.btnClose maps to 4,
        // so bindings[4] becomes the close ImageView. The leading 0 is the number of observed
        // local fields, and the argument order must match the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.CustomSpinner) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.llMain.setTag(null);
        this.qlttOrderRv.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, so the first pass applies both the adapter
        // (still null unless set) and the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2 alone. executeBindings still reapplies the
                // adapter because it tests the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.adapter; any other id is ignored and reported as false. For
        // BR.adapter, a non-null value of another type fails the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((QlttOrderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable QlttOrderAdapter Adapter) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 reads this
        // adapter. requestRebind schedules that pass instead of running it here.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAdapter that arrives during this pass
            // raises a fresh bit and leads to another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QlttOrderAdapter adapter = mAdapter;

        // After setAdapter alone the flags are 0x1, so only this branch runs and the decoration is
        // not added again. After invalidateAll the flags are 0x2, so both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.qlttOrderRv, adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The spacing is the R.dimen.dp_05 dimension, which getDimension returns already
            // converted to pixels.
            com.example.gchat.extension.BindingAdapterKt.setDecoration(this.qlttOrderRv, this.qlttOrderRv.getResources().getDimension(R.dimen.dp_05));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
