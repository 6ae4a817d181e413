/*
 * Concrete binding for the confirm-remove-staff layout. mapBindings scans the view tree once into
 * a four-slot array, with the root at 0 and the three id-bearing views at 1 to 3. The private
 * constructor casts each slot into the parent's fields. With no variables or observed fields, the
 * dirty flag only marks that a rebind is due: invalidateAll sets it and schedules one, and
 * executeBindings clears it without updating any view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogConfirmRemoveStaffBindingImpl extends FragmentDialogConfirmRemoveStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // slot 2 becomes the first GhtkButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dialog_confirm_remove_staff_txt_staff_info, 1);
        sViewsWithIds.put(R.id.fragment_dialog_confirm_remove_staff_btn_cancer, 2);
        sViewsWithIds.put(R.id.fragment_dialog_confirm_remove_staff_btn_remove, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDialogConfirmRemoveStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three registered ids; any id not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogConfirmRemoveStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GhtkButton) bindings[2]
            , (GhtkButton) bindings[3]
            , (GhtkTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks one pending rebind, and requestRebind then schedules
                // executeBindings to clear it.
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
        // Nothing is stored for any variable id, and true is returned for every id.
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
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
