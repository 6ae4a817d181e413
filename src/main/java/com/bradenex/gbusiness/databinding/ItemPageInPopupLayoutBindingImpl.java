/*
 * Turns an inflated row whose root is a RelativeLayout into a ready ItemPageInPopupLayoutBinding.
 * The row has four views with ids: two images, a text view and a plain view. The constructor
 * gathers the root and those four views into a slot array, passes the children to the base class,
 * and keeps the root in a private field. No variables or observable fields are bound, so each
 * rebind pass only clears the dirty flag that invalidateAll sets.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemPageInPopupLayoutBindingImpl extends ItemPageInPopupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout nests no included layouts.
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for
        // the root, so the four ids take indexes 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedStatusImage, 1);
        sViewsWithIds.put(R.id.avatarPageCI, 2);
        sViewsWithIds.put(R.id.namePageTV, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPageInPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: four id'd views plus the root. It must stay one above the
        // highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPageInPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // avatarPageCI sits in slot 2 but is passed first. Each cast throws ClassCastException if
        // the layout changes that view's type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that inflation left on the root, now that the views are mapped.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1 is the only bit this class
                // uses.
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
            // There are no expressions to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
