/*
 * Builds the log order item binding from an inflated view: the static table gives the five child
 * ids the slots 1 to 5, mapBindings collects them plus the ConstraintLayout root in slot 0, and
 * the constructor hands them to the superclass in its parameter order. With no variables or
 * observed fields, binding state is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class ItemLogOrderBindingImpl extends ItemLogOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_top, 1);
        sViewsWithIds.put(R.id.view_center, 2);
        sViewsWithIds.put(R.id.view_divider_bottom, 3);
        sViewsWithIds.put(R.id.view_point, 4);
        sViewsWithIds.put(R.id.tv_log, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLogOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: tv_log is slot 5,
        // view_center 2, view_divider_bottom 3, view_divider_top 1 and view_point 4.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        // The root has no superclass field, so it is kept here; its tag is cleared before
        // setRootTag runs on root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Accepts every variable id without storing anything, since the class has no variable
        // fields.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
