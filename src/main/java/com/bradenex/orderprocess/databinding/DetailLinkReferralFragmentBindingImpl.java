/*
 * Wraps an inflated layout whose root is a LinearLayout and hands 23 of its child views to the
 * superclass as typed references. The static id table tells mapBindings which array slot each id
 * fills, and the constructor casts those slots into the superclass parameters. No variables or
 * observable fields are bound, so the binding's only state is mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings read or write that flag under the object's own lock.
 * Construction ends by marking everything dirty and asking for a rebind, and that rebind only
 * clears the flag.
 */
package com.bradenex.orderprocess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.orderprocess.R;

public class DetailLinkReferralFragmentBindingImpl extends DetailLinkReferralFragmentBinding  {

    /**
     * No included layouts are declared, so this stays null and mapBindings is given nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slots run 1 to 23 because slot 0
        // is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.re_loading_chart_orderV2, 3);
        sViewsWithIds.put(R.id.viewLinkRef, 4);
        sViewsWithIds.put(R.id.ic_ghtk, 5);
        sViewsWithIds.put(R.id.view_index, 6);
        sViewsWithIds.put(R.id.textRow1Col1Index, 7);
        sViewsWithIds.put(R.id.textRow1Col1Tip, 8);
        sViewsWithIds.put(R.id.textRow1Col2Index, 9);
        sViewsWithIds.put(R.id.textRow1Col2Tip, 10);
        sViewsWithIds.put(R.id.textRow1Col3Index, 11);
        sViewsWithIds.put(R.id.textRow1Col3Tip, 12);
        sViewsWithIds.put(R.id.textRow1Col4Index, 13);
        sViewsWithIds.put(R.id.textRow1Col4Tip, 14);
        sViewsWithIds.put(R.id.smartRefresh, 15);
        sViewsWithIds.put(R.id.view_live, 16);
        sViewsWithIds.put(R.id.fragment_list_notification_red_dot, 17);
        sViewsWithIds.put(R.id.fragment_list_notification_riple_dot, 18);
        sViewsWithIds.put(R.id.text_update_line_money, 19);
        sViewsWithIds.put(R.id.rcv_event, 20);
        sViewsWithIds.put(R.id.textNoData, 21);
        sViewsWithIds.put(R.id.btn_copy, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailLinkReferralFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the size of the bindings array: the root in slot 0 plus the 23 ids from
        // sViewsWithIds. It must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DetailLinkReferralFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The casts follow the superclass's parameter
        // order, not slot order; for example the second argument is slot 22 and the third is slot
        // 23.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bradenex.ui.views.CircleView) bindings[17]
            , (com.bradenex.ui.views.CircleView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slot 0 always holds the root view itself, which is why the table never maps an id to 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout carried so the tag isn't mistaken for data later;
        // setRootTag then puts this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, enough to mark the whole binding dirty since there are no
                // per-variable flags to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, because this layout declares no variables
        // to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no expressions write values into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
