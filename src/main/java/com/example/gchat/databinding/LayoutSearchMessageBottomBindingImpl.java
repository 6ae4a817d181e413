/*
 * Holds the views of a layout with a progress image, a result text and two image buttons, and runs
 * the data-binding rebind cycle for it even though nothing in it is bound to a variable. The
 * constructor maps the views into five slots, tags the root and calls invalidateAll, which sets a
 * dirty bit and asks for a rebind. executeBindings later only clears that bit, and
 * hasPendingBindings reports true while any bit is still set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutSearchMessageBottomBindingImpl extends LayoutSearchMessageBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to a slot in the bindings array; slot 0 holds the root, so
        // mapBindings is asked for five entries, indices 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvSearchProgress, 1);
        sViewsWithIds.put(R.id.txtSearchResultBottom, 2);
        sViewsWithIds.put(R.id.btnSearchUp, 3);
        sViewsWithIds.put(R.id.btnSearchDown, 4);
    }

    public LayoutSearchMessageBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSearchMessageBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never has a field to react
        // to and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        // The root's layout tag is cleared so it is not treated as still unbound; setRootTag then
        // links this binding to the root before the first rebind is requested.
        this.expandableLayout.setTag(null);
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
        // There are no expressions to evaluate, so running the bindings amounts to resetting the
        // dirty flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
