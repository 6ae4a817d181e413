/*
 * Concrete binding for the change-staff-password layout. The public constructor walks the view
 * tree once with mapBindings, collecting the root and six id-bearing views into an array, and the
 * private constructor casts those slots into the parent's fields. The layout has no variables or
 * observed fields, so the dirty flag only records that a rebind is pending. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings clears it without touching any view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogChangeStaffPasswordBindingImpl extends FragmentDialogChangeStaffPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1, and each slot number must match the index cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.fragment_dialog_change_staff_password_txt_staff_info, 2);
        sViewsWithIds.put(R.id.fragment_dialog_change_staff_password_edt_old_password, 3);
        sViewsWithIds.put(R.id.fragment_dialog_change_staff_password_edt_new_password, 4);
        sViewsWithIds.put(R.id.fragment_dialog_change_staff_password_edt_re_new_password, 5);
        sViewsWithIds.put(R.id.fragment_dialog_change_staff_password_btn_save, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogChangeStaffPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root plus the six ids registered above; a view absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogChangeStaffPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[6]
            , (GhtkEditText) bindings[4]
            , (GhtkEditText) bindings[3]
            , (GhtkEditText) bindings[5]
            , (GhtkTextView) bindings[2]
            , (SimpleHeaderBackView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root; setRootTag then stores this binding on root
        // so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so executeBindings runs once on the
        // next rebind.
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
            // There are no variable fields to assign, so the value passed is dropped and true is
            // returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
