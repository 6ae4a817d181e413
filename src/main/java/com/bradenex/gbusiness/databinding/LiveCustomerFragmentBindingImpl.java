/*
 * Fills LiveCustomerFragmentBinding's seventeen fields from an inflated view. A static table gives
 * view ids the slots 1 to 17, and mapBindings fills an 18-slot array, with the root RelativeLayout
 * in slot 0. The private constructor passes the slots to the parent in its alphabetical parameter
 * order and keeps the root in its own field. Nothing is bound, so the dirty flag is the only
 * state. It is set at construction and by invalidateAll, and cleared by executeBindings, and
 * hasPendingBindings reports whether it is set.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class LiveCustomerFragmentBindingImpl extends LiveCustomerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this list; slot 0 is kept for the root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.li_Live, 6);
        sViewsWithIds.put(R.id.circle_red_dot, 7);
        sViewsWithIds.put(R.id.circle_ripple_dot, 8);
        sViewsWithIds.put(R.id.tv_live_time, 9);
        sViewsWithIds.put(R.id.ivDot, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.rcvCustomerLive, 14);
        sViewsWithIds.put(R.id.li_action, 15);
        sViewsWithIds.put(R.id.rlInviteLive, 16);
        sViewsWithIds.put(R.id.rlDownload, 17);
    }
    /**
     * The root gets its own field because the parent class declares none for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // every flag starts out set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveCustomerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the 17 listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LiveCustomerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of order to match the parent's parameters. For example, the
        // second argument, circleRedDot, is slot 7, because R.id.circle_red_dot maps to 7 in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bradenex.ui.views.CircleView) bindings[7]
            , (com.bradenex.ui.views.CircleView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out dirty so a rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since there is a single state to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success, though the layout declares no variables
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
