/*
 * Finds every view of the lookup layout once and hands them to FragmentLookupBinding's fields. It
 * has no bound variables or observed fields, so its rebind work only sets and clears a dirty flag.
 * The public constructor passes the static id-to-slot map to mapBindings, which fills a 20-slot
 * array. The private constructor casts each slot into the superclass, clears tags it no longer
 * needs and schedules a first rebind. executeBindings later resets the flag, ending the pending
 * state that hasPendingBindings reports.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentLookupBindingImpl extends FragmentLookupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to a slot in the bindings array. For example, R.id.result_search_rv maps to
        // 15, which the private constructor casts to the result RecyclerView. Slot 0 (the root
        // ConstraintLayout) and slot 1 (lnLoading) are not listed, so mapBindings reaches them
        // through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.search_des_tv, 6);
        sViewsWithIds.put(R.id.search_all_tv, 7);
        sViewsWithIds.put(R.id.recent_search_rv, 8);
        sViewsWithIds.put(R.id.recent_search_empty_tv, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.recent_key_search_rv, 11);
        sViewsWithIds.put(R.id.result_des_tv, 12);
        sViewsWithIds.put(R.id.back_tv, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.result_search_rv, 15);
        sViewsWithIds.put(R.id.shimmerLayout, 16);
        sViewsWithIds.put(R.id.result_group, 17);
        sViewsWithIds.put(R.id.recent_group, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reads as pending before anything runs.
     * invalidateAll sets 0x1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 0 through 19; the highest slot belongs to bottom_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: backIv comes from slot
        // 2, backTv from 13 and bottomView from 19. Moving an id to another slot means changing
        // both the map and the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.example.gchat.internalchat.shareprofile.view.SearchView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            );
        // Removes the mapping tags from lnLoading and the root, then ties the binding to root
        // before the first rebind is requested.
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when invalidation and the rebind it triggers run on
        // different threads.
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
        // Keeps nothing and answers true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the only work is clearing the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
