/*
 * Concrete binding for the channel message details layout. mapBindings walks the inflated tree
 * once and fills a 27-slot array from two static tables, and the private constructor casts those
 * slots into the parent's typed fields. The layout declares no variables, so the only state is a
 * dirty-flag word guarded by this object's monitor: bit 0 marks a whole-object change reported by
 * the included saved-success binding, and bit 1 marks this binding's own rebind request.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * included binding as well, so the two are refreshed together.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.BR;

public class GFragmentChannelMessageDetailsBindingImpl extends GFragmentChannelMessageDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 27 matches the array mapBindings fills: slot 0 is the root, slot 1 is the
        // container holding the include, and slots 2 to 26 are the views listed below. The include
        // entry says the view in slot 1 contains g_mesage_saved_success, and that layout's binding
        // goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"g_mesage_saved_success"},
            new int[] {3},
            new int[] {com.bradenex.gbusiness.R.layout.g_mesage_saved_success});
        // Maps each view id to its slot. For example, R.id.message_rv maps to 9, so the
        // constructor casts bindings[9] to RecyclerView and stores it as messageRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.ll_bottom, 2);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.linear_channel_message, 4);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.imv_loading, 5);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llSpace, 6);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.scroll_date_header, 8);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.message_rv, 9);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.pin_container_ll, 10);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rlPin, 11);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.pin_name_tv, 12);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvPinMessage, 13);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.llPinRight, 14);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvClose, 15);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.tvCountPin, 16);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.expand_iv, 17);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.elPin, 18);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.rvPin, 19);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.pin_line, 20);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.quote_info_zalo_rl, 21);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.background_qota_v, 22);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.warning_rep_zalo_ll, 23);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.line_qota_v, 24);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.image_status_quota_zalo_iv, 25);
        sViewsWithIds.put(com.bradenex.gbusiness.R.id.content_quota_mess_status_tv, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Resolves every slot in one pass over the tree, then defers to the private constructor.
     */
    public GFragmentChannelMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GFragmentChannelMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering field 0, the included saved-success binding
        // handled in onFieldChange. ll_bottom in slot 2 is only a view found by id, so it is
        // wrapped here with GMesageInputBottomBinding.bind, and null is passed when it was not
        // found.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.bradenex.gbusiness.databinding.GMesageSavedSuccessBinding) bindings[3]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , bindings[2] != null ? com.bradenex.gbusiness.databinding.GMesageInputBottomBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bradenex.gbusiness.xproject.view.RecyclerViewMaxHeight) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Registers the included binding as contained by this one before any rebind is scheduled.
        setContainedBinding(this.layoutGMesageSavedSuccess);
        // The slot 1 container is not in sViewsWithIds, so the parent class has no field for it
        // and it is kept only here.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags on the two views located by tag rather than by id, now that they are
        // held in fields.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view, so later binding lookups from that view return
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The included binding keeps its own flags and is invalidated on
                // the next line instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        layoutGMesageSavedSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock and the child's afterwards; pending work in either one
        // counts.
        if (layoutGMesageSavedSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe under one lifecycle.
        layoutGMesageSavedSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGMesageSavedSuccess((com.bradenex.gbusiness.databinding.GMesageSavedSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGMesageSavedSuccess(com.bradenex.gbusiness.databinding.GMesageSavedSuccessBinding LayoutGMesageSavedSuccess, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind. Changes to single
        // properties return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so execution amounts to running the
        // included binding's pending work.
        executeBindingsOn(layoutGMesageSavedSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGMesageSavedSuccess
        flag 1 (0x2L): null
    flag mapping end*/
}
