/*
 * Concrete holder for p_image_in_event_layout with no variables and no observable fields, so
 * binding reduces to one dirty flag. The public constructor has mapBindings fill a four-slot
 * array, with slot 0 the root LinearLayout and slots 1 to 3 the ids in sViewsWithIds, and the
 * private constructor hands those slots to the superclass fields. invalidateAll marks the flag and
 * asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PImageInEventLayoutBindingImpl extends PImageInEventLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[1] to bindings[3] casts in the private
        // constructor, or a cast fails.
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.image_product_iv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PImageInEventLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PImageInEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns the same
        // instance.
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
        return true;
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
