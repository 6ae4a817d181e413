/*
 * Concrete binding for the women's day user item. The public constructor has mapBindings fill a
 * seven-slot array from the inflated tree, with the ConstraintLayout root in slot 0 and the six
 * id-mapped views in slots 1 to 6. The private constructor casts each slot, passes the views to
 * the parent, resets the root tags and requests the first rebind. With no variables or observable
 * fields, the dirty flag only records whether executeBindings still has to run.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class ItemUserWomenDay1001BindingImpl extends ItemUserWomenDay1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avUserWomenDayItmAvatar, 1);
        sViewsWithIds.put(R.id.tvUserWomenDayItmName, 2);
        sViewsWithIds.put(R.id.tvUserWomenDayItmPosition, 3);
        sViewsWithIds.put(R.id.tvUserWomenDayItmDesc, 4);
        sViewsWithIds.put(R.id.ivUserWomenDayItm, 5);
        sViewsWithIds.put(R.id.vUserWomenDayItmDivider, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUserWomenDay1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the root slot plus the six ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserWomenDay1001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields means nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field and the root tag
        // are set.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
