/*
 * Binds the header page row, whose root is a RelativeLayout, to its image, its title and an
 * included "more" sub-layout, and keeps the two bindings in step. The constructor maps the views
 * into four slots, passes them to the parent class, links the included binding and marks
 * everything dirty. A whole-object change reported by the include sets bit 0x1 of mDirtyFlags, and
 * invalidateAll sets 0x2. executeBindings clears the flags and forwards the pass to the include,
 * while hasPendingBindings reports true as long as either binding still has work.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemHeaderPageLayoutBindingImpl extends ItemHeaderPageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the total number of slots; the include entry says slot 1, placed under the view
        // at index 0, is built from item_header_page_more_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_page_more_layout"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.item_header_page_more_layout});
        // Ids that carry no binding expression still get slots: page_iv goes to 2 and pageTitle to
        // 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_iv, 2);
        sViewsWithIds.put(R.id.pageTitle, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemHeaderPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: 0 is the root, 1 the include, and 2 and 3 the
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the include, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.CircleImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.example.gchat.databinding.ItemHeaderPageMoreLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout carried, so setRootTag below can store this binding on the
        // root.
        this.rootLayout.setTag(null);
        // Makes this binding the container of vMore, so the include is bound through
        // executeBindings here.
        setContainedBinding(this.vMore);
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass covers this layout and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value schedules a pass; 0x2 is the flag that the table at the end
                // maps to null.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        vMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMore.hasPendingBindings()) {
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
        // Passing the owner on lets the include observe the same lifecycle as this binding.
        vMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is tracked; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVMore((com.example.gchat.databinding.ItemHeaderPageMoreLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMore(com.example.gchat.databinding.ItemHeaderPageMoreLayoutBinding VMore, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) dirties this binding, by setting bit 0x1; other
            // field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // No view in this layout has an expression, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(vMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMore
        flag 1 (0x2L): null
    flag mapping end*/
}
