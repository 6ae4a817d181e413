/*
 * Fills FragmentAddWareHouseBinding's 38 view fields from an inflated view tree and keeps a
 * private reference to the root ConstraintLayout. The static table assigns each view id a slot,
 * mapBindings fills a 39-slot array from the tree, and the private constructor hands the slots to
 * the parent in its parameter order. Construction ends by marking the binding dirty. Because no
 * variables or observable fields are bound, each rebind only clears that flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import vn.bradenex.gmap.view.MapView;

public class FragmentAddWareHouseBindingImpl extends FragmentAddWareHouseBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 38 and slot 0 is left for the root; changing this table requires
        // matching edits to the slot count and the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etPickPhone, 5);
        sViewsWithIds.put(R.id.clearPickPhone, 6);
        sViewsWithIds.put(R.id.etPickName, 7);
        sViewsWithIds.put(R.id.clearPickName, 8);
        sViewsWithIds.put(R.id.etPickFirstAddress, 9);
        sViewsWithIds.put(R.id.clearPickFirstAddress, 10);
        sViewsWithIds.put(R.id.rlRightActionAddress, 11);
        sViewsWithIds.put(R.id.btnSuggest, 12);
        sViewsWithIds.put(R.id.tvLv5, 13);
        sViewsWithIds.put(R.id.ivLevel5, 14);
        sViewsWithIds.put(R.id.viewAction, 15);
        sViewsWithIds.put(R.id.btnEdit, 16);
        sViewsWithIds.put(R.id.btnSelectOption, 17);
        sViewsWithIds.put(R.id.lladdressCustomeSelect, 18);
        sViewsWithIds.put(R.id.addressCustomeSelect, 19);
        sViewsWithIds.put(R.id.viewMap, 20);
        sViewsWithIds.put(R.id.flMapXFast2, 21);
        sViewsWithIds.put(R.id.mapview, 22);
        sViewsWithIds.put(R.id.viewHide, 23);
        sViewsWithIds.put(R.id.iconLocation, 24);
        sViewsWithIds.put(R.id.textConfirm, 25);
        sViewsWithIds.put(R.id.btnLocationCurrent, 26);
        sViewsWithIds.put(R.id.llSearchAddressView, 27);
        sViewsWithIds.put(R.id.ivSearchAds, 28);
        sViewsWithIds.put(R.id.viewSearchProduct, 29);
        sViewsWithIds.put(R.id.etSearchAddress, 30);
        sViewsWithIds.put(R.id.llClearSearchProduct, 31);
        sViewsWithIds.put(R.id.btnClearSearchAddress, 32);
        sViewsWithIds.put(R.id.rlBlur, 33);
        sViewsWithIds.put(R.id.viewShow, 34);
        sViewsWithIds.put(R.id.textNotifySetup, 35);
        sViewsWithIds.put(R.id.tvAccessLocation, 36);
        sViewsWithIds.put(R.id.rlBottom, 37);
        sViewsWithIds.put(R.id.tvConfirm, 38);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddWareHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 39 must exceed the highest mapped slot, 38, so that every id in the
        // table has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAddWareHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: addressCustomeSelect
        // comes first and takes bindings[19], from R.id.addressCustomeSelect, while etPickPhone
        // takes bindings[5] and tvConfirm takes bindings[38].
        super(bindingComponent, root, 0
            , (AddressOptionViewSearchOnl) bindings[19]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (GhtkEditText) bindings[9]
            , (GhtkEditText) bindings[7]
            , (GhtkEditText) bindings[5]
            , (GhtkEditText) bindings[30]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[24]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[27]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[18]
            , (MapView) bindings[22]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[37]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[1]
            , (GhtkTextView) bindings[25]
            , (GhtkTextView) bindings[35]
            , (GhtkButton) bindings[36]
            , (GhtkTextView) bindings[38]
            , (GhtkTextView) bindings[13]
            , (GhtkTextView) bindings[4]
            , (LinearLayout) bindings[15]
            , (View) bindings[23]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[34]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has no id entry and no public field, so it is held only here; its tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so that hasPendingBindings reports work until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the field's all-ones start value; any nonzero value means a rebind
                // is pending, and requestRebind schedules executeBindings.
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
        // Reports true for every variableId and stores nothing, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
