/*
 * Concrete binding for the count-down layout. A static table maps the five text view ids to slots
 * 1 to 5, and mapBindings fills an array of six views with the root in slot 0. The private
 * constructor then casts each slot into the parent's fields. No variables are bound, so
 * setVariable returns true for any id, onFieldChange never reports a change, and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalLayoutCountDownTimeViewBindingImpl extends InternalLayoutCountDownTimeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: hour 1, dot1 2, minute 3,
        // dot2 4, second 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour_tv, 1);
        sViewsWithIds.put(R.id.dot1_tv, 2);
        sViewsWithIds.put(R.id.minute_tv, 3);
        sViewsWithIds.put(R.id.dot2_tv, 4);
        sViewsWithIds.put(R.id.second_tv, 5);
    }

    public InternalLayoutCountDownTimeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root in slot 0 plus the five mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InternalLayoutCountDownTimeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: dot1 from slot 2, dot2
        // from 4, hour from 1, minute from 3, root from 0, second from 5.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on the root view.
        this.packageDetailsLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because nothing else can make the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, even though this binding stores no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
