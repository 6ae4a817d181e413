/*
 * Builds the fragment_post_list binding from an existing view tree. It scans the tree once,
 * collects the views whose ids appear in a static id-to-slot table, and hands them to the abstract
 * parent's constructor. executeBindings sets no view property, so the rebind cycle only moves
 * mDirtyFlags between set and cleared: invalidateAll sets it and requests a pass, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class FragmentPostListBindingImpl extends FragmentPostListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ten
     * ids take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabPostListScrollTop, 1);
        sViewsWithIds.put(R.id.flPostListContainer, 2);
        sViewsWithIds.put(R.id.pbPostList, 3);
        sViewsWithIds.put(R.id.rcPostList, 4);
        sViewsWithIds.put(R.id.sflPostList, 5);
        sViewsWithIds.put(R.id.srlPostList, 6);
        sViewsWithIds.put(R.id.tdhPostList, 7);
        sViewsWithIds.put(R.id.tvPostListNoData, 8);
        sViewsWithIds.put(R.id.vstPostListFooter, 9);
        sViewsWithIds.put(R.id.vstPostListHeader, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPostListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 11 slots, which is the highest slot in sViewsWithIds (10)
        // plus one for the root at slot 0. This count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPostListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. Slots 9 and 10 hold ViewStubs, which are wrapped in proxies here in
        // the order the parent's parameters expect.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.belmerel.fbreaction.TdhReactionLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        // Links each proxy to this binding, so a layout that is later inflated from the stub can
        // be bound with this binding's component.
        this.vstPostListFooter.setContainingBinding(this);
        this.vstPostListHeader.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding as a tag on root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings stays true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each of the three methods that touch mDirtyFlags does so under this lock, so a rebind
        // request and a rebind running on another thread see one consistent value.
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
        // The value is not stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data here, so a pass only clears the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because 0 local fields were registered and nothing is observed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
