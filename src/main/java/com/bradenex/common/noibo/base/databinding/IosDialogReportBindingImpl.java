/*
 * Concrete binding for ios_dialog_report. It maps the layout's views into a twelve-slot array,
 * casts them into the parent's fields, and keeps a dirty flag that drives rebinding. Unlike a
 * layout with a separate root field, here the root is dialogLayout itself. The layout has no
 * variables, so executeBindings only clears the flag.
 */
package com.bradenex.common.noibo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.noibo.base.R;

public class IosDialogReportBindingImpl extends IosDialogReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root; the eleven ids take slots 1 to 11. For example, R.id.btnReport is
        // slot 9, which is cast to ReportButton and becomes btnReport.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.message_layout, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.horizontal_line, 5);
        sViewsWithIds.put(R.id.btns_panel, 6);
        sViewsWithIds.put(R.id.cancel_btn, 7);
        sViewsWithIds.put(R.id.vertical_line, 8);
        sViewsWithIds.put(R.id.btnReport, 9);
        sViewsWithIds.put(R.id.vertical_two, 10);
        sViewsWithIds.put(R.id.confirm_btn, 11);
    }

    public IosDialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals one root slot plus eleven mapped ids. No included layouts are mapped, so
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IosDialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as dialogLayout, so the root view and that field are the same
        // object.
        super(bindingComponent, root, 0
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.common.gui.views.GButton) bindings[7]
            , (com.bradenex.common.gui.views.GButton) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the root's plain tag through dialogLayout. setRootTag then records this binding
        // on root so it can be found later.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // Comes after the super call has set every field, so the requested rebind sees them all.
        // It replaces the all-ones initial flag with 1.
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
            // A rebind is pending while the flag is nonzero; only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and accepts every id, because no variables are declared.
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
            // With no bound expressions, a rebind only resets the flag to 0 under the lock that
            // the other flag methods share.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
