/*
 * Concrete binding for fragment_poll_detail, built from a flat array of views that mapBindings
 * fills by walking the inflated view tree. The static table gives each view id a slot in that
 * array, and the root ConstraintLayout sits in slot 0. The private constructor passes those slots
 * to the superclass fields. The layout has no variables or observed fields, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentPollDetailBindingImpl extends FragmentPollDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the array size of 12 covers slot 0
        // for the root plus these eleven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPollDetailClose, 1);
        sViewsWithIds.put(R.id.gtvPollDetailTitle, 2);
        sViewsWithIds.put(R.id.tvPollDetailDivider, 3);
        sViewsWithIds.put(R.id.tvPollDetailSubject, 4);
        sViewsWithIds.put(R.id.rcPollDetail, 5);
        sViewsWithIds.put(R.id.tvCreatePollExpireTitle, 6);
        sViewsWithIds.put(R.id.vCreatePollExpire, 7);
        sViewsWithIds.put(R.id.tvCreatePollExpireDate, 8);
        sViewsWithIds.put(R.id.vCreatePollExpireDividerVertical, 9);
        sViewsWithIds.put(R.id.tvCreatePollExpireTime, 10);
        sViewsWithIds.put(R.id.ivCreatePollExpire, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPollDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so the array is already filled
        // when the casts there run; its length 12 must exceed the largest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPollDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // ivCreatePollExpire is the second view argument but comes from slot 11, matching its
        // entry in the table.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag, and setRootTag then stores this binding on root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; this call narrows it
        // to 0x1 and schedules a rebind.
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
            // Any nonzero flag means executeBindings has not run since the last invalidation.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so executing bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
