/*
 * Binds the fragment_copper_packge_fee_accident layout. mapBindings fills 13 slots, with the
 * ConstraintLayout root in slot 0 and the twelve id-mapped views in slots 1 to 12. The constructor
 * casts each slot to the type the parent expects and hands it over in the parent's parameter
 * order. A dirty flag guarded by the object's lock is the binding's only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.R;

public class FragmentCopperPackgeFeeAccidentBindingImpl extends FragmentCopperPackgeFeeAccidentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: tvContent1 maps to slot 2, which the constructor casts to GTextViewWithoutAnim and
     * passes as the fifth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCopperPackgeFeeAccidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids above. Adding an id means raising this
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCopperPackgeFeeAccidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barriers come first in the parent's parameter order, so slots 4, 8 and 12 are passed
        // before the guideline in slot 1.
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
        // Slot 0 is the root, so the layout's root must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
            // Reports true until the first executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because the superclass was given zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No variables or expressions exist, so the views keep whatever
            // the layout or the app's own code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
