/*
 * Builds the concrete binding for fragment_change_address_deliver by finding all twelve views of
 * the inflated tree in one pass, giving eleven to the parent's fields and keeping the root for
 * itself. This class holds no variables and watches no observable fields. The dirty-flag cycle
 * still runs: invalidateAll sets a bit and calls requestRebind, and executeBindings only clears
 * the bit, so no view is ever updated by it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class FragmentChangeAddressDeliverBindingImpl extends FragmentChangeAddressDeliverBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
        // example R.id.tvConfirm maps to 11, so bindings[11] becomes the tvConfirm field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.llAddress, 2);
        sViewsWithIds.put(R.id.tvFirstAddress, 3);
        sViewsWithIds.put(R.id.addressCustomeSelect, 4);
        sViewsWithIds.put(R.id.viewReceiveAtOffice, 5);
        sViewsWithIds.put(R.id.icCheckAtPost, 6);
        sViewsWithIds.put(R.id.viewSelectReceiveAtOffice, 7);
        sViewsWithIds.put(R.id.textBCReceiveAtOffice, 8);
        sViewsWithIds.put(R.id.ivArrowtextBCReceiveAtOffice, 9);
        sViewsWithIds.put(R.id.tvFeeChange, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 12 covers the root in slot 0 plus the eleven ids above; a new id needs both a map
     * entry and a larger count.
     */
    public FragmentChangeAddressDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its view by slot, so the slot number and the cast type must both match the
     * layout or construction fails with a ClassCastException.
     */
    private FragmentChangeAddressDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag used during mapping; setRootTag then records this binding
        // on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first, empty binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; with no variables there are no other bits to set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
