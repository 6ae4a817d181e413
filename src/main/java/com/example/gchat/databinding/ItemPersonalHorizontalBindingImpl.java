/*
 * Connects an inflated personal-horizontal item layout to its binding fields. The constructor asks
 * mapBindings to collect the root CardView and seven id-tagged views into an array, hands slots 1
 * to 7 to the superclass and keeps slot 0. The layout declares no variables, so its whole binding
 * state is one dirty bit. invalidateAll sets that bit and schedules a rebind, executeBindings only
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

@SuppressWarnings("unchecked")
public class ItemPersonalHorizontalBindingImpl extends ItemPersonalHorizontalBinding  {

    /**
     * With no included layouts, mapBindings receives null here and only the id map decides the
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPersonalHorizontalItmAvatar, 1);
        sViewsWithIds.put(R.id.avPersonalHorizontalItmAvatar, 2);
        sViewsWithIds.put(R.id.avPersonalHorizontalItmAvatarFirst, 3);
        sViewsWithIds.put(R.id.avPersonalHorizontalItmAvatarSecond, 4);
        sViewsWithIds.put(R.id.vPersonalHorizontalItmOnline, 5);
        sViewsWithIds.put(R.id.fnvPersonalHorizontalItmName, 6);
        sViewsWithIds.put(R.id.tvPersonalHorizontalItmSubtitle, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ItemPersonalHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot (7) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPersonalHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the slot given to that id above; for example, slot 2 is avPersonalHorizontalItmAvatar.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.example.gchat.widgets.FullNameView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout put on the root for mapping. setRootTag then stores this
        // binding on the root view so later bind lookups find it.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this binding uses.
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
        // There are no variables to push into views, so clearing the flags is the whole pass.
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
