/*
 * Concrete binding for dialog_xfast_link_point_product. The static table assigns twelve view IDs
 * to slots 1 to 12 of the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor casts each slot into the matching superclass field. The layout declares no variables
 * and observes no fields, so the dirty flags only record whether a rebind is pending:
 * invalidateAll sets them and executeBindings clears them, both while synchronized on this
 * binding.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class DialogXfastLinkPointProductBindingImpl extends DialogXfastLinkPointProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.btn_save maps to 10, and bindings[10] is cast to GhtkTextView for btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.img_clear_text_search, 6);
        sViewsWithIds.put(R.id.layout_create_new_product, 7);
        sViewsWithIds.put(R.id.checkbox_tick_new_product, 8);
        sViewsWithIds.put(R.id.edt_new_product, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.edt_bottom_line, 11);
        sViewsWithIds.put(R.id.rv_product, 12);
    }

    public DialogXfastLinkPointProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: index 0 for the root plus the twelve mapped IDs. sIncludes is null
        // because the table lists no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogXfastLinkPointProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the root's tag first, then setRootTag records this binding on the root view so it
        // can be found from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass for the newly built views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock so scheduling does not hold the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is pending. This includes the all-ones initial
            // value, which applies until invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable IDs are checked, so every call reports the variable as set, whatever ID
            // is given.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
