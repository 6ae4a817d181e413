/*
 * Creates the concrete binding for R.layout.choose_day_dialog, whose root is a ScrollView. The
 * static table gives fourteen view IDs slots 1 to 14, mapBindings fills a fifteen-slot array from
 * the tree, and the private constructor reorders those slots into the parent's argument order. The
 * layout declares no variables or observed fields, so its only state is a dirty bit that
 * invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class ChooseDayDialogBindingImpl extends ChooseDayDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor picks slots by position. calendarViewFrom, the parent's first view
        // argument, comes from slot 4 because R.id.calendarViewFrom maps to 4.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.startLayout, 2);
        sViewsWithIds.put(R.id.startTv, 3);
        sViewsWithIds.put(R.id.calendarViewFrom, 4);
        sViewsWithIds.put(R.id.endDateLayout, 5);
        sViewsWithIds.put(R.id.endLayout, 6);
        sViewsWithIds.put(R.id.endTv, 7);
        sViewsWithIds.put(R.id.calendarViewTo, 8);
        sViewsWithIds.put(R.id.positiveLayout, 9);
        sViewsWithIds.put(R.id.positiveIv, 10);
        sViewsWithIds.put(R.id.negativeTv, 11);
        sViewsWithIds.put(R.id.negativeLayout, 12);
        sViewsWithIds.put(R.id.negativeIv, 13);
        sViewsWithIds.put(R.id.positiveTv, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ChooseDayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped IDs plus slot 0, which mapBindings fills with the root
        // ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChooseDayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.view.calendar.MaterialCalendarView) bindings[4]
            , (com.bradenex.view.calendar.MaterialCalendarView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag after mapping, then calling setRootTag, leaves the root carrying
        // a reference back to this binding.
        this.mboundView0.setTag(null);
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a caller
     * on another thread sees a consistent value.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Nothing is bound to the views, so executing only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
