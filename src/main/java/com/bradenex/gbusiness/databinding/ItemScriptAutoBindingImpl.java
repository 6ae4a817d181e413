/*
 * Links the item_script_auto view tree to the forty-one typed fields of its superclass.
 * mapBindings walks the root once, stores it in slot 0 and each id listed in sViewsWithIds in
 * slots 1 to 41. The private constructor then reads those slots in the superclass's parameter
 * order. The layout has no variables or observed fields, so the rebind cycle only sets, checks and
 * clears a dirty flag under this object's lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemScriptAutoBindingImpl extends ItemScriptAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include slots are reserved.
        sIncludes = null;
        // Ids map to slots 1 to 41 in the layout's order, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llScriptName, 1);
        sViewsWithIds.put(R.id.tvScriptName, 2);
        sViewsWithIds.put(R.id.ivSwitch, 3);
        sViewsWithIds.put(R.id.lineNameScript, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llDeal, 6);
        sViewsWithIds.put(R.id.ivDealTick, 7);
        sViewsWithIds.put(R.id.tvDealTitle, 8);
        sViewsWithIds.put(R.id.llHasPhone, 9);
        sViewsWithIds.put(R.id.ivHasPhone, 10);
        sViewsWithIds.put(R.id.tvHasPhone, 11);
        sViewsWithIds.put(R.id.llHasProduct, 12);
        sViewsWithIds.put(R.id.ivHasProduct, 13);
        sViewsWithIds.put(R.id.tvHasProductTitle, 14);
        sViewsWithIds.put(R.id.rlPageFilter, 15);
        sViewsWithIds.put(R.id.spnInteract, 16);
        sViewsWithIds.put(R.id.icPageFilter, 17);
        sViewsWithIds.put(R.id.viewAnchor, 18);
        sViewsWithIds.put(R.id.rcvOption, 19);
        sViewsWithIds.put(R.id.llPrint, 20);
        sViewsWithIds.put(R.id.ivPrintTick, 21);
        sViewsWithIds.put(R.id.tvPrintTitle, 22);
        sViewsWithIds.put(R.id.llReply, 23);
        sViewsWithIds.put(R.id.ivReplyTick, 24);
        sViewsWithIds.put(R.id.tvReplyTitle, 25);
        sViewsWithIds.put(R.id.llMessageAction, 26);
        sViewsWithIds.put(R.id.ivMessageTick, 27);
        sViewsWithIds.put(R.id.tvMessageTitle, 28);
        sViewsWithIds.put(R.id.llInput, 29);
        sViewsWithIds.put(R.id.llMessage, 30);
        sViewsWithIds.put(R.id.etMessage, 31);
        sViewsWithIds.put(R.id.llBottomAction, 32);
        sViewsWithIds.put(R.id.llShop, 33);
        sViewsWithIds.put(R.id.llCustomerName, 34);
        sViewsWithIds.put(R.id.llCollapse, 35);
        sViewsWithIds.put(R.id.tvDelete, 36);
        sViewsWithIds.put(R.id.llViewCollapse, 37);
        sViewsWithIds.put(R.id.tvTypeComment, 38);
        sViewsWithIds.put(R.id.imgDelete, 39);
        sViewsWithIds.put(R.id.tvOption, 40);
        sViewsWithIds.put(R.id.lineBottom, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScriptAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot (41) plus the root slot 0; the count must rise with any new
        // mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemScriptAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables. Arguments follow the superclass's
        // alphabetical order, not slot order: the first, etMessage, reads slot 31, and the last,
        // viewAnchor, reads slot 18. Any change to sViewsWithIds must be matched in these casts.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.texthandler.GHTKTextHandler) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[40]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[38]
            , (android.view.View) bindings[18]
            );
        // The root comes from slot 0, which sViewsWithIds never lists.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings read from the root, once the binding has been built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Placed last so the rebind it schedules only runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame, so several invalidations lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so the read sees writes made by invalidateAll or executeBindings on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is thrown away.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the base class is never asked to rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
