/*
 * Builds the concrete binding for the voucher detail product layout: it finds each view once,
 * hands them to the parent's fields, and tracks whether a rebind is pending. The public
 * constructor has mapBindings walk the root's tree into a 41-slot array, with sViewsWithIds
 * choosing each view's slot. The private constructor then casts those slots into the parent's
 * fields. One dirty-flag word, guarded by locking on the binding, is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package com.bradenex.collaborator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;

public class FragmentVoucherDetailProductBindingImpl extends FragmentVoucherDetailProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; slot 0 belongs to the root, so the ids
     * start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must match the index cast in the private constructor: ivBack goes to slot 2
        // and is read back as bindings[2] cast to RelativeLayout. Changing one side alone puts the
        // wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.rlHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.dividerHeader, 4);
        sViewsWithIds.put(R.id.layoutRefresh, 5);
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.imgAvatar, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.imgBag, 10);
        sViewsWithIds.put(R.id.tvCountBag, 11);
        sViewsWithIds.put(R.id.dividerBag, 12);
        sViewsWithIds.put(R.id.imgAvtTym, 13);
        sViewsWithIds.put(R.id.tvCountAvtTym, 14);
        sViewsWithIds.put(R.id.imgArrowRight, 15);
        sViewsWithIds.put(R.id.viewGoToProfileGhtk, 16);
        sViewsWithIds.put(R.id.imgCover, 17);
        sViewsWithIds.put(R.id.tvVoucherName, 18);
        sViewsWithIds.put(R.id.tvNegativePercent, 19);
        sViewsWithIds.put(R.id.tvMoney, 20);
        sViewsWithIds.put(R.id.tvCost, 21);
        sViewsWithIds.put(R.id.imgView, 22);
        sViewsWithIds.put(R.id.tvViews, 23);
        sViewsWithIds.put(R.id.dividerViews, 24);
        sViewsWithIds.put(R.id.imgBag2, 25);
        sViewsWithIds.put(R.id.tvCountBag2, 26);
        sViewsWithIds.put(R.id.dividerBag2, 27);
        sViewsWithIds.put(R.id.tvHoaHong, 28);
        sViewsWithIds.put(R.id.dividerDescription, 29);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 30);
        sViewsWithIds.put(R.id.llDecription, 31);
        sViewsWithIds.put(R.id.dividerDescriptionLL, 32);
        sViewsWithIds.put(R.id.imgViewMore, 33);
        sViewsWithIds.put(R.id.tvViewMore, 34);
        sViewsWithIds.put(R.id.dividerViewMore, 35);
        sViewsWithIds.put(R.id.tvUpdate, 36);
        sViewsWithIds.put(R.id.tvTime, 37);
        sViewsWithIds.put(R.id.tvClock, 38);
        sViewsWithIds.put(R.id.circleView, 39);
        sViewsWithIds.put(R.id.rvLiveUpdate, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVoucherDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the root's slot plus the 40 ids above, which is enough to reach slot 40, the one
        // holding rvLiveUpdate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; arguments follow the
        // parent's parameter order, not slot order, so circleView comes first but reads
        // bindings[39].
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleView) bindings[39]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already used to place it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1; any nonzero value counts as
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks like the writers do, since another thread need not see a plain long write as a
        // whole value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every id, as this binding has no variables.
     */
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
        // Only clears the dirty word: with no expressions there is nothing to push into views, and
        // hasPendingBindings stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
