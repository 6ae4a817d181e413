/*
 * Concrete binding for the friend-list layout. It collects the layout's views into an array, hands
 * them to the base class, and keeps friendsRv showing the current adapter. Changes are tracked as
 * bits in mDirtyFlags. setAdapter and invalidateAll set bits and request a rebind. executeBindings
 * later reads and clears the bits under the lock and applies the adapter when the adapter bit or
 * the invalidate-all bit is set.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalFragmentListFriendV2BindingImpl extends InternalFragmentListFriendV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root, friendsRv
     * and lnLoading) are absent from the map, and the constructor resets those three views' tags,
     * so they are found by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.rlAddFriend, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.clear_iv, 6);
        sViewsWithIds.put(R.id.topLine, 7);
        sViewsWithIds.put(R.id.ll_list_internal_conversation_create_chat, 8);
        sViewsWithIds.put(R.id.create_chat_tv, 9);
        sViewsWithIds.put(R.id.qr_search_ll, 10);
        sViewsWithIds.put(R.id.ivQR, 11);
        sViewsWithIds.put(R.id.tv_list_internal_conversation_more_action, 12);
        sViewsWithIds.put(R.id.send_message_ll, 13);
        sViewsWithIds.put(R.id.llScenarios, 14);
        sViewsWithIds.put(R.id.scenarios, 15);
        sViewsWithIds.put(R.id.bottom_divider, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.no_conversation_noty_tv, 18);
        sViewsWithIds.put(R.id.shimmerLayout, 19);
        sViewsWithIds.put(R.id.process_view, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public InternalFragmentListFriendV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 through 20 as used by the map and the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private InternalFragmentListFriendV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Passes 0 local fields: no observable field is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (android.view.View) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        // The views found through their tags have those tags reset to null once they are placed in
        // the array.
        this.friendsRv.setTag(null);
        this.lnLoading.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the library can later find the
        // binding for that view.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies the adapter even if setAdapter was
        // never called. In that case friendsRv gets a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending bits. That is harmless
                // because 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setAdapter or invalidateAll call until executeBindings copies
            // and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.scrollListener == variableId) {
            setScrollListener((com.bradenex.utils.listener.RecyclerViewLoadMoreScroll) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.listfriend.adapter.ListFriendAdapterV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrollListener(@Nullable com.bradenex.utils.listener.RecyclerViewLoadMoreScroll ScrollListener) {
        // Only stores the value. It sets no dirty bit, fires no notification and requests no
        // rebind, so bit 0x1 in the flag map is not set here.
        this.mScrollListener = ScrollListener;
    }
    @Override
    public void setAdapter(@Nullable com.example.gchat.internalchat.listfriend.adapter.ListFriendAdapterV2 Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 1 (0x2) records that the adapter changed since the last executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners registered on this binding. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the check and the call below use the same adapter even if
        // setAdapter runs concurrently.
        com.example.gchat.internalchat.listfriend.adapter.ListFriendAdapterV2 mAdapter = this.mAdapter;
        // 0x6 is 0x2 | 0x4. After only setAdapter, dirty is 0x2, and 0x2 & 0x6 = 0x2, so the
        // adapter is applied. A value of 0x1 alone gives 0 and changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.friendsRv, mAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scrollListener
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
