/*
 * Fills the item_bottom_action_1001 binding from a root view and keeps one dirty bit for
 * rebinding. The public constructor calls mapBindings to collect the root and the five id'd views
 * into a six-slot array. The private constructor then casts each slot into the parent's fields, in
 * the parent's parameter order. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings only clears the flag because this class holds no variables to push into views.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemBottomAction1001BindingImpl extends ItemBottomAction1001Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the root, so the
        // array needs 6 entries; for example, R.id.barrierBottomActionItm resolves to bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBottomActionItmIcon, 1);
        sViewsWithIds.put(R.id.tvBottomActionItmName, 2);
        sViewsWithIds.put(R.id.tvBottomActionItmDesc, 3);
        sViewsWithIds.put(R.id.barrierBottomActionItm, 4);
        sViewsWithIds.put(R.id.vBottomActionItmDivider, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemBottomAction1001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built before the private constructor runs, because this() can
        // receive data only through its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBottomAction1001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (ImageView) bindings[1]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[2]
            , (View) bindings[5]
            );
        // Slot 0 always holds the layout root, here a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared first; then setRootTag stores this binding on the root,
        // so that a later lookup on the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any non-zero value, including the initial -1, makes
                // hasPendingBindings report true.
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
            // Clearing under the same lock as invalidateAll means that an invalidation racing with
            // this method leaves either 0 or 1, never a torn long value.
            mDirtyFlags = 0;
        }
    }
}
