/*
 * Locates 40 id-tagged views plus the root FrameLayout in an inflated layout and passes them, cast
 * to their concrete types, to the DialogPendingPrinterV3Binding constructor. The public
 * constructor runs mapBindings over the view tree with the static id-to-slot table, and the
 * private constructor unpacks the resulting array by slot number. No variables or observable
 * fields are bound. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it, each under synchronized(this).
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class DialogPendingPrinterV3BindingImpl extends DialogPendingPrinterV3Binding {

    /**
     * Null because the layout has no included layouts whose bindings need their own slots;
     * mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and a view whose id is not listed gets
     * no slot and no field. For example, R.id.etIP maps to 2, so the view with that id lands in
     * bindings[2] and reaches the superclass as its second view argument, cast to GhtkEditText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtNamePrint, 1);
        sViewsWithIds.put(R.id.etIP, 2);
        sViewsWithIds.put(R.id.etMessage, 3);
        sViewsWithIds.put(R.id.etPort, 4);
        sViewsWithIds.put(R.id.icPageFilter, 5);
        sViewsWithIds.put(R.id.imgCheck, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.ivArrowNamePrinter, 8);
        sViewsWithIds.put(R.id.ivArrowNumber, 9);
        sViewsWithIds.put(R.id.ivBluetooth, 10);
        sViewsWithIds.put(R.id.ivIp, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.lineTopCare, 13);
        sViewsWithIds.put(R.id.llCSKH, 14);
        sViewsWithIds.put(R.id.llCenter, 15);
        sViewsWithIds.put(R.id.llMessage, 16);
        sViewsWithIds.put(R.id.llParent, 17);
        sViewsWithIds.put(R.id.llPendingNumber, 18);
        sViewsWithIds.put(R.id.llPrint, 19);
        sViewsWithIds.put(R.id.llSupportPrint, 20);
        sViewsWithIds.put(R.id.rcvProblem, 21);
        sViewsWithIds.put(R.id.rlBluetoothFilter, 22);
        sViewsWithIds.put(R.id.rvImageVideo, 23);
        sViewsWithIds.put(R.id.rvPending, 24);
        sViewsWithIds.put(R.id.spnBluetooth, 25);
        sViewsWithIds.put(R.id.spnPortTrait, 26);
        sViewsWithIds.put(R.id.tvBluetooth, 27);
        sViewsWithIds.put(R.id.tvConfirm, 28);
        sViewsWithIds.put(R.id.tvIp, 29);
        sViewsWithIds.put(R.id.tvLabelPrinter, 30);
        sViewsWithIds.put(R.id.tvOrderPrinter, 31);
        sViewsWithIds.put(R.id.tvPendingNumber, 32);
        sViewsWithIds.put(R.id.tvPort, 33);
        sViewsWithIds.put(R.id.tvQuit, 34);
        sViewsWithIds.put(R.id.tvSendCSKH, 35);
        sViewsWithIds.put(R.id.tvTitle, 36);
        sViewsWithIds.put(R.id.viewAnchor, 37);
        sViewsWithIds.put(R.id.viewArrow, 38);
        sViewsWithIds.put(R.id.viewAuthor, 39);
        sViewsWithIds.put(R.id.viewInput, 40);
    }
    /**
     * The root FrameLayout, found in slot 0. It is kept here because the superclass constructor
     * takes only slots 1 to 40.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPendingPrinterV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: slot 0 for the root plus the 40 slots numbered in sViewsWithIds,
        // so adding an id there means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DialogPendingPrinterV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each cast must match the real view class in
        // the layout, and the argument order must match the superclass parameters; a mismatch
        // throws ClassCastException while the binding is built. For example, slot 17 must be a
        // FrameLayout and slot 20 a NestedScrollView.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[2]
            , (com.bradenex.ui.views.texthandler.GHTKTextHandler) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[25]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root so it is not read again as a binding marker;
        // setRootTag then stores this binding on root so DataBindingUtil can find it from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind; any non-zero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later binding pass instead of binding at once.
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
        // Keeps no variables: the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given 0), so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
