/*
 * Maps the tagged views of choose_day_dialog_v3 into the fields of ChooseDayDialogV3Binding. The
 * public constructor runs mapBindings over the root with 14 slots: slot 0 is the root ScrollView,
 * and slots 1 to 13 are the ids listed in sViewsWithIds. The private constructor then hands those
 * slots to the superclass in its parameter order. The layout has no variables and no observed
 * fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears mDirtyFlags.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class ChooseDayDialogV3BindingImpl extends ChooseDayDialogV3Binding {

    /**
     * Left null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor reads slots by these
        // numbers, so both must change together. For example, R.id.calendarViewFrom goes to slot
        // 4, which is cast to MaterialCalendarView and passed as calendarViewFrom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.startLayout, 2);
        sViewsWithIds.put(R.id.startTv, 3);
        sViewsWithIds.put(R.id.calendarViewFrom, 4);
        sViewsWithIds.put(R.id.endLayout, 5);
        sViewsWithIds.put(R.id.endTv, 6);
        sViewsWithIds.put(R.id.calendarViewTo, 7);
        sViewsWithIds.put(R.id.positiveLayout, 8);
        sViewsWithIds.put(R.id.positiveIv, 9);
        sViewsWithIds.put(R.id.negativeTv, 10);
        sViewsWithIds.put(R.id.negativeLayout, 11);
        sViewsWithIds.put(R.id.negativeIv, 12);
        sViewsWithIds.put(R.id.positiveTv, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public ChooseDayDialogV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChooseDayDialogV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass parameter order, not read in sequence. For
        // example, negativeIv is the fifth argument but comes from slot 12.
        super(bindingComponent, root, 0
                , (com.bradenex.view.calendar.MaterialCalendarView) bindings[4]
                , (com.bradenex.view.calendar.MaterialCalendarView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.bradenex.ui.views.GhtkTextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.bradenex.ui.views.GhtkTextView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.bradenex.ui.views.GhtkTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
                , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried while its views were being mapped; setRootTag then
        // stores this binding on the root.
        this.boundScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on the next
        // scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods holds this object's monitor.
        synchronized (this) {
            // Bit 0 is the only flag this class ever sets. It replaces the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
