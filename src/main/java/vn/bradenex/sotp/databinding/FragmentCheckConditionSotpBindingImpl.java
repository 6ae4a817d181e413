/*
 * Locates the three condition-screen views and the LinearLayout root in one pass, using
 * mapBindings and the static id-to-slot table, then hands them to the superclass fields. The root
 * is held separately in mboundView0. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under the
 * instance lock.
 */
package vn.bradenex.sotp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.sotp.R;

public class FragmentCheckConditionSotpBindingImpl extends FragmentCheckConditionSotpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must agree with the bindings[] indices used in the constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.lnCondition, 1);
        sViewsWithIds.put(R.id.cbAgree, 2);
        sViewsWithIds.put(R.id.tvCondition, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckConditionSotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckConditionSotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, so bindings[2], the cbAgree image, is
        // first although its slot is 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            );
        // The root LinearLayout is kept here, and its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts at all ones and this sets it to 0x1 and requests a rebind, so a pending
        // binding exists from construction.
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
        // Every call returns true and no value is kept, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire binding pass; afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
