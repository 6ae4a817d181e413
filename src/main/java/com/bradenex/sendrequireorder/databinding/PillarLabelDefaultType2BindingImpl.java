/*
 * Creates the concrete binding for pillar_label_default_type_2. mapBindings fills a 12-slot array
 * from the view tree using sViewsWithIds, and the private constructor casts each slot into the
 * matching parent field. No variables or observed fields exist, so rebinding reduces to one dirty
 * bit held under synchronized(this). That bit is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class PillarLabelDefaultType2BindingImpl extends PillarLabelDefaultType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grHeader, 1);
        sViewsWithIds.put(R.id.orderInfo, 2);
        sViewsWithIds.put(R.id.tvCartAlias, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.qrCode, 5);
        sViewsWithIds.put(R.id.label_type_d_layout_line, 6);
        sViewsWithIds.put(R.id.listTag, 7);
        sViewsWithIds.put(R.id.icTag, 8);
        sViewsWithIds.put(R.id.llTagName, 9);
        sViewsWithIds.put(R.id.tvTagName, 10);
        // Eleven ids take slots 1 to 11 and slot 0 is the root LinearLayout, hence the 12 below.
        sViewsWithIds.put(R.id.iconTruck, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PillarLabelDefaultType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PillarLabelDefaultType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // labelTypeDLayoutLine comes from slot 6 and is cast to a plain View, while tvTagName,
        // passed last, comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so only the flag write is synchronized.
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
            // Every variableId is accepted and nothing is stored, since this class holds no
            // variable fields.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
