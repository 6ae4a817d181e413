/*
 * Binds the hospital fee layout to typed views: a static table gives 27 view ids the slots 1 to
 * 27, mapBindings fills a 28-slot array from the inflated tree with the root at slot 0, and the
 * constructor hands the typed views to the superclass. The layout has no variables and no observed
 * fields, so the dirty flag only records whether a binding pass is pending. invalidateAll sets the
 * flag and asks for a rebind, and executeBindings clears it without writing to any view. Every
 * read or write of the flag holds the instance lock.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class FragmentSilverPackgeFeeHospitalBindingImpl extends FragmentSilverPackgeFeeHospitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is that id's slot in the bindings array, and the constructor casts by slot
        // number. Changing a number here without changing the matching cast hands the wrong view
        // to a field.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout at slot 0. It has no id entry in the table; mapBindings places it
     * by position.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 28 is the root plus the 27 table entries. sIncludes is null because no
     * other bound layout is included.
     */
    public FragmentSilverPackgeFeeHospitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSilverPackgeFeeHospitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked, then the views in the
        // superclass's parameter order rather than slot order. For example, slot 12 holds the view
        // with id tvContent4 and is cast to LinearLayout, so that view must be a LinearLayout in
        // the layout or construction throws ClassCastException. Slots 5 and 24 go last as plain
        // View.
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
        // Clears the root view's tag. setRootTag on the next line then attaches this binding to
        // the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of the flag. This call narrows it to the single bit
        // the class uses and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the bit under the lock before requestRebind, so a pass that the library runs later sees
     * pending work. The actual call to executeBindings is deferred by the library.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only that method resets
     * the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. The id and value are ignored, and true is returned for
     * every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so no change callback ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock. With no expressions to evaluate, no view is touched,
     * and hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
