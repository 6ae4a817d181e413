/*
 * Connects a layout's root ConstraintLayout and eight id-tagged child views to the typed fields of
 * DialogSelectExpressBinding, and keeps the single dirty flag that ViewDataBinding's rebind cycle
 * reads. The static id table tells mapBindings which array slot each view it finds goes in. The
 * private constructor hands those slots to the parent class and ends by scheduling a first rebind.
 * No variables or observable fields are bound, so a rebind only clears the flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class DialogSelectExpressBindingImpl extends DialogSelectExpressBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the child ids take slots 1 to 8 and mapBindings
        // below is asked for 9 slots; adding an id here also needs a larger slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivMessageGchatDlgIcon, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tvMessageGchatDlgContent, 5);
        sViewsWithIds.put(R.id.btnEditAddress, 6);
        sViewsWithIds.put(R.id.btnSelectExpress, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSelectExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // btnEditAddress comes first and takes bindings[6], the slot mapped from
        // R.id.btnEditAddress above, while ivMessageGchatDlgIcon takes bindings[3].
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[6]
            , (GhtkButton) bindings[7]
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has no entry in the id table and is held only in this field; its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the field's all-ones start value with 1; any
                // nonzero value means a rebind is pending until executeBindings runs.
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
        // Reports true for every variableId and stores nothing, since the class holds no variable
        // fields.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
