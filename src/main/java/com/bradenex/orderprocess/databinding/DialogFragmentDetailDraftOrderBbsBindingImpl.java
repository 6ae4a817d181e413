/*
 * Concrete binding for the draft-order detail dialog. One mapBindings pass fills a 31-slot array
 * with the root, the views that have ids and the included layouts. The constructor hands those
 * slots to the parent or keeps them in private fields. Three child bindings are linked to this
 * one: the order-info include and two product shimmer includes. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to those three. Only the order-info child is
 * observed, and a whole-object change there sets a dirty bit here. The layout has no variables, so
 * a rebind clears flags and runs the children.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.BR;
import com.bradenex.orderprocess.R;

public class DialogFragmentDetailDraftOrderBbsBindingImpl extends DialogFragmentDetailDraftOrderBbsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table sized to the 31 slots: slot 1 holds the order-info include at slot 7, and
        // slot 2 holds two copies of the product shimmer at slots 8 and 9, each getting its own
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"item_info_order"},
            new int[] {7},
            new int[] {R.layout.item_info_order});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_item_product_package_detail", "shimmer_item_product_package_detail"},
            new int[] {8, 9},
            new int[] {R.layout.shimmer_item_product_package_detail,
                R.layout.shimmer_item_product_package_detail});
        // Id-to-slot map for views with ids: slots 3 and 4 are the product and customer views,
        // later wrapped with bind, and slots 10 to 30 are the rest; slots 0 to 2 and 7 to 9 come
        // from the root and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewProduct, 3);
        sViewsWithIds.put(R.id.viewCustomer, 4);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.icClose, 12);
        sViewsWithIds.put(R.id.lineHeader, 13);
        sViewsWithIds.put(R.id.nessView, 14);
        sViewsWithIds.put(R.id.rlMapNew, 15);
        sViewsWithIds.put(R.id.re_gmap, 16);
        sViewsWithIds.put(R.id.imgMap, 17);
        sViewsWithIds.put(R.id.mapView, 18);
        sViewsWithIds.put(R.id.imgLoading, 19);
        sViewsWithIds.put(R.id.listLog, 20);
        sViewsWithIds.put(R.id.llShimmer, 21);
        sViewsWithIds.put(R.id.shimmerLayout, 22);
        sViewsWithIds.put(R.id.llAction, 23);
        sViewsWithIds.put(R.id.tvChatRequest, 24);
        sViewsWithIds.put(R.id.tvPrint, 25);
        sViewsWithIds.put(R.id.llStar, 26);
        sViewsWithIds.put(R.id.llShare, 27);
        sViewsWithIds.put(R.id.viewShare, 28);
        sViewsWithIds.put(R.id.llCopy, 29);
        sViewsWithIds.put(R.id.llMore, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView21;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView22;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView23;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemOrderPackageDetailBinding mboundView24;

    public DialogFragmentDetailDraftOrderBbsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 matches the include table size and covers the highest slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDetailDraftOrderBbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the order-info child at local field id 0 that
        // onFieldChange handles; slot 7 already holds a binding, while slots 3 and 4 are views
        // wrapped with bind, giving null when a slot is empty.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (vn.bradenex.gmap.view.MapView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (bindings[4] != null) ? ItemCustomerNewDetailOrderBinding.bind((android.view.View) bindings[4]) : null
            , (com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) bindings[7]
            , (bindings[3] != null) ? ItemProductNewDetailOrderBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and the two include parents before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Built with bind only when slot 5 holds a view, otherwise null; slot 6 below follows the
        // same rule.
        this.mboundView21 = (bindings[5] != null) ? ShimmerItemCustomerPackageDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView22 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[8];
        // setContainedBinding links the child to this binding, so its rebind requests are run in
        // this binding's pass.
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (bindings[6] != null) ? ShimmerItemOrderPackageDetailBinding.bind((android.view.View) bindings[6]) : null;
        // The order-info child is linked last, after the parent constructor has stored it in
        // viewInfoOrder.
        setContainedBinding(this.viewInfoOrder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; bit 0x1 is kept for changes raised by the
                // order-info child.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too so a full rebind refreshes the whole tree, and
        // requestRebind is called once after all their flags are set.
        viewInfoOrder.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three linked children still has dirty flags,
        // checked in order and stopping at the first true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the three linked children follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewInfoOrder.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the order-info child registered through the constructor's count of
        // 1; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfoOrder((com.bradenex.orderprocess.databinding.ItemInfoOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfoOrder(com.bradenex.orderprocess.databinding.ItemInfoOrderBinding ViewInfoOrder, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind; any other field id returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their pass sets flags again rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets each linked child run its own pending bindings inside this pass.
        executeBindingsOn(viewInfoOrder);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view_info_order
        flag 1 (0x2L): null
    flag mapping end*/
}
