/*
 * Builds a BbsScriptItemDeliveryPointBinding by mapping the nine id-bearing views of the root into
 * slots 1 to 9 and casting each into the matching field. The binding has no variables or observed
 * fields. Its rebind cycle therefore only sets and clears a dirty flag under a lock on the binding
 * itself. invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reads the flag, and
 * executeBindings resets it to zero.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptEditDeliveryPointView;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSScriptViewDeliveryPointView;

@SuppressWarnings("unchecked")
public class BbsScriptItemDeliveryPointBindingImpl extends BbsScriptItemDeliveryPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in the same order as the casts in the private constructor; for example,
        // edtPhone sits at 3 and is cast to AutoCompleteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.btnClearPhoneSuggest, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.clDelivery, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.edtPhone, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.imvEndPoint, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewDelivery, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewDividerSuggest, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewEditDelivery, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewPaddingBt, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.viewPhone, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public BbsScriptItemDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot, 9, because slot 0 is reserved for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BbsScriptItemDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since no observable object is tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AutoCompleteTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (BBSScriptViewDeliveryPointView) bindings[5]
            , (View) bindings[6]
            , (BBSScriptEditDeliveryPointView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // Slot 0 holds the root, cast to ViewGroup, so the layout's top element must be one.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value counts as pending.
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
            // Accepts no variable id: it returns false for any id and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
