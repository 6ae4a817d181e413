/*
 * Concrete binding for item_list_order_v3 that finds its eighteen views once at construction and
 * leaves them untouched on every later rebind. mapBindings uses the static id-to-slot table to
 * fill an array, which the private constructor casts into the parent's fields. The constructor
 * ends with invalidateAll, so a rebind is requested; executeBindings only clears the dirty flags
 * that hasPendingBindings reports on, with both reached under the instance lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class ItemListOrderV3BindingImpl extends ItemListOrderV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root; for example R.id.layout_cmt_fb goes to slot
        // 13 and becomes layoutCmtFb, while R.id.cmt_fb goes to slot 15 and becomes cmtFb.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAlias, 1);
        sViewsWithIds.put(R.id.tvAlias, 2);
        sViewsWithIds.put(R.id.send_order, 3);
        sViewsWithIds.put(R.id.tv_send_order, 4);
        sViewsWithIds.put(R.id.create_order, 5);
        sViewsWithIds.put(R.id.ivAddOrder, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.layoutTvName, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvDot, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.tvMoney, 12);
        sViewsWithIds.put(R.id.layout_cmt_fb, 13);
        sViewsWithIds.put(R.id.tvProducts, 14);
        sViewsWithIds.put(R.id.cmt_fb, 15);
        sViewsWithIds.put(R.id.tvStatus, 16);
        sViewsWithIds.put(R.id.line, 17);
    }

    public ItemListOrderV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root LinearLayout at index 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListOrderV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: cmtFb reads
        // slot 15 first and parentLayout reads slot 0 tenth, so a changed slot number above must
        // be matched here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view so
        // bind on that view returns this instance.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Resetting to 0 is all a rebind does here, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, becomes 0x1 once the constructor calls invalidateAll, and drops
     * to 0 after executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
