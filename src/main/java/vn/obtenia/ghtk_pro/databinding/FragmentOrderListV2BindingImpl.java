/*
 * Collects seven views of a list layout, a close icon, a header RelativeLayout, a RecyclerView, a
 * refresh layout, two text views and a divider, into one binding: mapBindings reads them by id,
 * the private constructor casts each slot to its type for the superclass, and a dirty-flag long
 * tracks pending rebinds. Nothing is bound from data, so a rebind only clears the flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import vn.obtenia.ghtk_pro.R;

@SuppressWarnings("unchecked")
public class FragmentOrderListV2BindingImpl extends FragmentOrderListV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the put order after the root at 0: imv_close 1 up to view_divider 7.
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.imv_close, 1);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.rl_header, 2);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.rv_order, 3);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.srl_order, 4);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_no_data, 5);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.tv_title_header, 6);
        sViewsWithIds.put(vn.obtenia.ghtk_pro.R.id.view_divider, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentOrderListV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 is the root plus seven ids; it must equal one more than the number of ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both text views at slots 5 and 6 share one type, so swapping their ids in the table
        // would hand the superclass the views in the wrong order without any error.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (View) bindings[7]
            );
        // The root must be a ViewGroup here, or this cast throws.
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
            // The layout has no variables, so every id is refused.
            variableSet = false;
            return variableSet;
    }

    /**
     * No observed fields, so no change is handled.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
