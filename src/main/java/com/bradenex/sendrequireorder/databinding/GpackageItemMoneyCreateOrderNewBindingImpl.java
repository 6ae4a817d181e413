/*
 * Binds the money section layout of the order form to typed view fields. The static table gives
 * each view with an id a slot number. The public constructor has ViewDataBinding.mapBindings fill
 * a 36-slot array from the view tree, and the private constructor casts each slot into the parent
 * class's fields. No variables or observable fields are held, so the only state is mDirtyFlags,
 * guarded by the instance lock. invalidateAll sets it and asks for a rebind; executeBindings, run
 * by that rebind, only clears it, after which hasPendingBindings reports false.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class GpackageItemMoneyCreateOrderNewBindingImpl extends GpackageItemMoneyCreateOrderNewBinding {

    /**
     * Null because the layout has no included layouts that need a binding of their own, so
     * mapBindings has none to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids take slots 1 to 35, which with the root gives
        // the 36 passed to mapBindings. Each number here must match the bindings[] index cast in
        // the private constructor: tvPickTime is put at 4, and bindings[4] is cast to
        // GhtkTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPickTime, 1);
        sViewsWithIds.put(R.id.tvTitlePickTimeNormal, 2);
        sViewsWithIds.put(R.id.btnSelectPickTime, 3);
        sViewsWithIds.put(R.id.tvPickTime, 4);
        sViewsWithIds.put(R.id.imgSelectPickTimeArrow, 5);
        sViewsWithIds.put(R.id.tvTitleShipFee, 6);
        sViewsWithIds.put(R.id.ivLoadingShipMoney, 7);
        sViewsWithIds.put(R.id.ship_content, 8);
        sViewsWithIds.put(R.id.tvShipFee, 9);
        sViewsWithIds.put(R.id.iconXfastNight, 10);
        sViewsWithIds.put(R.id.tvPhuPhi, 11);
        sViewsWithIds.put(R.id.btnSelectPayShip, 12);
        sViewsWithIds.put(R.id.tvPersonPayShip, 13);
        sViewsWithIds.put(R.id.imgSelectPayShipArrow, 14);
        sViewsWithIds.put(R.id.spinnerModePayShip, 15);
        sViewsWithIds.put(R.id.tvTitleCod, 16);
        sViewsWithIds.put(R.id.edtPickMoney, 17);
        sViewsWithIds.put(R.id.ivClearPickMoney, 18);
        sViewsWithIds.put(R.id.groupThuHo, 19);
        sViewsWithIds.put(R.id.bottomLineEdtCodFee, 20);
        sViewsWithIds.put(R.id.btnOnOffCod, 21);
        sViewsWithIds.put(R.id.tvOnOffCod, 22);
        sViewsWithIds.put(R.id.imgOnOffCod, 23);
        sViewsWithIds.put(R.id.spinnerModeOnOffCod, 24);
        sViewsWithIds.put(R.id.tvTitlePackageValue, 25);
        sViewsWithIds.put(R.id.edtPackageValue, 26);
        sViewsWithIds.put(R.id.bottomLineedtPackageValue, 27);
        sViewsWithIds.put(R.id.btnClearPackageValue, 28);
        sViewsWithIds.put(R.id.tvBhFee, 29);
        sViewsWithIds.put(R.id.tvTotalMoneyTitle, 30);
        sViewsWithIds.put(R.id.tvTotalMoney, 31);
        sViewsWithIds.put(R.id.tvClientId, 32);
        sViewsWithIds.put(R.id.rlClientId, 33);
        sViewsWithIds.put(R.id.etClientId, 34);
        sViewsWithIds.put(R.id.ivClearId, 35);
    }
    /**
     * Starts at -1, every bit set, so a fresh binding counts as pending before anything runs;
     * afterwards only 0x1 or 0 is ever stored.
     */
    private long mDirtyFlags = -1L;

    public GpackageItemMoneyCreateOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array holding the root at index 0 and each listed
        // view at its table slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private GpackageItemMoneyCreateOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. A cast that
        // does not match the view's real class throws ClassCastException here, at construction.
        // The 0 is the count of observable fields to track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[26]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.Spinner) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            );
        // Clears the view tag on layoutTransportNormal, and setRootTag then stores this binding on
        // root so it can be looked up from the view later.
        this.layoutTransportNormal.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings, so a set racing
        // with a clear leaves the flag in one consistent state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so hasPendingBindings stays true until the
        // scheduled executeBindings clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both the initial -1 and the 0x1 from invalidateAll
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables exist for this layout; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the count given to super being 0, so this always
        // reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so a binding pass only clears the flags,
            // which turns hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
}
