/*
 * Binds the tvName text view of a RelativeLayout row layout that declares no binding variables, so
 * the rebind cycle only tracks a dirty flag. The constructor maps the inflated tree into a
 * two-slot array, hands the text view to the parent class and schedules a first rebind.
 * executeBindings then just clears the flag.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemFilterOptionLivestreamBindingImpl extends ItemFilterOptionLivestreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 1 of the array filled by mapBindings holds the view with id tvName; index 0 is
        // taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFilterOptionLivestreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterOptionLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
                , (GhtkTextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests runs after every field is assigned. It sets
        // mDirtyFlags to 1, which hasPendingBindings reports as pending until executeBindings
        // resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
