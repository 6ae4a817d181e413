/*
 * Builds the binding for detail_report_day_fragment. A static table gives 32 id'd views the slots
 * 1 to 32, mapBindings fills a 33-slot array from the inflated tree with the ConstraintLayout root
 * in slot 0, and the private constructor passes the slots to DetailReportDayFragmentBinding in
 * that class's field order. No layout variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear a dirty flag without touching any
 * view.
 */
package com.bradenex.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

public class DetailReportDayFragmentBindingImpl extends DetailReportDayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, since no included layouts are bound here.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; each slot from 1 to 32 is
        // used once. Underscore ids still reach camel-case fields, e.g. view_header in slot 1
        // becomes the viewHeader argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.btnExcel, 4);
        sViewsWithIds.put(R.id.view_details, 5);
        sViewsWithIds.put(R.id.viewOperator, 6);
        sViewsWithIds.put(R.id.textRow1Col1Index, 7);
        sViewsWithIds.put(R.id.textRow1Col1Tip, 8);
        sViewsWithIds.put(R.id.textRow1Col2Index, 9);
        sViewsWithIds.put(R.id.textRow1Col2Tip, 10);
        sViewsWithIds.put(R.id.textRow1Col3Index, 11);
        sViewsWithIds.put(R.id.textRow1Col3Tip, 12);
        sViewsWithIds.put(R.id.textRow1Col4Index, 13);
        sViewsWithIds.put(R.id.textRow1Col4Tip, 14);
        sViewsWithIds.put(R.id.textRow2Col1Index, 15);
        sViewsWithIds.put(R.id.textRow2Col1Tip, 16);
        sViewsWithIds.put(R.id.textRow2Col2Index, 17);
        sViewsWithIds.put(R.id.textRow2Col2Tip, 18);
        sViewsWithIds.put(R.id.textRow2Col3Index, 19);
        sViewsWithIds.put(R.id.textRow2Col3Tip, 20);
        sViewsWithIds.put(R.id.textRow2Col4Index, 21);
        sViewsWithIds.put(R.id.textRow2Col4Tip, 22);
        sViewsWithIds.put(R.id.viewAvatar, 23);
        sViewsWithIds.put(R.id.icAvatar, 24);
        sViewsWithIds.put(R.id.txtFullName, 25);
        sViewsWithIds.put(R.id.txt_index_1, 26);
        sViewsWithIds.put(R.id.txt_index_2, 27);
        sViewsWithIds.put(R.id.txt_index_3, 28);
        sViewsWithIds.put(R.id.txt_index_4, 29);
        sViewsWithIds.put(R.id.arrow, 30);
        sViewsWithIds.put(R.id.list_product, 31);
        sViewsWithIds.put(R.id.btn_cskh, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailReportDayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32, so the root at slot 0 and every id'd view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DetailReportDayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order rather than slot order, so the slots
        // jump: arrow takes bindings[30], btnClose bindings[2] and btnCskh bindings[32]. Long runs
        // of GhtkTextView arguments mean a swapped index would still compile and would only show
        // up as text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkButton) bindings[32]
            , (android.widget.ImageButton) bindings[4]
            , (com.bradenex.ui.views.CircleImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the ConstraintLayout root; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a pending pass, so executeBindings runs at the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because there are no variables to receive.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates, so it consists only of clearing the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
