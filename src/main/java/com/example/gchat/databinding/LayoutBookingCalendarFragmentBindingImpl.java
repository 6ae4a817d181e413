/*
 * Concrete binding for the booking-calendar fragment layout, which declares no variables. A static
 * table assigns each of 25 view IDs a slot from 1 to 25. mapBindings walks the root view and fills
 * a 26-slot array, with slot 0 being the root LinearLayout, and the private constructor casts the
 * slots into the superclass's view fields. A dirty-flag long guarded by this object's lock starts
 * as all ones; invalidateAll sets it to one bit and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutBookingCalendarFragmentBindingImpl extends LayoutBookingCalendarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the constructor casts for that view; for example,
        // R.id.container gets slot 2 and is read back as bindings[2] for the container field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestContainer, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivBookingCalendarClose, 3);
        sViewsWithIds.put(R.id.tvBookingCalendarTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvBookingCalendarTimeTitle, 6);
        sViewsWithIds.put(R.id.rlBookingCalendarTime, 7);
        sViewsWithIds.put(R.id.tvBookingCalendarTime, 8);
        sViewsWithIds.put(R.id.tvBookingCalendarTimeRemind, 9);
        sViewsWithIds.put(R.id.tvBookingCalendarLocationTitle, 10);
        sViewsWithIds.put(R.id.tvBookingCalendarLocation, 11);
        sViewsWithIds.put(R.id.ivBookingCalendarLocationArrowDown, 12);
        sViewsWithIds.put(R.id.edtBookingCalendarNote, 13);
        sViewsWithIds.put(R.id.vBookingCalendarNoteDivider, 14);
        sViewsWithIds.put(R.id.tvBookingCalendarMember, 15);
        sViewsWithIds.put(R.id.rcBookingCalendarInviteMember, 16);
        sViewsWithIds.put(R.id.tvBookingCalendarInviteMemberEmpty, 17);
        sViewsWithIds.put(R.id.ivBookingCalendarMemberArrowDown, 18);
        sViewsWithIds.put(R.id.tvBookingCalendarRepeatTitle, 19);
        sViewsWithIds.put(R.id.rcBookingCalendarRepeat, 20);
        sViewsWithIds.put(R.id.tvBookingCalendarMore, 21);
        sViewsWithIds.put(R.id.ivBookingCalendarMoreArrowRight, 22);
        sViewsWithIds.put(R.id.groupBookingCalendarExpandView, 23);
        sViewsWithIds.put(R.id.groupBookingCalendarHeader, 24);
        sViewsWithIds.put(R.id.tvBookingCalendarCreate, 25);
    }

    public LayoutBookingCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus 25 IDed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutBookingCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which is alphabetical by
        // field rather than by slot. So llContainer, tenth in the list, takes bindings[0], the
        // root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // llContainer is the root view; its tag is cleared, and setRootTag then attaches this
        // binding to root.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so a first pass is pending after construction.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passed 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is assigned because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
