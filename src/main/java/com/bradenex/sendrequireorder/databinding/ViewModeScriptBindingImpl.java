/*
 * Implements the mode script binding, which has thirteen id-bearing views: three check images, a
 * weight image, a weight container, four text views, a LinearLayout and three ConstraintLayouts. A
 * static table assigns each id a slot from 1 to 13, and mapBindings fills a 14-slot array in one
 * walk over the inflated tree. The parent constructor then receives the views cast in slot order.
 * There are no variables or observed fields, so the only state is one dirty bit. invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class ViewModeScriptBindingImpl extends ViewModeScriptBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers here fix each view's position in the parent constructor's argument list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the three mode check images, which are cast to ImageView below.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_mode_b_b_s, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_mode_bbs_n_c, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.cb_mode_standard, 3);
        // Slots 4 and 5 are the weight image and its RelativeLayout container.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_weight_vehicle, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ll_weight_vehicle, 5);
        // Slots 6 to 9 are the GhtkTextView labels.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_mode_b_b_s, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_mode_bbs_n_c, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_mode_standard, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_weight_vehicle, 9);
        // Slot 10 is the LinearLayout, and slots 11 to 13 are the three ConstraintLayout mode
        // rows.
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_b_b_s_n_c, 10);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_mode_b_b_s, 11);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_mode_bbs_n_c, 12);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.view_mode_standard, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ViewModeScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped views. For example, R.id.tv_weight_vehicle is
        // placed in bindings[9] and is cast to GhtkTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewModeScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast must match the layout's view class, so retyping a
        // view in the layout without changing its cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[8]
            , (GhtkTextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be fetched from the view.
        setRootTag(root);
        // Sets the dirty bit so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1L, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is declined and the method returns false.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. No view in the table is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
