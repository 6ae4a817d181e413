/*
 * Binds an appointment-edit message row: a root ConstraintLayout with an alarm image, a content
 * text view and an included message-time layout that has its own binding. The constructor maps the
 * inflated views into a four-slot array, passes the typed views to the superclass, registers the
 * included binding and calls invalidateAll to schedule the first pass. No variables are bound
 * here, so executeBindings only clears mDirtyFlags and runs the included binding's pending work,
 * while that binding's change notices return through onFieldChange.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageEditAppointmentBindingImpl extends ItemMessageEditAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, included time layout 1, alarm image 2, content text 3; the count
        // must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {R.layout.layout_message_time_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMsgEditAppointmentAlarm, 2);
        sViewsWithIds.put(R.id.tvMsgEditAppointmentItmContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageEditAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageEditAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the included binding that
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops any other pending bit.
                mDirtyFlags = 0x2L;
        }
        vsMessageTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the time layout counts as pending for this row.
        if (vsMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVsMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVsMessageTime(com.example.gchat.databinding.LayoutMessageTimeV2Binding VsMessageTime, int fieldId) {
        // Only a BR._all notice sets bit 0x1; a single-property notice returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs keeps a notice that arrives during the child's pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vsMessageTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vsMessageTime
        flag 1 (0x2L): null
    flag mapping end*/
}
