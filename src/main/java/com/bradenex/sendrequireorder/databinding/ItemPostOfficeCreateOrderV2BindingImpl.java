/*
 * Concrete binding for item_post_office_create_order_v2: it locates every view once, passes them
 * to the base class, and tracks pending work with a single dirty flag. The constructor asks
 * mapBindings to walk the inflated tree into a 28-slot array, placing each id-bearing view by
 * sViewsWithIds and the root in slot 0. It then hands each slot to the base constructor, tags the
 * root with this binding and marks everything invalid. setVariable stores nothing and
 * onFieldChange never reports a change, so executeBindings only clears the flag and writes nothing
 * to the views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemPostOfficeCreateOrderV2BindingImpl extends ItemPostOfficeCreateOrderV2Binding {

    /**
     * null tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 27, and slot 0 is left
     * for the root. Changing a number here without changing the matching index in the constructor
     * puts a view into the wrong field or fails its cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.llItem, 2);
        sViewsWithIds.put(R.id.img_select, 3);
        sViewsWithIds.put(R.id.img_select_clicked, 4);
        sViewsWithIds.put(R.id.ll_postoffice_info, 5);
        sViewsWithIds.put(R.id.txt_name, 6);
        sViewsWithIds.put(R.id.txt_tel, 7);
        sViewsWithIds.put(R.id.ll_show_detail, 8);
        sViewsWithIds.put(R.id.txt_show_detail_text, 9);
        sViewsWithIds.put(R.id.img_show_detail_icon, 10);
        sViewsWithIds.put(R.id.txt_address, 11);
        sViewsWithIds.put(R.id.txt_time, 12);
        sViewsWithIds.put(R.id.imgMapPin, 13);
        sViewsWithIds.put(R.id.txt_distance, 14);
        sViewsWithIds.put(R.id.textShowDetails, 15);
        sViewsWithIds.put(R.id.row_post_office_txt_show_detail_text, 16);
        sViewsWithIds.put(R.id.row_post_office_txt_show_detail_icon, 17);
        sViewsWithIds.put(R.id.txt_selected, 18);
        sViewsWithIds.put(R.id.ll_detail, 19);
        sViewsWithIds.put(R.id.txt_map_option, 20);
        sViewsWithIds.put(R.id.txt_image_option, 21);
        sViewsWithIds.put(R.id.txt_work_time_option, 22);
        sViewsWithIds.put(R.id.IvMap, 23);
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.ll_work_time, 25);
        sViewsWithIds.put(R.id.txt_work_day, 26);
        sViewsWithIds.put(R.id.txt_work_time, 27);
    }

    public ItemPostOfficeCreateOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 ids above. It must be at least the
        // largest slot plus one, or the constructor would read past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemPostOfficeCreateOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view argument, IvMap, takes bindings[23], the slot that sViewsWithIds gave
        // R.id.IvMap, and llRoot takes bindings[0]. The leading 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.common.gui.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            );
        // mapBindings has already recognised the root by its tag, so the tag is reset to null.
        // setRootTag then records this binding on root so it can be looked up from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1; hasPendingBindings
                // treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or from any invalidateAll call until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, discards the value and returns true even for ids this binding
        // does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so returning false means field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
