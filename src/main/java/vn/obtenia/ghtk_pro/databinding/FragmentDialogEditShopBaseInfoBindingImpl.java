/*
 * Concrete binding for the fragment_dialog_edit_shop_base_info layout, with no variables and no
 * expressions. The public constructor lets ViewDataBinding.mapBindings walk the inflated tree and
 * place each view whose id is in sViewsWithIds into a 30-slot array, with the root at slot 0. The
 * private constructor casts the slots into the superclass fields, tags the root and marks the
 * binding dirty. The dirty-flag methods then only request and clear a rebind, because
 * executeBindings writes nothing to the views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.obtenia.ghtk_pro.R;

public class FragmentDialogEditShopBaseInfoBindingImpl extends FragmentDialogEditShopBaseInfoBinding {

    /**
     * No included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.after_card_iv
        // maps to 27, so bindings[27] becomes afterCardIv. Slot 0 is not listed; it holds the
        // root, read below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.nv_info, 2);
        sViewsWithIds.put(R.id.headerName, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.edtName, 5);
        sViewsWithIds.put(R.id.clearNameIv, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.clearPhoneIv, 8);
        sViewsWithIds.put(R.id.edtMail, 9);
        sViewsWithIds.put(R.id.clearEmailIv, 10);
        sViewsWithIds.put(R.id.fragment_dialog_edit_shop_base_info_edt_password, 11);
        sViewsWithIds.put(R.id.tv_change_password, 12);
        sViewsWithIds.put(R.id.viewConditionConfirmCard, 13);
        sViewsWithIds.put(R.id.btn_fragment_dialog_edit_shop_base_info_btn_save, 14);
        sViewsWithIds.put(R.id.addImagePersonalAfterView, 15);
        sViewsWithIds.put(R.id.viewImagePersonal, 16);
        sViewsWithIds.put(R.id.addImagePersonal, 17);
        sViewsWithIds.put(R.id.btnCameraPersonal, 18);
        sViewsWithIds.put(R.id.addImageAvatarAfterview, 19);
        sViewsWithIds.put(R.id.viewImageAvatar, 20);
        sViewsWithIds.put(R.id.addImageAvatar, 21);
        sViewsWithIds.put(R.id.btnCameraAvatar, 22);
        sViewsWithIds.put(R.id.tvEncourage, 23);
        sViewsWithIds.put(R.id.add_image_front_view, 24);
        sViewsWithIds.put(R.id.front_card_iv, 25);
        sViewsWithIds.put(R.id.add_image_after_view, 26);
        sViewsWithIds.put(R.id.after_card_iv, 27);
        sViewsWithIds.put(R.id.tvDeleteAccount, 28);
        sViewsWithIds.put(R.id.tvDescription, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogEditShopBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the 29 ids listed above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDialogEditShopBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (com.bradenex.ui.views.GhtkButton) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (com.bradenex.orderprocess.view.SimpleHeaderBackView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings. setRootTag then stores this
        // binding on the root so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind even though executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for a nonzero value, so any set bit counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold when writing the
        // flags.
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
        // With no observed fields there is no field change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no variables or expressions and no view is
        // updated. The all-ones initializer of mDirtyFlags runs after the superclass constructor
        // and before the constructor body, whose invalidateAll then replaces it with 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
