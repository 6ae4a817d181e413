/*
 * Locates the root, an inner LinearLayout and seven views with ids in
 * fragment_dialog_list_account, and passes the seven to the abstract binding. mapBindings fills a
 * nine-slot array: slots 0 and 1 hold the two LinearLayouts and stay private, and slots 2 to 8
 * become the public fields. No variable is bound, so the dirty-flag methods only record whether
 * executeBindings has run since the last invalidation.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogListAccountBindingImpl extends FragmentDialogListAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id slots start at 2 because slots 0 and 1 belong to the two LinearLayouts, which
        // mapBindings finds by their binding tags rather than by id; for example
        // R.id.textEmptyData lands in slot 8 and becomes textEmptyData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.shimmerAccount, 4);
        sViewsWithIds.put(R.id.rvListAccounts, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.addAccountBtn, 7);
        sViewsWithIds.put(R.id.textEmptyData, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDialogListAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 and 1 for the tag-located LinearLayouts, and 2 to 8 for the id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogListAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkButton) bindings[7]
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is held only so that its lookup tag can be cleared, as for the root; no
        // public field exposes it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings.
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
        // Nothing in the layout depends on data, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
