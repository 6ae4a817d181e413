/*
 * Concrete binding for view_search_package_result. mapBindings gathers the root and the eight
 * id-bearing views into a 9-slot array, and the constructor casts them into the parent's fields.
 * The rest of the class only keeps a dirty flag under synchronized(this). Because the layout has
 * no variables or expressions, no method here writes to a view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class ViewSearchPackageResultBindingImpl extends ViewSearchPackageResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned by id, and slot 0 is the root. For example,
        // view_search_package_result_list_result sits in slot 6, which the constructor casts to
        // ListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_search_package_result_txt_title, 1);
        sViewsWithIds.put(R.id.view_search_package_result_btn_close, 2);
        sViewsWithIds.put(R.id.view_search_package_result_line, 3);
        sViewsWithIds.put(R.id.view_search_package_result_txt_package_found, 4);
        sViewsWithIds.put(R.id.view_search_package_result_cb_select_all, 5);
        sViewsWithIds.put(R.id.view_search_package_result_list_result, 6);
        sViewsWithIds.put(R.id.view_search_package_result_ll_progressbar, 7);
        sViewsWithIds.put(R.id.view_search_package_result_progressbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSearchPackageResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSearchPackageResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bindings[2], the first
        // argument, is the ImageButton, while bindings[1] comes last as the title text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ListView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned; it marks the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, and requestRebind runs outside the
                // lock.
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
        // Returns true for any id without storing anything, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
