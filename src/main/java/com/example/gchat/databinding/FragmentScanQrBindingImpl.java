/*
 * Implements the fragment_scan_qr binding by mapping an inflated view tree into an array once and
 * handing each slot to the parent constructor. Nothing here stores variables or watches fields, so
 * the binding cycle only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class FragmentScanQrBindingImpl extends FragmentScanQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.scan_qr_view goes
        // to slot 5, which the constructor casts to ConstraintLayout for scanQrView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPrivacyChatTitle, 2);
        sViewsWithIds.put(R.id.vPrivacyChatLine, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.scan_qr_view, 5);
        sViewsWithIds.put(R.id.scan_qr_tv, 6);
        sViewsWithIds.put(R.id.scan_qr_iv, 7);
        sViewsWithIds.put(R.id.scan_fragment_container, 8);
        sViewsWithIds.put(R.id.scan_container, 9);
        sViewsWithIds.put(R.id.ivLineScan, 10);
        sViewsWithIds.put(R.id.rlFromGallery, 11);
        sViewsWithIds.put(R.id.ivGallery, 12);
        sViewsWithIds.put(R.id.my_qr_view, 13);
        sViewsWithIds.put(R.id.package_details_divider, 14);
        sViewsWithIds.put(R.id.my_qr_tv, 15);
        sViewsWithIds.put(R.id.my_qr_iv, 16);
        sViewsWithIds.put(R.id.item_fragment_container, 17);
        sViewsWithIds.put(R.id.request_package_divider, 18);
    }

    public FragmentScanQrBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: the root view takes slot 0, and the eighteen ids above take
        // slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // this.root is the field filled from slot 0, the same view as the root parameter. Its
        // plain tag, read while mapping the tree, is cleared here.
        this.root.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value that field initialization sets just before
                // the constructor body runs. 0x1 is the only bit this class uses.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the parent gets a local field count of 0.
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
