/*
 * Concrete binding for the media selection layout. A static table maps each child view id to a
 * slot, mapBindings fills an 18-slot array from the view tree, and the private constructor casts
 * each slot into the inherited field. The layout has no variables or observed fields, so the dirty
 * flag only records whether a binding pass is still pending, and executeBindings clears it without
 * touching any view.
 */
package com.zhihu.matisse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhihu.matisse.R;

public class InternalFragmentMediaSelectionBindingImpl extends InternalFragmentMediaSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers are positions in the array mapBindings returns. Slot 0 holds the root,
        // which is why the listed ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bottom, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.bottom_header, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.header_title_tv, 6);
        sViewsWithIds.put(R.id.header_center_title_tv, 7);
        sViewsWithIds.put(R.id.tag_settings_iv, 8);
        sViewsWithIds.put(R.id.create_poll_tv, 9);
        sViewsWithIds.put(R.id.create_order_layout, 10);
        sViewsWithIds.put(R.id.icon_iv, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.pick_album_rl, 13);
        sViewsWithIds.put(R.id.album_name_tv, 14);
        sViewsWithIds.put(R.id.arrow_iv, 15);
        // Example: view_pager gets slot 16, and the constructor reads bindings[16] as the view
        // pager argument.
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.bottom_container_layout, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;

    public InternalFragmentMediaSelectionBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InternalFragmentMediaSelectionBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (com.zhihu.matisse.internal.utils.NonSwipeableViewPager) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the instance lock, like every other access to mDirtyFlags, so a reset and a read
        // cannot interleave.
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
        // The constructor registers zero observable fields, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flag; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
