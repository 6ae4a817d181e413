/*
 * Concrete binding for thanks_dialog_fragment, which has no layout variables. mapBindings collects
 * the root and eleven children into a 12-slot array. The private constructor casts each slot into
 * the field order that ThanksDialogFragmentBinding expects. A dirty-flag word starts non-zero and
 * is reset by invalidateAll. It is cleared by executeBindings, which has no views to update.
 * hasPendingBindings reports whether that flag is still set.
 */
package com.bradenex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;

public class ThanksDialogFragmentBindingImpl extends ThanksDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these eleven IDs take slots 1 to 11; a new view
        // needs a new slot and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.thank_des_tv, 3);
        sViewsWithIds.put(R.id.one_billion_order_iv, 4);
        sViewsWithIds.put(R.id.your_support_iv, 5);
        sViewsWithIds.put(R.id.info_container, 6);
        sViewsWithIds.put(R.id.day_ll, 7);
        sViewsWithIds.put(R.id.order_finish_number_tv, 8);
        sViewsWithIds.put(R.id.order_finish_number_des2_tv, 9);
        sViewsWithIds.put(R.id.day_tv, 10);
        sViewsWithIds.put(R.id.thank_support_des_tv, 11);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Non-zero while a rebind is pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThanksDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ThanksDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: closeIv is slot 2,
        // dayLl slot 7, dayTv slot 10 and so on. A changed slot number must be changed here as
        // well, or the cast throws or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bradenex.ui.views.AutofitTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.AutofitTextView) bindings[8]
            , (com.bradenex.view.CurveTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers, so a flag set on another thread is seen here.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to apply, so clearing the flags is the entire
            // pass.
            mDirtyFlags = 0;
        }
    }

}
