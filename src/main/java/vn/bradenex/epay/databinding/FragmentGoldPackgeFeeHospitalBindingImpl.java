/*
 * Concrete binding for fragment_gold_packge_fee_hospital. It finds the 27 views listed in
 * sViewsWithIds plus the root ConstraintLayout and stores them through the parent constructor. The
 * public constructor has mapBindings fill a 28-slot array, and the private one casts each slot to
 * its view type. No variables are held, so executeBindings only clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the object's lock.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentGoldPackgeFeeHospitalBindingImpl extends FragmentGoldPackgeFeeHospitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.barrier1 maps to 4, so bindings[4] is later cast to Barrier and stored as
     * barrier1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoldPackgeFeeHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root at index 0 plus indexes 1 to 27, so the highest index in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentGoldPackgeFeeHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The casts follow the parent's
        // parameter order, not index order, so barrier1 comes from slot 4 and guideline from slot
        // 1.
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
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[2]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[3]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[6]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[7]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[9]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[19]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[21]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[22]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[25]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[26]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapped, and setRootTag then records this binding on the
        // root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because the scheduled rebind may run on a different thread
        // than the caller. 0x1L is the only bit used, since no variables need their own bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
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
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings amounts to clearing the flag;
            // after that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
