/*
 * Maps the twelve id-mapped children of the gold package fee layout into the base binding's fields
 * and keeps a dirty flag that rebinding clears. mapBindings walks the inflated tree once and fills
 * a thirteen-slot array: the ConstraintLayout root at index 0 and each child at its index from the
 * static table. The private constructor passes those slots in the superclass's parameter order,
 * which differs from the table order. Both must change together when the layout does.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentGoldPackgeFeeAccidentBindingImpl extends FragmentGoldPackgeFeeAccidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 12 in table order, leaving 0 for the root.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tvContent1, 2);
        sViewsWithIds.put(R.id.tvContent11, 3);
        sViewsWithIds.put(R.id.barrier1, 4);
        sViewsWithIds.put(R.id.viewLine1, 5);
        sViewsWithIds.put(R.id.tvContent2, 6);
        sViewsWithIds.put(R.id.tvContent21, 7);
        sViewsWithIds.put(R.id.barrier2, 8);
        sViewsWithIds.put(R.id.viewLine2, 9);
        sViewsWithIds.put(R.id.tvContent3, 10);
        sViewsWithIds.put(R.id.tvContent31, 11);
        sViewsWithIds.put(R.id.barrier3, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGoldPackgeFeeAccidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the twelve children plus the root. It must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoldPackgeFeeAccidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order: barriers at 4, 8 and 12, the guideline at 1, text views
        // at 2, 3, 6, 7, 10 and 11, and lines at 5 and 9. For example, barrier2 receives
        // bindings[8] because R.id.barrier2 was mapped to 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[2]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[3]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[6]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[7]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[10]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's old tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; with no expressions, the rebind only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, and hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Any id is reported as set and the value is dropped, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state under the same lock the other flag accessors use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
