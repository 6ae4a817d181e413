/*
 * Concrete binding for the fragment_assign_tag_v2 layout. It finds twenty-three views by id and
 * hands them, with the root, to the typed fields of FragmentAssignTagV2Binding; there are no
 * expressions or observed objects. The id table fixes each view's slot in a 24-slot array, and the
 * private constructor casts each slot to its field type before marking the binding dirty. A later
 * executeBindings only clears the dirty flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAssignTagV2BindingImpl extends FragmentAssignTagV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there are no nested bindings.
        sIncludes = null;
        // Ids map to slots 1 through 23. Slot 0 is filled with the root by mapBindings, so 24
        // slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.gchat.R.id.header_layout, 1);
        sViewsWithIds.put(com.example.gchat.R.id.header_fragment_group, 2);
        sViewsWithIds.put(com.example.gchat.R.id.header_bottom_group, 3);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagTitle, 4);
        sViewsWithIds.put(com.example.gchat.R.id.back_iv, 5);
        sViewsWithIds.put(com.example.gchat.R.id.header_title_tv, 6);
        sViewsWithIds.put(com.example.gchat.R.id.settings_iv, 7);
        sViewsWithIds.put(com.example.gchat.R.id.vAssignTagLine, 8);
        sViewsWithIds.put(com.example.gchat.R.id.tag_container, 9);
        sViewsWithIds.put(com.example.gchat.R.id.rcAssignTagSelected, 10);
        sViewsWithIds.put(com.example.gchat.R.id.rcAssignTag, 11);
        sViewsWithIds.put(com.example.gchat.R.id.bottom_container, 12);
        sViewsWithIds.put(com.example.gchat.R.id.edtAssignTagInput, 13);
        sViewsWithIds.put(com.example.gchat.R.id.vedittextTagLine, 14);
        sViewsWithIds.put(com.example.gchat.R.id.color_selected_v, 15);
        sViewsWithIds.put(com.example.gchat.R.id.arrow_down_iv, 16);
        sViewsWithIds.put(com.example.gchat.R.id.saveContainerRl, 17);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagSave, 18);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagSaveDisable, 19);
        sViewsWithIds.put(com.example.gchat.R.id.color_rv, 20);
        sViewsWithIds.put(com.example.gchat.R.id.polygon_iv, 21);
        sViewsWithIds.put(com.example.gchat.R.id.color_group, 22);
        sViewsWithIds.put(com.example.gchat.R.id.tvAssignTagDone, 23);
    }

    /**
     * Walks root once through mapBindings and gives the filled array to the private constructor.
     */
    public FragmentAssignTagV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAssignTagV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the superclass parameter
        // order. Slot 0, the root, is passed as container, which is why this class keeps no
        // private root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkEditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Clears the root's layout tag, which was read while the bindings were mapped.
        this.container.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with bit 0 and schedules a pass.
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
