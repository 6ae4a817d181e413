/*
 * Builds the post-office binding from an inflated tree. mapBindings walks the root and fills a
 * twenty-three-slot array: slot 0 is the root LinearLayout and slots 1 to 22 follow the
 * sViewsWithIds table. The private constructor then casts each slot into a base class field. One
 * dirty-flag word records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, because this layout has no variables or expressions.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ItemPostOfficeV2BindingImpl extends ItemPostOfficeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers must agree with the
        // indexes read in the private constructor; for example txt_name is 5 and becomes txtName.
        sViewsWithIds = new SparseIntArray();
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

    public ItemPostOfficeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is slot 0 for the root plus the 22 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPostOfficeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // image is slot 18 but comes second, and llRoot is slot 0, the root view.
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
        // llRoot is the root from slot 0; clearing its tag removes the marker that mapBindings
        // used to recognise it.
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending; hasPendingBindings stays true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so every id is accepted, nothing is kept and the
            // result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
