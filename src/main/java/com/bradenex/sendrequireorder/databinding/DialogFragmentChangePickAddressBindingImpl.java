/*
 * Puts the views of a change-pick-address dialog into the typed fields of
 * DialogFragmentChangePickAddressBinding. The public constructor has mapBindings fill an array
 * with the root at index 0 and each id-tagged view at the index set in sViewsWithIds. The private
 * constructor then casts those entries and passes them up. No variables are bound, so the dirty
 * flag only moves between set and zero.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class DialogFragmentChangePickAddressBindingImpl extends DialogFragmentChangePickAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ten ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.icCheck, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.icDown, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llAddress, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llAddressReuturn, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.llCheckBox, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvAddress, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvAddressReuturn, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvConfirm, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvFeeChange, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tvHeader, 10);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public DialogFragmentChangePickAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus the ten ids. The mapping must run here because Java
        // needs the super call first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentChangePickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so reordering only one side puts views in the
        // wrong fields or throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[9]
            , (GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a rebind is pending.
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
        // No variable ids are accepted, so this always returns false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which starts with all bits set, because there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
