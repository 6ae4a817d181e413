/*
 * Binds a notification list item layout to typed view references. The public constructor lets
 * mapBindings collect the root and nine id-tagged views into a ten-slot array. The private
 * constructor casts each slot into the parent's fields, tags the root and schedules a first pass.
 * No variables or expressions are declared, so the rebind cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears a dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class InternalItemNotificationBindingImpl extends InternalItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the array that mapBindings fills; slot 0 is the root, so ids start
        // at 1, and nine ids plus the root give the ten slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avNotificationItmAvatar, 1);
        sViewsWithIds.put(R.id.ivNotificationType, 2);
        sViewsWithIds.put(R.id.tvNotificationItmTitle, 3);
        sViewsWithIds.put(R.id.tvNotificationItmTime, 4);
        sViewsWithIds.put(R.id.tvNotificationItmGroup, 5);
        sViewsWithIds.put(R.id.ivNotificationItmStatus, 6);
        sViewsWithIds.put(R.id.ivNotificationPreviewImage, 7);
        sViewsWithIds.put(R.id.ivNotificationPreviewVideoPlayIcon, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public InternalItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InternalItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered; the cast order must match the
        // parent constructor's parameters, e.g. slot 6 is passed on as a plain View.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; any non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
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
