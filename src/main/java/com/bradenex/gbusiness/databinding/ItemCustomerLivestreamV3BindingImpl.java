/*
 * Binds the customer livestream item layout to its typed view fields. A static table gives each
 * view id a slot, and the public constructor has the library fill an array of 37 views from the
 * root. The private constructor then casts each slot into a superclass field. A single dirty flag
 * tracks pending work: construction marks it set and asks for a rebind. executeBindings only
 * clears that flag, since no variables or observable fields are bound, so this class writes no
 * value into any view.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemCustomerLivestreamV3BindingImpl extends ItemCustomerLivestreamV3Binding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for
        // the root view, so the entries run from 1 to 36. Each slot must stay unique and below the
        // 37 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 1);
        sViewsWithIds.put(R.id.rlAvatar, 2);
        sViewsWithIds.put(R.id.channelAvatarIV, 3);
        sViewsWithIds.put(R.id.avatarTv, 4);
        sViewsWithIds.put(R.id.ivSelected, 5);
        sViewsWithIds.put(R.id.llShowInfo, 6);
        sViewsWithIds.put(R.id.li_show_detail, 7);
        sViewsWithIds.put(R.id.channelNameTV, 8);
        sViewsWithIds.put(R.id.llIcon, 9);
        sViewsWithIds.put(R.id.ivCheckAddress, 10);
        sViewsWithIds.put(R.id.ivCheckPhone, 11);
        sViewsWithIds.put(R.id.channelColor, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
        sViewsWithIds.put(R.id.tvAddress, 15);
        sViewsWithIds.put(R.id.llAction, 16);
        sViewsWithIds.put(R.id.rlCall, 17);
        sViewsWithIds.put(R.id.ivCall, 18);
        sViewsWithIds.put(R.id.llFavorite, 19);
        sViewsWithIds.put(R.id.tvFavorite, 20);
        sViewsWithIds.put(R.id.displayTag, 21);
        sViewsWithIds.put(R.id.line_bottom, 22);
        sViewsWithIds.put(R.id.llProduct, 23);
        sViewsWithIds.put(R.id.tvTitleProduct, 24);
        sViewsWithIds.put(R.id.tvProduct, 25);
        sViewsWithIds.put(R.id.llAddProduct, 26);
        sViewsWithIds.put(R.id.tvAddProduct, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(R.id.rcvProduct, 29);
        sViewsWithIds.put(R.id.tvViewTotal, 30);
        sViewsWithIds.put(R.id.rlCreateOrder, 31);
        sViewsWithIds.put(R.id.rlPrintTotal, 32);
        sViewsWithIds.put(R.id.pbLoadingPrint, 33);
        sViewsWithIds.put(R.id.tvPrintTotal, 34);
        sViewsWithIds.put(R.id.rlDelete, 35);
        sViewsWithIds.put(R.id.padding_bottom, 36);
    }

    /**
     * Bit 0 set means a rebind is pending. It starts as -1, with all bits set, so the binding
     * counts as pending even before invalidateAll runs. Only executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerLivestreamV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: the root at slot 0 plus the 36 ids in sViewsWithIds. A slot
        // index at or above it would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemCustomerLivestreamV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Each argument is a slot from the table cast to its view
        // type, so a slot number here must match the id put for it in the static block. For
        // example, bindings[4] is the view with id avatarTv and bindings[3] the one with
        // channelAvatarIV. A layout view of a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GHTKChannelColor) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.DisplayTagView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[36]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            );
        // Clears the tag the root carried in the layout once it has been matched to slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the first bind as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes and the read in hasPendingBindings consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1, counts as pending.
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
        // Returns false because no observed field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy to the views, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
