/*
 * Builds the filter-order-dialog binding by mapping its twelve id'd views into a 13-slot array and
 * passing them to the parent constructor in its parameter order. Slot 0 of that array holds the
 * root LinearLayout, which has no id entry. After construction, invalidateAll sets one dirty bit
 * and schedules a rebind, and executeBindings clears it. No layout variables or observed fields
 * exist, so a rebind changes no view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class FragmentFilterOrderDialogBindingImpl extends FragmentFilterOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, spn_select_station is put at 1, and bindings[1] is later cast to
        // RelativeLayout for fragmentDialogFilterPackageSpnSelectStation. Changing a slot number
        // here needs the same change in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_spn_select_station, 1);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_txt_station_selected, 2);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_icon_package_status, 3);
        sViewsWithIds.put(R.id.stationSpin, 4);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_edt_pkgname, 5);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_edt_packageId, 6);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_edt_tel, 7);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_edt_name, 8);
        sViewsWithIds.put(R.id.from_pick_money_edt, 9);
        sViewsWithIds.put(R.id.to_pick_money_edt, 10);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_btn_submit, 11);
        sViewsWithIds.put(R.id.fragment_dialog_filter_package_ll_clear, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFilterOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 comes first because fragmentDialogFilterPackageBtnSubmit is the parent's first
        // parameter. Each cast must match the view's class in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[11]
            , (GhtkEditText) bindings[8]
            , (GhtkEditText) bindings[6]
            , (GhtkEditText) bindings[5]
            , (GhtkEditText) bindings[7]
            , (ImageView) bindings[3]
            , (GhtkTextView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (GhtkTextView) bindings[2]
            , (GhtkEditText) bindings[9]
            , (GhtkSpinner) bindings[4]
            , (GhtkEditText) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so later
        // lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value counts as pending in
                // hasPendingBindings.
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
        // Returns true for any id, although nothing is stored.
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
     * All bits set until the constructor's invalidateAll replaces them with 0x1. Accessed only
     * under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
