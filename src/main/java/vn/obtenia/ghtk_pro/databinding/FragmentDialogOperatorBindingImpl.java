/*
 * Concrete binding for fragment_dialog_operator that maps the inflated view tree into a 17-slot
 * array once, then hands each slot to the parent constructor as a typed field. The layout carries
 * no variables or observable fields, so the dirty flags only record that a first pass is pending,
 * and executeBindings just clears them. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, reading and writing it under the instance lock.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogOperatorBindingImpl extends FragmentDialogOperatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // sixteen ids take slots 1 to 16 and the count passed to mapBindings is 17. Adding a view
        // needs a new unique slot here, a larger count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.fragment_shop_info_ll_config_operator, 2);
        sViewsWithIds.put(R.id.viewConfigShop, 3);
        sViewsWithIds.put(R.id.fragment_shop_info_img_icon_config_shop, 4);
        sViewsWithIds.put(R.id.fragment_shop_info_txt_config_shop, 5);
        sViewsWithIds.put(R.id.fragment_shop_info_img_config_shop, 6);
        sViewsWithIds.put(R.id.btnNote, 7);
        sViewsWithIds.put(R.id.fragment_shop_info_img_icon_edit_note, 8);
        sViewsWithIds.put(R.id.fragment_shop_info_txt_note_title, 9);
        sViewsWithIds.put(R.id.txtShopNoteNumber, 10);
        sViewsWithIds.put(R.id.fragment_shop_info_img_note_more, 11);
        sViewsWithIds.put(R.id.btnConfigLabel, 12);
        sViewsWithIds.put(R.id.fragment_shop_info_img_icon_edit_label, 13);
        sViewsWithIds.put(R.id.fragment_shop_info_txt_label_title, 14);
        sViewsWithIds.put(R.id.txtLabelSampleSelected, 15);
        sViewsWithIds.put(R.id.fragment_shop_info_img_label_more, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDialogOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Each argument reads the slot its id
        // was given above, in the parent's parameter order; for example btnConfigLabel comes first
        // and reads slot 12, where R.id.btnConfigLabel was put.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it marks a full rebind as due.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is answered true and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there is no field whose change could dirty
        // the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so clearing the flags is the whole pass;
            // after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so that hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x1; any nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
