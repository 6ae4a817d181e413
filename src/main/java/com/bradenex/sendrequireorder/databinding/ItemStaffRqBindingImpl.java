/*
 * Implements the item_staff_rq binding by finding views by id, handing them to the abstract parent
 * and tracking one dirty bit. Construction maps the view tree under root into nine slots using
 * sViewsWithIds and casts each slot to its field type. It then clears the root's tag, ties the
 * binding to root and calls invalidateAll. No variables or expressions exist, so executeBindings
 * has nothing to apply and only clears the flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemStaffRqBindingImpl extends ItemStaffRqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8, and slot 0 is the root LinearLayout, which is why
        // mapBindings is given nine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.tvAvt, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textSub, 5);
        sViewsWithIds.put(R.id.custom_ghtk_checkbox_ll_root, 6);
        sViewsWithIds.put(R.id.iconCheckbox, 7);
        sViewsWithIds.put(R.id.btnRemove, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStaffRqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStaffRqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's parameter list, so the slot numbers jump: avatar is
        // 3, btnRemove 8, customGhtkCheckboxLlRoot 6, iconCheckbox 7, rlAvatar 1, textName 4,
        // textSub 5 and tvAvt 2. A view whose type does not match its slot fails at these casts.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is kept in a private field, and its tag is cleared before setRootTag attaches
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 marks the only flag dirty; requestRebind then schedules the pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id reports success, though nothing is kept, because the layout declares no
        // variables.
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
            // Resetting under the lock ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
