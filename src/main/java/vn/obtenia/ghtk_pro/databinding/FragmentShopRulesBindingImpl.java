/*
 * Binds the shop rules fragment layout. A static table gives each of 36 view ids a slot, and
 * mapBindings fills a 37-slot array from the inflated tree. The constructor then hands those
 * views, cast to their types, to the base binding, with slot 0 as the root. No variables or
 * observable fields are bound, so the dirty flag is the only state: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it, each under the
 * instance lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentShopRulesBindingImpl extends FragmentShopRulesBinding  {

    /**
     * There are no included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 36 because slot
        // 0 holds the root ConstraintLayout; for example, txtTitle lands in bindings[1] and
        // fragment_shop_rules_txt_del_note in bindings[36].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.fragment_shop_rules_btn_black, 2);
        sViewsWithIds.put(R.id.txtSaveEdit, 3);
        sViewsWithIds.put(R.id.fragment_shop_rules_line, 4);
        sViewsWithIds.put(R.id.llContentList, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.fragment_shop_rules_btn_create_new, 7);
        sViewsWithIds.put(R.id.flEditionContent, 8);
        sViewsWithIds.put(R.id.llEdit, 9);
        sViewsWithIds.put(R.id.fragment_shop_rules_icon_edit, 10);
        sViewsWithIds.put(R.id.edtNoteEdit, 11);
        sViewsWithIds.put(R.id.btnClearEditNote, 12);
        sViewsWithIds.put(R.id.fragment_shop_rules_select_note, 13);
        sViewsWithIds.put(R.id.txtNoteDefault, 14);
        sViewsWithIds.put(R.id.fragment_shop_rules_ctrl_select_respository_edit, 15);
        sViewsWithIds.put(R.id.fragment_shop_rules_icon_pick, 16);
        sViewsWithIds.put(R.id.txtRespositoryEdit, 17);
        sViewsWithIds.put(R.id.fragment_shop_rules_ctrl_deliver_address_edition, 18);
        sViewsWithIds.put(R.id.fragment_shop_rules_icon_pick_detail, 19);
        sViewsWithIds.put(R.id.txtCustomerEdit, 20);
        sViewsWithIds.put(R.id.fragment_shop_rules_ctrl_select_order_type_edition, 21);
        sViewsWithIds.put(R.id.fragment_shop_rules_icon_pay, 22);
        sViewsWithIds.put(R.id.txtOrderPayTypeEdit, 23);
        sViewsWithIds.put(R.id.spOrderType, 24);
        sViewsWithIds.put(R.id.ctrlNote, 25);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_show_note_title, 26);
        sViewsWithIds.put(R.id.fragment_shop_rules_icon_show_note_title, 27);
        sViewsWithIds.put(R.id.txtNoteContent, 28);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_show_note_objective, 29);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_show_note_icon_respository, 30);
        sViewsWithIds.put(R.id.txtRepository, 31);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_show_note_icon_customer, 32);
        sViewsWithIds.put(R.id.txtCustomerNote, 33);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_show_note_icon_package, 34);
        sViewsWithIds.put(R.id.txtPackageNote, 35);
        sViewsWithIds.put(R.id.fragment_shop_rules_txt_del_note, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 is the array size: one root slot plus the 36 mapped ids. A mapped id that the
        // inflated tree lacks leaves its slot null, and the private constructor passes that null
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: the first view
     * passed is bindings[12] (btnClearEditNote) and the last is bindings[1] (txtTitle). A view of
     * another type at a mapped id throws ClassCastException here, and the 0 is the count of
     * observed local fields.
     */
    private FragmentShopRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.bradenex.ui.views.GhtkEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bradenex.ui.views.CustomSpinner) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // found from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so executeBindings runs once after
        // construction.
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
