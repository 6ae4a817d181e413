/*
 * Concrete binding for sos_now_dialog_fragment, created through ViewDataBinding with an existing
 * root view. The public constructor has mapBindings walk the tree into a 20-slot array: slot 0 is
 * the LinearLayoutCompat root and slots 1 to 19 follow the id table in sViewsWithIds. The private
 * constructor hands those slots to the abstract base in its parameter order, then tags the root
 * and marks the binding dirty. The layout declares no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class SosNowDialogFragmentBindingImpl extends SosNowDialogFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; for example, R.id.ivChatCSKK maps to
     * 10, so bindings[10] becomes ivChatCSKK.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.rlHotline, 4);
        sViewsWithIds.put(R.id.ivHotLine, 5);
        sViewsWithIds.put(R.id.tvTitleHotLine, 6);
        sViewsWithIds.put(R.id.tvTitleHotLineDes, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.rlChatCSKH, 9);
        sViewsWithIds.put(R.id.ivChatCSKK, 10);
        sViewsWithIds.put(R.id.tvChatCSKHTitle, 11);
        sViewsWithIds.put(R.id.tvChatCSKHTitleDes, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.rlCreateOrder, 14);
        sViewsWithIds.put(R.id.ivCreateOrder, 15);
        sViewsWithIds.put(R.id.tvCreateOrder, 16);
        sViewsWithIds.put(R.id.tvCreateOrderDes, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.rlClose, 19);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SosNowDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SosNowDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change. The casts
        // follow the base constructor's order, not slot order: the first view argument is slot 10,
        // then 15, then 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since there is only one thing to rebind; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has run and cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is accepted and the value is discarded.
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
     * Set to all ones by its initializer once the super constructor returns, then reduced to 1 by
     * invalidateAll in the constructor. Reads and writes happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
