/*
 * Finds the root LinearLayout and the seven views with ids in the inflated tree and hands the
 * seven to the abstract binding. mapBindings fills an eight-slot array using sViewsWithIds, with
 * slot 0 for the root. The constructor then casts each slot to its field type, stores this binding
 * on the root and marks everything dirty. No variable is bound, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogHandlePackagesSelectedBindingImpl extends FragmentDialogHandlePackagesSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example R.id.export_excel_ll
        // goes to slot 4, which the constructor casts to LinearLayout and passes as exportExcelLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dialog_handle_packages_selected_backIv, 1);
        sViewsWithIds.put(R.id.fragment_dialog_handle_packages_selected_titleTv, 2);
        sViewsWithIds.put(R.id.fragment_dialog_handle_packages_selected_list, 3);
        sViewsWithIds.put(R.id.export_excel_ll, 4);
        sViewsWithIds.put(R.id.fragment_dialog_handle_packages_selected_ll_print_package_list, 5);
        sViewsWithIds.put(R.id.fragment_dialog_handle_package_selected_ll_take_picture, 6);
        sViewsWithIds.put(R.id.mCopyOrderView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogHandlePackagesSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogHandlePackagesSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout; requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
