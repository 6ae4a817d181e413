/*
 * Concrete binding for the date-picker history dialog, which has no variables or observed fields.
 * A static table maps 16 view ids to array slots 1–16, mapBindings fills a 17-slot array from the
 * root, and the private constructor casts each slot into the parent's fields while keeping the
 * root in its own private field. The dirty flags only record whether a rebind is pending, because
 * executeBindings has nothing to bind and just clears them.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class DialogFragmentDatePickerHistoryBindingImpl extends DialogFragmentDatePickerHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. For example, R.id.calenderView maps to 6,
        // and the constructor passes bindings[6] as calenderView.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.choose_date_layout, 2);
        sViewsWithIds.put(R.id.tv_choose_date, 3);
        sViewsWithIds.put(R.id.img_arrow_choose_date, 4);
        sViewsWithIds.put(R.id.calenderViewFl, 5);
        sViewsWithIds.put(R.id.calenderView, 6);
        sViewsWithIds.put(R.id.chooseEndDateLn, 7);
        sViewsWithIds.put(R.id.tvEndDate, 8);
        sViewsWithIds.put(R.id.imgChooseEndDate, 9);
        sViewsWithIds.put(R.id.calenderViewEndDateFl, 10);
        sViewsWithIds.put(R.id.calenderViewEndDate, 11);
        sViewsWithIds.put(R.id.action_layout, 12);
        sViewsWithIds.put(R.id.img_suceess, 13);
        sViewsWithIds.put(R.id.txtComplete, 14);
        sViewsWithIds.put(R.id.cancel_layout, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
    }
    /**
     * Starts at -1 so that a pending rebind is reported before the first invalidateAll; afterwards
     * only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;
    /**
     * The parent class has no field for the root LinearLayout, so it is kept here from
     * bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentDatePickerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids in sViewsWithIds; it must exceed the largest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDatePickerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CalendarView) bindings[6]
            , (android.widget.CalendarView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag places this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
