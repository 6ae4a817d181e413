/*
 * Builds the product-detail binding from an inflated view tree. The id table assigns slots 1 to 10
 * to the layout's child views, and mapBindings fills an eleven-slot array. The private constructor
 * casts each slot to its field type and then stores the root LinearLayout from slot 0. The binding
 * has no variables and observes no fields, so its only state is the dirty flag. invalidateAll sets
 * that flag to 1 and executeBindings clears it to 0, both under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class LayoutProductDetail1001BindingImpl extends LayoutProductDetail1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the bindings[] index each view receives, and they must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.avProductDetail1001Shop, 1);
        sViewsWithIds.put(R.id.rcProductDetail1001, 2);
        sViewsWithIds.put(R.id.tvProductDetail1001Name, 3);
        sViewsWithIds.put(R.id.tvProductDetail1001NumberImage, 4);
        sViewsWithIds.put(R.id.tvProductDetail1001NumberSell, 5);
        sViewsWithIds.put(R.id.tvProductDetail1001Price, 6);
        sViewsWithIds.put(R.id.tvProductDetail1001ShopName, 7);
        sViewsWithIds.put(R.id.tvProductDetailNumberBiFlag, 8);
        sViewsWithIds.put(R.id.tvProductDetailNumberRate, 9);
        sViewsWithIds.put(R.id.tvProductDetailNumberView, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductDetail1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the ten id entries plus the root; for example, tvProductDetail1001Price is put at
        // 6 and read back as bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProductDetail1001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 passed as the local field count means no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock that invalidateAll and executeBindings use, so the check sees
        // a consistent value.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
