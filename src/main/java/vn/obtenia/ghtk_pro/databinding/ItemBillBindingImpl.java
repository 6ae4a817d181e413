/*
 * Concrete binding for a RelativeLayout-rooted layout with fourteen id-mapped child views. The
 * root itself is passed to the parent as one of its view fields, not kept in a field of its own.
 * As in the other Impl classes, one dirty flag records whether a rebind is pending and
 * executeBindings only clears it, since nothing is bound to variables.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class ItemBillBindingImpl extends ItemBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids take slots 1 to 14 in listing order. For example, moreIv is slot 14, yet it
        // is passed second because argument order follows the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.row_manage_money_img_debt_icon, 2);
        sViewsWithIds.put(R.id.row_manage_money_img_refund_icon, 3);
        sViewsWithIds.put(R.id.row_manage_money_txt_bill_info, 4);
        sViewsWithIds.put(R.id.row_manage_money_txt_money_title, 5);
        sViewsWithIds.put(R.id.row_manage_money_txt_pick_money, 6);
        sViewsWithIds.put(R.id.row_manage_money_txt_price, 7);
        sViewsWithIds.put(R.id.row_manage_money_txt_refund_audit_title, 8);
        sViewsWithIds.put(R.id.row_manage_money_txt_payment_money, 9);
        sViewsWithIds.put(R.id.row_manage_money_ll_debt_state, 10);
        sViewsWithIds.put(R.id.row_manage_money_txt_debt_state_title, 11);
        sViewsWithIds.put(R.id.row_manage_money_txt_debt_state, 12);
        sViewsWithIds.put(R.id.row_manage_money_txt_payment_time, 13);
        sViewsWithIds.put(R.id.moreIv, 14);
    }

    public ItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the RelativeLayout root, goes first, so the parent receives the root as a field,
        // while every other slot is a child found by id.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        // There is no separate root field here, so the tag is cleared through the parent's
        // itemView field before setRootTag ties this binding to root.
        this.itemView.setTag(null);
        setRootTag(root);
        // Requests the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit replaces the all-ones start value written by the field
                // initializer.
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
        // Every variable id is reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, with no view values written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
