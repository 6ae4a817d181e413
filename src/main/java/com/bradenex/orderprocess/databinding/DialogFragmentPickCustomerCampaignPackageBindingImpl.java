/*
 * Builds a binding for the customer campaign package picker in which one container holds eleven
 * included shimmer item layouts. mapBindings fills a 29-slot array: slot 0 is the root
 * RelativeLayout, slot 1 the LinearLayout holding the includes, slots 2 to 12 the included shimmer
 * bindings, and slots 13 to 28 the id-tagged views. Slots 13 to 28 go to the parent constructor.
 * The shimmer bindings become children of this one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on every child,
 * from shimmerItem1 to shimmerItem11.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DialogFragmentPickCustomerCampaignPackageBindingImpl extends DialogFragmentPickCustomerCampaignPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots, one more than the highest slot, 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Declares that the view in slot 1 contains eleven includes of
        // shimmer_item_product_package_detail, occupying slots 2 to 12 in the order of the int
        // array. The three arrays are parallel and must stay the same length; eleven entries each.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail", "shimmer_item_product_package_detail"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail, R.layout.shimmer_item_product_package_detail});
        // Id-tagged views start at slot 13, right after the last include slot, 12, so the two
        // ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grHeader, 13);
        sViewsWithIds.put(R.id.imv_close, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.grFilter, 16);
        sViewsWithIds.put(R.id.icon_search_rl, 17);
        sViewsWithIds.put(R.id.icSearch, 18);
        sViewsWithIds.put(R.id.ic_loading, 19);
        sViewsWithIds.put(R.id.tv_search, 20);
        sViewsWithIds.put(R.id.img_clear_text_search, 21);
        sViewsWithIds.put(R.id.rcv_province, 22);
        sViewsWithIds.put(R.id.line_1, 23);
        sViewsWithIds.put(R.id.tv_no_data, 24);
        sViewsWithIds.put(R.id.ll_shimmer, 25);
        sViewsWithIds.put(R.id.srl_customer, 26);
        sViewsWithIds.put(R.id.rcv_customer, 27);
        sViewsWithIds.put(R.id.tv_confirm, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem1;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem10;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem11;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem2;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem3;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem4;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem5;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem6;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem7;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem8;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding shimmerItem9;

    public DialogFragmentPickCustomerCampaignPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must match the size given to IncludedLayouts above; the constructor reads up to
        // bindings[28].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPickCustomerCampaignPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 13 to 28 go to the parent, in its parameter order; for example, grFilter
        // comes from slot 16 and grHeader from slot 13.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.kaopiz.kprogresshud.LoadingSpinView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkEditText) bindings[20]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container named as the include host in sIncludes; like the root, it is
        // kept privately and not exposed by the parent.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each shimmerItemN sits in slot N+1: shimmerItem1 in slot 2, shimmerItem10 in slot 11,
        // shimmerItem11 in slot 12.
        this.shimmerItem1 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[2];
        // Registers the child as contained in this binding. Skipping this for a child would leave
        // it out of this binding's rebind handling, even though the methods below still call it
        // directly.
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem10 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[11];
        setContainedBinding(this.shimmerItem10);
        this.shimmerItem11 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[12];
        setContainedBinding(this.shimmerItem11);
        this.shimmerItem2 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[3];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[4];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[5];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[6];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[7];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[8];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[9];
        setContainedBinding(this.shimmerItem8);
        this.shimmerItem9 = (com.bradenex.orderprocess.databinding.ShimmerItemProductPackageDetailBinding) bindings[10];
        setContainedBinding(this.shimmerItem9);
        setRootTag(root);
        // Runs only after every child field is assigned, because invalidateAll dereferences all
        // eleven children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used for this binding's own state; the children keep their own
                // flags.
                mDirtyFlags = 0x1L;
        }
        // Invalidates each child as well, so a full refresh of this binding also redraws every
        // shimmer item.
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        shimmerItem9.invalidateAll();
        shimmerItem10.invalidateAll();
        shimmerItem11.invalidateAll();
        // A single rebind request for this binding, made after its own flag and all child flags
        // are set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first under its lock, and returns early if it is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order from 1 to 11, and the first one with pending work ends the
        // search with true; false means neither this binding nor any child needs a rebind.
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem10.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, ignores the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each child, so all eleven share this binding's lifecycle; a null
        // owner is forwarded unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerItem1.setLifecycleOwner(lifecycleOwner);
        shimmerItem2.setLifecycleOwner(lifecycleOwner);
        shimmerItem3.setLifecycleOwner(lifecycleOwner);
        shimmerItem4.setLifecycleOwner(lifecycleOwner);
        shimmerItem5.setLifecycleOwner(lifecycleOwner);
        shimmerItem6.setLifecycleOwner(lifecycleOwner);
        shimmerItem7.setLifecycleOwner(lifecycleOwner);
        shimmerItem8.setLifecycleOwner(lifecycleOwner);
        shimmerItem9.setLifecycleOwner(lifecycleOwner);
        shimmerItem10.setLifecycleOwner(lifecycleOwner);
        shimmerItem11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change notifications never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag before running the children, so a request raised while
            // they execute sets it anew rather than being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in sequence from shimmerItem1 to shimmerItem11,
        // because this binding has nothing of its own to push into views.
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(shimmerItem7);
        executeBindingsOn(shimmerItem8);
        executeBindingsOn(shimmerItem9);
        executeBindingsOn(shimmerItem10);
        executeBindingsOn(shimmerItem11);
    }
    /**
     * Holds all ones when field initializers run, then 0x1L after the constructor's invalidateAll;
     * any nonzero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
