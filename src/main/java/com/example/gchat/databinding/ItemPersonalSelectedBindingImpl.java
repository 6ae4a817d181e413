/*
 * Concrete binding for the selected-person item. The constructor lets mapBindings gather the root
 * RelativeLayout and three id-tagged views into a four-slot array. It passes slots 1 to 3 to the
 * superclass fields and keeps slot 0 in a private field. There are no variables or watched fields,
 * so one dirty bit holds all binding state. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings tests it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

@SuppressWarnings("unchecked")
public class ItemPersonalSelectedBindingImpl extends ItemPersonalSelectedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 follow the root at slot 0. That is why 4 is the array size given to
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avPersonalSelectedItm, 1);
        sViewsWithIds.put(R.id.ivPersonalSelectedItmRemove, 2);
        sViewsWithIds.put(R.id.tvPersonalSelectedItmName, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public ItemPersonalSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonalSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in the superclass parameter order, and each index must equal the slot
        // mapped for that id.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then records this binding on it for
        // later bind calls.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
