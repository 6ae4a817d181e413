/*
 * Concrete binding for item_list_order_cmt_fb that finds its views once, at construction, and
 * whose rebind only clears its dirty flags. The public constructor fills a six-slot array with
 * mapBindings, and the private one casts each slot into the parent's fields. A dirty-flag word,
 * read and written under the instance lock, records whether executeBindings still has to run.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemListOrderCmtFbBindingImpl extends ItemListOrderCmtFbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot after the root's slot 0; for example R.id.tv_cmt_fb
        // lands in slot 2, which the private constructor casts to GhtkTextView for tvCmtFb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot, 1);
        sViewsWithIds.put(R.id.tv_cmt_fb, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_time_stamp, 4);
        sViewsWithIds.put(R.id.ib_more_option, 5);
    }

    public ItemListOrderCmtFbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container at index 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListOrderCmtFbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Clears the root container's plain tag, then setRootTag records this binding on the root
        // view so a later bind call on it returns this instance.
        this.container.setTag(null);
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
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0, which hasPendingBindings reads as nothing pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
