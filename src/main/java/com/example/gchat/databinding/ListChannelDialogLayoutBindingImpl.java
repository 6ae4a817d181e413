/*
 * Pushes the PagesAdapter into the channel RecyclerView and keeps the included action-pages
 * binding in step. mapBindings fills a seven-slot array by tag and id, and the constructor hands
 * those slots to the parent's fields. A dirty-flag bitmask records what changed: setAdapter sets
 * 0x2, a change reported by the included binding sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock, reapplies the adapter when needed, and
 * then always runs the included binding's pending work.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ListChannelDialogLayoutBindingImpl extends ListChannelDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Slot 1, the content LinearLayout, contains an include of
        // item_action_config_pages_layout whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_action_config_pages_layout"},
            new int[] {3},
            new int[] {R.layout.item_action_config_pages_layout});
        // Views reached only by id get slots 4 to 6; slots 0 to 3 are filled from view tags or the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAllSelect, 4);
        sViewsWithIds.put(R.id.ivAllSelect, 5);
        sViewsWithIds.put(R.id.actionConfirmTv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListChannelDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListChannelDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field, the included actionPages at
        // local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.databinding.ItemActionConfigPagesLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links actionPages to this binding as its container, so rebind requests from the included
        // binding are routed through this one.
        setContainedBinding(this.actionPages);
        // Clears the view tags now that their views are in bindings; setRootTag then marks the
        // root with this binding.
        this.content.setTag(null);
        this.listChannelRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass applies the adapter even when
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit, and executeBindings tests it together with the adapter
                // bit. The included binding is invalidated too, so both redraw fully.
                mDirtyFlags = 0x4L;
        }
        actionPages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (actionPages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.adapter returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter Adapter) {
        // Stores the value first, because executeBindings reads mAdapter. It then sets bit 0x2,
        // notifies observers, and schedules a rebind, so several sets before the frame lead to one
        // pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observation in the included binding follows the same
        // lifecycle.
        actionPages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionPages((com.example.gchat.databinding.ItemActionConfigPagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionPages(com.example.gchat.databinding.ItemActionConfigPagesLayoutBinding ActionPages, int fieldId) {
        // Only a whole-object change marks bit 0x1. That bit lies outside mask 0x6, so it does not
        // reapply the adapter; it only triggers a pass that runs executeBindingsOn(actionPages).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter adapter = mAdapter;
        // 0x6 is 0x2 (adapter) plus 0x4 (all). After setAdapter alone the mask is 0x2, so the
        // adapter is applied; after only an actionPages change the mask is 0x1, and 0x1 & 0x6 is
        // 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.listChannelRv, adapter);
        }
        // Runs on every pass, after the adapter step, whatever bits were set.
        executeBindingsOn(actionPages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionPages
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
