/*
 * A concrete binding for view_image_ykyc. In one pass over the tree it fills a seven-slot array:
 * the root in slot 0 and the six views that have ids in slots 1 to 6. It then passes each slot,
 * cast to its type, to the abstract parent. No variables or observed fields exist here. The dirty
 * flag therefore only marks a pending rebind: invalidateAll sets it, and executeBindings clears it
 * without changing any view.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public class ViewImageYkycBindingImpl extends ViewImageYkycBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices for mapBindings. Slot 0 is the root, so the array size
        // below is one more than the highest slot, 6.
        sViewsWithIds.put(R.id.frame_ykyc, 1);
        sViewsWithIds.put(R.id.rl_image, 2);
        sViewsWithIds.put(R.id.imv_ykyc, 3);
        sViewsWithIds.put(R.id.ll_ykyc, 4);
        sViewsWithIds.put(R.id.imv_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ViewImageYkycBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root and its descendants once and places each view with a listed id
        // at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewImageYkycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (GhtkTextView) bindings[6]
            );
        // clContent is slot 0, the root itself. Its tag is cleared before setRootTag records this
        // binding on root.
        this.clContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings.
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
            // Nonzero means a rebind is still owed. The flag goes back to 0 only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is dropped and true is returned for every id.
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
            // Clearing the flag is the whole rebind, since no view depends on state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
