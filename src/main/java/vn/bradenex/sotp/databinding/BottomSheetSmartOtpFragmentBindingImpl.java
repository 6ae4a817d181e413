/*
 * Concrete binding for the bottom-sheet layout. A static table maps seven view ids to slots 1 to
 * 7, and mapBindings fills an eight-slot array from the view tree. The private constructor casts
 * each slot to its field type, and the root LinearLayout in slot 0 becomes containerBottom. No
 * variables are bound, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package vn.bradenex.sotp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.sotp.R;

public class BottomSheetSmartOtpFragmentBindingImpl extends BottomSheetSmartOtpFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot. For example, the view with id bottom_layout is stored at
        // index 5 and later cast to LinearLayout as bottomLayout. Every slot must stay below the
        // array size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.code_spacing_text_view, 3);
        sViewsWithIds.put(R.id.tvTimeLeft, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.viewConditionConfirmCard, 6);
        sViewsWithIds.put(R.id.confirm_charge_tv, 7);
    }

    private long mDirtyFlags = -1L;

    public BottomSheetSmartOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSmartOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (vn.bradenex.sotp.view.SpacingTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the tag the binding layout put on the root view, so getTag on containerBottom
        // returns null, before setRootTag records this binding on root for later lookup.
        this.containerBottom.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
