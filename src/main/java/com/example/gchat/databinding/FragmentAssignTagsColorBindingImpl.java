/*
 * Concrete binding for fragment_assign_tags_color, whose layout has no variables or expressions,
 * so a rebind only clears the dirty flags. The public constructor has mapBindings fill a 24-slot
 * array, with slot 0 the root RelativeLayout and slots 1 to 23 the views registered in
 * sViewsWithIds, then passes those slots to the base constructor. Construction ends with
 * invalidateAll, which sets the flag and schedules executeBindings through requestRebind;
 * executeBindings then resets the flags.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class FragmentAssignTagsColorBindingImpl extends FragmentAssignTagsColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; every slot number must stay below
        // the 24 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.ness, 6);
        sViewsWithIds.put(R.id.rlTagAction, 7);
        sViewsWithIds.put(R.id.rcvActionTagColor, 8);
        sViewsWithIds.put(R.id.rcvAllTagColor, 9);
        sViewsWithIds.put(R.id.bottom_ll, 10);
        sViewsWithIds.put(R.id.layout_create_new_tag, 11);
        sViewsWithIds.put(R.id.tvTag, 12);
        sViewsWithIds.put(R.id.imgPlusIcon, 13);
        sViewsWithIds.put(R.id.edtTag, 14);
        sViewsWithIds.put(R.id.llSelectColor, 15);
        sViewsWithIds.put(R.id.colorView, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
        sViewsWithIds.put(R.id.rlColor, 18);
        sViewsWithIds.put(R.id.rcvColorTag, 19);
        sViewsWithIds.put(R.id.tag_et, 20);
        sViewsWithIds.put(R.id.save_tag_tv, 21);
        sViewsWithIds.put(R.id.assign_tag_tv, 22);
        sViewsWithIds.put(R.id.submitTv, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAssignTagsColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root in slot 0 plus the twenty-three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAssignTagsColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: colorView comes
        // from slot 16, edtTag from slot 14 and the last argument, tvTag, from slot 12, so
        // renumbering the map means updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (com.bradenex.ui.views.GhtkEditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkEditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the processed layout put on the root for mapBindings to find it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, because this class has no variable
            // fields to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on an expression, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
