/*
 * Finds the views of the fragment_preview_messenger layout and hands them to
 * FragmentPreviewMessengerBinding, with a rebind cycle that updates nothing. Construction runs
 * mapBindings over the inflated root into a 30-slot array, guided by the id-to-slot table in the
 * static block. Slot 0 holds the root RelativeLayout, and slots 1 to 29 hold the named views. The
 * private constructor casts each slot into the parent's parameter order, clears the root's tag,
 * stores the binding on the root and calls invalidateAll. No variables or observed fields exist,
 * so one dirty bit is the only state; invalidateAll sets it and executeBindings clears it.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class FragmentPreviewMessengerBindingImpl extends FragmentPreviewMessengerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        // Compared with the Ightk table, tvType is gone and five ids are added at slots 12 to 16
        // (rlQuickColapse through line_bottom_list_msg_v). Later ids therefore shift: rl_control
        // is slot 17 here and slot 13 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ll_view_start_preview_popularquestion, 2);
        sViewsWithIds.put(R.id.imgAvatarPage, 3);
        sViewsWithIds.put(R.id.tvNamePage, 4);
        sViewsWithIds.put(R.id.tvPercent, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.imgAvatar, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.rcvPreview, 10);
        sViewsWithIds.put(R.id.rl_action_bottom, 11);
        sViewsWithIds.put(R.id.rlQuickColapse, 12);
        sViewsWithIds.put(R.id.llProduct, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.imgQuickReplyColapse, 15);
        sViewsWithIds.put(R.id.line_bottom_list_msg_v, 16);
        sViewsWithIds.put(R.id.rl_control, 17);
        sViewsWithIds.put(R.id.chat_bottom_item_ll, 18);
        sViewsWithIds.put(R.id.create_order_view_tr, 19);
        sViewsWithIds.put(R.id.lllCreateOrder, 20);
        sViewsWithIds.put(R.id.ivPlus, 21);
        sViewsWithIds.put(R.id.add_package_tv, 22);
        sViewsWithIds.put(R.id.icMoreAction, 23);
        sViewsWithIds.put(R.id.right_arrow_iv, 24);
        sViewsWithIds.put(R.id.bgEditText, 25);
        sViewsWithIds.put(R.id.editText, 26);
        sViewsWithIds.put(R.id.chat_et, 27);
        sViewsWithIds.put(R.id.gallery_iv, 28);
        sViewsWithIds.put(R.id.quick_response_iv, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPreviewMessengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29, plus one; this count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewMessengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, so slot 22 (add_package_tv) comes first and
        // slot 7 (tvTime) comes last. Slot 11 is cast to LinearLayout to match the parent's type
        // for rlActionBottom.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bradenex.ui.views.GhtkEditText) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        // Slot 0 is the root, which mapBindings fills without an id entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used, which frees the view's tag.
        this.mboundView0.setTag(null);
        // Lets a later lookup on this root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method in this class reads or writes mDirtyFlags only under this lock.
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag bit, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
