/*
 * Builds the lookup result row binding: a static id table sends six child views to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root view, and the constructor passes those slots
 * to the superclass in field order. With no variables and no observed fields, setVariable rejects
 * every id and executeBindings only takes and clears the dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id.
 */
public class ItemLookupResultLayoutBindingImpl extends ItemLookupResultLayoutBinding {

    static {
        // No included layouts, so only the id table guides mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.contact_avatar_iv, 1);
        _sViewsWithIds.put(R.id.v_conversation_itm_online, 2);
        _sViewsWithIds.put(R.id.contact_name_tv, 3);
        _sViewsWithIds.put(R.id.sub_title_tv, 4);
        _sViewsWithIds.put(R.id.contact_des_tv, 5);
        _sViewsWithIds.put(R.id.chat_tv, 6);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemLookupResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLookupResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.RectAvatarView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then sets the dirty
        // flag and asks for a rebind, so a first pass runs even though nothing is bound.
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
        // This layout has no variable ids, so every call reports false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a flag set by another thread after
            // this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
