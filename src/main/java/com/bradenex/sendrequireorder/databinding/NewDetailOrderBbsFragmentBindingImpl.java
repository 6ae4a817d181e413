/*
 * Binds the detail fragment's view tree to typed references and keeps this binding and its nested
 * layout bindings in step. The constructor walks the inflated root once with mapBindings, using
 * the static include table and id table to fill a 39-slot array. It then hands those slots to the
 * superclass constructor and to the private view fields. The nested bindings at slots 7, 8, 9 and
 * 10 are registered as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to those same four. One dirty-flag word, read and written while
 * synchronized on this, records whether a rebind is owed.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.BR;
import com.bradenex.sendrequireorder.R;

public class NewDetailOrderBbsFragmentBindingImpl extends NewDetailOrderBbsFragmentBinding {

    /**
     * For each parent slot, the include table lists which layout names are included, the array
     * slots their bindings land in, and the layout resource each one uses; its size of 39 matches
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 1, a LinearLayout, includes one layout whose binding lands at slot 7; the
        // constructor later casts that slot to ItemInfoOrderBbsBinding and passes it to the
        // superclass.
        sIncludes.setIncludes(1, 
            new String[] {"item_info_order_bbs"},
            new int[] {7},
            new int[] {com.bradenex.orderprocess.R.layout.item_info_order_bbs});
        // Slot 2 includes the same layout three times, and each copy gets its own binding at slots
        // 8, 9 and 10; these become mboundView21, mboundView22 and mboundView24.
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail"},
            new int[] {8, 9, 10},
            new int[] {com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail,
                com.bradenex.orderprocess.R.layout.shimmer_item_product_package_detail});
        // Maps view ids to slots so that mapBindings can place views that carry an id but no
        // binding tag. The largest slot, 38, is why the array needs 39 entries; for example, the
        // view with id llMore lands in bindings[38] and is passed as the thirteenth view argument
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold plain views, which the constructor wraps with their own binding
        // classes' bind methods rather than with include bindings.
        sViewsWithIds.put(R.id.view_cskh_cod, 3);
        sViewsWithIds.put(R.id.viewProduct, 4);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.icClose, 13);
        sViewsWithIds.put(R.id.lineHeader, 14);
        sViewsWithIds.put(R.id.nessView, 15);
        sViewsWithIds.put(R.id.viewService, 16);
        sViewsWithIds.put(R.id.tvService, 17);
        sViewsWithIds.put(R.id.imgArrowProduct, 18);
        sViewsWithIds.put(R.id.lineBottomViewProduct, 19);
        sViewsWithIds.put(R.id.listOrder, 20);
        sViewsWithIds.put(R.id.rlMapNew, 21);
        sViewsWithIds.put(R.id.re_gmap, 22);
        sViewsWithIds.put(R.id.imgMap, 23);
        sViewsWithIds.put(R.id.mapView, 24);
        sViewsWithIds.put(R.id.imgLoading, 25);
        sViewsWithIds.put(R.id.tvOrderStatus, 26);
        sViewsWithIds.put(R.id.imgMapLogo, 27);
        sViewsWithIds.put(R.id.listLog, 28);
        sViewsWithIds.put(R.id.llShimmer, 29);
        sViewsWithIds.put(R.id.shimmerLayout, 30);
        sViewsWithIds.put(R.id.llAction, 31);
        sViewsWithIds.put(R.id.tvChatRequest, 32);
        sViewsWithIds.put(R.id.tvPrint, 33);
        sViewsWithIds.put(R.id.llStar, 34);
        sViewsWithIds.put(R.id.llShare, 35);
        sViewsWithIds.put(R.id.viewShare, 36);
        sViewsWithIds.put(R.id.llCopy, 37);
        sViewsWithIds.put(R.id.llMore, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView21;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView22;
    /**
     * These two are built only when slot 5 or slot 6 was filled, and otherwise stay null. Unlike
     * the other nested bindings, they are not registered as contained, and they are left out of
     * invalidation, lifecycle forwarding and rebinding.
     */
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding mboundView23;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding mboundView24;
    @Nullable
    private final com.bradenex.orderprocess.databinding.ShimmerItemOrderPackageDetailBinding mboundView25;

    /**
     * Scans root once with mapBindings and forwards the resulting 39-slot array to the private
     * constructor.
     */
    public NewDetailOrderBbsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private NewDetailOrderBbsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable slot, id 0, which onFieldChange
        // routes to viewInfoOrder. Each cast must match the view type at that slot in the layout,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (vn.bradenex.gmap.view.MapView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , bindings[3] != null ? com.bradenex.orderprocess.databinding.ItemCskhCodBinding.bind((android.view.View) bindings[3]) : null
            , (com.bradenex.orderprocess.databinding.ItemInfoOrderBbsBinding) bindings[7]
            , bindings[4] != null ? com.bradenex.orderprocess.databinding.ItemProductNewDetailOrderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[36]
            );
        // Slots 0, 1 and 2 were found through binding tags; setting the tag to null after lookup
        // leaves the view's tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        // Slots 5 and 6 appear in neither static table, so these bindings exist only if
        // mapBindings filled those slots from a tag in the layout.
        this.mboundView23 = bindings[5] != null ? com.bradenex.orderprocess.databinding.ShimmerItemCustomerPackageDetailBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView24 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[10];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = bindings[6] != null ? com.bradenex.orderprocess.databinding.ShimmerItemOrderPackageDetailBinding.bind((android.view.View) bindings[6]) : null;
        // Registers the slot 7 include binding as a child of this binding, so that it is rebound
        // under this binding.
        setContainedBinding(this.viewInfoOrder);
        // Tags root with this binding, so that later lookups of the binding for this root view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the catch-all flag, and replaces any pending flag rather
                // than OR-ing into it; the children are invalidated after the lock is released.
                mDirtyFlags = 0x2L;
        }
        viewInfoOrder.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView24.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the children are then asked
        // in order, and the method returns true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewInfoOrder.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id, including an unknown one, is reported as
        // set and nothing is stored; the return value therefore cannot signal an unsupported
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the four contained bindings, so that nested lifecycle-aware
        // observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewInfoOrder.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the count passed to the superclass is 1; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfoOrder((com.bradenex.orderprocess.databinding.ItemInfoOrderBbsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfoOrder(com.bradenex.orderprocess.databinding.ItemInfoOrderBbsBinding ViewInfoOrder, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to request a rebind; a
        // change to a single property is ignored here.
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
        // Flags are cleared before the children run, so a flag set while they rebind is not wiped
        // out by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each contained binding's pending work synchronously, in the same order used by the
        // other fan-out methods.
        executeBindingsOn(viewInfoOrder);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInfoOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
