/*
 * Ties the dashboard item layout to its binding object: the static table gives five child view ids
 * the slots 1 to 5, mapBindings fills a six-slot array with the root in slot 0, and the private
 * constructor passes those views to the superclass. No variables or observed fields exist, so the
 * binding cycle is only flag bookkeeping: invalidateAll sets a dirty bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it without touching any view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class ItemDashboardBindingImpl extends ItemDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index into the array that mapBindings fills, so it must be unique
        // and below 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textContent1, 2);
        sViewsWithIds.put(R.id.textContent2, 3);
        sViewsWithIds.put(R.id.textSubContent1, 4);
        sViewsWithIds.put(R.id.textSubContent2, 5);
    }

    public ItemDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; the casts follow the slot table, so bindings[1] is
        // textTitle and bindings[2] is textContent1, and a view of another class in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[1]
            );
        this.itemView.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run right after super returns, and the
     * constructor's invalidateAll call then lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
