/*
 * Concrete binding for dialog_noti_card_payment: it walks the inflated tree once, stores each view
 * in the fields of DialogNotiCardPaymentBinding, and records itself on the root so the binding can
 * be found from that view. The layout declares no variables or expressions, so the dirty-flag
 * cycle does no view work: invalidateAll sets a bit, requestRebind schedules executeBindings, and
 * executeBindings clears the bit.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class DialogNotiCardPaymentBindingImpl extends DialogNotiCardPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_affiliate_link_tittle_dialog, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.ic_gas_notify, 3);
        sViewsWithIds.put(R.id.tv_header_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_copy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNotiCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNotiCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // icClose comes from slot 2 because ic_close was put with 2, and
        // tvAffiliateLinkTittleDialog comes from slot 1. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root, so a
        // later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, so the binding already counts as pending
                // before this reset to a single bit.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
