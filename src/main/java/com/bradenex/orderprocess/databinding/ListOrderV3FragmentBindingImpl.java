/*
 * Concrete binding for list_order_v3_fragment. The static table maps each view id in the layout to
 * a slot, and mapBindings walks the root's hierarchy once to fill a 43-slot array. The private
 * constructor then casts each slot into the parent's typed fields, with slot 0 holding the root
 * LinearLayout and slots 1 to 42 coming from the id table. The layout declares no variables or
 * expressions, so the dirty-flag cycle never touches a view: invalidateAll sets a flag and
 * schedules a rebind, and executeBindings clears it. That cycle only keeps hasPendingBindings
 * accurate.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public class ListOrderV3FragmentBindingImpl extends ListOrderV3FragmentBinding {

    /**
     * Null because the layout includes no sub-layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its index in the bindings array; mapBindings uses it for views that
     * carry an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 42 are unique and leave no gap. Each one must match the index the
        // constructor reads for that field, e.g. R.id.edtSearch → 29 → bindings[29] → edtSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 1);
        sViewsWithIds.put(R.id.viewActionWithConfig, 2);
        sViewsWithIds.put(R.id.viewAction2, 3);
        sViewsWithIds.put(R.id.viewSOSnow, 4);
        sViewsWithIds.put(R.id.view_express, 5);
        sViewsWithIds.put(R.id.text_express, 6);
        sViewsWithIds.put(R.id.view_BBS, 7);
        sViewsWithIds.put(R.id.tvBBS, 8);
        sViewsWithIds.put(R.id.viewListXfast, 9);
        sViewsWithIds.put(R.id.viewOPM, 10);
        sViewsWithIds.put(R.id.textCreateOrder, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.viewActionWithoutConfig, 13);
        sViewsWithIds.put(R.id.viewSOSnow2, 14);
        sViewsWithIds.put(R.id.viewListXfast2, 15);
        sViewsWithIds.put(R.id.text_xfast, 16);
        sViewsWithIds.put(R.id.viewExpress2, 17);
        sViewsWithIds.put(R.id.text_express2, 18);
        sViewsWithIds.put(R.id.viewBBS2, 19);
        sViewsWithIds.put(R.id.text_bbs, 20);
        sViewsWithIds.put(R.id.createOrderNomal, 21);
        sViewsWithIds.put(R.id.textCreateOrder2, 22);
        sViewsWithIds.put(R.id.textOrder, 23);
        sViewsWithIds.put(R.id.viewTab, 24);
        sViewsWithIds.put(R.id.buttonGroupRounded, 25);
        sViewsWithIds.put(R.id.imvLoading, 26);
        sViewsWithIds.put(R.id.viewAction, 27);
        sViewsWithIds.put(R.id.viewSearch, 28);
        sViewsWithIds.put(R.id.edtSearch, 29);
        sViewsWithIds.put(R.id.imageClearTextSearch, 30);
        sViewsWithIds.put(R.id.tv_search_cancel, 31);
        sViewsWithIds.put(R.id.viewUnSearch, 32);
        sViewsWithIds.put(R.id.imv_search, 33);
        sViewsWithIds.put(R.id.view_line_search, 34);
        sViewsWithIds.put(R.id.tv_search, 35);
        sViewsWithIds.put(R.id.viewCountOrderSelect, 36);
        sViewsWithIds.put(R.id.textViewCountSelect, 37);
        sViewsWithIds.put(R.id.titleSearch, 38);
        sViewsWithIds.put(R.id.viewExcel, 39);
        sViewsWithIds.put(R.id.view_divider_search, 40);
        sViewsWithIds.put(R.id.header_package_list_txt_export_excel, 41);
        sViewsWithIds.put(R.id.viewPager, 42);
    }
    /**
     * The root view is kept here only so its tag can be cleared during construction; callers reach
     * it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry the framework calls with a root inflated from this layout; the views are
     * collected first, then handed to the private constructor.
     */
    public ListOrderV3FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 id-mapped views plus the root at slot 0; this count must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ListOrderV3FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Arguments follow the parent's parameter
        // order, not table order, so each cast names its own slot: buttonGroupRounded comes first
        // but reads bindings[25].
        super(bindingComponent, root, 0
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkEditText) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[37]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.ui.views.NonSwipeableViewPager) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker that mapBindings read from the root. setRootTag then stores
        // this binding on the root, so later lookups from the view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, while holding the lock, then asks the framework
     * to schedule executeBindings. The lock is released before requestRebind, so the scheduled
     * pass can take it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. With no included bindings to ask, any
     * set bit is the whole answer.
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
     * Stores nothing and returns true for every id, because the layout declares no variables to
     * assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with zero local fields nothing is observed, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, because there are no expressions to evaluate. After this runs,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
