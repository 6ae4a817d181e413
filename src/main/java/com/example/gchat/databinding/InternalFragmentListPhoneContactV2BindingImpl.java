/*
 * Concrete binding for the phone contact layout: the constructor maps the inflated tree into a
 * fifteen-slot array and passes each slot to the base constructor as a typed field. A single
 * dirty-flag word records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No variables or observable fields are bound, so a rebind
 * only resets the flags.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class InternalFragmentListPhoneContactV2BindingImpl extends InternalFragmentListPhoneContactV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 have no entry, and the
        // constructor reads the root ConstraintLayout from slot 0 and lnLoading from slot 1, then
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_rl, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvPrivacyChatTitle, 4);
        sViewsWithIds.put(R.id.vPrivacyChatLine, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.filter_rv, 7);
        sViewsWithIds.put(R.id.select_cb, 8);
        sViewsWithIds.put(R.id.recent_tv, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.contact_rv, 11);
        sViewsWithIds.put(R.id.no_conversation_noty_tv, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.emptyList, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalFragmentListPhoneContactV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is the highest slot index here, 14, plus one; each table entry must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InternalFragmentListPhoneContactV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; each cast must match the
        // class of the view in its slot, for example slot 11, contact_rv, cast to
        // IndexFastScrollRecyclerView.
        super(bindingComponent, root, 0
            , (com.example.gchat.internalchat.shareprofile.view.IndexFastScrollRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.example.gchat.internalchat.shareprofile.view.SearchView) bindings[6]
            , (com.bradenex.ui.views.CustomCheckbox) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the runtime can find the existing binding for
        // that view later instead of making a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit, which still marks a
                // rebind as pending until requestRebind leads to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this is true from construction until the first
            // executeBindings run.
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
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
