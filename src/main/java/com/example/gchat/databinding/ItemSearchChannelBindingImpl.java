/*
 * Binds the channel search row to typed view references and runs a rebind cycle for a layout with
 * no bound variables. mapBindings fills a twelve-slot array from the static id table, and the
 * private constructor casts those slots into the parent's fields. One dirty flag, guarded by the
 * instance lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemSearchChannelBindingImpl extends ItemSearchChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root, so the listed ids start at 1. For example, R.id.flFullName goes to slot 5, which the
     * private constructor casts to FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vChannelSearchItmAvatar, 1);
        sViewsWithIds.put(R.id.avChannelSearchItmAvatar, 2);
        sViewsWithIds.put(R.id.avChannelSearchItmOne, 3);
        sViewsWithIds.put(R.id.avChannelSearchItmTwo, 4);
        sViewsWithIds.put(R.id.flFullName, 5);
        sViewsWithIds.put(R.id.tvChannelSearchItmName, 6);
        sViewsWithIds.put(R.id.tvChannelSearchItmSubtitle, 7);
        sViewsWithIds.put(R.id.tvChannelSearchItmSend, 8);
        sViewsWithIds.put(R.id.pbChannelSearchItmSending, 9);
        sViewsWithIds.put(R.id.cpbSearchChannelProgress, 10);
        sViewsWithIds.put(R.id.ivSearchChannelCancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSearchChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order rather than slot order, so
        // each cast must match the view held at that slot. The 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[4]
            , (com.example.gchat.widgets.CircularProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (com.example.gchat.widgets.FullNameView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    private  long mDirtyFlags = -1L;
}
