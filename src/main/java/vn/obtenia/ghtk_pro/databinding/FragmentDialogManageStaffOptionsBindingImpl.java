/*
 * Builds the manage-staff-options binding: mapBindings places the root LinearLayout in slot 0 and
 * the five views with ids in slots 1 to 5, and each slot is then cast into the matching
 * constructor argument. The root's tag is cleared and this binding is stored on the root before
 * everything is marked dirty. No variable is bound, so executeBindings does no view work and only
 * resets the dirty flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogManageStaffOptionsBindingImpl extends FragmentDialogManageStaffOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example R.id.fragment_dialog_manage_staff_options_txt_change_pwd maps to slot 4, and
        // the constructor passes bindings[4] as the first view argument because the superclass
        // takes that view first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.fragment_dialog_manage_staff_options_txt_staff_info, 2);
        sViewsWithIds.put(R.id.fragment_dialog_manage_staff_options_txt_edit, 3);
        sViewsWithIds.put(R.id.fragment_dialog_manage_staff_options_txt_change_pwd, 4);
        sViewsWithIds.put(R.id.fragment_dialog_manage_staff_options_txt_remove, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogManageStaffOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogManageStaffOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first requested rebind runs executeBindings.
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
            // Any non-zero value, either the initial all-ones value or the bit that invalidateAll
            // sets, counts as a pending binding.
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
