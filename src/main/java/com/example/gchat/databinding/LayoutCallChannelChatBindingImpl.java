/*
 * Concrete binding for the call screen layout. A static table maps each view id to a slot in the
 * array that mapBindings fills while walking the inflated tree. The private constructor casts
 * those slots into the parent's fields, tags the root with this binding and schedules a first
 * pass. The layout declares no variables or observed fields, so each binding pass only clears the
 * dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutCallChannelChatBindingImpl extends LayoutCallChannelChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot under which the tree walk stores that view; slot 0 is the
        // LinearLayout root, so eight ids plus the root give the array size of 9 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCallChannelChatBack, 1);
        sViewsWithIds.put(R.id.tvCallChannelChatName, 2);
        sViewsWithIds.put(R.id.tvCallChannelChatTime, 3);
        sViewsWithIds.put(R.id.ivCallChannelChatSpeaker, 4);
        sViewsWithIds.put(R.id.ivCallChannelChatMute, 5);
        sViewsWithIds.put(R.id.ivCallChannelChatHangup, 6);
        sViewsWithIds.put(R.id.ivCallChannelChatReject, 7);
        sViewsWithIds.put(R.id.ivCallChannelChatAccept, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCallChannelChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCallChannelChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's alphabetical order, not slot order: accept sits in
        // slot 8 yet comes first, back in slot 1 comes second; the zero means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapping relied on, and setRootTag
        // then stores this binding on root so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need separate
                // flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no expressions write to any view;
            // afterwards hasPendingBindings reports false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
