/*
 * Fills the base class view fields for item_tag_reason_customer_report_layout from the inflated
 * tree. The layout binds no variables, so a dirty flag is the only state. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings is true until that
 * clear has happened.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemTagReasonCustomerReportLayoutBindingImpl extends ItemTagReasonCustomerReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5; the root fills slot 0, so the array needs six entries.
        sViewsWithIds.put(R.id.llUnselected, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.rlSelected, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.content_select_tv, 5);
    }

    public ItemTagReasonCustomerReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTagReasonCustomerReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read the slots registered above; for example, content_select_tv was put at 5, so
        // bindings[5] becomes contentSelectTv, and the root at 0 becomes parentViewCl.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            );
        // parentViewCl is the root; its tag is cleared before setRootTag stores this binding on
        // it.
        this.parentViewCl.setTag(null);
        setRootTag(root);
        // Starts dirty so that one rebind pass runs.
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
