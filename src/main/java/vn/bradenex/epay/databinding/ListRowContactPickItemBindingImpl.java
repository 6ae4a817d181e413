/*
 * Concrete binding for the contact-pick row. A static id-to-slot table guides mapBindings over the
 * inflated tree, filling a four-slot array. The constructor reorders those slots into the parent's
 * three fields and keeps the root LinearLayout from slot 0. No variables or observed fields exist,
 * so the rebind cycle only sets and clears one dirty bit.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public class ListRowContactPickItemBindingImpl extends ListRowContactPickItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this listing: vRoundLetterView is 1, tvContactName 2, tvNumber 3. Slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRoundLetterView, 1);
        sViewsWithIds.put(R.id.tvContactName, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListRowContactPickItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListRowContactPickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the parent expects tvContactName, tvNumber, vRoundLetterView, which are
        // slots 2, 3 and 1. The array is therefore read as bindings[2], [3], [1], and a wrong
        // index would put a view into a field of another type and fail the cast.
        super(bindingComponent, root, 0
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (vn.bradenex.epay.utilities.mobile.contacts.views.RoundLetterView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks "rebind everything" because no variables exist. It replaces
                // the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag ends the pass and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
