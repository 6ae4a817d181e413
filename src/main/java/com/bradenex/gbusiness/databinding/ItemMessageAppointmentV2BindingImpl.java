/*
 * Binds the appointment-reminder message item layout. The constructor walks the inflated view tree
 * once and fills an 8-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7 are the
 * views registered by id below. It then passes those views to the superclass. The layout has no
 * variables or expressions, so the dirty-flag cycle only marks and clears: invalidateAll sets a
 * bit and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class ItemMessageAppointmentV2BindingImpl extends ItemMessageAppointmentV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array, and the constructor's casts read those
        // same slot numbers. Slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constMsgAppointReminderItm, 1);
        sViewsWithIds.put(R.id.ivMsgAppointmentReminderItmIcon, 2);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmSubject, 3);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmDate, 4);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmLocation, 5);
        sViewsWithIds.put(R.id.rvMsgAppointmentReminderItmMember, 6);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmMemberJoin, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageAppointmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the length of the bindings array: one root slot plus the seven id slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageAppointmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts pick slots out of order to fit
        // the superclass parameter order; for example, the RecyclerView comes from slot 6 while
        // the date text comes from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag now that the view is held in a field; setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. With no expressions there is nothing to write to the views, and
        // hasPendingBindings reports false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
