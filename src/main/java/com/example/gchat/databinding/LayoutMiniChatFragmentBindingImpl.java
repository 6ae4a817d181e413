/*
 * Concrete binding for the mini chat layout. It locates every view of the inflated tree once,
 * hands them to the parent constructor, and keeps private references to the sixteen included
 * shimmer layouts so it can drive their bindings. Construction runs mapBindings with the static
 * include table and id table to fill a 56-slot array, casts each slot to its field, and registers
 * the includes and view-stub proxies. It then calls invalidateAll. The class tracks no bound
 * variables or observed fields, so its only state is mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to every include, and
 * executeBindings also reaches any stub that has been inflated.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.gchat.R;

public class LayoutMiniChatFragmentBindingImpl extends LayoutMiniChatFragmentBinding {

    /**
     * Describes the include tags: which parent slot holds them, which slots they fill, and which
     * layout each one inflates. mapBindings reads this table to create the nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to array slots, for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 56, the same slot count passed to mapBindings, so every index used in the
        // tables below must stay under 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The sixteen includes live inside the view at slot 1 (lnLoading). The three arrays are
        // parallel and must keep the same length: entry k gives the include name, the slot it
        // fills and its layout id. For example, the first entry, chat_shimmer_item_left, fills
        // slot 2 with a binding for R.layout.chat_shimmer_item_left, and the constructor casts
        // that slot to ChatShimmerItemLeftBinding for mboundView1. Reordering an entry here
        // therefore means changing the matching cast as well.
        sIncludes.setIncludes(1, 
            new String[] {"chat_shimmer_item_left", "chat_shimmer_item_left_short", "chat_shimmer_item_left", "chat_shimmer_item_right", "chat_shimmer_item_right_short", "chat_shimmer_item_right_short", "chat_shimmer_item_right", "chat_shimmer_item_left", "chat_shimmer_item_left", "chat_shimmer_item_right_short", "chat_shimmer_item_right", "chat_shimmer_item_right", "chat_shimmer_item_right_short", "chat_shimmer_item_right", "chat_shimmer_item_right", "chat_shimmer_item_right_short"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.example.gchat.R.layout.chat_shimmer_item_left,
                com.example.gchat.R.layout.chat_shimmer_item_left_short,
                com.example.gchat.R.layout.chat_shimmer_item_left,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_right_short,
                com.example.gchat.R.layout.chat_shimmer_item_right_short,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_left,
                com.example.gchat.R.layout.chat_shimmer_item_left,
                com.example.gchat.R.layout.chat_shimmer_item_right_short,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_right_short,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_right,
                com.example.gchat.R.layout.chat_shimmer_item_right_short});
        // Id-mapped views take slots 18 through 55, directly after the include slots 2 to 17, so
        // all of slots 0 to 55 are in use. Adding a view here needs a new slot and a larger count,
        // both in the table size and in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_version_tv, 18);
        sViewsWithIds.put(R.id.messages_rv, 19);
        sViewsWithIds.put(R.id.tvConversationItmUnread, 20);
        sViewsWithIds.put(R.id.fabMiniChatPullDown, 21);
        sViewsWithIds.put(R.id.ticket_msg_rv, 22);
        sViewsWithIds.put(R.id.shimmerLayout, 23);
        sViewsWithIds.put(R.id.rcMiniChatTyping, 24);
        sViewsWithIds.put(R.id.skvMiniChatTyping, 25);
        sViewsWithIds.put(R.id.viewStubMiniChatUpdateInfo, 26);
        sViewsWithIds.put(R.id.pin_container_ll, 27);
        sViewsWithIds.put(R.id.pin_sender_infor_rl, 28);
        sViewsWithIds.put(R.id.ivPin, 29);
        sViewsWithIds.put(R.id.short_pin_msg_tv, 30);
        sViewsWithIds.put(R.id.pin_msg_count_ll, 31);
        sViewsWithIds.put(R.id.pin_count_tv, 32);
        sViewsWithIds.put(R.id.expand_iv, 33);
        sViewsWithIds.put(R.id.sender_infor_layout, 34);
        sViewsWithIds.put(R.id.sender_infor_ll, 35);
        sViewsWithIds.put(R.id.pin_msg_rv, 36);
        sViewsWithIds.put(R.id.scroll_iv, 37);
        sViewsWithIds.put(R.id.pin_action_ll, 38);
        sViewsWithIds.put(R.id.unpin_iv, 39);
        sViewsWithIds.put(R.id.unpin_tv, 40);
        sViewsWithIds.put(R.id.show_pin_tv, 41);
        sViewsWithIds.put(R.id.collap_iv, 42);
        sViewsWithIds.put(R.id.share_location_ll, 43);
        sViewsWithIds.put(R.id.vShareLocationLive, 44);
        sViewsWithIds.put(R.id.circle_red_dot, 45);
        sViewsWithIds.put(R.id.circle_ripple_dot, 46);
        sViewsWithIds.put(R.id.share_location_des_tv, 47);
        sViewsWithIds.put(R.id.no_internet_tv, 48);
        sViewsWithIds.put(R.id.inviteViewStub, 49);
        sViewsWithIds.put(R.id.vsMiniChatSuggestImage, 50);
        sViewsWithIds.put(R.id.bottom_layout, 51);
        sViewsWithIds.put(R.id.hiViewStub, 52);
        sViewsWithIds.put(R.id.blockStub, 53);
        sViewsWithIds.put(R.id.stubQlts, 54);
        sViewsWithIds.put(R.id.bookmarkSnackBarView, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nested bindings for the included placeholder rows, each taken from the slot noted in the
     * constructor. They are kept so that invalidation, lifecycle changes and bind passes can be
     * forwarded to each one.
     */
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemLeftBinding mboundView1;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemLeftShortBinding mboundView11;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView110;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView111;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightShortBinding mboundView112;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView113;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView114;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightShortBinding mboundView115;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemLeftBinding mboundView12;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView13;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightShortBinding mboundView14;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightShortBinding mboundView15;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightBinding mboundView16;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemLeftBinding mboundView17;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemLeftBinding mboundView18;
    @NonNull
    private final com.example.gchat.databinding.ChatShimmerItemRightShortBinding mboundView19;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll runs. invalidateAll sets it to 1 and executeBindings clears it
     * to 0. Every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and returns 56 entries. Slot 0 is the root, slot 1 is the include
     * parent, slots 2 to 17 are the include bindings, and slots 18 to 55 are the id-mapped views.
     */
    public LayoutMiniChatFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private LayoutMiniChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that the static tables assign; for example, bindings[18]
        // is the view with id app_version_tv and becomes appVersionTv. ViewStub slots are wrapped
        // in new ViewStubProxy objects. The local field count is 0 because onFieldChange observes
        // nothing.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[53])
            , (com.example.gchat.widgets.CustomSnackbarView) bindings[55]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.bradenex.ui.views.CircleView) bindings[45]
            , (com.bradenex.ui.views.CircleView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[52])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.bradenex.ui.views.RecyclerViewMaxHeight) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[41]
            , (com.bradenex.widget.spinkit.SpinKitView) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[54])
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.ImageView) bindings[39]
            , (com.bradenex.ui.views.GhtkTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            );
        // Registering this binding on each proxy lets a layout inflated later from the stub be
        // bound with this binding's component.
        this.blockStub.setContainingBinding(this);
        this.hiViewStub.setContainingBinding(this);
        this.inviteViewStub.setContainingBinding(this);
        this.stubQlts.setContainingBinding(this);
        this.viewStubMiniChatUpdateInfo.setContainingBinding(this);
        this.vsMiniChatSuggestImage.setContainingBinding(this);
        // Clears the tag that mapBindings used to locate this view, now that mapping is done; the
        // root gets the same treatment below.
        this.lnLoading.setTag(null);
        // Slot 0 is the layout root itself, kept privately here while the parent exposes it
        // through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the first include. setContainedBinding makes this binding the include's
        // container, so rebind requests from the include are routed through here.
        this.mboundView1 = (com.example.gchat.databinding.ChatShimmerItemLeftBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.example.gchat.databinding.ChatShimmerItemLeftShortBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Field names do not follow slot order: mboundView110 is slot 12 while mboundView12 is
        // slot 4. Match each field to its slot by the array index.
        this.mboundView110 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (com.example.gchat.databinding.ChatShimmerItemRightShortBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView114 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[16];
        setContainedBinding(this.mboundView114);
        this.mboundView115 = (com.example.gchat.databinding.ChatShimmerItemRightShortBinding) bindings[17];
        setContainedBinding(this.mboundView115);
        this.mboundView12 = (com.example.gchat.databinding.ChatShimmerItemLeftBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.example.gchat.databinding.ChatShimmerItemRightShortBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.example.gchat.databinding.ChatShimmerItemRightShortBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.example.gchat.databinding.ChatShimmerItemRightBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.example.gchat.databinding.ChatShimmerItemLeftBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.example.gchat.databinding.ChatShimmerItemLeftBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.example.gchat.databinding.ChatShimmerItemRightShortBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        this.stubQlts.setContainingBinding(this);
        this.viewStubMiniChatUpdateInfo.setContainingBinding(this);
        this.vsMiniChatSuggestImage.setContainingBinding(this);
        // Stores this binding on the root view so the library can return it for that view later
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass. It must come after every field
        // is set, because invalidateAll dereferences each include field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings, so a pass never
        // sees a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each include keeps its own dirty state apart from this binding's flag, so each one has
        // to be invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        mboundView114.invalidateAll();
        mboundView115.invalidateAll();
        // Schedules a pass that ends in executeBindings rather than running the bindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag under the lock first, then each include in turn, and
        // returns on the first one that still has pending work. Stub bindings are not consulted
        // here, so an inflated stub with pending work does not make this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        if (mboundView114.hasPendingBindings()) {
            return true;
        }
        if (mboundView115.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the parent first, then to every include so their bindings follow the
        // same owner. The stub proxies do not receive it from here.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
        mboundView114.setLifecycleOwner(lifecycleOwner);
        mboundView115.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to and no rebind is
        // requested from this path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flag first. There are no expressions of its own to evaluate,
        // so the rest of the pass only runs nested bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // Each call makes the include run its own pending bindings now, inside this pass, in
            // the same order used by invalidateAll.
            executeBindingsOn(mboundView1);
            executeBindingsOn(mboundView11);
            executeBindingsOn(mboundView12);
            executeBindingsOn(mboundView13);
            executeBindingsOn(mboundView14);
            executeBindingsOn(mboundView15);
            executeBindingsOn(mboundView16);
            executeBindingsOn(mboundView17);
            executeBindingsOn(mboundView18);
            executeBindingsOn(mboundView19);
            executeBindingsOn(mboundView110);
            executeBindingsOn(mboundView111);
            executeBindingsOn(mboundView112);
            executeBindingsOn(mboundView113);
            executeBindingsOn(mboundView114);
            executeBindingsOn(mboundView115);
        // A stub proxy has a binding only after its ViewStub has been inflated with a bindable
        // layout. Stubs without one are skipped rather than passed on as null.
        if (blockStub.getBinding() != null) {
            executeBindingsOn(blockStub.getBinding());
        }
        if (hiViewStub.getBinding() != null) {
            executeBindingsOn(hiViewStub.getBinding());
        }
        if (inviteViewStub.getBinding() != null) {
            executeBindingsOn(inviteViewStub.getBinding());
        }
        if (stubQlts.getBinding() != null) {
            executeBindingsOn(stubQlts.getBinding());
        }
        if (viewStubMiniChatUpdateInfo.getBinding() != null) {
            executeBindingsOn(viewStubMiniChatUpdateInfo.getBinding());
        }
        if (vsMiniChatSuggestImage.getBinding() != null) {
            executeBindingsOn(vsMiniChatSuggestImage.getBinding());
        }
    }
}
