/*
 * Maps the views of the search-all layout into the fields of its parent binding and tracks whether
 * a rebind is pending. The static table gives each view id a slot number. The public constructor
 * passes that table to mapBindings, which returns a 10-slot array; the private constructor hands
 * slots 1 to 9 to the parent and keeps slot 0 as the root layout. One dirty-flag long, guarded by
 * synchronizing on the instance, links the methods: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it without touching any view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentSearchAllFragmentV2BindingImpl extends FragmentSearchAllFragmentV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay distinct and within 1..9, because the count 10 given to mapBindings is
        // one past the highest slot and slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchAllHeaderBack, 1);
        sViewsWithIds.put(R.id.search_container_ll, 2);
        sViewsWithIds.put(R.id.ivSearchAllHeaderSearch, 3);
        sViewsWithIds.put(R.id.edtSearchAllHeaderSearch, 4);
        sViewsWithIds.put(R.id.ivSearchAllHeaderClear, 5);
        sViewsWithIds.put(R.id.tvSearchAllCancel, 6);
        sViewsWithIds.put(R.id.rcSearchAll, 7);
        sViewsWithIds.put(R.id.tvSearchAllEmpty, 8);
        sViewsWithIds.put(R.id.skvSearchAllProgress, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchAllFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array indexed by the slot
        // numbers above, so bindings[7] ends up holding the view with id rcSearchAll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAllFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must follow the parent
        // constructor's parameter order rather than slot order, so slot 4
        // (edtSearchAllHeaderSearch) comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this class ever sets, so it is assigned rather than
                // OR-ed into the existing bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding step; after it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
