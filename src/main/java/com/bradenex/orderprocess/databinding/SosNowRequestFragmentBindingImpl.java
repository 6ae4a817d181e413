/*
 * Concrete binding for sos_now_request_fragment, built from an existing root view. mapBindings
 * fills a nine-slot array: slot 0 is the LinearLayoutCompat root, and slots 1 to 8 come from the
 * id table. The private constructor passes those slots to the base in the base's parameter order,
 * tags the root and schedules a rebind. With no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class SosNowRequestFragmentBindingImpl extends SosNowRequestFragmentBinding {

    /**
     * No included binding layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id is given an array slot; R.id.btnChatCSKH gets 7, so bindings[7] becomes
        // btnChatCSKH.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTitle1, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
        sViewsWithIds.put(R.id.tvTitle3, 6);
        sViewsWithIds.put(R.id.btnChatCSKH, 7);
        sViewsWithIds.put(R.id.btnSendRequest, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SosNowRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SosNowRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The argument order follows the base constructor, so the first cast is
        // slot 7, then 8, then 3.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after clearing the root's own tag; invalidateAll then
        // marks it dirty and requests a rebind.
        setRootTag(root);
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
            // True until executeBindings has run once after the last invalidateAll.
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
    /**
     * Starts with every bit set, then invalidateAll in the constructor lowers it to 1. It is
     * always accessed under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
