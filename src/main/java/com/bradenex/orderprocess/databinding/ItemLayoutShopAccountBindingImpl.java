/*
 * Builds the item_layout_shop_account binding by walking the view tree once, collecting the root
 * LinearLayout and eight id-tagged children, and passing them to the abstract parent. The layout
 * has no variables or observed fields, so binding reduces to a dirty-flag cycle. invalidateAll
 * sets the flag to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports a non-zero flag. Every access to the flag is made under the instance lock.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemLayoutShopAccountBindingImpl extends ItemLayoutShopAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8 and the root takes slot 0, which is why mapBindings is asked for
        // nine.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icLogo, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.ivSelected, 5);
        sViewsWithIds.put(R.id.tvChooseAccount, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLayoutShopAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutShopAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's fields rather than the slots: for example ivRight
        // comes from slot 7, ivSelected from slot 5 and line from slot 8.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (View) bindings[8]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the plain tag is cleared, setRootTag records this instance on the root so
        // DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with value 1 and schedules its first pass.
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
            // True from construction until the scheduled pass has run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the call stores nothing and reports true whatever
        // it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
