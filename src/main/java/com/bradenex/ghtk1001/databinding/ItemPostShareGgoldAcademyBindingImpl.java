/*
 * Builds the item_post_share_ggold_academy binding from an inflated root. The static table assigns
 * the five id-carrying views slots 1 to 5, and mapBindings returns a six-slot array with the root
 * in slot 0. The private constructor casts each slot and wraps the two ViewStub slots in
 * ViewStubProxy objects tied back to this binding. Because there are no variables or observed
 * fields, executeBindings does nothing beyond clearing mDirtyFlags.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemPostShareGgoldAcademyBindingImpl extends ItemPostShareGgoldAcademyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubTopPostContentHeader, 1);
        sViewsWithIds.put(R.id.tvTopPostItmTitle, 2);
        sViewsWithIds.put(R.id.tvTopPostItmContent, 3);
        sViewsWithIds.put(R.id.rcTopPostItmTag, 4);
        sViewsWithIds.put(R.id.constBottomPostContent, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostShareGgoldAcademyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 6 is the five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPostShareGgoldAcademyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base field order, so slots are read as 5, 4, 1, 3, 2. Changing a
        // slot number in the table means changing the matching index here.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.bradenex.ui.views.GhtkTextViewWrapWithSpannable) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // Gives each stub proxy a reference to this binding for when its ViewStub is inflated.
        this.stubTopPostContentHeader.setContainingBinding(this);
        this.constBottomPostContent.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until the
        // next executeBindings.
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
