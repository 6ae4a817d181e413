/*
 * Concrete binding for item_header_create_contact with no variables. The constructor uses
 * mapBindings to collect the root RelativeLayout and two text views, keeps the root privately and
 * requests a rebind. executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemHeaderCreateContactBindingImpl extends ItemHeaderCreateContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View IDs mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so three slots are mapped: the title at 1 and the add label at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeaderCreateContactTitle, 1);
        sViewsWithIds.put(R.id.tvHeaderCreateContactAdd, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemHeaderCreateContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderCreateContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the add label first, so bindings[2] goes before bindings[1];
        // swapping them would put the title view into tvHeaderCreateContactAdd.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so hasPendingBindings stays true until
        // executeBindings resets the flag to zero.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
