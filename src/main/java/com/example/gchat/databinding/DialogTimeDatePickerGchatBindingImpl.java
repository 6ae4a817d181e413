/*
 * Implements the abstract dialog binding. A static table gives each child view id a slot in the
 * array that mapBindings fills, and the constructor reads the views back from those slots. The
 * layout has no variables or observed fields, so the dirty-flag cycle only moves mDirtyFlags to 1
 * in invalidateAll and back to 0 in executeBindings, with nothing written to the views.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class DialogTimeDatePickerGchatBindingImpl extends DialogTimeDatePickerGchatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, and the eight ids take slots 1 to 8, which is why mapBindings is
        // asked for 9 slots. The order of the put calls does not matter, but the slot numbers must
        // match the indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTimeDatePickerDlgClose, 1);
        sViewsWithIds.put(R.id.tvTimeDatePickerDlgDay, 2);
        sViewsWithIds.put(R.id.pickerTimeDatePickerDlgDay, 3);
        sViewsWithIds.put(R.id.tvTimeDatePickerDlgTimeStart, 4);
        sViewsWithIds.put(R.id.pickerTimeDatePickerDlgTimeStart, 5);
        sViewsWithIds.put(R.id.tvTimeDatePickerDlgTimeFinish, 6);
        sViewsWithIds.put(R.id.pickerTimeDatePickerDlgTimeFinish, 7);
        sViewsWithIds.put(R.id.tvTimeDatePickerDlgDone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTimeDatePickerGchatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and stores each view whose id is in sViewsWithIds at that
        // id's slot; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTimeDatePickerGchatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // day wheel is slot 3 but is the second view argument, and the done text view is slot 8
        // but is the sixth. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.datepicker.WheelDayPicker) bindings[3]
            , (com.bradenex.ui.views.datepicker.GhtkSingleDateAndTimePickerV1) bindings[7]
            , (com.bradenex.ui.views.datepicker.GhtkSingleDateAndTimePickerV1) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag associates this binding with the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses. requestRebind schedules
                // executeBindings rather than running it in place.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variables are neither stored nor checked; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll takes. There are no binding
            // expressions, so the views themselves are not touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
