/*
 * Resolves the twelve views of the post-office search dialog into the base class fields and keeps
 * only a pending-rebind flag. The constructor runs mapBindings once over the tree and casts each
 * slot to the type the parent constructor expects. It then clears the root's layout tag, records
 * the binding on the root and calls invalidateAll. The rebind this schedules runs executeBindings,
 * which only resets the flag because the layout binds nothing.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Binds the post-office search screen: its views by id, no variables.
 */
public class DialogFragmentSearchPostOfficeBindingImpl extends DialogFragmentSearchPostOfficeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 12. Slot 0 is left for the root, which is found by its
        // layout tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.grTitle, 2);
        sViewsWithIds.put(R.id.icBack, 3);
        sViewsWithIds.put(R.id.imgClearTextSearch, 4);
        sViewsWithIds.put(R.id.imgSearchIc, 5);
        sViewsWithIds.put(R.id.layoutShimmer, 6);
        sViewsWithIds.put(R.id.llProvince, 7);
        sViewsWithIds.put(R.id.pbSearchPostal, 8);
        sViewsWithIds.put(R.id.rvPostList, 9);
        sViewsWithIds.put(R.id.tvAreaFilter, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }

    public DialogFragmentSearchPostOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSearchPostOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the parent constructor: slot 1, edtSearch, is
        // the first view argument and slot 12, tvTitle, is the last. A view whose class differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use. This line both replaces the all-ones initial value and
                // marks the single rebind to run.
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
