/*
 * Builds the typed binding for a request-package screen whose root ConstraintLayout holds
 * dividers, row containers, icons, labels and frame containers for fragments. The public
 * constructor has mapBindings walk the inflated tree into a 28-slot array, where slot 0 is the
 * root and slots 1 to 27 follow the id table in the static block. The private constructor then
 * hands those slots to the superclass in the order that class expects. setVariable stores nothing
 * and onFieldChange reports no change, so the dirty-flag cycle only marks and clears:
 * invalidateAll sets a flag and asks for a rebind, and executeBindings resets it without touching
 * any view.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class RequestPackageV2LayoutBindingImpl extends RequestPackageV2LayoutBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes the private constructor reads. For example, R.id.hotline_tv goes to slot 4,
        // which is read back as the third view argument, right after the slots 5 and 3 icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.hotline_view, 2);
        sViewsWithIds.put(R.id.hotline_iv, 3);
        sViewsWithIds.put(R.id.hotline_tv, 4);
        sViewsWithIds.put(R.id.hotline_arrow_iv, 5);
        sViewsWithIds.put(R.id.top_divider1, 6);
        sViewsWithIds.put(R.id.rate_customer_view, 7);
        sViewsWithIds.put(R.id.rate_customer_tv, 8);
        sViewsWithIds.put(R.id.rate_customer_iv, 9);
        sViewsWithIds.put(R.id.rate_customer_fragment_container, 10);
        sViewsWithIds.put(R.id.rate_view, 11);
        sViewsWithIds.put(R.id.rate_line, 12);
        sViewsWithIds.put(R.id.rate_tv, 13);
        sViewsWithIds.put(R.id.ivStar, 14);
        sViewsWithIds.put(R.id.rate_iv, 15);
        sViewsWithIds.put(R.id.rate_fragment_container, 16);
        sViewsWithIds.put(R.id.package_details_view, 17);
        sViewsWithIds.put(R.id.rate_customer_divider, 18);
        sViewsWithIds.put(R.id.package_details_tv, 19);
        sViewsWithIds.put(R.id.package_details_iv, 20);
        sViewsWithIds.put(R.id.package_details_fragment_container, 21);
        sViewsWithIds.put(R.id.request_package_view, 22);
        sViewsWithIds.put(R.id.package_details_divider, 23);
        sViewsWithIds.put(R.id.request_package_tv, 24);
        sViewsWithIds.put(R.id.request_package_iv, 25);
        sViewsWithIds.put(R.id.item_fragment_container, 26);
        sViewsWithIds.put(R.id.request_package_divider, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequestPackageV2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one more than the highest slot (27) so that slot 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RequestPackageV2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reacting. The views follow the superclass parameter order, not slot order, which is why
        // bindings[5] comes before bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root layout itself, and its tag is cleared before setRootTag links this
        // binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending bind, so one pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here, and it overwrites the field instead of OR-ing
                // into it. Before this call the field starts with all bits set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts as all ones and invalidateAll then sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and reports it as set without keeping the value, since there is no
        // variable field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false while every view stays as
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
