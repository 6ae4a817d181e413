/*
 * Binds a fixed view tree made of a ConstraintLayout root and five children found by id, with no
 * variables and no observed fields, so the only live state is the dirty flag. The public
 * constructor maps the views into a six-slot array and passes it to the private constructor. That
 * constructor hands the views to the superclass, tags the root and schedules a first rebind.
 * executeBindings later only clears the flag, which ends the pending state that hasPendingBindings
 * reports.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class GMesageSavedSuccessBindingImpl extends GMesageSavedSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each child id gets its slot in the bindings array. Slot 0 is kept for the root, so the
        // five ids take slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeftQuote, 1);
        sViewsWithIds.put(R.id.tvSuccessfullySave, 2);
        sViewsWithIds.put(R.id.ivRightQuotes, 3);
        sViewsWithIds.put(R.id.tvSaved, 4);
        sViewsWithIds.put(R.id.tvView, 5);
    }

    public GMesageSavedSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GMesageSavedSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 1, then 3, then
        // the root in slot 0, then 4, 2 and 5. Changing a slot number in the static map means
        // changing the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.bradenex.ui.views.GhtkTextView) bindings[4]
                , (com.bradenex.ui.views.GhtkTextView) bindings[2]
                , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        );
        this.llSavedMessage.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One set bit is enough to mark a rebind as pending. The flag field starts with all
            // bits set, and this replaces that value with 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the id and value are ignored and the call reports true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this binding does, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
