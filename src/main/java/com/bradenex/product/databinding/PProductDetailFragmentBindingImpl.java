/*
 * Builds the product detail fragment binding. mapBindings fills a 5-slot array, with slot 0 for
 * the LinearLayout root and slots 1 to 4 for the ids listed in sViewsWithIds. The private
 * constructor then casts these into the base fields. No data is bound, so the rebind cycle only
 * toggles a dirty flag.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PProductDetailFragmentBindingImpl extends PProductDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the super-constructor arguments. For example, R.id.refresh_layout
        // goes to slot 3, is cast to SmartRefreshLayout, and becomes the third view passed.
        sViewsWithIds.put(R.id.action_modify_productinfo_tv, 1);
        sViewsWithIds.put(R.id.back_action_iv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_product_info, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 5 is one root slot plus four id'd views; it must exceed the highest slot number used.
     */
    public PProductDetailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PProductDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no observable is tracked; a view whose type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so later lookups return this instance.
        setRootTag(root);
        // Last step, so the scheduled rebind runs on a fully built binding; the flag drops from
        // all ones to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so a 64-bit write from another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
