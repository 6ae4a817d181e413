/*
 * Concrete binding for item_detail_card_pay that resolves its views through the library's
 * mapBindings and tracks a single dirty-flag word. A static table gives each view id a slot from 1
 * to 10 in an 11-slot array whose slot 0 is the LinearLayout root, and the private constructor
 * casts those slots into the parent's fields. The class keeps no variables and watches no fields,
 * so executeBindings has nothing to apply and only clears the flag that invalidateAll sets.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class ItemDetailCardPayBindingImpl extends ItemDetailCardPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; for example R.id.ic_copy_card_code
        // maps to 8, which is why bindings[8] becomes icCopyCardCode in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gr_network, 1);
        sViewsWithIds.put(R.id.img_logo_network, 2);
        sViewsWithIds.put(R.id.tv_network_name, 3);
        sViewsWithIds.put(R.id.tv_card_value, 4);
        sViewsWithIds.put(R.id.tv_pay_card_now, 5);
        sViewsWithIds.put(R.id.ic_share, 6);
        sViewsWithIds.put(R.id.tv_card_code, 7);
        sViewsWithIds.put(R.id.ic_copy_card_code, 8);
        sViewsWithIds.put(R.id.tv_seri_number, 9);
        sViewsWithIds.put(R.id.ic_copy_serial_number, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root in slot 0 plus the ten ids above; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the local field count. The casts follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables whose changes would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so the two
            // cannot interleave.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
