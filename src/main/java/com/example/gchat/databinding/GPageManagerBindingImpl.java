/*
 * Binds the g_page_manager layout to GPageManagerBinding and keeps the adapter variable in step
 * with rcvPage. The constructor maps every view into an 11-slot array, casts each slot into the
 * base constructor, then calls invalidateAll to schedule a first pass. setAdapter and
 * invalidateAll each set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later reads and clears those bits and, if either is set, hands the adapter to
 * the RecyclerView through BindingAdapterKt.setAdapter.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class GPageManagerBindingImpl extends GPageManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 (the root LinearLayout) and 1
        // (rcvPage) are absent because they are found by binding tags, not ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.main_view_filter_ll, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ll_back, 5);
        sViewsWithIds.put(R.id.fragment_dialog_show_package_detail_backIv, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.action_add, 8);
        sViewsWithIds.put(R.id.plus, 9);
        sViewsWithIds.put(R.id.refreshLayoutSL, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GPageManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the bindings array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GPageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The slot-to-parameter order must match
        // the base constructor, for example slot 8 is actionAdd and slot 1 is rcvPage.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only markers for mapBindings, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.rcvPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is assigned rather than OR-ed because a
                // full pass covers any pending adapter bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.moshoptempl.adapter.SettingPagesAdapter) variable);
        }
        else {
            // Unknown variable ids are reported back as not handled, leaving the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.example.gchat.internalchat.moshoptempl.adapter.SettingPagesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed; OR keeps a pending full refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setAdapter arriving mid-pass sets
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.moshoptempl.adapter.SettingPagesAdapter adapter = mAdapter;
        // Mask 0x3 covers both bits. For example, setAdapter leaves flags at 0x1, and 0x1 & 0x3 =
        // 1, so the adapter, even a null one, is pushed to rcvPage.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.rcvPage, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
