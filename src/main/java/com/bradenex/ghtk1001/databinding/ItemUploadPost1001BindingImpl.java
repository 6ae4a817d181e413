/*
 * Concrete binding for the upload post item. The public constructor runs mapBindings over the
 * inflated tree to fill an eight-slot array, with the ConstraintLayout root in slot 0 and the
 * seven id-mapped views in slots 1 to 7. The private constructor casts each slot to its view type
 * and hands them to the parent. It then clears and resets the root tags and requests a first
 * rebind. No variables or observable fields are bound, so the dirty flag only signals whether a
 * rebind is pending.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemUploadPost1001BindingImpl extends ItemUploadPost1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUploadPost1001ItmThumb, 1);
        sViewsWithIds.put(R.id.tvUploadPostItmSubtitle, 2);
        sViewsWithIds.put(R.id.rlUploadPost1001Progress, 3);
        sViewsWithIds.put(R.id.cpbUploadPost1001Progress, 4);
        sViewsWithIds.put(R.id.tvUploadPost1001Progress, 5);
        sViewsWithIds.put(R.id.ivUploadPost1001ProgressCancel, 6);
        sViewsWithIds.put(R.id.vUploadPostItmDivider, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUploadPost1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the root slot plus seven ids. For example, rlUploadPost1001Progress is mapped to 3,
        // so bindings[3] is cast to RelativeLayout and passed as the fourth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUploadPost1001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.CircularProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has read it while locating views.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Clearing to zero makes hasPendingBindings return false until invalidateAll sets the
            // flag again. No view is written, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
