/*
 * Concrete binding for fragment_scenario_caimpaign_package whose only work is managing eight
 * nested bindings of item_shimmer_scenario_auto_package. mapBindings fills a 21-slot array: slot 0
 * is the root, slot 1 the LinearLayout holding the includes, slots 2 to 9 the included bindings
 * and slots 10 to 20 the views with IDs. The constructor hands the ID views to the parent class,
 * registers each included binding as contained, then invalidates everything. Afterwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work
 * on the eight children, so the nested layouts follow this binding's lifecycle and rebind
 * schedule.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class FragmentScenarioCaimpaignPackageBindingImpl extends FragmentScenarioCaimpaignPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declares that the view in slot 1 contains eight includes of the same shimmer layout,
        // stored at slots 2 to 9. The three arrays are parallel, so entry k gives the layout name,
        // the slot and the layout ID of the k-th include.
        sIncludes.setIncludes(1, 
            new String[] {"item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package", "item_shimmer_scenario_auto_package"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package, R.layout.item_shimmer_scenario_auto_package});
        // Slots 10 to 20 hold the views found by ID; they follow the include slots so the two
        // ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 10);
        sViewsWithIds.put(R.id.app_back_infor, 11);
        sViewsWithIds.put(R.id.rlBack, 12);
        sViewsWithIds.put(R.id.back_iv, 13);
        sViewsWithIds.put(R.id.ll_create_order, 14);
        sViewsWithIds.put(R.id.ic_plus, 15);
        sViewsWithIds.put(R.id.tv_advance_cod, 16);
        sViewsWithIds.put(R.id.tv_no_data, 17);
        sViewsWithIds.put(R.id.ll_shimmer, 18);
        sViewsWithIds.put(R.id.srl_scenario, 19);
        sViewsWithIds.put(R.id.rcvContent, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The mboundView11 to mboundView18 names do not match their slots: mboundView11 comes from
     * slot 2 and mboundView18 from slot 9.
     */
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView11;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView12;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView13;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView14;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView15;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView16;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView17;
    @NonNull
    private final com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding mboundView18;

    public FragmentScenarioCaimpaignPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentScenarioCaimpaignPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, llHeader
        // comes from slot 10 but is the fifth argument, and backIv comes from slot 13 but is the
        // second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[2];
        // setContainedBinding ties the child to this binding, so the child's rebinds run as part
        // of this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.bradenex.orderprocess.databinding.ItemShimmerScenarioAutoPackageBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        // Records this binding on the root so a later bind on that view returns it, then marks all
        // bindings dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so the next pass re-evaluates all eight nested bindings,
        // not just this one.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding. The children are checked
        // in order, stopping at the first that reports true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData observed inside the included layouts follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared inside the lock before the children run. An invalidation that
            // arrives while they execute sets it again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away inside this pass, in
        // slot order from slot 2 to slot 9.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
