/*
 * Applies the ExpiredChannelAdaper to the channel RecyclerView whenever it is set or the whole
 * binding is invalidated. mapBindings fills a four-slot array, and the constructor maps those
 * slots onto the parent's fields. setAdapter sets bit 0x1 and invalidateAll sets bit 0x2 in a
 * dirty mask. executeBindings takes and clears that mask under the lock and calls the setAdapter
 * binding adapter when either bit is set. Nothing is observed, so changes come only through
 * setAdapter or invalidateAll.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ListPageExpiredDialogLayoutBindingImpl extends ListPageExpiredDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. ivClose and actionConfirmTv are found by id in slots 2 and
        // 3, while slots 0 and 1, the root LinearLayout and the RecyclerView, come from view tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.actionConfirmTv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListPageExpiredDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPageExpiredDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the view tags now that their views are in bindings; setRootTag then marks the
        // root with this binding.
        this.listChannelRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass applies the adapter even while
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, and it is covered by the 0x3 mask in executeBindings.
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
        // Any id other than BR.adapter returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.moshoptempl.adapter.ExpiredChannelAdaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.example.gchat.internalchat.moshoptempl.adapter.ExpiredChannelAdaper Adapter) {
        // Stores the value before setting bit 0x1, because executeBindings reads mAdapter; it then
        // notifies observers and schedules one coalesced rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking a snapshot and clearing the mask under the lock keeps bits set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.moshoptempl.adapter.ExpiredChannelAdaper adapter = mAdapter;
        // 0x3 is 0x1 (adapter) plus 0x2 (all), so either a setAdapter call or invalidateAll
        // reapplies the adapter; for example, a mask of 0x1 gives 0x1 & 0x3, which is 1, so the
        // adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.listChannelRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
