/*
 * Concrete binding for orderprocess_row_info_customer that finds all of its views in one pass and
 * tracks whether a rebind is pending. The static table gives each view with an id a slot in a
 * 36-element array, with slot 0 for the root. mapBindings walks the inflated tree once and fills
 * the array, and the private constructor casts each slot to the type the base constructor expects.
 * No variable or expression is bound: setVariable stores nothing, and executeBindings only clears
 * the dirty flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class OrderprocessRowInfoCustomerBindingImpl extends OrderprocessRowInfoCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings stores the view with
        // that id at that index, filling slots 1 to 35, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.view_cskh, 2);
        sViewsWithIds.put(R.id.view_avatar_cskh, 3);
        sViewsWithIds.put(R.id.tv_name_avatar_cskh, 4);
        sViewsWithIds.put(R.id.imv_avatar_cskh, 5);
        sViewsWithIds.put(R.id.cl_info_customer_cskh, 6);
        sViewsWithIds.put(R.id.tv_name_cskh, 7);
        sViewsWithIds.put(R.id.tv_type_cskh, 8);
        sViewsWithIds.put(R.id.imv_arrow_cskh, 9);
        sViewsWithIds.put(R.id.tv_time_created_cskh, 10);
        sViewsWithIds.put(R.id.tv_info_cskh, 11);
        sViewsWithIds.put(R.id.tv_count_msg_unread_cskh, 12);
        sViewsWithIds.put(R.id.cl_customer, 13);
        sViewsWithIds.put(R.id.rl_avatar, 14);
        sViewsWithIds.put(R.id.tv_name_avatar, 15);
        sViewsWithIds.put(R.id.imv_avatar, 16);
        sViewsWithIds.put(R.id.cl_info_customer, 17);
        sViewsWithIds.put(R.id.cl_info, 18);
        sViewsWithIds.put(R.id.viewCustomer, 19);
        sViewsWithIds.put(R.id.tv_status, 20);
        sViewsWithIds.put(R.id.imv_arrow, 21);
        sViewsWithIds.put(R.id.tv_time_created, 22);
        sViewsWithIds.put(R.id.tv_info, 23);
        sViewsWithIds.put(R.id.tv_count_msg_unread, 24);
        sViewsWithIds.put(R.id.view_cod, 25);
        sViewsWithIds.put(R.id.view_avatar_cod, 26);
        sViewsWithIds.put(R.id.tv_name_avatar_cod, 27);
        sViewsWithIds.put(R.id.imv_avatar_cod, 28);
        sViewsWithIds.put(R.id.cl_info_customer_cod, 29);
        sViewsWithIds.put(R.id.tv_name_cod, 30);
        sViewsWithIds.put(R.id.tv_type_cod, 31);
        sViewsWithIds.put(R.id.imv_arrow_cod, 32);
        sViewsWithIds.put(R.id.tv_time_created_cod, 33);
        sViewsWithIds.put(R.id.tv_info_cod, 34);
        sViewsWithIds.put(R.id.tv_count_msg_unread_cod, 35);
    }
    /**
     * Starts with every bit set so a bind is pending from construction; invalidateAll in the
     * constructor then sets it to bit 0 alone, which is still non-zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public OrderprocessRowInfoCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root's slot 0 plus the 35 id slots above; mapBindings returns the array that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private OrderprocessRowInfoCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, and each argument's index must match its id's slot above:
        // cl_customer was given 13, so bindings[13] becomes clCustomer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.bradenex.ui.views.CircleImageView) bindings[16]
            , (com.bradenex.ui.views.CircleImageView) bindings[28]
            , (com.bradenex.ui.views.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.orderprocess.view.ViewCustomer) bindings[19]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root itself, which has to be a LinearLayoutCompat or this cast fails.
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on root so it can be found from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the lock on this in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the new
        // value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still due; zero only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed above is 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; with no expressions to evaluate, a bind pass changes no
            // view.
            mDirtyFlags = 0;
        }
    }
}
