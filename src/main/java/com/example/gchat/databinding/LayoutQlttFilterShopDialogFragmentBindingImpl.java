/*
 * Binds layout_qltt_filter_shop_dialog_fragment: it captures the layout's views and holds the
 * adapter variable without connecting it to any view. The constructor reads eleven views from the
 * array built by mapBindings and marks the binding dirty. executeBindings only clears the flags,
 * and setAdapter stores the reference without scheduling a rebind.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutQlttFilterShopDialogFragmentBindingImpl extends LayoutQlttFilterShopDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids map to slots 1 to 10. Slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.filter_radio_group, 4);
        sViewsWithIds.put(R.id.dh_tam_giu_rb, 5);
        sViewsWithIds.put(R.id.dh_thu_giu_rb, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.action_confirm_rl, 8);
        sViewsWithIds.put(R.id.image_action_iv, 9);
        sViewsWithIds.put(R.id.action_name_ticket_tv, 10);
    }

    public LayoutQlttFilterShopDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass. The private constructor's casts rely on the
        // slot numbers in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutQlttFilterShopDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root's tag is reset to null before setRootTag records this binding on the root view.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // BR.adapter is the only accepted id. Any other id returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.qlttorder.QlttOrderAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.example.gchat.internalchat.qlttorder.QlttOrderAdapter Adapter) {
        // Only the field changes here. No dirty bit is set and no property notification is sent.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock as invalidateAll. After this pass
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
