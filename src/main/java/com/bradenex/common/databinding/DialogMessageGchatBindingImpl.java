/*
 * Concrete binding for the message dialog that collects its eight id'd views into a slot array in
 * one pass and hands them to the abstract parent. Slot indexes come from the static id table and
 * are read back with casts to each widget type. No variables or observable fields exist. The dirty
 * flag therefore only tracks whether a rebind is pending, and executing one just clears it.
 */
package com.bradenex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;

public class DialogMessageGchatBindingImpl extends DialogMessageGchatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight ids on slots 1 to 8; slot 0 holds the root, giving the 9 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvMessageGchatDlgTitle, 2);
        sViewsWithIds.put(R.id.ivMessageGchatDlgIcon, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tvMessageGchatDlgContent, 5);
        sViewsWithIds.put(R.id.tvAppVersion, 6);
        sViewsWithIds.put(R.id.btnMessageGchatDlgActionLeft, 7);
        sViewsWithIds.put(R.id.btnMessageGchatDlgActionRight, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMessageGchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMessageGchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; for example slot 7 holds the view
        // with id btnMessageGchatDlgActionLeft and is cast to ReportButton.
        super(bindingComponent, root, 0
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[7]
            , (com.bradenex.ui.views.GhtkButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the lock shared with executeBindings, then asks the
                // runtime to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so the only effect is that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll reduces this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
