/*
 * Concrete binding for item_select_payment_date that locates its views once and then has nothing
 * left to bind. The public constructor has mapBindings walk the inflated tree into a five-slot
 * array. The private constructor casts each slot into the matching base field and then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. Dirty state lives in
 * mDirtyFlags and is guarded by synchronizing on this. executeBindings only clears it, so
 * hasPendingBindings reports true from construction until the first rebind has run.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class ItemSelectPaymentDateBindingImpl extends ItemSelectPaymentDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot each id fills: ic_select goes to 1, tv_time to 2,
        // tv_payment_per_month to 3 and tv_description to 4, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_select, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_payment_per_month, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    public ItemSelectPaymentDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectPaymentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example
        // tvDescription receives bindings[4], the view mapped from R.id.tv_description.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Clears the root's layout tag once mapBindings has placed the root in slot 0; setRootTag
        // then records this binding on the root view.
        this.grItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough, because hasPendingBindings only checks for a nonzero
                // value.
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
        // Returns false for every field, so no observed change can mark this binding dirty; the
        // local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
