/*
 * Builds the edit-method-receiver binding. mapBindings walks the inflated tree once and fills 19
 * slots: slot 0 is the root and slots 1 to 18 hold views looked up by id. Those 18 views are
 * passed in slot order to the constructor of FragmentEditMethodReceiverBinding. The binding has no
 * variables or bound expressions, so its only state is a dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class FragmentEditMethodReceiverBindingImpl extends FragmentEditMethodReceiverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the ids, from cb_deliver at 1 to view_receiver at
        // 18. The highest slot is 18, so with slot 0 for the root the array size passed to
        // mapBindings is 19. Inserting an id means renumbering every later slot and its cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_deliver, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_locker, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_receiver, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_locker, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_warehouse, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ll_locker, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ll_warehouse, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rl_confirm, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_address_deliver, 9);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_deliver, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_locker, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_receiver, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_title, 13);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_value_locker, 14);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_warehouse, 15);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_deliver, 16);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_locker, 17);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_receiver, 18);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentEditMethodReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEditMethodReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types run in fixed bands: slots 1 to 3 are ImageView, 4 and 5
        // AppCompatImageView, 6 to 8 RelativeLayout, 9 to 15 GhtkTextView and 16 to 18
        // ConstraintLayout. For example, slot 6 (ll_locker) is cast to RelativeLayout, whatever
        // its name suggests. A view whose type in the layout differs from its band throws
        // ClassCastException here. The argument order must also match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (GhtkTextView) bindings[9]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[12]
            , (GhtkTextView) bindings[13]
            , (GhtkTextView) bindings[14]
            , (GhtkTextView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of the dirty flag runs after super returns and before this
        // line. invalidateAll then sets the flag to bit 0 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings hold when writing
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variableId, so no variable can be set on this binding.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the 18 views is updated here. Clearing the flag makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
