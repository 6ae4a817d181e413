/*
 * Builds the concrete binding for the print order confirmation layout. The public constructor maps
 * the layout into a ten-slot array: slot 0 is the root, and slots 1 to 9 are the views registered
 * in `sViewsWithIds`. The private constructor casts each slot to its field. A single dirty flag
 * records that a rebind is pending, and `executeBindings` clears it without writing anything to
 * the views.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public class ConfirmPrintOrderFragmentBindingImpl extends ConfirmPrintOrderFragmentBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that `mapBindings` fills. For example,
        // `buttonLeft` goes to slot 7, which the private constructor casts to `GhtkTextView`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewContent, 2);
        sViewsWithIds.put(R.id.viewSetting, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.spinnerNumberPkg, 5);
        sViewsWithIds.put(R.id.textViewContent2, 6);
        sViewsWithIds.put(R.id.buttonLeft, 7);
        sViewsWithIds.put(R.id.lineAction1, 8);
        sViewsWithIds.put(R.id.buttonRight, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ConfirmPrintOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root in slot 0 plus the nine registered IDs. Adding a view
        // would require a new entry here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmPrintOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since this binding watches no observable objects; `onFieldChange`
        // is consistent with that.
        super(bindingComponent, root, 0
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[9]
            , (View) bindings[8]
            , (Spinner) bindings[5]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[6]
            , (GhtkTextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag. `setRootTag` then tags the root with this binding, so a
        // later `bind` on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Either value is nonzero,
                // so a rebind still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. The lock matches the one in
            // `executeBindings`, which resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every `variableId` without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change ever triggers a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock ends the pending state. No view is updated, because the
        // binding has no variables or expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
