/*
 * Maps the views of a referral-network layout into a data-binding object. A static table gives
 * each view id an index, and the public constructor uses it to collect the views into a 19-slot
 * array. The private constructor hands those views to the superclass and marks the binding dirty.
 * Dirty state is one long flag guarded by the object's lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view,
 * since no variables or expressions are handled here.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class ReferralNetworkFragmentBindingImpl extends ReferralNetworkFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root, so these ids take slots 1 to 18. Each number must
        // match the bindings[] index read in the private constructor; for example, R.id.btnClose
        // maps to 1, which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.re_loading_chart_orderV2, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.iconArrowWallet, 7);
        sViewsWithIds.put(R.id.btActiveWallet, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.viewLinkRef, 10);
        sViewsWithIds.put(R.id.btn_seen, 11);
        sViewsWithIds.put(R.id.tv_seen, 12);
        sViewsWithIds.put(R.id.btn_dowload, 13);
        sViewsWithIds.put(R.id.tv_count_download, 14);
        sViewsWithIds.put(R.id.btn_refer, 15);
        sViewsWithIds.put(R.id.tv_commission, 16);
        sViewsWithIds.put(R.id.cv_link_ref, 17);
        sViewsWithIds.put(R.id.tv_link_refer, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReferralNetworkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReferralNetworkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 holds the layout root. Its tag is cleared and the root tag is set before
        // invalidateAll, so the view carries this binding's tag by the time a rebind is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending, and 0x1 is the only bit
                // this class ever sets.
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
            // Nothing is bound here, so executing the bindings only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
