/*
 * Concrete binding for the assign-tag dialog layout. It finds eighteen views by id and hands them
 * to the typed fields of FragmentAssignTagDialogV2Binding; it has no expressions or observed
 * objects to update. The id table fixes each view's slot in a 19-slot array with the root at slot
 * 0, and the private constructor casts each slot to its field type before marking the binding
 * dirty. A later executeBindings only clears that flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAssignTagDialogV2BindingImpl extends FragmentAssignTagDialogV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there are no nested bindings.
        sIncludes = null;
        // Ids map to slots 1 through 18; slot 0 is kept for the root, so 19 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagTitle, 1);
        sViewsWithIds.put(com.example.gchat.R.id.ivAssignTagClose, 2);
        sViewsWithIds.put(com.example.gchat.R.id.vAssignTagLine, 3);
        sViewsWithIds.put(com.example.gchat.R.id.tag_container, 4);
        sViewsWithIds.put(com.example.gchat.R.id.rcAssignTagSelected, 5);
        sViewsWithIds.put(com.example.gchat.R.id.rcAssignTag, 6);
        sViewsWithIds.put(com.example.gchat.R.id.bottom_container, 7);
        sViewsWithIds.put(com.example.gchat.R.id.edtAssignTagInput, 8);
        sViewsWithIds.put(com.example.gchat.R.id.vedittextTagLine, 9);
        sViewsWithIds.put(com.example.gchat.R.id.color_selected_v, 10);
        sViewsWithIds.put(com.example.gchat.R.id.arrow_down_iv, 11);
        sViewsWithIds.put(com.example.gchat.R.id.saveContainerRl, 12);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagSave, 13);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagSaveDisable, 14);
        sViewsWithIds.put(com.example.gchat.R.id.color_rv, 15);
        sViewsWithIds.put(com.example.gchat.R.id.polygon_iv, 16);
        sViewsWithIds.put(com.example.gchat.R.id.color_group, 17);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagDone, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once through mapBindings and gives the filled array to the private constructor.
     */
    public FragmentAssignTagDialogV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAssignTagDialogV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has nothing to handle.
        // Arguments follow the superclass parameter order; for example, slot 11 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The root is kept privately only so its tag can be cleared. It is not exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0 and schedules a pass.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. Views change only through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
