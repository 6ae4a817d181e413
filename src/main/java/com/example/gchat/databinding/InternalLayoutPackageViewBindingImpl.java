/*
 * Concrete binding for the package layout. It fills the eight superclass view fields from one tree
 * walk and tracks pending work with a single dirty-flag word. No variables or observable fields
 * are stored, so a binding pass only resets the flag and leaves the views unchanged.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

@SuppressWarnings("unchecked")
public class InternalLayoutPackageViewBindingImpl extends InternalLayoutPackageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 7 of the bindings array, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.mapview, 1);
        sViewsWithIds.put(R.id.order_alias_tv, 2);
        sViewsWithIds.put(R.id.arrow_iv, 3);
        sViewsWithIds.put(R.id.customer_name_tv, 4);
        sViewsWithIds.put(R.id.customer_infor_tv, 5);
        sViewsWithIds.put(R.id.pick_money_tv, 6);
        sViewsWithIds.put(R.id.order_status_tv, 7);
    }

    public InternalLayoutPackageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 is the root plus the seven mapped ids. If this count were smaller than the
        // highest slot plus one, the array would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternalLayoutPackageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass constructor, not the slot order. For
        // example, mapview is slot 1 but is the fourth view argument, and customerInforTv takes
        // bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        // The tag on the root layout is cleared, and setRootTag records this binding on root for
        // later lookups.
        this.packageDetailsLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass runs after
        // construction.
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
            // The field starts as all ones, so this reports true until the first pass has cleared
            // it.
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
        // No observable fields are tracked, so this always declines to schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so a concurrent hasPendingBindings call sees either the old
            // flag or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
