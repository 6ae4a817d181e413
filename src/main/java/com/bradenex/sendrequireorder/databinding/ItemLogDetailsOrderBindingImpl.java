/*
 * Concrete binding for item_log_details_order. Its constructor finds the layout's views through a
 * static table of view ids, passes them to the parent's fields, and stores itself on the root
 * view. No variable or observed field exists, so the rebind cycle has nothing to apply.
 * invalidateAll marks the binding dirty and schedules a pass, executeBindings only clears the
 * mark, and hasPendingBindings reports whether that pass is still due. mDirtyFlags is the only
 * mutable state and is read and written under the instance lock.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unchecked")
public class ItemLogDetailsOrderBindingImpl extends ItemLogDetailsOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts, so mapBindings resolves only this
        // layout's own views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.ic_right_view, 1);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.lineBottom, 2);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.lineTop, 3);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.listImage, 4);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.note_point_tv, 5);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.note_tv, 6);
        sViewsWithIds.put(com.bradenex.sendrequireorder.R.id.rlNote, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ItemLogDetailsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is one root slot plus seven id slots, 8 in total. Adding an id to the
        // table without raising this count would give mapBindings an index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLogDetailsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast must match the view type
        // the layout declares for that id, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (GhtkTextView) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it. setRootTag then stores
        // this binding on the root under a keyed tag, so a later bind on the same view finds this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings and clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because only bit 0 is ever used.
                // requestRebind then schedules executeBindings for a later frame instead of
                // running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked example: right after invalidateAll the flags hold 1, so this returns true;
            // after executeBindings sets 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised. Whatever is passed, nothing is stored and false is
        // returned.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so the pass only resets the flags to 0, which
            // makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
