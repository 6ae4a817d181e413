/*
 * Concrete binding for item_accept_message_appointment. The constructor walks the inflated tree
 * once into an array indexed by sViewsWithIds, passes the typed views to the base class, and
 * stores itself on the root. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemAcceptMessageAppointmentBindingImpl extends ItemAcceptMessageAppointmentBinding {

    /**
     * With no include tags, mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor, 1);
        sViewsWithIds.put(R.id.constMsgAppointReminderItm, 2);
        sViewsWithIds.put(R.id.ivMsgAppointmentReminderItmIcon, 3);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmSubject, 4);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmDate, 5);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmLocation, 6);
        sViewsWithIds.put(R.id.rvMsgAppointmentReminderItmMember, 7);
        sViewsWithIds.put(R.id.tvMsgAppointmentReminderItmMemberJoin, 8);
        sViewsWithIds.put(R.id.viewUpload, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.imageIv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAcceptMessageAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus eleven ID'd views. The count must exceed the highest index in
        // sViewsWithIds, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must match sViewsWithIds. For example, bindings[7] is the member RecyclerView,
     * and the base constructor takes it fourth; swapping two indices would cast the wrong view and
     * throw ClassCastException.
     */
    private ItemAcceptMessageAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.gbusiness.xproject.view.ViewUpload) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root, so a
        // later bind(view) on the same root returns this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag, since there are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag.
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
        // No observable fields are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; only the flag is reset, under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
