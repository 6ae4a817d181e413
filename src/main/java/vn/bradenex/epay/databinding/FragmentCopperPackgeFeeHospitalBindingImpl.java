/*
 * Builds the concrete binding by walking the inflated tree once, placing each view that has an id
 * into a slot array, and passing those slots to the abstract parent. sViewsWithIds assigns each id
 * its slot, and the root ConstraintLayout always takes slot 0. After construction the dirty-flag
 * methods keep the base class's rebind cycle running, but executeBindings has no expressions to
 * apply and only clears the flag. invalidateAll runs in the constructor so that the first
 * scheduled rebind finds work and clears it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;

public class FragmentCopperPackgeFeeHospitalBindingImpl extends FragmentCopperPackgeFeeHospitalBinding {

    /**
     * There are no included layouts, so mapBindings resolves every slot from this view tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 27, and adding the root at slot 0 is why mapBindings is asked for 28
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tvContent1, 2);
        sViewsWithIds.put(R.id.tvContent11, 3);
        sViewsWithIds.put(R.id.barrier1, 4);
        sViewsWithIds.put(R.id.viewLine1, 5);
        sViewsWithIds.put(R.id.tvContent2, 6);
        sViewsWithIds.put(R.id.tvContent21, 7);
        sViewsWithIds.put(R.id.barrier2, 8);
        sViewsWithIds.put(R.id.tvContent3, 9);
        sViewsWithIds.put(R.id.tvContent31, 10);
        sViewsWithIds.put(R.id.barrier3, 11);
        sViewsWithIds.put(R.id.tvContent4, 12);
        sViewsWithIds.put(R.id.tvContent41, 13);
        sViewsWithIds.put(R.id.barrier4, 14);
        sViewsWithIds.put(R.id.tvContent5, 15);
        sViewsWithIds.put(R.id.tvContent51, 16);
        sViewsWithIds.put(R.id.barrier5, 17);
        sViewsWithIds.put(R.id.tvContent6, 18);
        sViewsWithIds.put(R.id.tvContent61, 19);
        sViewsWithIds.put(R.id.barrier6, 20);
        sViewsWithIds.put(R.id.tvContent7, 21);
        sViewsWithIds.put(R.id.tvContent71, 22);
        sViewsWithIds.put(R.id.barrier7, 23);
        sViewsWithIds.put(R.id.viewLine2, 24);
        sViewsWithIds.put(R.id.tvContent8, 25);
        sViewsWithIds.put(R.id.tvContent81, 26);
        sViewsWithIds.put(R.id.barrier8, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCopperPackgeFeeHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot numbers read by the private constructor must match those stored in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCopperPackgeFeeHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Slots are reordered into the
        // parent's alphabetical parameter order: for example, R.id.barrier1 was put at slot 4, so
        // bindings[4] becomes barrier1, and viewLine1 at slot 5 is passed second to last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (GTextViewWithoutAnim) bindings[2]
            , (GTextViewWithoutAnim) bindings[3]
            , (GTextViewWithoutAnim) bindings[6]
            , (GTextViewWithoutAnim) bindings[7]
            , (GTextViewWithoutAnim) bindings[9]
            , (GTextViewWithoutAnim) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (GTextViewWithoutAnim) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (GTextViewWithoutAnim) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (GTextViewWithoutAnim) bindings[19]
            , (GTextViewWithoutAnim) bindings[21]
            , (GTextViewWithoutAnim) bindings[22]
            , (GTextViewWithoutAnim) bindings[25]
            , (GTextViewWithoutAnim) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[24]
            );
        // The root has no entry in sViewsWithIds and always sits at slot 0. Clearing its tag
        // removes the layout marker that mapBindings read.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind call on the same view returns this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
        // same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flag. With no observed
        // fields, nothing else sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only zeroes the flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, because the constructor registered zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
