/*
 * Concrete data binding for item_post_input_chat. The constructor maps the root and ten ids into
 * eleven slots and passes them to the parent in its parameter order. It keeps the root
 * LinearLayout privately, clears its tag, registers on the root and requests a first bind. With no
 * variables, observed fields or expressions, the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemPostInputChatBindingImpl extends ItemPostInputChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the parent's parameter order: tvSelectionTitle is slot 1
        // but the eighth view argument, and clParent is slot 2 but the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectionTitle, 1);
        sViewsWithIds.put(R.id.clParent, 2);
        sViewsWithIds.put(R.id.rivAvatar, 3);
        sViewsWithIds.put(R.id.rivSelected, 4);
        sViewsWithIds.put(R.id.llInfo, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivPageAvatar, 7);
        sViewsWithIds.put(R.id.tvPageName, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.lineBottom, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostInputChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostInputChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.bradenex.ui.views.CircleImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[3]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // The root LinearLayout has no field in the parent, so it is kept here. Clearing its tag
        // and then calling setRootTag leaves this binding recorded on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until that pass happens.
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
        // No variables exist for this layout, so any id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; resetting the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
