/*
 * Builds the product item binding around one included layout, layout_product_detail_1001, and
 * keeps the two bindings in step. The static sIncludes table tells mapBindings to place the
 * included binding in slot 1, under the root in slot 0. The constructor registers the child with
 * setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. Changes reported by the child arrive through onFieldChange
 * as local field 0 and set dirty bit 0x1; bit 0x2 marks a full invalidation.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradenex.ghtk1001.BR;
import com.bradenex.ghtk1001.R;

public class ItemPostProductBindingImpl extends ItemPostProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for two binding slots. setIncludes registers one include inside the view at slot
        // 0, placing its binding at slot 1 and inflating it from
        // R.layout.layout_product_detail_1001.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_detail_1001"},
            new int[] {1},
            new int[] {R.layout.layout_product_detail_1001});
        // No views are mapped by id, so only the root and the included binding are located.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPostProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, which is the included binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.bradenex.ghtk1001.databinding.LayoutProductDetail1001Binding) bindings[1]
            );
        // Links the child to this binding before any rebind, so the child's changes are reported
        // here.
        setContainedBinding(this.layoutPostProductItm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, then also invalidates the child so that both bindings are rebound.
                mDirtyFlags = 0x2L;
        }
        layoutPostProductItm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (layoutPostProductItm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle.
        layoutPostProductItm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPostProductItm((com.bradenex.ghtk1001.databinding.LayoutProductDetail1001Binding) object, fieldId);
        }
        return false;
    }
    /**
     * For BR._all, bit 0x1 is ORed in and true is returned; for example, flags of 0 become 0x1 and
     * hasPendingBindings turns true. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeLayoutPostProductItm(LayoutProductDetail1001Binding LayoutPostProductItm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(layoutPostProductItm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPostProductItm
        flag 1 (0x2L): null
    flag mapping end*/
}
