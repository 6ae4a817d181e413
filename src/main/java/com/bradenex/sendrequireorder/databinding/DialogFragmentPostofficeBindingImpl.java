/*
 * Binds the post-office search dialog layout, including eight included placeholder rows. The
 * static tables assign slots: 0 is the root, 1 the content layout, 2–9 the eight included
 * shimmer-row bindings, and 10–22 the id'd views, for a 23-entry array. The constructor links each
 * included binding as a child, and then every invalidate, pending check, lifecycle change and bind
 * pass is forwarded to all eight children. The layout has no variables, so the only work in a bind
 * pass is the children's.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class DialogFragmentPostofficeBindingImpl extends DialogFragmentPostofficeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 23 matches the bindings array size. setIncludes(1, …) records that the
        // view in slot 1 contains eight includes of the shimmer item layout. Their bindings go to
        // slots 2 to 9 in the order of the tag array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
            new String[] {"gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item", "gpackage_shimmer_search_post_office_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item, R.layout.gpackage_shimmer_search_post_office_item,
                R.layout.gpackage_shimmer_search_post_office_item});
        // The id'd views take slots 10 to 22. With the root at 0, the content layout at 1 and the
        // includes at 2–9, this gives the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_tl, 10);
        sViewsWithIds.put(R.id.ivArrowTop, 11);
        sViewsWithIds.put(R.id.rlFillter, 12);
        sViewsWithIds.put(R.id.img_search_ic, 13);
        sViewsWithIds.put(R.id.pb_search_postal, 14);
        sViewsWithIds.put(R.id.edt_search, 15);
        sViewsWithIds.put(R.id.img_clear_text_search, 16);
        sViewsWithIds.put(R.id.ll_province, 17);
        sViewsWithIds.put(R.id.tv_area_filter, 18);
        sViewsWithIds.put(R.id.tv_no_data, 19);
        sViewsWithIds.put(R.id.rv_post_list, 20);
        sViewsWithIds.put(R.id.layout_shimmer, 21);
        sViewsWithIds.put(R.id.ivArrowBottom, 22);
    }
    // views
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView01;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView11;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView21;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView31;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView41;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView51;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView6;
    @Nullable
    private final com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding mboundView7;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public DialogFragmentPostofficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPostofficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in bindings[0] becomes containerFrame. The remaining arguments
        // follow the superclass parameter order; for example, edtSearch comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkEditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            );
        this.containerFrame.setTag(null);
        this.mboundView01 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[2];
        // setContainedBinding makes this binding the parent, so a child's rebind request is handed
        // up to this binding instead of being scheduled on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView21 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView41 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView51 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.bradenex.sendrequireorder.databinding.GpackageShimmerSearchPostOfficeItemBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        // Slot 1 is the layout that holds the eight includes, so its tag is cleared like the
        // root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This runs after all children are assigned, because invalidateAll dereferences every one
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding's own bit is set first. Each child is then marked, and because
                // rebind requests go through this parent, the single requestRebind at the end
                // covers all nine.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flag is checked first, under lock. After that the children are checked
        // in slot order, and the method returns at the first child with pending work. It reports
        // false only when all nine are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included row, so the rows follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding's own bit is cleared first. Then each included row runs its own pending
            // bindings, in slot order 2 to 9.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
