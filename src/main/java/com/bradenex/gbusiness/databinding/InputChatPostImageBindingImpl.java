/*
 * Binds the post-image layout and drives an included shimmer layout as a child binding.
 * mapBindings fills five slots: the root at 0, the shimmer FrameLayout at 1, the included layout's
 * binding at 2, then tvEmpty at 3 and rvPostImage at 4. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to the child, so the child is rebound along
 * with the parent.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class InputChatPostImageBindingImpl extends InputChatPostImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the five slots; setIncludes says the view in slot 1
        // contains an include of shimmer_post_image_layout whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_post_image_layout"},
            new int[] {2},
            new int[] { com.bradenex.gbusiness.R.layout.shimmer_post_image_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.rvPostImage, 4);
    }
    // included shimmer layout
    @NonNull
    private final com.bradenex.gbusiness.databinding.ShimmerPostImageLayoutBinding mboundView1;

    public InputChatPostImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputChatPostImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.flParent.setTag(null);
        // flShimmer is found by its index tag rather than an id in sViewsWithIds, so its tag is
        // cleared too once mapBindings has read it.
        this.flShimmer.setTag(null);
        this.mboundView1 = (com.bradenex.gbusiness.databinding.ShimmerPostImageLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so its views are refreshed on the same rebind.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the child is dirty, even if this binding's own flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's bindings after clearing this flag, since the parent has no bindings of
        // its own to apply.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
