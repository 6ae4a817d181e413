/*
 * Concrete binding for the channel bottom layout that finds its views by slot and keeps its nested
 * bindings in step with it. The static tables tell mapBindings which of 55 slots to fill: slot 0
 * is the root, slots 1 and 2 are the two included layouts, and the rest come from view ids. The
 * private constructor then casts each slot into the order the parent constructor expects and wraps
 * the three ViewStubs in proxies. After construction, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the two included bindings, and executeBindings
 * reaches a stub's binding only once that stub has been inflated. A long of dirty flags, guarded
 * by synchronizing on this, records what needs rebinding.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutChannelBottomBindingImpl extends LayoutChannelBottomBinding  {

    /**
     * Describes the layouts included under slot 0, which mapBindings turns into child bindings
     * rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the total number of slots, indices 0 through 54, which is the largest index used
        // below plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Included layout names, their slots (1 and 2) and their layout ids are parallel arrays,
        // so entry i in each must describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_message_bottom", "record_audio_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_search_message_bottom, R.layout.record_audio_layout});
        // Maps each view id to the slot where mapBindings stores the view with that id. Views
        // whose ids are not listed are not captured, and each slot must be unique and below 55.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.package_details_ll, 4);
        sViewsWithIds.put(R.id.package_order_tv, 5);
        sViewsWithIds.put(R.id.package_created_time_tv, 6);
        sViewsWithIds.put(R.id.cancel_send_package_iv, 7);
        sViewsWithIds.put(R.id.view_mess_quoted, 8);
        sViewsWithIds.put(R.id.info_sender_quote_mess, 9);
        sViewsWithIds.put(R.id.content_quote_mess, 10);
        sViewsWithIds.put(R.id.quote_media_container_rl, 11);
        sViewsWithIds.put(R.id.quote_media_placeholder_rl, 12);
        sViewsWithIds.put(R.id.quote_image_iv, 13);
        sViewsWithIds.put(R.id.quote_image_count_tv, 14);
        sViewsWithIds.put(R.id.video_play_iv, 15);
        sViewsWithIds.put(R.id.quote_audio_rl, 16);
        sViewsWithIds.put(R.id.cancel_quotes, 17);
        sViewsWithIds.put(R.id.tvConversationInternalReopenSosMe, 18);
        sViewsWithIds.put(R.id.stbGoldBuyer, 19);
        sViewsWithIds.put(R.id.package_details_quote_ll, 20);
        sViewsWithIds.put(R.id.package_view, 21);
        sViewsWithIds.put(R.id.close_package_quote_iv, 22);
        sViewsWithIds.put(R.id.input_message_view, 23);
        sViewsWithIds.put(R.id.add_order_rl, 24);
        sViewsWithIds.put(R.id.add_order_ll, 25);
        sViewsWithIds.put(R.id.ivPlus, 26);
        sViewsWithIds.put(R.id.add_order_indicator, 27);
        sViewsWithIds.put(R.id.tvConversationInternalDoneSOSMe, 28);
        sViewsWithIds.put(R.id.more_action_iv, 29);
        sViewsWithIds.put(R.id.more_action_iv_hide, 30);
        sViewsWithIds.put(R.id.say_hi_iv, 31);
        sViewsWithIds.put(R.id.rcConversationMediaSelected, 32);
        sViewsWithIds.put(R.id.product_selected_rv, 33);
        sViewsWithIds.put(R.id.vConversationLineMediaSelected, 34);
        sViewsWithIds.put(R.id.ivImageSelectionInput, 35);
        sViewsWithIds.put(R.id.ivImageSelectionInputAdd, 36);
        sViewsWithIds.put(R.id.edit_message_etd, 37);
        sViewsWithIds.put(R.id.action_container_ll, 38);
        sViewsWithIds.put(R.id.action_pick_gallery_iv, 39);
        sViewsWithIds.put(R.id.action_sticker_iv, 40);
        sViewsWithIds.put(R.id.action_show_menu_quick_action, 41);
        sViewsWithIds.put(R.id.btnSend, 42);
        sViewsWithIds.put(R.id.btn_close_edit, 43);
        sViewsWithIds.put(R.id.stbBottomMultipleSelectionMsg, 44);
        sViewsWithIds.put(R.id.bottom_line, 45);
        sViewsWithIds.put(R.id.header_for_urge_delivery_ticket, 46);
        sViewsWithIds.put(R.id.content_order_ticket, 47);
        sViewsWithIds.put(R.id.title_finish_handel_ticket_tv, 48);
        sViewsWithIds.put(R.id.content_ticket_tv, 49);
        sViewsWithIds.put(R.id.action_cancel_reponse_urge_delivery_iv, 50);
        sViewsWithIds.put(R.id.action_change_answer_urge_delivery_ll, 51);
        sViewsWithIds.put(R.id.list_reponse_urge_delivery, 52);
        sViewsWithIds.put(R.id.quick_answer_view_stub, 53);
        sViewsWithIds.put(R.id.bottom_view, 54);
    }

    public LayoutChannelBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 55-element array from the two
        // tables above, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private LayoutChannelBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two ids handled in onFieldChange.
        // Each argument is cast from the slot chosen for its view; for example, slot 50 holds
        // action_cancel_reponse_urge_delivery_iv. Any change to a slot in the table must be
        // mirrored here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[47]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[3]
            , (com.bradenex.view.MentionEditText) bindings[37]
            , (com.example.gchat.databinding.LayoutSearchMessageBottomBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[46]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (com.bradenex.ui.views.GhtkTextView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.PackageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[53])
            , (android.widget.RelativeLayout) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.example.gchat.databinding.RecordAudioLayoutBinding) bindings[2]
            , (com.example.gchat.widgets.StickerImageView) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (android.widget.TextView) bindings[48]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the root's tag, which the mapping step read when matching the layout, so the tag
        // is free again.
        this.bottomContainerLl.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.expandSearchLayoutBottom);
        // Registering this binding on the stub proxy lets the binding created when the stub
        // inflates be tied to this one.
        this.quickAnswerViewStub.setContainingBinding(this);

        setContainedBinding(this.recordAudioBottomContainerLl);
        this.stbBottomMultipleSelectionMsg.setContainingBinding(this);

        this.stbGoldBuyer.setContainingBinding(this);

        // Tags the root so the binding can later be found again from the view, for example by a
        // later bind call.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are bound even if nothing
        // else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies outside the two child-change bits in the flag
                // mapping. Any nonzero value still counts as pending. The children are invalidated
                // after the lock is released.
                mDirtyFlags = 0x4L;
        }
        expandSearchLayoutBottom.invalidateAll();
        recordAudioBottomContainerLl.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each included binding in turn; true from any of
        // them means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expandSearchLayoutBottom.hasPendingBindings()) {
            return true;
        }
        if (recordAudioBottomContainerLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: every variable id and value is ignored and the call reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so all three observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        expandSearchLayoutBottom.setLifecycleOwner(lifecycleOwner);
        recordAudioBottomContainerLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the recording layout binding and 1 is the search layout binding. Any
        // other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordAudioBottomContainerLl((com.example.gchat.databinding.RecordAudioLayoutBinding) object, fieldId);
            case 1 :
                return onChangeExpandSearchLayoutBottom((com.example.gchat.databinding.LayoutSearchMessageBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordAudioBottomContainerLl(com.example.gchat.databinding.RecordAudioLayoutBinding RecordAudioBottomContainerLl, int fieldId) {
        // Only a change to the whole child (BR._all) sets flag 0x1; any other fieldId is ignored.
        // For example, after invalidateAll the flags are 0x4, and this change raises them to 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandSearchLayoutBottom(com.example.gchat.databinding.LayoutSearchMessageBottomBinding ExpandSearchLayoutBottom, int fieldId) {
        // Same rule as the recording binding, but with bit 0x2, so the two children can be told
        // apart in mDirtyFlags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any binding work runs, so a change raised while the
            // children bind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // The included layouts always exist once mapped, so they are bound without a null check.
        executeBindingsOn(expandSearchLayoutBottom);
        executeBindingsOn(recordAudioBottomContainerLl);
        // A stub's binding exists only after it has been inflated. Until then getBinding() returns
        // null and that stub is skipped.
        if (quickAnswerViewStub.getBinding() != null) {
            executeBindingsOn(quickAnswerViewStub.getBinding());
        }
        if (stbBottomMultipleSelectionMsg.getBinding() != null) {
            executeBindingsOn(stbBottomMultipleSelectionMsg.getBinding());
        }
        if (stbGoldBuyer.getBinding() != null) {
            executeBindingsOn(stbGoldBuyer.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordAudioBottomContainerLl
        flag 1 (0x2L): expandSearchLayoutBottom
    flag mapping end*/
}
