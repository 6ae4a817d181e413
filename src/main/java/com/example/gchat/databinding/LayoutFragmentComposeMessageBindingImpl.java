/*
 * Concrete binding for the compose-message layout. A static table maps each view id to a slot,
 * mapBindings fills an array by walking the inflated tree, and the constructor casts each slot
 * into the matching base-class field. executeBindings writes no view values, so each rebind cycle
 * only moves a dirty flag. invalidateAll marks work pending, requestRebind schedules
 * executeBindings, and executeBindings resets the flag. mDirtyFlags is read and written only
 * inside synchronized(this) blocks.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutFragmentComposeMessageBindingImpl extends LayoutFragmentComposeMessageBinding  {

    /**
     * Null here, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, which mapBindings places there itself, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ll, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.ghtkTextView, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.compose_fragment_container, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.lineTop, 7);
        sViewsWithIds.put(R.id.layout_time, 8);
        sViewsWithIds.put(R.id.send_time_label_tv, 9);
        sViewsWithIds.put(R.id.send_time_tv, 10);
        sViewsWithIds.put(R.id.arrow_right_iv, 11);
        sViewsWithIds.put(R.id.single_day_picker, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.layoutKH, 14);
        sViewsWithIds.put(R.id.customer_label_tv, 15);
        sViewsWithIds.put(R.id.all_customer_tv, 16);
        sViewsWithIds.put(R.id.arrow_right2_iv, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.preview_message_tv, 20);
        sViewsWithIds.put(R.id.send_message_tv, 21);
    }

    public LayoutFragmentComposeMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root plus the 21 ids above. For example, R.id.all_customer_tv
        // maps to 16, so bindings[16] becomes allCustomerTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentComposeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.example.gchat.internalchat.composemessage.GhtkSingleDateAndTimePicker) bindings[12]
            );
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root, so a later bind call on that view finds this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here; any nonzero value means a rebind is pending.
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
        // Nothing is stored; both the id and the value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view value is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
