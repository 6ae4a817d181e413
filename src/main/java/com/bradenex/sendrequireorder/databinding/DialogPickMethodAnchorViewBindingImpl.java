/*
 * Gives the concrete binding for the pick-method anchor layout, which has views but no bound
 * variables or expressions. The constructor walks the inflated tree once through `mapBindings`,
 * using `sViewsWithIds` to put each view that has an id into a 27-slot array. It then hands those
 * slots to the parent's fields and tags the root. The dirty-flag methods share `mDirtyFlags` under
 * the object's lock: `invalidateAll` marks work as pending and schedules a rebind,
 * `executeBindings` only clears the flag, and `hasPendingBindings` reports whether that clear has
 * happened.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogPickMethodAnchorViewBindingImpl extends DialogPickMethodAnchorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the 26 ids fill slots 1 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.arrow_top, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.layoutPickMethod, 4);
        sViewsWithIds.put(R.id.cbPickHub, 5);
        sViewsWithIds.put(R.id.imgCheckPickHub, 6);
        sViewsWithIds.put(R.id.tvPickHub, 7);
        sViewsWithIds.put(R.id.btnPickHub, 8);
        sViewsWithIds.put(R.id.tvPickHubAddress, 9);
        sViewsWithIds.put(R.id.ivLoadingPickHub, 10);
        sViewsWithIds.put(R.id.ivPickHub, 11);
        sViewsWithIds.put(R.id.cbPickPostOffice, 12);
        sViewsWithIds.put(R.id.imgCheckPickPostOffice, 13);
        sViewsWithIds.put(R.id.tvPickPostOffice, 14);
        sViewsWithIds.put(R.id.btnPickPostOffice, 15);
        sViewsWithIds.put(R.id.tvPickPostOfficeAddress, 16);
        sViewsWithIds.put(R.id.ivLoadingPickPostOffice, 17);
        sViewsWithIds.put(R.id.ivPickPostOffice, 18);
        sViewsWithIds.put(R.id.dividerPickMethod, 19);
        sViewsWithIds.put(R.id.tvPickTimeTitle, 20);
        sViewsWithIds.put(R.id.layout_shift, 21);
        sViewsWithIds.put(R.id.loopPickShift, 22);
        sViewsWithIds.put(R.id.layout_time, 23);
        sViewsWithIds.put(R.id.loopPickTime, 24);
        sViewsWithIds.put(R.id.btnConfirm, 25);
        sViewsWithIds.put(R.id.arrow_bottom, 26);
    }
    /**
     * The layout's root, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPickMethodAnchorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 mapped views. `sIncludes` is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogPickMethodAnchorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, `R.id.arrow_bottom` was mapped to slot 26, so `bindings[26]` becomes
        // `arrowBottom`, the first view argument. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[22]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping. `setRootTag` then stores this binding on
        // the root, so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind pass runs `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in `hasPendingBindings` and the clear
        // in `executeBindings`, whichever threads call them.
        synchronized(this) {
                // Any nonzero value means work is pending. The field starts with all 64 bits set
                // (the value -1), so it is already pending before this narrows it to the single
                // bit 1.
                mDirtyFlags = 0x1L;
        }
        // `requestRebind` schedules `executeBindings` for later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from `invalidateAll` until the scheduled `executeBindings` has reset the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
