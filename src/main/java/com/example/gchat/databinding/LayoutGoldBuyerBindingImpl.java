/*
 * Concrete binding for the gold buyer layout. The constructor collects the views into an array by
 * slot, passes them to the abstract parent, stores this binding on the root and schedules a first
 * rebind. It keeps no variables and watches no fields, so executeBindings only clears the dirty
 * flag and a rebind leaves every view unchanged.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public class LayoutGoldBuyerBindingImpl extends LayoutGoldBuyerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is taken by the root
        // frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlParent, 1);
        sViewsWithIds.put(R.id.donate_gold_des_tv, 2);
        sViewsWithIds.put(R.id.llGoldBuyerCount, 3);
        sViewsWithIds.put(R.id.etGoldBuyerCount, 4);
        sViewsWithIds.put(R.id.ivGoldBuyerCount, 5);
        sViewsWithIds.put(R.id.ivGoldBuyerClose, 6);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public LayoutGoldBuyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGoldBuyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // Clearing the tag removes the marker that the lookup used, and setRootTag then stores
        // this binding on the root view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for any id and stores nothing, because this class has no variable fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
