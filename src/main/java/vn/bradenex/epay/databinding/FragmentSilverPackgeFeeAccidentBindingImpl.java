/*
 * Concrete binding for fragment_silver_packge_fee_accident. A single mapBindings pass over the
 * inflated tree fills a 13-slot array, and the private constructor hands those slots to the parent
 * as typed fields. Nothing is bound to data, so the rebind cycle is just a dirty flag:
 * invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

public class FragmentSilverPackgeFeeAccidentBindingImpl extends FragmentSilverPackgeFeeAccidentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot number per view id, with slot 0 being the root. For example, R.id.barrier1 maps to
        // 4, and bindings[4] becomes the first view argument, barrier1.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentSilverPackgeFeeAccidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus slots 1 to 12 from the table. A new id needs both a put
        // above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSilverPackgeFeeAccidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's widget types, or a ClassCastException is thrown. Argument
        // order is the parent constructor's, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (GTextViewWithoutAnim) bindings[2]
            , (GTextViewWithoutAnim) bindings[3]
            , (GTextViewWithoutAnim) bindings[6]
            , (GTextViewWithoutAnim) bindings[7]
            , (GTextViewWithoutAnim) bindings[10]
            , (GTextViewWithoutAnim) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
        );
        // The root is cast to ConstraintLayout, so this fails if the layout's root element changes
        // type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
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
            // True until executeBindings has cleared the flag.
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
            // With no expressions to evaluate, clearing the flag is the whole rebind.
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
