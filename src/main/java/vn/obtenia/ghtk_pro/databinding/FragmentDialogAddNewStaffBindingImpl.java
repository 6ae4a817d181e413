/*
 * Fills the add-staff dialog binding from an inflated view tree. A static table assigns each of
 * the seven view ids a slot. mapBindings collects the views into an eight-slot array with the
 * LinearLayout root in slot 0, and the private constructor passes each slot to the parent in field
 * order. There are no expressions to evaluate, so the dirty flag is only set at construction and
 * cleared when the pending rebind runs.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogAddNewStaffBindingImpl extends FragmentDialogAddNewStaffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 7 in the order of the table below; they do not follow the
        // parent's argument order.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_edt_username, 2);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_edt_password, 3);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_edt_tel, 4);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_txt_role, 5);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_sp_role, 6);
        sViewsWithIds.put(R.id.fragment_dialog_add_new_staff_btn_add_staff, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogAddNewStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the seven table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAddNewStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id; for example, the password field is stored in slot 3
        // and becomes the second argument as a GhtkEditText.
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[7]
            , (GhtkEditText) bindings[3]
            , (GhtkEditText) bindings[4]
            , (GhtkEditText) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (GhtkTextView) bindings[5]
            , (SimpleHeaderBackView) bindings[1]
            );
        // The root stays private; its tag is cleared so that setRootTag can record this binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with a single pending bit, guarded by the instance lock
                // shared with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the flag from invalidateAll has not yet been
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 and updates no views, since there is nothing bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
