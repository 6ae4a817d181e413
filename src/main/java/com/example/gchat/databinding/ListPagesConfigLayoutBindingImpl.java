/*
 * Connects list_pages_config_layout to its one variable, a PagesAdapter, and pushes that adapter
 * into the RecyclerView via BindingAdapterKt.setAdapter. Construction collects the layout's views
 * into an array indexed as sViewsWithIds lists, hands them to the base constructor, and calls
 * invalidateAll so a first pass runs. setAdapter and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later copies and clears those bits, and
 * reapplies the adapter when either bit was set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.moshoptempl.adapter.PagesAdapter;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class ListPagesConfigLayoutBindingImpl extends ListPagesConfigLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here;
        // those two views (root and RecyclerView) have their tags cleared in the constructor
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view_rl, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.action_back_iv, 4);
        sViewsWithIds.put(R.id.title_setting_tv, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.line_header_view, 7);
        sViewsWithIds.put(R.id.re_icon_search, 8);
        sViewsWithIds.put(R.id.check_all_cb, 9);
        sViewsWithIds.put(R.id.count_page_selected_tv, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.tvEmptyPage, 12);
        sViewsWithIds.put(R.id.archor_view, 13);
        sViewsWithIds.put(R.id.layout_view, 14);
        sViewsWithIds.put(R.id.action_enable_notifi_ll, 15);
        sViewsWithIds.put(R.id.enable_notify_iv, 16);
        sViewsWithIds.put(R.id.action_enable_notify_tv, 17);
        sViewsWithIds.put(R.id.action_disable_notifi_ll, 18);
        sViewsWithIds.put(R.id.disable_notify_iv, 19);
        sViewsWithIds.put(R.id.action_disable_notify_tv, 20);
        sViewsWithIds.put(R.id.ll_print_comment, 21);
        sViewsWithIds.put(R.id.action_delete_pages_ll, 22);
        sViewsWithIds.put(R.id.delete_pages_iv, 23);
        sViewsWithIds.put(R.id.delete_pages_tv, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ListPagesConfigLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index 0 through 24. A view added to the layout
        // needs both a larger count and a new map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListPagesConfigLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the matching constructor parameter. For example, bindings[4] holds
        // action_back_iv (per sViewsWithIds) and becomes actionBackIv, and bindings[1] becomes
        // listChannelRv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (GhtkTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (GhtkTextView) bindings[17]
            , (android.view.View) bindings[13]
            , (GhtkCheckBox) bindings[9]
            , (GhtkTextView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (GhtkTextView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.kaopiz.kprogresshud.LoadingSpinView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (GhtkTextView) bindings[5]
            , (GhtkTextView) bindings[12]
            );
        // Clears the tags that located these views once they have been mapped.
        this.listChannelRv.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return the same
        // instance.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies the adapter even if setAdapter is
        // never called; in that case null is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Nothing is lost, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a nonzero flag word is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.adapter. Other ids return false and change nothing, and a
        // non-PagesAdapter value throws ClassCastException on the cast.
        if (BR.adapter == variableId) {
            setAdapter((PagesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PagesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0 marks the adapter as changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's adapter property react first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (local field count 0), there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock. A setAdapter that lands after this point sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the copy, so the adapter used is whatever is current now, even if it was set
        // after the flags were taken.
        PagesAdapter adapter = mAdapter;

        // Both bits lead to the same work. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the adapter is applied. After setAdapter the flags are 0x1 and the adapter is
        // applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.listChannelRv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
