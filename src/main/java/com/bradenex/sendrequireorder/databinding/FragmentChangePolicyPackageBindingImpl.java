/*
 * Maps the views of the policy package fragment into FragmentChangePolicyPackageBinding: three
 * ImageViews, three GhtkTextViews and three ConstraintLayouts. mapBindings places the root at
 * index 0 and each id at the index given in sViewsWithIds. The private constructor casts indices 1
 * to 9 into the superclass. With no variables, invalidateAll sets a single flag and requests a
 * rebind, and executeBindings only clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class FragmentChangePolicyPackageBindingImpl extends FragmentChangePolicyPackageBinding {

    /**
     * Null, because this layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine ids fill slots 1 to 9. The cast list below follows this order by type:
        // ImageViews, then text views, then layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_arrow_policy_deliver, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_arrow_policy_pick, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.iv_arrow_policy_return, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_policy_title_deliver, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_policy_title_pick, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.tv_policy_title_return, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.v_deliver_policy, 7);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.v_pick_policy, 8);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.v_return_policy, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentChangePolicyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers the root slot and the nine ids. The array is built here so that it
        // exists before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePolicyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view class at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns false, since no variable ids exist for this layout.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which starts with all bits set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
