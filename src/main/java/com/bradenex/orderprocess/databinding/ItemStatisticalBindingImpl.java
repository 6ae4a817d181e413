/*
 * Implements the item_statistical binding for a layout with no variables or expressions. A static
 * table maps each child id to a slot in the array built by mapBindings. The constructor casts
 * those slots into the inherited fields. The dirty-flag methods run an update cycle with nothing
 * to write, only a flag to clear, and they guard that flag by synchronizing on this.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class ItemStatisticalBindingImpl extends ItemStatisticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the id-bearing children and slot 0 is the root, so mapBindings is
        // asked for 7 slots; for example R.id.cl_content maps to 3, and bindings[3] becomes
        // clContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_emoji, 1);
        sViewsWithIds.put(R.id.view_dash, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStatisticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStatisticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and requests a rebind, so executeBindings runs for
        // the new object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit for the whole layout, as there are no variables to
                // need other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields in this class nothing is stored, and true is returned for any id
        // and value.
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
            // With no expressions to evaluate, a rebind only resets the flags, which stops
            // hasPendingBindings from returning true.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super returns but before the constructor body, where
     * invalidateAll replaces the all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
