/*
 * Binds layout_qltt_dialog_fragment and connects the adapter variable to the order RecyclerView.
 * setVariable and setAdapter store the adapter, set dirty bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and pushes
 * the adapter to qlttOrderRv when either bit is set. It adds the item decoration only on a full
 * invalidation, so replacing the adapter alone never reapplies it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutQlttDialogFragmentBindingImpl extends LayoutQlttDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0 and 1 (the root LinearLayout and qlttOrderRv) are not in this id table. The
        // private constructor still reads them from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.filter_tv, 5);
        sViewsWithIds.put(R.id.filter_order_sp, 6);
        sViewsWithIds.put(R.id.empty_tv, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.cancel_ll, 9);
        sViewsWithIds.put(R.id.btnStepConfirmAvatar, 10);
    }

    public LayoutQlttDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutQlttDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.CustomSpinner) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Tags on the two views captured from slots 0 and 1 are reset to null after they are
        // stored in fields.
        this.llMain.setTag(null);
        this.qlttOrderRv.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x2. The first executeBindings therefore both sets the
        // adapter (mask 0x3 matches) and adds the decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // BR.adapter is the only variable id handled. Any other id leaves the binding untouched
        // and returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.qlttorder.QlttOrderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.example.gchat.internalchat.qlttorder.QlttOrderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks only the adapter as changed. The OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setAdapter that runs during this
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter is read after the flags are taken. It may be null, and null is passed
        // through to the binding adapter as is.
        com.example.gchat.internalchat.qlttorder.QlttOrderAdapter adapter = mAdapter;

        // Worked case: after setAdapter alone, dirtyFlags is 0x1, so this block runs and the
        // decoration block is skipped. After invalidateAll the value is 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                com.example.gchat.extension.BindingAdapterKt.setAdapter(this.qlttOrderRv, adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The spacing comes from the dp_05 dimension resource, which getDimension returns
                // already converted to pixels as a float.
                com.example.gchat.extension.BindingAdapterKt.setDecoration(this.qlttOrderRv, this.qlttOrderRv.getResources().getDimension(R.dimen.dp_05));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
