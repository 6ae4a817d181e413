/*
 * Concrete binding for appointment_item with no variables or expressions. A static table assigns
 * each of fourteen view ids a slot from 1 to 14. mapBindings walks the view tree and fills a
 * fifteen-slot array whose slot 0 is the root, and the constructor hands the slots to the
 * superclass as typed views. After setup the binding invalidates itself, and executeBindings only
 * clears the dirty flag, as there is nothing to write to the views.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class AppointmentItemBindingImpl extends AppointmentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings. The cast applied to each slot
        // below must match the type of the view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAppointmentItmSubject, 1);
        sViewsWithIds.put(R.id.tvAppointmentItmCreator, 2);
        sViewsWithIds.put(R.id.ivAppointmentItmCreatorArrowRight, 3);
        sViewsWithIds.put(R.id.ivAppointmentItmIconTime, 4);
        sViewsWithIds.put(R.id.tvAppointmentItmTime, 5);
        sViewsWithIds.put(R.id.ivAppointmentItmIconLocation, 6);
        sViewsWithIds.put(R.id.tvAppointmentItmLocation, 7);
        sViewsWithIds.put(R.id.rcAppointmentItmInviteMember, 8);
        sViewsWithIds.put(R.id.tvAppointmentItmInviteMemberMore, 9);
        sViewsWithIds.put(R.id.tvAppointmentItmRemove, 10);
        sViewsWithIds.put(R.id.tvAppointmentItmEdit, 11);
        sViewsWithIds.put(R.id.tvAppointmentItmJoin, 12);
        sViewsWithIds.put(R.id.ivAppointmentItmMore, 13);
        sViewsWithIds.put(R.id.groupAppointmentItmInviteMember, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppointmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root plus slots 1 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The Group from slot 14
        // comes first, and the subject text from slot 1 is second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, and keeping it typed lets its tag be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with flag 0x1 and schedules a rebind, so executeBindings is due
        // once after construction.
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
        // There are no variables, so nothing is stored and true is returned for every id.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
