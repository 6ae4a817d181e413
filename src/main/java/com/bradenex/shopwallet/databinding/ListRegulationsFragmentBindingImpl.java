/*
 * Fills the regulations fragment binding from an inflated tree. mapBindings puts the root in slot
 * 0 and the 16 mapped views in slots 1 to 16, and the private constructor casts all 17 into the
 * superclass. The overrides only track whether a pass is pending. This binding keeps no separate
 * root field, because the root itself is the detailsFragmentContainer field.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public class ListRegulationsFragmentBindingImpl extends ListRegulationsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // detailsFragmentContainer has no entry here; it still gets a slot because mapBindings
        // puts the root at 0.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.actionClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.card_view_outer, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.viewAction, 6);
        sViewsWithIds.put(R.id.actionReviewGHTK, 7);
        sViewsWithIds.put(R.id.actionRuleServiceGHTK, 8);
        sViewsWithIds.put(R.id.actionTransport, 9);
        sViewsWithIds.put(R.id.actionFee, 10);
        sViewsWithIds.put(R.id.actionPay, 11);
        sViewsWithIds.put(R.id.actionSecurity, 12);
        sViewsWithIds.put(R.id.actionTnc, 13);
        sViewsWithIds.put(R.id.actionContract, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.actionSecurityGHTKPay, 16);
    }

    public ListRegulationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots = 16 mapped ids + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListRegulationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, actionContract (slot 14)
        // comes second, and the root (slot 0) is passed twelfth as detailsFragmentContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The root tag is cleared through the superclass field, because that field holds the root.
        this.detailsFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Also called from the constructor, so every instance starts with one pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between any invalidateAll and the next executeBindings.
     */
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

    /**
     * Returns false because the local field count is 0, so nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag under the same lock the other methods use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
