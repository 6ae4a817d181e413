/*
 * Fills the post-office row binding by mapping twenty-two id'd views plus the root LinearLayout in
 * one tree walk. Each view is passed to the base constructor in that constructor's parameter
 * order. Nothing is bound from data: the dirty flag is set at construction or by invalidateAll,
 * and cleared by executeBindings. hasPendingBindings only reports whether that clearing has
 * happened.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

@SuppressWarnings("unchecked")
public class RqItemPostofficeBindingImpl extends RqItemPostofficeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22 because slot 0 is kept for the root. Each number is the index
        // into the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImg, 1);
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.img_select_clicked, 3);
        sViewsWithIds.put(R.id.ll_post_office_info, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.txt_address, 6);
        sViewsWithIds.put(R.id.txt_time, 7);
        sViewsWithIds.put(R.id.txt_distance, 8);
        sViewsWithIds.put(R.id.ll_show_detail, 9);
        sViewsWithIds.put(R.id.txt_show_detail_text, 10);
        sViewsWithIds.put(R.id.img_show_detail_icon, 11);
        sViewsWithIds.put(R.id.txt_selected, 12);
        sViewsWithIds.put(R.id.ll_detail, 13);
        sViewsWithIds.put(R.id.txt_map_option, 14);
        sViewsWithIds.put(R.id.txt_image_option, 15);
        sViewsWithIds.put(R.id.txt_work_time_option, 16);
        sViewsWithIds.put(R.id.map_layout, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.ll_work_time, 19);
        sViewsWithIds.put(R.id.txt_work_day, 20);
        sViewsWithIds.put(R.id.txt_work_time, 21);
        sViewsWithIds.put(R.id.line, 22);
    }

    public RqItemPostofficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the twenty-two mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RqItemPostofficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. For example,
        // bindings[1] (cvImg) comes first, bindings[18] (image) second, and bindings[0], the root,
        // becomes llRoot ninth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            );
        // The root is exposed as llRoot, so its layout tag is cleared through that field instead
        // of a private root field. setRootTag then stores this binding on root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 only, then schedules
                // executeBindings through requestRebind.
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
            // Returns true for any id without storing anything, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since zero local fields were registered and no observable can
        // call back.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to views. Clearing the flags under the lock is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
