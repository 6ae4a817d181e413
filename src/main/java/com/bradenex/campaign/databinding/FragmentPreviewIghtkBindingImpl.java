/*
 * Resolves the views of a preview layout into typed fields and runs a rebind cycle that updates
 * nothing. The public constructor calls mapBindings, which walks the inflated root and fills a
 * 26-slot array using the id-to-slot table built in the static block, with slot 0 for the root
 * RelativeLayout. The private constructor casts each slot and passes it up to the parent binding
 * class. No variables or observable fields exist, so the only state is one dirty bit:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.bradenex.campaign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

public class FragmentPreviewIghtkBindingImpl extends FragmentPreviewIghtkBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 25 with no gaps
        // or repeats, because slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ll_view_start_preview_popularquestion, 2);
        sViewsWithIds.put(R.id.imgAvatarPage, 3);
        sViewsWithIds.put(R.id.tvNamePage, 4);
        sViewsWithIds.put(R.id.tvPercent, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.tvType, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.imgAvatar, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.rcvPreview, 11);
        sViewsWithIds.put(R.id.rl_action_bottom, 12);
        sViewsWithIds.put(R.id.rl_control, 13);
        sViewsWithIds.put(R.id.chat_bottom_item_ll, 14);
        sViewsWithIds.put(R.id.create_order_view_tr, 15);
        sViewsWithIds.put(R.id.lllCreateOrder, 16);
        sViewsWithIds.put(R.id.ivPlus, 17);
        sViewsWithIds.put(R.id.add_package_tv, 18);
        sViewsWithIds.put(R.id.icMoreAction, 19);
        sViewsWithIds.put(R.id.right_arrow_iv, 20);
        sViewsWithIds.put(R.id.bgEditText, 21);
        sViewsWithIds.put(R.id.editText, 22);
        sViewsWithIds.put(R.id.chat_et, 23);
        sViewsWithIds.put(R.id.gallery_iv, 24);
        sViewsWithIds.put(R.id.quick_response_iv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPreviewIghtkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the array size and must stay one more than the highest slot; adding slot 26 to
        // the table without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewIghtkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so the first
        // argument is slot 18, the add_package_tv view. The leading 0 is the number of observed
        // fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkEditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        // The root has no entry in the id table; mapBindings puts it in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read, which leaves the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which a scheduled rebind reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a call to invalidateAll until the next executeBindings resets the
        // flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate, so no
            // view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
