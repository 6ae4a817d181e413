/*
 * Concrete binding for the product detail header. mapBindings fills a 20-slot array with the
 * ConstraintLayout root at slot 0 and the nineteen ids of sViewsWithIds at slots 1 to 19. The
 * private constructor then casts each slot into the base class. No variables or observables exist,
 * so invalidateAll, requestRebind and executeBindings only set and clear a dirty flag.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customindicator.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class PProductDetailHeaderBindingImpl extends PProductDetailHeaderBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number fixes the cast and the argument position in the private constructor.
        // For example, R.id.tvProductPrice maps to 17, is cast to GhtkTextView, and is passed as
        // tvProductPrice, the seventeenth view. Adding a view therefore needs a new slot here, a
        // larger array size and a new argument in the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_ripple_dot, 1);
        sViewsWithIds.put(R.id.group_action, 2);
        sViewsWithIds.put(R.id.group_image, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.rl_next, 8);
        sViewsWithIds.put(R.id.rl_previous, 9);
        sViewsWithIds.put(R.id.tvDaBan, 10);
        sViewsWithIds.put(R.id.tvDatMua, 11);
        sViewsWithIds.put(R.id.tvEvent, 12);
        sViewsWithIds.put(R.id.tvHistory, 13);
        sViewsWithIds.put(R.id.tvHoan, 14);
        sViewsWithIds.put(R.id.tvLiveTime, 15);
        sViewsWithIds.put(R.id.tvProductName, 16);
        sViewsWithIds.put(R.id.tvProductPrice, 17);
        sViewsWithIds.put(R.id.tvTon, 18);
        sViewsWithIds.put(R.id.view_pager_image_slider, 19);
    }
    /**
     * Found through its layout tag rather than an id, so it has no entry in sViewsWithIds.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 20 is the root plus nineteen id'd views.
     */
    public PProductDetailHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PProductDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked. bindings[1] is cast only to View, so
        // any view type with that id is accepted, while the other casts throw ClassCastException
        // on a type mismatch.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (IndicatorView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (GhtkTextView) bindings[10]
            , (GhtkTextView) bindings[11]
            , (GhtkTextView) bindings[12]
            , (GhtkTextView) bindings[13]
            , (GhtkTextView) bindings[14]
            , (GhtkTextView) bindings[15]
            , (GhtkTextView) bindings[16]
            , (GhtkTextView) bindings[17]
            , (GhtkTextView) bindings[18]
            , (ViewPager2) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so library lookups return this instance.
        setRootTag(root);
        // Runs after all fields are set; the flag goes from all ones to 0x1 and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes a write from another thread fully visible, since an unguarded long
            // field can be read torn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as handled; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; the views are not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
