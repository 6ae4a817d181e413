/*
 * Concrete binding for header_ggold_layout with no variables or expressions. It resolves the root
 * AppBarLayout and the two ID'd children, and its rebind cycle only clears a dirty flag.
 * mapBindings fills an array indexed by the slot numbers in sViewsWithIds, with slot 0 for the
 * root. The constructor casts those slots into the fields, tags the root, then marks everything
 * dirty and schedules a rebind.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public class HeaderGgoldLayoutBindingImpl extends HeaderGgoldLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view ID to its slot in the bindings array: toolbar goes to 1 and txt_title to
        // 2. Slot 0 holds the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }
    /**
     * The root, cast from slot 0, so the layout's top view must be an AppBarLayout; its tag is
     * cleared once mapping is done.
     */
    @NonNull
    private final AppBarLayout mboundView0;

    public HeaderGgoldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderGgoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then requests a rebind; executeBindings only
        // clears it again.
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
