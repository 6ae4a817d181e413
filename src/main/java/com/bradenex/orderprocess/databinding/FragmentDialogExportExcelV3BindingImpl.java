/*
 * Fills the version-three export Excel dialog binding from an inflated tree whose root is a
 * LinearLayout. The static table gives ten view IDs the slots 1 to 10, and mapBindings fills an
 * eleven-slot array from the root. The private constructor casts each slot to its field type,
 * clears the root's tag, stores the binding on the root and then requests the first rebind. With
 * no variables or observed fields, the rebind only resets the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDialogExportExcelV3BindingImpl extends FragmentDialogExportExcelV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // The slots follow the parent constructor's parameter order, so a new view needs a new
        // slot here and a matching position in the super call.
        sViewsWithIds.put(R.id.cbSaveInfoExcel, 1);
        sViewsWithIds.put(R.id.cbSendChat, 2);
        sViewsWithIds.put(R.id.imvClose, 3);
        sViewsWithIds.put(R.id.rlSelectTine, 4);
        sViewsWithIds.put(R.id.rlSelectType, 5);
        sViewsWithIds.put(R.id.rvEmail, 6);
        sViewsWithIds.put(R.id.rvOption, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
        sViewsWithIds.put(R.id.tvSelectTime, 9);
        sViewsWithIds.put(R.id.tvSelectType, 10);
    }

    public FragmentDialogExportExcelV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped slots plus the root's slot 0. It must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogExportExcelV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 0 that follows requires a LinearLayout root; any other root type fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Done after the root's tag is cleared, so the tag now refers to this binding.
        setRootTag(root);
        // Placed last so the rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
