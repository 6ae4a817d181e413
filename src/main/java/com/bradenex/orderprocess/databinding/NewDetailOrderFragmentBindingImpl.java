/*
 * Builds the concrete binding for new_detail_order_fragment. Static tables give each view id and
 * each included layout a slot in a 36-entry array. The constructor has mapBindings fill that array
 * from the view tree, hands the slots to the superclass, clears marker tags and marks everything
 * dirty. Rebinding runs through one long of dirty flags guarded by synchronized(this):
 * invalidateAll sets it, onFieldChange ORs in the bit for the included info-order binding,
 * hasPendingBindings reads it with the nested bindings' state, and executeBindings clears it and
 * pushes execution down to the contained bindings.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.BR;

public class NewDetailOrderFragmentBindingImpl extends NewDetailOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A slot count of 36 covers indices 0 to 35. The view in slot 1 holds one item_info_order
        // include, stored in slot 7. The view in slot 2 holds two
        // shimmer_item_product_package_detail includes, stored in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_info_order"},
            new int[] {7},
            new int[] {com.bradenex.orderprocess.R.layout.item_info_order});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_item_product_package_detail","shimmer_item_product_package_detail"},
            new int[] {8,9},
            new int[] {com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail});
        // Views with an id but no expression get fixed slots 3, 4 and 10 to 35. The constructor
        // reads the same indices, so a change to one side must be mirrored on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewProduct, 3);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewCustomer, 4);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.header, 10);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.title, 11);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.icClose, 12);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.lineHeader, 13);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.nessView, 14);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.rlMapNew, 15);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.re_gmap, 16);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.imgMap, 17);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.mapView, 18);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.imgLoading, 19);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.tvOrderStatus, 20);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.imgMapLogo, 21);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.imgMapLogo2, 22);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.listLog, 23);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llShimmer, 24);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.shimmerLayout, 25);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llAction, 26);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.tvVerifyMoney, 27);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewVerifyMoney, 28);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.tvChatRequest, 29);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.tvPrint, 30);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llStar, 31);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llShare, 32);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.viewShare, 33);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llCopy, 34);
        sViewsWithIds.put(com.bradenex.orderprocess.R.id.llMore, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nullable nested bindings for the shimmer placeholders; when their slot is empty after
     * mapping, the field stays null.
     */
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView21;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView22;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView23;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemOrderPackageDetailBinding mboundView24;

    /**
     * mapBindings walks root and fills an Object[36], so each index in the tables above holds its
     * view or, for an include, its binding.
     */
    public NewDetailOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the superclass constructor's parameter order. The 1 reserves one
     * observed local field, which onFieldChange handles as id 0.
     */
    private NewDetailOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (vn.bradenex.gmap.view.MapView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , bindings[4] != null ? com.bradenex.orderprocess.databinding.ItemCustomerNewDetailOrderBinding.bind((android.view.View) bindings[4]) : null
            , (com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) bindings[7]
            , bindings[3] != null ? com.bradenex.orderprocess.databinding.ItemProductNewDetailOrderBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[28]
            );
        // The layout's own containers get their tags cleared after mapping, so those tags are no
        // longer read as binding markers.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 4, 3, 5 and 6 hold plain views, so their bindings are created here with bind.
        // Slots 7, 8 and 9 were already turned into bindings by mapBindings through sIncludes and
        // are only cast.
        this.mboundView21 = bindings[5] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[8];
        // Links the nested binding to this one. These are the same three bindings (viewInfoOrder,
        // mboundView22, mboundView23) that invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings forward to.
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = bindings[6] != null ? com.bradenex.orderprocess.databinding.ShimmerItemOrderPackageDetailBinding.bind((android.view.View) bindings[6]) : null;
        setContainedBinding(this.viewInfoOrder);
        // setRootTag stores this binding on the root view so a later lookup on that view returns
        // it. invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no field in the mapping below. Setting it alone makes
                // hasPendingBindings true and lets a rebind run.
                mDirtyFlags = 0x2L;
        }
        // Only the three contained bindings are invalidated. viewCustomer, viewProduct and the
        // shimmer bindings from slots 5 and 6 are not.
        viewInfoOrder.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. The nested bindings are
            // then asked one by one, and the first with pending work short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewInfoOrder.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each contained binding so they share the owner set on this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewInfoOrder.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfoOrder((com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfoOrder(com.bradenex.orderprocess.databinding.ItemInfoOrderBinding ViewInfoOrder, int fieldId) {
        // Only a BR._all change from the included binding sets flag 0x1 and returns true. A change
        // to a single field returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the nested bindings run, so a change that
        // arrives during their execution sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a nested binding's pending work right away, inside this pass,
        // instead of waiting for its own scheduled rebind.
        executeBindingsOn(viewInfoOrder);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInfoOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
