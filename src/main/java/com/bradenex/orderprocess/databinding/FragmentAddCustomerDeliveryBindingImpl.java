/*
 * Concrete binding for fragment_add_customer_delivery. A static table maps each view id to a slot
 * number, mapBindings walks the root view to fill a 54 slot array, and the private constructor
 * casts each slot to the field type expected by FragmentAddCustomerDeliveryBinding. The layout
 * declares no variables or expressions. The dirty flag therefore only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

/**
 * Adds no fields beyond the root view; all view references live in the abstract parent.
 */
public class FragmentAddCustomerDeliveryBindingImpl extends FragmentAddCustomerDeliveryBinding  {

    /**
     * Stays null because the layout has no include tags whose bindings would need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to the slot in the bindings array where mapBindings stores the view
     * carrying that id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 53 with no gaps; slot 0 is left for the root view, which is why
        // mapBindings is told there are 54 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layoutCustomerInfos, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        // Example: the view with id etPickName lands in bindings[9], which the private constructor
        // casts to GhtkEditText and passes as its eleventh view argument, etPickName.
        sViewsWithIds.put(R.id.etPickName, 9);
        sViewsWithIds.put(R.id.clearPickName, 10);
        sViewsWithIds.put(R.id.linePickName, 11);
        sViewsWithIds.put(R.id.tvPhone, 12);
        sViewsWithIds.put(R.id.etPickPhone, 13);
        sViewsWithIds.put(R.id.clearPickPhone, 14);
        sViewsWithIds.put(R.id.linePickPhone, 15);
        sViewsWithIds.put(R.id.tvAddress, 16);
        sViewsWithIds.put(R.id.etPickFirstAddress, 17);
        sViewsWithIds.put(R.id.viewAuthorChooseAddressLv5, 18);
        sViewsWithIds.put(R.id.ivLoading, 19);
        sViewsWithIds.put(R.id.clearPickFirstAddress, 20);
        sViewsWithIds.put(R.id.ivLocation, 21);
        sViewsWithIds.put(R.id.rlRightActionAddress, 22);
        sViewsWithIds.put(R.id.btnSuggest, 23);
        sViewsWithIds.put(R.id.tvLv5, 24);
        sViewsWithIds.put(R.id.ivLevel5, 25);
        sViewsWithIds.put(R.id.viewAction, 26);
        sViewsWithIds.put(R.id.btnEdit, 27);
        sViewsWithIds.put(R.id.btnSelectOption, 28);
        sViewsWithIds.put(R.id.linePickAddress, 29);
        sViewsWithIds.put(R.id.addressCustomeSelect, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.rlSetDefault, 32);
        sViewsWithIds.put(R.id.ivCheck, 33);
        sViewsWithIds.put(R.id.viewMap, 34);
        sViewsWithIds.put(R.id.flMapXFast2, 35);
        sViewsWithIds.put(R.id.mapview, 36);
        sViewsWithIds.put(R.id.viewHide, 37);
        sViewsWithIds.put(R.id.iconLocation, 38);
        sViewsWithIds.put(R.id.textConfirm, 39);
        sViewsWithIds.put(R.id.btnLocationCurrent, 40);
        sViewsWithIds.put(R.id.llSearchAddressView, 41);
        sViewsWithIds.put(R.id.ivSearchAds, 42);
        sViewsWithIds.put(R.id.viewSearchProduct, 43);
        sViewsWithIds.put(R.id.etSearchAddress, 44);
        sViewsWithIds.put(R.id.llClearSearchProduct, 45);
        sViewsWithIds.put(R.id.btnClearSearchAddress, 46);
        sViewsWithIds.put(R.id.rlBlur, 47);
        sViewsWithIds.put(R.id.viewShow, 48);
        sViewsWithIds.put(R.id.textNotifySetup, 49);
        sViewsWithIds.put(R.id.tvAccessLocation, 50);
        sViewsWithIds.put(R.id.rlBottom, 51);
        sViewsWithIds.put(R.id.tvDelete, 52);
        sViewsWithIds.put(R.id.tvUpdate, 53);
    }
    /**
     * Root ConstraintLayout of the layout, kept here because the parent class has no field for
     * slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used when the layout is inflated or bound. It walks root once to collect the
     * views, then reuses the private constructor.
     */
    public FragmentAddCustomerDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 must equal the highest slot in sViewsWithIds plus one. A smaller number would
        // leave later ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate so the bindings array can be computed before super runs, because Java lets
     * only an expression inside this or super come before the call.
     */
    private FragmentAddCustomerDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout declares no observable variables, so onFieldChange is never
        // expected to have anything to track.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[13]
            , (com.bradenex.ui.views.GhtkEditText) bindings[44]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (vn.bradenex.gmap.view.MapView) bindings[36]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[49]
            , (com.bradenex.ui.views.GhtkButton) bindings[50]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[52]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            );
        // Slot 0 always holds the root of the mapped hierarchy.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so it no longer carries layout tag text once its views are
        // mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it
        // rather than mapping the hierarchy again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. The field initializer for the
        // dirty flags runs only after super returns, so this call is what sets the value the first
        // pass sees.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because the layout has no variables needing their own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all ones starting value, so after construction hasPendingBindings
                // reports true until executeBindings clears the flag.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. The layout has no child bindings, so the flag is the
     * only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non zero value counts; with only bit 0 ever set here, this is the same as
            // checking that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the id and value are ignored. The
     * method still reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, as there are no observed local fields whose changes could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds no expressions to apply to the views, so a rebind reduces to clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so a concurrent invalidation is either
            // cleared here or seen as dirty afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
