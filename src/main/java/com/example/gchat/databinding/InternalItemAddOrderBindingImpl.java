/*
 * Concrete binding for the add-order item layout. The public constructor has the data binding
 * runtime walk the inflated tree into a five-slot array: slot 0 holds the root and slots 1 to 4
 * hold the views listed in sViewsWithIds. The private constructor then hands those slots to the
 * parent's fields. The layout declares no variables or observed fields, so a rebind only clears
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings all touch under the
 * object's lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemAddOrderBindingImpl extends InternalItemAddOrderBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; for example add_order_indicator goes to slot 4, which the
        // private constructor passes as addOrderIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.add_order_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalItemAddOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, the root plus the four mapped ids; it has to grow whenever
        // sViewsWithIds gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InternalItemAddOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Slot 0 is the root; clearing its plain tag removes the layout marker, and setRootTag
        // then links the root to this binding so the runtime can find it again from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs a bit, since with nothing to bind a single flag is
                // enough.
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
        // Nothing is stored, and every variable id is answered with true.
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
            // Cleared under the lock so hasPendingBindings reports false afterwards; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
