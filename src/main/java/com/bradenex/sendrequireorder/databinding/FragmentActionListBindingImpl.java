/*
 * Fills FragmentActionListBinding's view fields from an inflated view tree and keeps a single
 * dirty flag for ViewDataBinding's rebind cycle. The root view is itself the public container
 * field, so unlike the other two implementations here it keeps no private root reference. No
 * variables or observable fields are bound, so executing bindings only clears the flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public class FragmentActionListBindingImpl extends FragmentActionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_header through view_main take slots 1 to 8; the root has no entry and lands in slot
        // 0, which is why mapBindings below asks for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ic_rate, 4);
        sViewsWithIds.put(R.id.viewActionExpand, 5);
        sViewsWithIds.put(R.id.tv_send_request_title, 6);
        sViewsWithIds.put(R.id.rvActionList, 7);
        sViewsWithIds.put(R.id.view_main, 8);
    }

    public FragmentActionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container takes bindings[0], the root, and the remaining slots are reordered to match
        // the parent's parameters: icRate comes before ivBack even though their slots are 4 and 2.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[8]
            );
        // The root tag is cleared through container because container and root are the same view;
        // setRootTag then stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the all-ones start value is replaced
                // here during construction.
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
        // Accepts every variableId without storing anything, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flag completes the rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
