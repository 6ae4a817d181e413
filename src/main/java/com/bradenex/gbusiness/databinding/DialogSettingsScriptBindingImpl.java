/*
 * Fills DialogSettingsScriptBinding's nine view fields from an array of view slots and runs an
 * empty rebind cycle driven by one dirty flag. mapBindings puts the root in slot 0 and the eight
 * id-bearing views in the slots given by sViewsWithIds. The private constructor reorders them into
 * the superclass parameters, then tags the root and schedules the first bind. With no variables to
 * apply, executeBindings only resets the flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class DialogSettingsScriptBindingImpl extends DialogSettingsScriptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 stays reserved for the root, so these eight ids
        // use slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llAddScript, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rvScript, 6);
        sViewsWithIds.put(R.id.optionView, 7);
        sViewsWithIds.put(R.id.tvApply, 8);
    }
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1;
     * access always goes through this object's lock.
     */
    private long mDirtyFlags = -1L;

    public DialogSettingsScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSettingsScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters (flParent, ivAdd, ivBack, line, llAddScript,
        // llParent, optionView, rvScript, tvApply), so for example slot 5 (line) goes fourth and
        // slot 7 (optionView) goes seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        // Removes the root's tag after mapBindings has used it.
        this.flParent.setTag(null);
        // Stores this binding on the root so that a later bind for the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which then finds the flag set.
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
        // The layout has no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all that binding does here; hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
