/*
 * Concrete binding for popup_action_more_new_order that has no variables and no expressions. The
 * public constructor collects the inflated views into a 15-slot array with mapBindings. The
 * private constructor hands them to the parent in its parameter order, tags the root with this
 * binding and marks it dirty. After that, a rebind only clears the dirty flag, so
 * hasPendingBindings reports true until the first executeBindings runs.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class PopupActionMoreNewOrderBindingImpl extends PopupActionMoreNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 14 are listed here, and
        // slot 0, which has no entry, is the one the constructor passes as popupChatDetails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionStar, 1);
        sViewsWithIds.put(R.id.llStar, 2);
        sViewsWithIds.put(R.id.llActionPost, 3);
        sViewsWithIds.put(R.id.rePrint, 4);
        sViewsWithIds.put(R.id.tvPrint, 5);
        sViewsWithIds.put(R.id.reShare, 6);
        sViewsWithIds.put(R.id.tvShare, 7);
        sViewsWithIds.put(R.id.reCopy, 8);
        sViewsWithIds.put(R.id.reCamera, 9);
        sViewsWithIds.put(R.id.tvCamera, 10);
        sViewsWithIds.put(R.id.reSelect, 11);
        sViewsWithIds.put(R.id.tvSelect, 12);
        sViewsWithIds.put(R.id.reTag, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
    }

    public PopupActionMoreNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: fourteen id-mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PopupActionMoreNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 14 (btn_cancel) becomes the
        // first view argument btnCancel, and slot 3 becomes llActionPost. The 0 says no observable
        // fields are tracked, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        // Once mapBindings has read the layout's tags, the tag on popupChatDetails is cleared.
        this.popupChatDetails.setTag(null);
        // Stores this binding on the root view, so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; no child bindings exist to check.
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
        // No observable fields are registered, because the local field count is 0, so no change is
        // ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flags under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
