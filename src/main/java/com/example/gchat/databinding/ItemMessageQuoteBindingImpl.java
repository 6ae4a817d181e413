/*
 * Finds an image, a read-more text view and three text views under a LinearLayout root by id and
 * hands them to the parent's fields. One dirty field, read and written under the instance lock, is
 * the whole state. The constructor and invalidateAll set it and request a rebind,
 * hasPendingBindings reads it, and executeBindings sets it back to zero.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The layout has no variables: the views are looked up by id and only the dirty state tracked.
 */
public class ItemMessageQuoteBindingImpl extends ItemMessageQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers in the mapBindings array, where slot 0 is the root. The casts
        // below must use the same numbers: for example, slot 2 holds the read-more content view.
        sViewsWithIds.put(R.id.ivMessageQuoteItm, 1);
        sViewsWithIds.put(R.id.tvMessageQuoteItmContent, 2);
        sViewsWithIds.put(R.id.tvMessageQuoteItmOrder, 3);
        sViewsWithIds.put(R.id.tvMessageQuoteItmSender, 4);
        sViewsWithIds.put(R.id.tvMessageQuoteItmTypeTicket, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields matches onFieldChange, which handles nothing and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.ReadMoreTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only entry in the mapping at the end of the class.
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
        // The layout has no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because this runs under the lock, a hasPendingBindings call on another thread sees
            // either the old flag or zero, never half of the long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
