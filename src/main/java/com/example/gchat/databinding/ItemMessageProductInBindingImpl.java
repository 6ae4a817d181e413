/*
 * Binds the item_message_product_in layout. The constructor maps its views into a six-slot array,
 * passes five of them to the base class, registers the included moment view as a child binding and
 * marks everything dirty. Its only state is mDirtyFlags: bit 0x1 records a change reported by the
 * included binding, and bit 0x2 records a full invalidation. No variables are bound, so
 * executeBindings just clears the flags and forwards to the included binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMessageProductInBindingImpl extends ItemMessageProductInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, the include inside it takes index 1, and indices 2 to 5
        // come from the sViewsWithIds table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.product_rv, 4);
        sViewsWithIds.put(R.id.user_read_msg_rv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageProductInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-entry array from the include and id
        // tables, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageProductInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field 0 is momentView, whose change events reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them in. The all-ones starting value
            // becomes 0x2 during construction, and any pending 0x1 bit is absorbed into this full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything, since this binding holds no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.example.gchat.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(com.example.gchat.databinding.LayoutMomentViewBinding MomentView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only the BR._all event from the included binding sets bit 0x1; any other
                        // field id returns false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before the included binding runs, so a change
            // arriving during that run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentView
        flag 1 (0x2L): null
    flag mapping end*/
}
