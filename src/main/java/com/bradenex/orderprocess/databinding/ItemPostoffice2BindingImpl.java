/*
 * Fills the post-office row binding's 22 view fields from the inflated view tree and keeps the
 * minimal rebind state for a layout with no variables. The public constructor has mapBindings walk
 * the tree into a 23-slot array, and the private one casts slots 1 to 22 into the base fields in
 * order. It then clears the root's tag, tags the root with this binding and invalidates.
 * invalidateAll sets the dirty flags and executeBindings clears them, both under this object's
 * lock, which hasPendingBindings also takes to read them.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemPostoffice2BindingImpl extends ItemPostoffice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // Each index must equal the argument position in the private constructor. For example,
        // row_post_office_ll_root maps to slot 1, so bindings[1] becomes rowPostOfficeLlRoot; a
        // mismatch would put a view in the wrong field or fail a cast.
        sViewsWithIds.put(R.id.row_post_office_ll_root, 1);
        sViewsWithIds.put(R.id.row_post_office_img_select_clicked, 2);
        sViewsWithIds.put(R.id.row_post_office_img_select, 3);
        sViewsWithIds.put(R.id.row_post_office_ll_postoffice_info, 4);
        sViewsWithIds.put(R.id.row_post_office_txt_name, 5);
        sViewsWithIds.put(R.id.row_post_office_txt_tel, 6);
        sViewsWithIds.put(R.id.row_post_office_txt_address, 7);
        sViewsWithIds.put(R.id.row_post_office_txt_time, 8);
        sViewsWithIds.put(R.id.row_post_office_txt_distance, 9);
        sViewsWithIds.put(R.id.row_post_office_ll_show_detail, 10);
        sViewsWithIds.put(R.id.row_post_office_txt_show_detail_text, 11);
        sViewsWithIds.put(R.id.row_post_office_txt_show_detail_icon, 12);
        sViewsWithIds.put(R.id.row_post_office_ll_detail, 13);
        sViewsWithIds.put(R.id.row_post_office_txt_map_option, 14);
        sViewsWithIds.put(R.id.row_post_office_txt_image_option, 15);
        sViewsWithIds.put(R.id.row_post_office_txt_work_time_option, 16);
        sViewsWithIds.put(R.id.row_post_office_ll_work_time, 17);
        sViewsWithIds.put(R.id.row_post_office_txt_work_day, 18);
        sViewsWithIds.put(R.id.row_post_office_txt_work_time, 19);
        sViewsWithIds.put(R.id.row_post_office_txt_selected, 20);
        sViewsWithIds.put(R.id.row_post_office_image, 21);
        sViewsWithIds.put(R.id.row_post_office_map, 22);
    }

    public ItemPostoffice2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped IDs, so the array reaches index 22, the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPostoffice2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass follows even
        // though there is nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the work for a later frame instead of running it now; calling
        // executePendingBindings on the binding runs it at once.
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
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no real change arrives
        // here; false tells the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
