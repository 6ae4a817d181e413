/*
 * Builds the concrete binding for dialog_choose_xfast_option. One walk of the tree collects the
 * root and the twelve views with ids, and the parent constructor stores them. The root is passed
 * through as llMain, not kept in a private field. With no variables, the rebind cycle only sets a
 * dirty flag in the constructor and invalidateAll, reports it in hasPendingBindings, and clears it
 * in executeBindings, always under the instance monitor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DialogChooseXfastOptionBindingImpl extends DialogChooseXfastOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered from 1 to 12 and slot 0 is the root, so mapBindings needs an array of 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.ivContent, 4);
        sViewsWithIds.put(R.id.tvWarning, 5);
        sViewsWithIds.put(R.id.optionView, 6);
        sViewsWithIds.put(R.id.rlXfast, 7);
        sViewsWithIds.put(R.id.ivXfast, 8);
        sViewsWithIds.put(R.id.rlXfastNow, 9);
        sViewsWithIds.put(R.id.ivXfastNow, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
    }

    public DialogChooseXfastOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view whose id appears above is stored at its slot; for example, the view with
        // R.id.btnOk goes to bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogChooseXfastOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnClose is the first parameter but reads slot 11, because the parent orders its
        // parameters alphabetically and the slots follow the id table.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // llMain is the root from slot 0. Its tag is cleared after mapBindings has used it, and
        // setRootTag then links this binding to the root view.
        this.llMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value this class writes; any nonzero value reads as
                // pending.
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
        // Accepts every id and ignores the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
