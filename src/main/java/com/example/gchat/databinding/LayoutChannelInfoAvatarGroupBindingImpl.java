/*
 * Concrete group avatar binding: it places the root `LinearLayout` in slot 0 and the three avatar
 * views in slots 1 to 3, then hands them to the base class. There are no included layouts and no
 * observed fields, so the only state is the dirty flag. `invalidateAll` sets that flag to 0x1 and
 * requests a rebind, and `executeBindings` does nothing but clear it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutChannelInfoAvatarGroupBindingImpl extends LayoutChannelInfoAvatarGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so `mapBindings` fills slots from the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avChannelInfoAvatarDirectOne, 1);
        sViewsWithIds.put(R.id.avChannelInfoAvatarDirectTwo, 2);
        sViewsWithIds.put(R.id.avChannelInfoAvatarDirectThree, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChannelInfoAvatarGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root and 1 to 3 for the three avatar ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChannelInfoAvatarGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why `onFieldChange` always returns
        // false.
        super(bindingComponent, root, 0
            , (com.example.gchat.widgets.RectAvatarView) bindings[1]
            , (com.example.gchat.widgets.RectAvatarView) bindings[3]
            , (com.example.gchat.widgets.RectAvatarView) bindings[2]
            );
        // The root `LinearLayout` comes from slot 0 and is kept here, since the base class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, so `hasPendingBindings` reports true until the next
                // `executeBindings` clears it.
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
            // Clearing the flag is all the rebind does here, because no expressions are bound to
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
