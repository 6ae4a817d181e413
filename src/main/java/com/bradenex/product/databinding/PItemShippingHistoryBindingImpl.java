/*
 * Concrete binding for the p_item_shipping_history layout, which declares no variables or
 * observable fields. Its public constructor has ViewDataBinding.mapBindings walk the inflated tree
 * into a nine-slot array. sViewsWithIds places each view with an id at a fixed index, with the
 * root at slot 0. Those views are then handed to the parent's typed fields. Rebinding only clears
 * a dirty flag, because there is no data to copy into the views.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class PItemShippingHistoryBindingImpl extends PItemShippingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 8 match the casts in the private constructor: tvTitle is stored at slot 1
        // and becomes the parent's tvTitle. Adding a view means adding an entry here, raising the
        // array size of 9 and updating those casts.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivRight, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.tvDelivered, 4);
        sViewsWithIds.put(R.id.tvDelivering, 5);
        sViewsWithIds.put(R.id.tvReturned, 6);
        sViewsWithIds.put(R.id.tvTotalMoney, 7);
        sViewsWithIds.put(R.id.listSessions, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PItemShippingHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one slot for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PItemShippingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing in this layout is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[3]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[1]
            , (GhtkTextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation before this binding registers itself.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // No variable ids exist for this layout, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll and hasPendingBindings keeps
            // the pending state consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
