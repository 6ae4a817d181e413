/*
 * Implements the important-notifi binding. mapBindings fills a four-slot array from the root
 * CoordinatorLayout: slot 0 for the root, and slots 1 to 3 for textNoData, refreshLayout and
 * rv_important_notifi. The private constructor then casts those slots into the parent's fields.
 * The dirty-flag methods keep the rebind cycle running, but with no variables declared,
 * executeBindings only clears the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentImportantNotifiBindingImpl extends FragmentImportantNotifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes; for example, refreshLayout at 2 becomes bindings[2], the
        // parent's first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textNoData, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_important_notifi, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentImportantNotifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImportantNotifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (GhtkTextView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first rebind pass is scheduled.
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
        // Reports success for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the only work done when a rebind fires.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at field initialisation; invalidateAll in the constructor replaces them with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
