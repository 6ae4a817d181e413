/*
 * Concrete binding for create_campaign_package: it maps layout ids to slots in a bindings array,
 * casts each slot to the type the parent constructor expects, and keeps two untagged containers
 * for itself. No data variables or observable fields are handled, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag without updating
 * any view. Construction runs mapBindings once over the inflated tree, and the fields stay fixed
 * after that.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Instances come from the public constructor, which takes a component and a root view; the private
 * one receives the array that mapBindings produced.
 */
public class CreateCampaignPackageBindingImpl extends CreateCampaignPackageBinding  {

    /**
     * Null because no layout is mapped through the include table; the included view at slot 2 is
     * instead reached by its id and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slots 0 and 1 are not
        // listed here, and they are the two containers whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.rlBack maps to 4, so bindings[4] is cast to RelativeLayout and becomes the
        // rlBack field. Each value from 2 to 68 appears once.
        sViewsWithIds.put(R.id.tranport, 2);
        sViewsWithIds.put(R.id.app_back_infor, 3);
        sViewsWithIds.put(R.id.rlBack, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
        sViewsWithIds.put(R.id.tvTitlePickAddress, 7);
        sViewsWithIds.put(R.id.viewPickAddress, 8);
        sViewsWithIds.put(R.id.btnSelectBCDeliver, 9);
        sViewsWithIds.put(R.id.tvPickaddress, 10);
        sViewsWithIds.put(R.id.viewPickTime, 11);
        sViewsWithIds.put(R.id.ll_pick_time, 12);
        sViewsWithIds.put(R.id.tvWorkShiftTime, 13);
        sViewsWithIds.put(R.id.viewShiftTime, 14);
        sViewsWithIds.put(R.id.ll_pick_daily, 15);
        sViewsWithIds.put(R.id.tv_daily, 16);
        sViewsWithIds.put(R.id.ll_pick_dayofweek, 17);
        sViewsWithIds.put(R.id.tv_dayofweek, 18);
        sViewsWithIds.put(R.id.iv_pick_dayofweek, 19);
        sViewsWithIds.put(R.id.ll_pick_date, 20);
        sViewsWithIds.put(R.id.tv_list_date, 21);
        sViewsWithIds.put(R.id.iv_pick_list_date, 22);
        sViewsWithIds.put(R.id.lineBottomShort, 23);
        sViewsWithIds.put(R.id.llShowListProductPopup, 24);
        sViewsWithIds.put(R.id.rvProduct, 25);
        sViewsWithIds.put(R.id.tvKL, 26);
        sViewsWithIds.put(R.id.llWeightBigSize, 27);
        sViewsWithIds.put(R.id.textWeightBigSize, 28);
        sViewsWithIds.put(R.id.llWeightNoral, 29);
        sViewsWithIds.put(R.id.btnSelectWeight, 30);
        sViewsWithIds.put(R.id.textWeight, 31);
        sViewsWithIds.put(R.id.arrowTotalWeigh, 32);
        sViewsWithIds.put(R.id.viewSize, 33);
        sViewsWithIds.put(R.id.textSizeOrder, 34);
        sViewsWithIds.put(R.id.llTotalWeightFee, 35);
        sViewsWithIds.put(R.id.tvTotalWeightFee, 36);
        sViewsWithIds.put(R.id.tvShowMoreTotalWeightFee, 37);
        sViewsWithIds.put(R.id.tvShowWarningTotalWeightBBS, 38);
        sViewsWithIds.put(R.id.tvPickMoneyForPickOrderToShop, 39);
        sViewsWithIds.put(R.id.editPickMoney, 40);
        sViewsWithIds.put(R.id.clearPickMoney, 41);
        sViewsWithIds.put(R.id.rlEditValueMonney, 42);
        sViewsWithIds.put(R.id.editValueMonney, 43);
        sViewsWithIds.put(R.id.clearValueMoney, 44);
        sViewsWithIds.put(R.id.txtInsuranceMoreInfo, 45);
        sViewsWithIds.put(R.id.spinnerSuggestPickMoney, 46);
        sViewsWithIds.put(R.id.llAddImage, 47);
        sViewsWithIds.put(R.id.rlImageView, 48);
        sViewsWithIds.put(R.id.ivOrder, 49);
        sViewsWithIds.put(R.id.count_image_tv, 50);
        sViewsWithIds.put(R.id.ivAddImageOrder, 51);
        sViewsWithIds.put(R.id.llShip, 52);
        sViewsWithIds.put(R.id.ship_content, 53);
        sViewsWithIds.put(R.id.btnModePayShip, 54);
        sViewsWithIds.put(R.id.textModePayShip, 55);
        sViewsWithIds.put(R.id.spinnerModePayShip, 56);
        sViewsWithIds.put(R.id.edtNoteOrder, 57);
        sViewsWithIds.put(R.id.btnClearNoteOrder, 58);
        sViewsWithIds.put(R.id.btnSelectNote, 59);
        sViewsWithIds.put(R.id.textTitleNote, 60);
        sViewsWithIds.put(R.id.tvTitlePolices, 61);
        sViewsWithIds.put(R.id.rlCustomer, 62);
        sViewsWithIds.put(R.id.tvTitleCustomer, 63);
        sViewsWithIds.put(R.id.tvCountCustomer, 64);
        sViewsWithIds.put(R.id.ivRightCustomer, 65);
        sViewsWithIds.put(R.id.ll_bottom_action, 66);
        sViewsWithIds.put(R.id.btnDelete, 67);
        sViewsWithIds.put(R.id.btnCreateCampaign, 68);
    }
    /**
     * Root container at slot 0, kept privately because the parent class exposes no field for it.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Second container at slot 1, likewise held only here and without an id entry in
     * sViewsWithIds.
     */
    @NonNull
    private final LinearLayoutCompat mboundView1;

    /**
     * 69 is the array length, one more than the highest slot 68; it must exceed every slot listed
     * in sViewsWithIds.
     */
    public CreateCampaignPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private CreateCampaignPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. A cast to the
        // wrong class throws ClassCastException here when that view is present. The leading 0
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[32]
            , (ImageView) bindings[5]
            , (ImageView) bindings[58]
            , (GhtkButton) bindings[68]
            , (GhtkButton) bindings[67]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[41]
            , (ImageView) bindings[44]
            , (GhtkTextView) bindings[50]
            , (View) bindings[6]
            , (GhtkEditText) bindings[40]
            , (GhtkEditText) bindings[43]
            , (GhtkEditText) bindings[57]
            , (ImageView) bindings[51]
            , (ImageView) bindings[49]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[22]
            , (ImageView) bindings[65]
            , (View) bindings[23]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[62]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[48]
            , (RecyclerView) bindings[25]
            , (LinearLayout) bindings[53]
            , (Spinner) bindings[56]
            , (CustomSpinner) bindings[46]
            , (GhtkTextView) bindings[55]
            , (GhtkEditText) bindings[34]
            , (GhtkTextView) bindings[60]
            , (GhtkTextView) bindings[31]
            , (GhtkTextView) bindings[28]
            // the included layout is mapped as a plain view and bound from it
            , bindings[2] != null ? ItemCreateOrderNewModeBinding.bind((View) bindings[2]) : null
            , (GhtkTextView) bindings[64]
            , (GhtkTextView) bindings[16]
            , (GhtkTextView) bindings[18]
            , (GhtkTextView) bindings[26]
            , (GhtkTextView) bindings[21]
            , (GhtkTextView) bindings[39]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[37]
            , (GhtkTextView) bindings[38]
            , (GhtkTextView) bindings[63]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[61]
            , (GhtkTextView) bindings[36]
            , (GhtkTextView) bindings[13]
            , (GhtkTextView) bindings[45]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[33]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapping relied on, leaving the view's tag free after binding; slot 1
        // is treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so the binding can later be found from that view.
        setRootTag(root);
        // Runs after every field is assigned, since it schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is guarded by this object's lock, matching
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, for example right
     * after invalidateAll sets 0x1.
     */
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
        // Nothing is stored: the method reports true for every variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock; no view is touched because no binding expression
        // exists to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then overwrites it with 0x1;
     * either value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
