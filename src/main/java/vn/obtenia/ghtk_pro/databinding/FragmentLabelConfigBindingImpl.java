/*
 * Connects the label-settings layout's views to the typed fields of its abstract binding
 * superclass. A static table gives each tagged view id a slot from 1 to 31. The public constructor
 * has the library walk the inflated tree into a 32-slot array, and the private constructor casts
 * each slot to its view type and passes it up. Slot 0 is the root ConstraintLayout, which is kept
 * here. The layout binds no expressions or variables, so the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a dirty flag.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class FragmentLabelConfigBindingImpl extends FragmentLabelConfigBinding {

    /**
     * Null because the layout pulls in no other layouts that would need their own child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots 1 to 31 are each used
     * once, and 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_label_config_ll, 1);
        // For example, the back button goes to slot 2, which the private constructor casts to
        // ImageButton and passes as the first view argument.
        sViewsWithIds.put(R.id.fragment_label_config_btn_back, 2);
        sViewsWithIds.put(R.id.fragment_label_config_btn_save, 3);
        sViewsWithIds.put(R.id.fragment_label_config_ll_sampleA, 4);
        sViewsWithIds.put(R.id.fragment_label_config_icon_sample_a, 5);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_a, 6);
        sViewsWithIds.put(R.id.fragment_label_config_img_default_2, 7);
        sViewsWithIds.put(R.id.fragment_label_config_ll_sampleB, 8);
        sViewsWithIds.put(R.id.fragment_label_config_icon_sample_b, 9);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_b, 10);
        sViewsWithIds.put(R.id.fragment_label_config_txt_change_shop_logo, 11);
        sViewsWithIds.put(R.id.fragment_label_config_ll_sampleC, 12);
        sViewsWithIds.put(R.id.fragment_label_config_icon_sample_c, 13);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c, 14);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2, 15);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2_barcode, 16);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2_shopname, 17);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2_shopaddress, 18);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2_production_name, 19);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_c_2_note, 20);
        sViewsWithIds.put(R.id.fragment_label_config_ll_sampleD, 21);
        sViewsWithIds.put(R.id.fragment_label_config_icon_sample_d, 22);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_d, 23);
        sViewsWithIds.put(R.id.fragment_label_config_img_sample_d_2, 24);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_logo, 25);
        sViewsWithIds.put(R.id.fragment_label_config_txt_sample_b_2_change_logo, 26);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_barcode, 27);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_shopname, 28);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_shopaddress, 29);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_production_name, 30);
        sViewsWithIds.put(R.id.fragment_label_config_cb_sample_b_2_note, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLabelConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the array length, so slots 0 to 31; it has to exceed the highest slot in the
        // table. The array is built inside the this(...) call because Java requires that
        // delegation to come before any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLabelConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type expected in that position. The leading 0 means no
        // observable fields are tracked, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[27]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[25]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[31]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[30]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[29]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[16]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[20]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[19]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[18]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            );
        // Slot 0 is filled with the layout root by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first executeBindings call.
        invalidateAll();
    }

    /**
     * The dirty-flag field starts with all bits set, but the constructor's call here narrows it to
     * 1 at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it stands for a full rebind of this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation; right
            // after construction the flag is 1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value, since executeBindings reads none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is registered, so no field change leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses, so an invalidation lands
        // either before or after the clear. No view writes follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
