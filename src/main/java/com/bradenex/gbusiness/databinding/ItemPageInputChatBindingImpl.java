/*
 * Binds the item_page_input_chat layout to the fields of ItemPageInputChatBinding. Its
 * RelativeLayout root is itself exposed as rlFilter. The constructor gathers the root and five
 * id'd descendants into a six-slot array, passes them all to the base class, and starts with one
 * pending rebind. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings touch no views; only the dirty flag changes.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemPageInputChatBindingImpl extends ItemPageInputChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 belongs to the root, so the five ids use slots 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatarPage, 1);
        sViewsWithIds.put(R.id.parent_layout, 2);
        sViewsWithIds.put(R.id.tv_tinted_spinner, 3);
        sViewsWithIds.put(R.id.ivSelected, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public ItemPageInputChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the five id'd views plus the root, and must stay one above the highest slot
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPageInputChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: ivSelected is slot 4 but comes
        // second, and rlFilter comes from slot 0, the root. A changed view type in the layout
        // makes its cast throw.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // The root is reached through rlFilter, so its layout tag is cleared there; no separate
        // root field is needed.
        this.rlFilter.setTag(null);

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
        // Nothing is stored: true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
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
