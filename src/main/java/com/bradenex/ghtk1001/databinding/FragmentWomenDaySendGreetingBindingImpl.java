/*
 * Implements the abstract binding for fragment_women_day_send_greeting by walking the inflated
 * view tree once and casting the views it finds into the superclass fields. A static table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor reads
 * those slots by the same numbers. The layout has no variables or observed fields, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag and never
 * changes a view.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentWomenDaySendGreetingBindingImpl extends FragmentWomenDaySendGreetingBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. Slot 0 is reserved for the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constWomenDaySendGreeting, 1);
        sViewsWithIds.put(R.id.ivWomenDaySendGreetingBack, 2);
        sViewsWithIds.put(R.id.ksgLikeView, 3);
        sViewsWithIds.put(R.id.nestWomenDaySendGreeting, 4);
        sViewsWithIds.put(R.id.pbSendGreetingSent, 5);
        sViewsWithIds.put(R.id.rcSendGreetingSent, 6);
        sViewsWithIds.put(R.id.tvSendGreetingSentTotal, 7);
        sViewsWithIds.put(R.id.tvWomenDaySendGreetingExpand, 8);
        sViewsWithIds.put(R.id.vstWomenDaySendGreeting, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWomenDaySendGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 10 is the array size: slot 0 for the root plus the nine id slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWomenDaySendGreetingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ghtk1001.widgets.KsgLikeView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        // Links the stub wrapper back to this binding, so a binding created when the stub inflates
        // uses this binding's component.
        this.vstWomenDaySendGreeting.setContainingBinding(this);
        // The layout root must be a LinearLayout, or this cast throws. setTag(null) clears the tag
        // that mapBindings used to locate it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it marks one pending pass of
                // executeBindings, which requestRebind then schedules.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no bound expressions to push
            // into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
