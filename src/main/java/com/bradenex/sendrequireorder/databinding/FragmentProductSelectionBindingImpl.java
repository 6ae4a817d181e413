/*
 * Binds the product-selection screen's view tree to typed fields. The view tree is mapped into 43
 * slots: the root and one LinearLayout, an included add-product layout, eleven included shimmer
 * placeholder layouts, and 29 views found by id. The class has no variables or expressions of its
 * own. Its work is to keep its included bindings in step: invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to each of them. The add-product binding is also observed
 * as local field 0, so any change to it marks this binding dirty and schedules a rebind.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class FragmentProductSelectionBindingImpl extends FragmentProductSelectionBinding {

    /**
     * Tells mapBindings which layouts are included at which parent slot and which binding slot
     * each one fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 43 to match the array mapBindings builds. Slots 0 and 1 are the include parents, 2
        // to 13 are included bindings, and 14 to 42 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The root (slot 0) contains one include of the add-product item, whose binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_add_product_send_require_order"},
            new int[] {2},
            new int[] {com.bradenex.sendrequireorder.R.layout.item_add_product_send_require_order});
        // The LinearLayout in slot 1 holds eleven copies of the same shimmer item, filling slots 3
        // through 13 in order.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail"},
            new int[] {3,4,5,6,7,8,9,10,11,12,13},
            new int[] {com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail});
        // Maps each view id to its slot in the bindings array. The slots continue after the last
        // include slot (13), so they run from 14 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.ll_search, 18);
        sViewsWithIds.put(R.id.imv_search, 19);
        sViewsWithIds.put(R.id.edtSearch, 20);
        sViewsWithIds.put(R.id.imageClearTextSearch, 21);
        sViewsWithIds.put(R.id.fl_product, 22);
        sViewsWithIds.put(R.id.rvProduct, 23);
        sViewsWithIds.put(R.id.tvNoData, 24);
        sViewsWithIds.put(R.id.ll_shimmer, 25);
        sViewsWithIds.put(R.id.view_divider_2, 26);
        sViewsWithIds.put(R.id.llBottom, 27);
        sViewsWithIds.put(R.id.llWeight, 28);
        sViewsWithIds.put(R.id.btnSelectWeight, 29);
        sViewsWithIds.put(R.id.tvTotalWeight, 30);
        sViewsWithIds.put(R.id.btnSize, 31);
        sViewsWithIds.put(R.id.tvTotalSize, 32);
        sViewsWithIds.put(R.id.llMoneyWeight, 33);
        sViewsWithIds.put(R.id.tvMoneyWeight, 34);
        sViewsWithIds.put(R.id.imgMoneyWeight, 35);
        sViewsWithIds.put(R.id.llSave, 36);
        sViewsWithIds.put(R.id.imgCheckSaveConfig, 37);
        sViewsWithIds.put(R.id.tvSaveConfig, 38);
        sViewsWithIds.put(R.id.tvConfirm, 39);
        sViewsWithIds.put(R.id.clProductSearch, 40);
        sViewsWithIds.put(R.id.viewOverlay, 41);
        sViewsWithIds.put(R.id.rvProductSearch, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView19 hold slots 3 to 11, and mboundView110 and mboundView111 hold
     * slots 12 and 13. Every per-child call below therefore runs in slot order, not in name order.
     */
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView11;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView110;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView111;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView12;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView13;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView14;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView15;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView16;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView17;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView18;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView19;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns an Object[43] indexed by the slots declared
     * in the static block. That array is then unpacked by the private constructor.
     */
    public FragmentProductSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentProductSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, since only one observable field (the add-product
        // binding, id 0) is tracked. The remaining arguments are cast out of their fixed slots,
        // for example the search edit text from slot 20 and the product list from slot 23.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkEditText) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.bradenex.sendrequireorder.databinding.ItemAddProductSendRequireOrderBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.bradenex.ui.views.GhtkTextView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[41]
            );
        // Registers the included binding as a child so its changes are routed to onFieldChange
        // with local id 0 and its lifecycle is tied to this binding.
        setContainedBinding(this.layoutAddProduct);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding framework placed on this view to locate it during mapping.
        // Views bound only by id are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // Marks the root view as owned by this binding, so a later bind on the same root can find
        // it. It is followed by a full invalidation, so the first executeBindings pass reaches
        // every included child.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 (0x2) under the instance lock. This replaces any earlier bits rather than
        // OR-ing them, because a full invalidation covers them all.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each included binding is invalidated as well. Otherwise a later executeBindingsOn could
        // find it clean and skip it.
        layoutAddProduct.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read of mDirtyFlags is done under the same lock that its writers use. The method
        // returns true on the first dirty source and checks the children in slot order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAddProduct.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id and ignores the value, since no branch stores it
        // anywhere.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to all twelve included bindings, so LiveData observed inside
        // them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddProduct.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only tracked field, the add-product binding. Any other id reports no
        // change, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddProduct((com.bradenex.sendrequireorder.databinding.ItemAddProductSendRequireOrderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true, which lets the
     * caller request a rebind. A change to one specific field id of the child returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeLayoutAddProduct(com.bradenex.sendrequireorder.databinding.ItemAddProductSendRequireOrderBinding LayoutAddProduct, int fieldId) {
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
        // Flags are cleared before the children run. A change that arrives while they execute sets
        // a bit again after the clear, so it stays pending instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings. This layout has no expressions of
        // its own, so these twelve calls make up the whole pass.
        executeBindingsOn(layoutAddProduct);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
    }
    /* flag mapping
        flag 0 (0x1L): layoutAddProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
