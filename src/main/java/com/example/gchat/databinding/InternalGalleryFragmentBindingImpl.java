/*
 * Concrete gallery fragment binding. The static table gives four ids slots 1 to 4, mapBindings
 * fills a five-slot array from the view tree with the root RelativeLayout at 0, and the
 * constructor hands those views to the parent's fields. There are no variables or observables, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalGalleryFragmentBindingImpl extends InternalGalleryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from constructor argument order: srlGallery is slot 1 but the last
        // argument, so each cast must use the slot given here.
        sViewsWithIds.put(R.id.srlGallery, 1);
        sViewsWithIds.put(R.id.rvGallery, 2);
        sViewsWithIds.put(R.id.llGalleryEmpty, 3);
        sViewsWithIds.put(R.id.empty_des_tv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public InternalGalleryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InternalGalleryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the only effect and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this before the first bind.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
