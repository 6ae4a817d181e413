/*
 * Concrete binding for the message-time layout: it maps the root and three child views into a
 * four-slot array, passes the children to its superclass, and keeps the root LinearLayout itself.
 * A dirty-flag word, guarded by a lock on this object, records a pending rebind. invalidateAll
 * sets it, and executeBindings clears it without writing to any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutMessageTimeV2BindingImpl extends LayoutMessageTimeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids fill slots 1 to 3; tvMessageTime is slot 2 and is
        // passed first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMessageTimeLineLeft, 1);
        sViewsWithIds.put(R.id.tvMessageTime, 2);
        sViewsWithIds.put(R.id.vMessageTimeLineRight, 3);
    }
    /**
     * The root is held here because the superclass keeps no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutMessageTimeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMessageTimeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 always holds the root view, here a LinearLayout; its tag is cleared before
        // setRootTag stores this binding on root.
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks a full rebind; hasPendingBindings stays true until
                // executeBindings resets the word to 0.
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
            // Stores nothing and returns true for any id and value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
