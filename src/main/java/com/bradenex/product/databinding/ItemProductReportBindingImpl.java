/*
 * Fills ItemProductReportBinding from an inflated tree whose root is a ConstraintLayout. The
 * public constructor gathers the root and eleven id-tagged children into a twelve-slot array, and
 * the private constructor casts each slot to its view type for the parent constructor. The root is
 * held privately in rootLayout so that its tag can be cleared. After construction, invalidateAll
 * schedules a rebind that only clears mDirtyFlags, because the layout binds no data and observes
 * no fields.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

@SuppressWarnings("unchecked")
public class ItemProductReportBindingImpl extends ItemProductReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and ids take 1 to 11. For example, R.id.txt_note maps to
        // 10, and bindings[10] becomes txtNote.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.viewAvatar, 2);
        sViewsWithIds.put(R.id.icAvatar, 3);
        sViewsWithIds.put(R.id.txtFullName, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
        sViewsWithIds.put(R.id.txt_index_1, 6);
        sViewsWithIds.put(R.id.txt_index_2, 7);
        sViewsWithIds.put(R.id.txt_index_3, 8);
        sViewsWithIds.put(R.id.txt_index_4, 9);
        sViewsWithIds.put(R.id.txt_note, 10);
        sViewsWithIds.put(R.id.arrow, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * With every bit set, the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemProductReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids. The arrow at slot 11 is the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[11], the arrow, because the parameter order follows the
        // fields and not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.bradenex.ui.views.CircleImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root has no id and no public field, so it is held here to reset its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the inflated root is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass; the fields can be used before it runs because the pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, whether -1L or 0x1L, means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so this returns false for every field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, while the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock that invalidateAll and hasPendingBindings also take
            // completes the pass, and keeps the 64-bit flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
