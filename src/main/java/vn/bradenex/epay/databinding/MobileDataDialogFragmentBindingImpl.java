/*
 * Builds the concrete binding for mobile_data_dialog_fragment. The public constructor walks the
 * inflated tree once with mapBindings, which uses sViewsWithIds to place each view with an id into
 * a 24-slot array; the private constructor then casts those slots into the parent's fields. The
 * layout declares no variables and no observable fields, so the bind cycle carries no data.
 * invalidateAll sets a dirty bit and schedules a pass, executeBindings only clears it, and
 * hasPendingBindings reports whether that pass is still due. Every read and write of the flags
 * happens inside synchronized(this).
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class MobileDataDialogFragmentBindingImpl extends MobileDataDialogFragmentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 23 and the array must hold 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnSelectNetworkCardRoot, 1);
        sViewsWithIds.put(R.id.ln_select_network_card, 2);
        sViewsWithIds.put(R.id.imv_mobile_network_logo_card, 3);
        sViewsWithIds.put(R.id.ln_input_topup, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.imv_show_contact, 6);
        sViewsWithIds.put(R.id.lnSelectNetwork, 7);
        sViewsWithIds.put(R.id.imv_mobile_network_logo, 8);
        sViewsWithIds.put(R.id.ln_username, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_title_select_card_number, 11);
        sViewsWithIds.put(R.id.ln_select_data_package_row, 12);
        sViewsWithIds.put(R.id.ln_select_data_package, 13);
        sViewsWithIds.put(R.id.tv_select_data_package, 14);
        sViewsWithIds.put(R.id.rvCard, 15);
        sViewsWithIds.put(R.id.ln_row_count_card, 16);
        sViewsWithIds.put(R.id.lnSelectCountCard, 17);
        sViewsWithIds.put(R.id.tvSelectCountCard, 18);
        sViewsWithIds.put(R.id.ln_money, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.tv_fee, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.confirm_charge_tv, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MobileDataDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one; a smaller size would leave no room for
        // confirm_charge_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MobileDataDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of one parent field, in the parent's parameter order. For
        // example, bottomLayout comes first and R.id.bottom_layout was put at slot 22, so
        // bindings[22] leads the list. _localFieldCount is 0 because nothing in this layout is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (com.bradenex.common.gui.views.GEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[20]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            );
        // The root sits in slot 0 because mapBindings stores the tagged root view there rather
        // than through the id map.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that was used to find the root, before setRootTag stores this
        // binding on the same view.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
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

    /**
     * This layout has no variables; the value is neither stored nor checked, and true comes back
     * for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock as invalidateAll; no view is written because
        // nothing is bound in this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
