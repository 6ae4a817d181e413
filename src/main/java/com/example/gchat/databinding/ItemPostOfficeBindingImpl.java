/*
 * Concrete binding for the post-office row. Its constructor uses mapBindings to collect the row's
 * views into an eleven-slot array, passes them to the parent class in field order, tags the root
 * and schedules a first rebind. The class declares no variables and observes no fields, so the
 * dirty flags record only whether a rebind is pending, and executeBindings just clears them.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemPostOfficeBindingImpl extends ItemPostOfficeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The table fills slots 1 to 10; slot
        // 0 holds the root, which becomes rowPostOfficeLlRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.row_post_office_ll_postoffice_info, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.row_post_office_txt_tel, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_work_time, 7);
        sViewsWithIds.put(R.id.img_location, 8);
        sViewsWithIds.put(R.id.tv_distance, 9);
        sViewsWithIds.put(R.id.line, 10);
    }

    public ItemPostOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[8]
            , (View) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[9]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[7]
            );
        // Clears the tag on the root LinearLayout once the views have been mapped.
        this.rowPostOfficeLlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending. hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts nonzero, so a rebind counts as pending from creation; the constructor's invalidateAll
     * then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
