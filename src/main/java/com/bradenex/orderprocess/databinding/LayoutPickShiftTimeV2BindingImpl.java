/*
 * Concrete binding for the shift and time picker layout. The constructor maps the root and five
 * id'd views into an array and passes them to the superclass, then schedules a first rebind. The
 * layout declares no variables and no observed fields, so the only state is a dirty-flag long.
 * invalidateAll sets that flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class LayoutPickShiftTimeV2BindingImpl extends LayoutPickShiftTimeV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, which is why the ids begin at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.lvPickShift, 2);
        sViewsWithIds.put(R.id.fl_child_time, 3);
        sViewsWithIds.put(R.id.lvPickTime, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPickShiftTimeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: one slot for the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPickShiftTimeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds. Slot 5 is btnConfirm, 3 is fl_child_time, 2 is
        // lvPickShift, 4 is lvPickTime and 1 is title_tv. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[2]
            , (com.bradenex.gcustomviews.loopview.LoopView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this layout root during mapping. setRootTag then records
        // this binding on the root so that it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as dirty. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty flags start as all ones, so this method reports a pending binding until the
        // first executeBindings clears them.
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
        // The binding observes no fields, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
