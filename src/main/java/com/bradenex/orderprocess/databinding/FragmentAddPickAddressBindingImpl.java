/*
 * Connects the views of the add-pick-address layout to the public fields of its abstract parent
 * binding. A static table gives each view id a slot index. The public constructor has the
 * data-binding library walk the root into a 40-slot array, and the private constructor casts those
 * slots into the parent's fields. The layout declares no variables and no observed fields, so
 * binding work is only dirty-flag bookkeeping: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentAddPickAddressBindingImpl extends FragmentAddPickAddressBinding {

    /**
     * Stays null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids fill slots 1 through 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.tvNganhHang, 7);
        sViewsWithIds.put(R.id.rlNganhHangValue, 8);
        sViewsWithIds.put(R.id.tvNganhHangValue, 9);
        sViewsWithIds.put(R.id.ivArrowPhone, 10);
        sViewsWithIds.put(R.id.tvVanChuyen, 11);
        sViewsWithIds.put(R.id.rlVanChuyenValue, 12);
        sViewsWithIds.put(R.id.tvVanChuyenValue, 13);
        sViewsWithIds.put(R.id.ivArrowVC, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.etPickName, 16);
        sViewsWithIds.put(R.id.clearPickName, 17);
        sViewsWithIds.put(R.id.linePickName, 18);
        sViewsWithIds.put(R.id.etPickPhone, 19);
        sViewsWithIds.put(R.id.clearPickPhone, 20);
        sViewsWithIds.put(R.id.linePickPhone, 21);
        sViewsWithIds.put(R.id.etPickFirstAddress, 22);
        sViewsWithIds.put(R.id.ivLoading, 23);
        sViewsWithIds.put(R.id.clearPickFirstAddress, 24);
        sViewsWithIds.put(R.id.linePickAddress, 25);
        sViewsWithIds.put(R.id.addressCustomeSelect, 26);
        sViewsWithIds.put(R.id.mapView, 27);
        sViewsWithIds.put(R.id.viewHide, 28);
        sViewsWithIds.put(R.id.rlBlur, 29);
        sViewsWithIds.put(R.id.ivBlur, 30);
        sViewsWithIds.put(R.id.viewShow, 31);
        sViewsWithIds.put(R.id.textNotifySetup, 32);
        sViewsWithIds.put(R.id.tvAccessLocation, 33);
        sViewsWithIds.put(R.id.iconLocation, 34);
        sViewsWithIds.put(R.id.textConfirm, 35);
        sViewsWithIds.put(R.id.btnLocationCurrent, 36);
        sViewsWithIds.put(R.id.llBottom, 37);
        sViewsWithIds.put(R.id.viewConditionPickAddress, 38);
        sViewsWithIds.put(R.id.tvUpdate, 39);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddPickAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 is the highest index in sViewsWithIds, 39, plus one for the root at slot 0.
        // Giving a view a new, higher index means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAddPickAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. The casts follow the
        // parent constructor's parameter order rather than slot order, so the first argument is
        // slot 26 and the last is slot 31. Each cast must match the view type the layout puts
        // under that id, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.bradenex.ui.views.GhtkEditText) bindings[22]
            , (com.bradenex.ui.views.GhtkEditText) bindings[16]
            , (com.bradenex.ui.views.GhtkEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (vn.bradenex.gmap.view.MapView) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkButton) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[38]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            );
        // The root comes from slot 0. Its tag is cleared, and setRootTag then stores this binding
        // on the root so the binding can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty only after all fields are set, so the first rebind pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class holds this object's lock. 0x1L is the only
        // flag bit here and stands for a full rebind.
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
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions write into the views, so executing bindings only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from field initialization
     * until invalidateAll narrows the value to 0x1L in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
