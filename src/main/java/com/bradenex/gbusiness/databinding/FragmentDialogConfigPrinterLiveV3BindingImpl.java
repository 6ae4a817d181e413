/*
 * Connects the printer-configuration dialog's thirteen id views to the fields of its abstract base
 * and keeps a reference to the RelativeLayout root. mapBindings fills a fourteen-slot array from
 * the view tree, and the private constructor casts each slot into the base constructor's parameter
 * order before it clears the root's tag and records the binding on the root. With no variables or
 * observed fields, the only moving part is mDirtyFlags: invalidateAll sets it, and executeBindings
 * resets it to zero under the same lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class FragmentDialogConfigPrinterLiveV3BindingImpl extends FragmentDialogConfigPrinterLiveV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 in layout order, and slot 0 is taken by the root, which is
        // found by its tag and not by an id.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.txt_printer_config, 2);
        sViewsWithIds.put(R.id.ll_editConfig, 3);
        sViewsWithIds.put(R.id.ipAddress, 4);
        sViewsWithIds.put(R.id.rgPrinter, 5);
        sViewsWithIds.put(R.id.rbPrintNormalLive, 6);
        sViewsWithIds.put(R.id.rbPrintOrderLive, 7);
        sViewsWithIds.put(R.id.rcvComment, 8);
        sViewsWithIds.put(R.id.buttonLeft, 9);
        sViewsWithIds.put(R.id.lineButton1, 10);
        sViewsWithIds.put(R.id.buttonRight, 11);
        sViewsWithIds.put(R.id.tvCancel, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDialogConfigPrinterLiveV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13; adding a view id above 13 without raising
        // this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDialogConfigPrinterLiveV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example buttonLeft, the first base parameter, comes from slot 9 and titleTv from
        // slot 1, so reordering either list without the other would put a view in the wrong field
        // or fail a cast.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bradenex.ui.views.GHTKRadioButtonLive) bindings[6]
            , (com.bradenex.ui.views.GHTKRadioButtonLive) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on that view returns this
        // instance instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any write to 1 is enough, because executeBindings only checks for a non-zero
                // value before resetting it.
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
        // Every variable id is reported as set even though nothing is kept, so a caller cannot
        // tell from this result whether the layout uses that variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a field count of 0 means no observable is registered that could call
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
