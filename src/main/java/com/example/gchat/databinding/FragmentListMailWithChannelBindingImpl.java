/*
 * Binds the mail-with-channel list layout by finding its views once and handing them to the base
 * binding's fields. It has no bound variables, so its rebind cycle only sets and clears a dirty
 * flag. The public constructor passes the static id map to mapBindings, which fills an 18-slot
 * array. The private constructor then casts each slot into the superclass. After construction,
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later clears
 * the flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentListMailWithChannelBindingImpl extends FragmentListMailWithChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.edtListEmailWithChannelSearch goes to slot 7, which the private constructor casts
        // to the edit-text view. Slots 0 (the root) and 1 (lnLoading) have no entry here, so
        // mapBindings reaches those views through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlListMailWithChannelToolbar, 2);
        sViewsWithIds.put(R.id.ivListEmailWithChannelBack, 3);
        sViewsWithIds.put(R.id.tvListMailWithChannelTitle, 4);
        sViewsWithIds.put(R.id.llListEmailWithChannelSearch, 5);
        sViewsWithIds.put(R.id.ivListEmailWithChannelSearch, 6);
        sViewsWithIds.put(R.id.edtListEmailWithChannelSearch, 7);
        sViewsWithIds.put(R.id.ivListEmailWithChannelCancelSearch, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.rlListMailWithChannelRemove, 10);
        sViewsWithIds.put(R.id.ivListMailWithChannelCancel, 11);
        sViewsWithIds.put(R.id.tvEmailListSelectedNumber, 12);
        sViewsWithIds.put(R.id.ivListMailWithChannelRemove, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.rcListMailWithChannel, 15);
        sViewsWithIds.put(R.id.tvListEmailWithChannelEmpty, 16);
        sViewsWithIds.put(R.id.sflListEmailWithChannel, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before the
     * constructor's invalidateAll. invalidateAll narrows it to 0x1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public FragmentListMailWithChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one more than the highest slot in sViewsWithIds (17), giving slots 0
        // through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentListMailWithChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange watching nothing. Each cast takes a
        // view from its mapped slot in the superclass's parameter order, not slot order, so
        // reordering ids or arguments hands views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.view.View) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Clears the tags that mapping used for lnLoading and the root. It then records the
        // binding on root and schedules the first rebind.
        this.lnLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when a rebind is requested on one thread and
        // executeBindings runs on another.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the only work is clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
