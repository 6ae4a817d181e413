/*
 * Wires the wallet v2 layout to its views without any variables or observables. The constructor
 * maps 12 views and hands the refresh layout, history list and shimmer to the superclass. It then
 * wraps the included placeholders at indices 2 to 9 in their own bindings: one header binding and
 * seven item bindings. Because nothing is observed, the single dirty flag only marks that a bind
 * is pending, and executeBindings just clears it.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.R;

public class FragmentWalletLayoutV2BindingImpl extends FragmentWalletLayoutV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they sit at indices 10 and 11, after the
        // tagged views 0 to 9.
        sViewsWithIds.put(R.id.rvTransactionHistory, 10);
        sViewsWithIds.put(R.id.shimmerWallet, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerHeaderWalletBinding mboundView11;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView12;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView13;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView14;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView15;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView16;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView17;
    @Nullable
    private final com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding mboundView18;

    public FragmentWalletLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWalletLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no slot is ever registered, which is why onFieldChange
        // has no cases. bindings[0] is the root itself.
        super(bindingComponent, root, 0
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            );
        // The LinearLayout at index 1 is kept privately and only has its lookup tag cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot in the array gives a null child binding instead of a failure, which is why
        // these fields are @Nullable.
        Object childBinding_11 = bindings[2];
// Index 2 is the header placeholder; indices 3 to 9 are seven item placeholders bound with the
// same class.
this.mboundView11 = childBinding_11 != null ? com.bradenex.shopwallet.databinding.ShimmerHeaderWalletBinding.bind((android.view.View) childBinding_11) : null;
Object childBinding_12 = bindings[3];
this.mboundView12 = childBinding_12 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_12) : null;
Object childBinding_13 = bindings[4];
this.mboundView13 = childBinding_13 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_13) : null;
Object childBinding_14 = bindings[5];
this.mboundView14 = childBinding_14 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_14) : null;
Object childBinding_15 = bindings[6];
this.mboundView15 = childBinding_15 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_15) : null;
Object childBinding_16 = bindings[7];
this.mboundView16 = childBinding_16 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_16) : null;
Object childBinding_17 = bindings[8];
this.mboundView17 = childBinding_17 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_17) : null;
Object childBinding_18 = bindings[9];
this.mboundView18 = childBinding_18 != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) childBinding_18) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // No slot ids exist, so every callback returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to write, so a bind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
