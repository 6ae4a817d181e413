/*
 * Binds the live-time header layout. A static table gives each tagged child view a slot in the
 * array that mapBindings fills. The private constructor casts slots 1 to 3 into the parent's view
 * fields and keeps slot 0 as the root LinearLayout. There are no variables or observable fields,
 * so a rebind only clears the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class LayoutHeaderLiveTimeBindingImpl extends LayoutHeaderLiveTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor; slot 0 is the root, so the
        // array passed to mapBindings holds 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_red_dot, 1);
        sViewsWithIds.put(R.id.imv_ripple_dot, 2);
        sViewsWithIds.put(R.id.tv_update_line_money, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings is true until the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderLiveTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutHeaderLiveTimeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.bradenex.ui.views.CircleView) bindings[1]
                , (com.bradenex.ui.views.CircleView) bindings[2]
                , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // variable setters
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist, so nothing is stored and every id and value yield true.
        boolean variableSet = true;
        return variableSet;
    }
}
