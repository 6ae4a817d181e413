/*
 * Builds the item_save_message_v2 binding: a static table gives each view id a slot, mapBindings
 * fills a seven-slot array from the inflated tree, and the constructor casts each slot into the
 * matching field of ItemSaveMessageV2Binding. The layout declares no variables or observed fields,
 * so the dirty flag is the only state. invalidateAll sets that flag and requests a rebind, and
 * executeBindings just clears it again.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemSaveMessageV2BindingImpl extends ItemSaveMessageV2Binding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root card, so the ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlParent, 1);
        sViewsWithIds.put(R.id.ivAttachment, 2);
        sViewsWithIds.put(R.id.llMessage, 3);
        sViewsWithIds.put(R.id.ivLeftQuote, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tvMoreNumber, 6);
    }

    public ItemSaveMessageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six id slots, and it must equal the highest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSaveMessageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed. For example,
        // ivAttachment is given bindings[2] because R.id.ivAttachment was put at slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view.
        this.cvParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag that is ever set, because there are no variables that
                // would need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings, which resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to the views, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
