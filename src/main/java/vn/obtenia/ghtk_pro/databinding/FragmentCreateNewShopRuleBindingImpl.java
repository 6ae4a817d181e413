/*
 * Binds the shop-rule creation layout to typed view references. A static table maps each view id
 * to a slot number, mapBindings fills an array with the views found under the root in those slots,
 * and the private constructor passes each slot to the parent's fields. The layout carries no bound
 * expressions, so the dirty-flag cycle is minimal: the constructor marks the binding dirty and
 * requests a rebind, executeBindings only clears the flag, and hasPendingBindings reports whether
 * that clear has happened yet.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ShopRuleOptionView;

import vn.obtenia.ghtk_pro.R;

public class FragmentCreateNewShopRuleBindingImpl extends FragmentCreateNewShopRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Each entry gives the slot where mapBindings stores the view with that id. Slot 0 is kept
        // for the root, so the numbers start at 1 and run to 36 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_title, 1);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_btn_back, 2);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_line, 3);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ctr_note, 4);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ll_sub_note_content, 5);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_note_selected, 6);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_note_content_title, 7);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_img_note_option, 8);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_note_line, 9);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ll_note_content, 10);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_option_a, 11);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_option_b, 12);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_option_c, 13);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_option_d, 14);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_show_more, 15);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_option_edt, 16);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_btn_next, 17);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ctr_objective, 18);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_objective_title, 19);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ll_sub_objective, 20);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_sub_objective, 21);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_icon_more_objective, 22);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_line_b, 23);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ll_pick_address, 24);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ctr_pick_address, 25);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_img_house, 26);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_pick_address, 27);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ctr_customer, 28);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_img_user, 29);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_customer, 30);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_ctr_order_type, 31);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_img_type, 32);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_txt_type, 33);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_sp_select_type_order, 34);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_objective_next, 35);
        sViewsWithIds.put(R.id.fragment_create_new_shop_rule_btn_create, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateNewShopRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 37: the 36 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewShopRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each argument casts
        // the view from its table slot; for example, the id ending btn_back is stored in slot 2
        // and becomes the first view argument as an ImageView. If the layout held a different
        // widget type under an id, the matching cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (GhtkTextView) bindings[36]
            , (GhtkTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (GhtkTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (GhtkTextView) bindings[35]
            , (GhtkTextView) bindings[19]
            , (ShopRuleOptionView) bindings[11]
            , (ShopRuleOptionView) bindings[12]
            , (ShopRuleOptionView) bindings[13]
            , (ShopRuleOptionView) bindings[14]
            , (ShopRuleOptionView) bindings[16]
            , (CustomSpinner) bindings[34]
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[30]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[27]
            , (GhtkTextView) bindings[15]
            , (GhtkTextView) bindings[21]
            , (GhtkTextView) bindings[33]
            );
        // The root is held privately rather than exposed as a public field, and any tag it carried
        // after inflation is cleared before the binding claims it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // This call comes last, after every field is assigned, because the rebind it schedules may
        // run against those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. Any nonzero value counts as pending work, so this replaces
                // whatever flags were there before.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from invalidateAll until executeBindings clears them, and
            // there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, so a caller that checks the result always
        // sees success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because this returns false, a change to an observed field never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no expressions to evaluate, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
