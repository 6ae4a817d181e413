/*
 * Binds the marker_view_pick layout to the view fields of MarkerViewPickBinding. A static table
 * gives each view with an id a slot, and the constructor fills a 10-slot array, casts each slot
 * into the matching superclass parameter and tags the root. A dirty-bit long, guarded by the
 * instance lock, records whether a rebind is pending. With no variables declared, executeBindings
 * only clears it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class MarkerViewPickBindingImpl extends MarkerViewPickBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9 and slot 0 holds the root. For example, tv_pick_time goes to
        // slot 3 and is read back below as the tvPickTime argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_anchor, 1);
        sViewsWithIds.put(R.id.llTextPick, 2);
        sViewsWithIds.put(R.id.tv_pick_time, 3);
        sViewsWithIds.put(R.id.img_arrow_down, 4);
        sViewsWithIds.put(R.id.img_drowdown_pick, 5);
        sViewsWithIds.put(R.id.img_pick_big, 6);
        sViewsWithIds.put(R.id.img_pick_small, 7);
        sViewsWithIds.put(R.id.img_station_big, 8);
        sViewsWithIds.put(R.id.img_station_small, 9);
    }

    public MarkerViewPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine ids. A view missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarkerViewPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutPick. The argument order must match the superclass
        // constructor, so a swap between two ImageView slots compiles but points the wrong fields
        // at the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the view, so that bind
        // can reuse it later.
        this.layoutPick.setTag(null);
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
            // Accepts any id and stores nothing.
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
