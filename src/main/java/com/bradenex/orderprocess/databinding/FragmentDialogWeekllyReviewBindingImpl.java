/*
 * Fills the weekly review dialog binding from an inflated tree whose root is a LinearLayout. The
 * static block gives fifteen view IDs the slots 1 to 15, and mapBindings fills a sixteen-slot
 * array starting at the root. The private constructor casts each slot to its field type, clears
 * the root's tag, stores the binding on the root and requests a first rebind. No variables or
 * observed fields exist, so the dirty flag only records whether a rebind is due.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class FragmentDialogWeekllyReviewBindingImpl extends FragmentDialogWeekllyReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each mapped ID has the next slot.
        sViewsWithIds = new SparseIntArray();
        // The slot order must match the parameter order of the parent constructor, because the
        // super call reads slots by position.
        sViewsWithIds.put(R.id.edtNote, 1);
        sViewsWithIds.put(R.id.imvClose, 2);
        sViewsWithIds.put(R.id.imvDropdown, 3);
        sViewsWithIds.put(R.id.imvOption1, 4);
        sViewsWithIds.put(R.id.imvOption2, 5);
        sViewsWithIds.put(R.id.imvStar, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.llOption1, 8);
        sViewsWithIds.put(R.id.llOption2, 9);
        sViewsWithIds.put(R.id.llWeek, 10);
        sViewsWithIds.put(R.id.rvReview, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.tvOption1, 13);
        sViewsWithIds.put(R.id.tvOption2, 14);
        sViewsWithIds.put(R.id.tvWeekOfYear, 15);
    }

    public FragmentDialogWeekllyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped slots plus slot 0 for the root. If the table grows past this
        // size, the last slot lands outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDialogWeekllyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is later cast to LinearLayout, so the layout's root must be a LinearLayout or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Comes after the root's own tag is cleared, so the root's tag then refers to this
        // binding.
        setRootTag(root);
        // Last in the constructor so the rebind request sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // The layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so false tells the framework that no change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing inside the lock keeps this reset from interleaving with a flag write in
        // invalidateAll.
        synchronized(this) {
            // There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
