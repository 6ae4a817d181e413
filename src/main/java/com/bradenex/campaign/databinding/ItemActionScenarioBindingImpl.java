/*
 * Fills the scenario row binding's seventeen view fields from the inflated tree and supplies
 * ViewDataBinding's dirty-flag bookkeeping. The layout has no bound variables, so rebinding only
 * clears a flag. mapBindings walks the tree under root into an 18-slot array: slot 0 holds the
 * root and slots 1 to 17 come from the ID table. The private constructor casts each slot into the
 * base fields, clears the root's tag, stores the binding on the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class ItemActionScenarioBindingImpl extends ItemActionScenarioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the 18 passed to mapBindings. Adding an ID here
        // means raising that count and adding a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTimeline, 1);
        sViewsWithIds.put(R.id.viewTopLineTimeLine, 2);
        sViewsWithIds.put(R.id.ivDot, 3);
        sViewsWithIds.put(R.id.llContainer, 4);
        sViewsWithIds.put(R.id.tvTimeAction, 5);
        sViewsWithIds.put(R.id.ivTimeAction, 6);
        sViewsWithIds.put(R.id.llTypeAction, 7);
        sViewsWithIds.put(R.id.tvTypeAction, 8);
        sViewsWithIds.put(R.id.spinnerTypeAction, 9);
        sViewsWithIds.put(R.id.ivTypeAction, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.rvTags, 12);
        sViewsWithIds.put(R.id.llMessage, 13);
        sViewsWithIds.put(R.id.txtReply, 14);
        sViewsWithIds.put(R.id.rvProducts, 15);
        sViewsWithIds.put(R.id.rvImageVideo, 16);
        sViewsWithIds.put(R.id.lineSpace, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActionScenarioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemActionScenarioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, so slot 11, the delete
        // image, goes first and slot 2, the top timeline line, goes last. A swapped index surfaces
        // as a ClassCastException, or as a field holding the wrong view when both views share a
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bradenex.ui.views.GHTKSpinnerV2) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.texthandler.GHTKTextHandler) bindings[14]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, then requestRebind schedules executeBindings. The lock
                // makes the flag write visible to the thread that later reads it.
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
            // With no expressions to evaluate, executing only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
