/*
 * Binds the received-order message layout with data binding, including a nested
 * LayoutMomentViewBinding for an included layout. The static tables tell mapBindings where to put
 * each view: 17 ids take slots 2 to 18, the include takes slot 1 and the root takes slot 0. The
 * private constructor casts those slots into the parent's fields and keeps the root and the nested
 * binding privately. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to the nested binding so the two stay in step.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalItemReceiveOrderBindingImpl extends InternalItemReceiveOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0, the root, contains the include named layout_moment_view, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_view"},
            new int[] {1},
            new int[] {com.example.gchat.R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_sender_ci, 2);
        sViewsWithIds.put(R.id.shop_name_tv, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.package_container, 5);
        sViewsWithIds.put(R.id.map_iv, 6);
        sViewsWithIds.put(R.id.product_iv, 7);
        sViewsWithIds.put(R.id.order_alias_tv, 8);
        sViewsWithIds.put(R.id.arrow_iv, 9);
        sViewsWithIds.put(R.id.product_des_tv, 10);
        sViewsWithIds.put(R.id.order_status_tv, 11);
        sViewsWithIds.put(R.id.product_image_count_tv, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.freeship_tv, 14);
        sViewsWithIds.put(R.id.coupon_details_layout, 15);
        sViewsWithIds.put(R.id.freeship_iv, 16);
        sViewsWithIds.put(R.id.coupon_des_tv, 17);
        sViewsWithIds.put(R.id.user_read_msg_rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // included layout
    @NonNull
    private final com.example.gchat.databinding.LayoutMomentViewBinding mboundView0;

    public InternalItemReceiveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the included binding at 1, and ids at 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private InternalItemReceiveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[7]
            , (com.example.gchat.widgets.FullNameView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        this.mboundView0 = (com.example.gchat.databinding.LayoutMomentViewBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well, so its views are refreshed on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set; unlike the other calls, this one does not
        // reach the nested binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after this binding's own flags are cleared;
        // without this call the included layout would not refresh.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
