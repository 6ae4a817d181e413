/*
 * Concrete binding for fragment_customer_address that finds the layout's views by slot index and
 * keeps a dirty flag, but binds no variables. The public constructor maps the view tree into an
 * 8-slot array, with slot 0 for the root and slots 1–7 assigned by sViewsWithIds. The private
 * constructor then hands those slots to the base-class fields. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock: invalidation sets the flag and a
 * binding pass clears it.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentCustomerAddressBindingImpl extends FragmentCustomerAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.rvDelivery maps
        // to slot 6, which the private constructor casts to RecyclerViewMaxHeight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDeliveryTitle, 1);
        sViewsWithIds.put(R.id.tvDeliveryTitle, 2);
        sViewsWithIds.put(R.id.rlAddDelivery, 3);
        sViewsWithIds.put(R.id.ivPlus1, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rvDelivery, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCustomerAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.ui.views.RecyclerViewMaxHeight) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then tags the root
        // with this binding so later lookups on that view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
            // Clearing the flag is the entire pass, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
