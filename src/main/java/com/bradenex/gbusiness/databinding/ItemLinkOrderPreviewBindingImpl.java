/*
 * Fills in the views of ItemLinkOrderPreviewBinding by locating them under the root, and holds its
 * rebind state. The static table gives each view id a slot in the array that mapBindings returns,
 * with slot 0 being the root LinearLayout. The private constructor casts each slot to the field
 * type the parent expects. Rebinding runs on mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the lock on this.
 * With no variables or observable fields, executeBindings writes nothing to the views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ItemLinkOrderPreviewBindingImpl extends ItemLinkOrderPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor: ivPost is read
        // from slot 1 and viewUpload from slot 6, so reordering one side alone puts the wrong view
        // in a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPost, 1);
        sViewsWithIds.put(R.id.tvShopName, 2);
        sViewsWithIds.put(R.id.tvLinkOrder, 3);
        sViewsWithIds.put(R.id.tvDefault, 4);
        sViewsWithIds.put(R.id.cvPost, 5);
        sViewsWithIds.put(R.id.viewUpload, 6);
    }

    public ItemLinkOrderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: the six views with ids take slots 1 to 6 and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLinkOrderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then keeps this binding on the root view under
        // the library's own key, where DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a coming
        // frame.
        invalidateAll();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write from one thread from being lost against executeBindings
        // clearing it on another.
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
        // Any id and any value, null included, is accepted and nothing is stored, so the call
        // never changes the views.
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
     * Starts with all bits set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll, which runs after this initializer, narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
