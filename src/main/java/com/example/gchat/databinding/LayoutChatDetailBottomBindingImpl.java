/*
 * Builds the concrete binding for layout_chat_detail_bottom: it finds every view with an id in a
 * single pass, hands the views to the abstract parent's constructor, and then coordinates
 * rebinding with its child bindings. The layout binds no expressions of its own. As a result,
 * executeBindings only clears the dirty bits and runs pending bindings on the included search
 * binding and on any ViewStub child that has been inflated. The only mutable state is the
 * mDirtyFlags word, guarded by synchronized(this): bit 0x1 means the included binding reported a
 * change, and bit 0x2 means a full invalidation. The constructor sets up the included binding and
 * the stub proxies before calling invalidateAll, which depends on them.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutChatDetailBottomBindingImpl extends LayoutChatDetailBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the total number of binding slots. Slot 0, the root LinearLayout, declares one
        // include, layout_search_message_bottom, and that include's binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_message_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_search_message_bottom});
        // Maps view ids to binding slots. The ids take slots 2 through 58, so these 57 entries,
        // the root and the include together fill all 59 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConversationInternalReopenSosMe, 2);
        sViewsWithIds.put(R.id.stbBottomMultipleSelectionMsg, 3);
        sViewsWithIds.put(R.id.package_details_quote_ll, 4);
        sViewsWithIds.put(R.id.package_view, 5);
        sViewsWithIds.put(R.id.close_package_quote_iv, 6);
        sViewsWithIds.put(R.id.bottom_input_container, 7);
        sViewsWithIds.put(R.id.inputView, 8);
        sViewsWithIds.put(R.id.vChatDetailBottomMore, 9);
        sViewsWithIds.put(R.id.tvConversationInternalDoneSOSMe, 10);
        sViewsWithIds.put(R.id.ivChatDetailBottomClose, 11);
        sViewsWithIds.put(R.id.ivChatDetailBottomMore, 12);
        sViewsWithIds.put(R.id.package_details_ll, 13);
        sViewsWithIds.put(R.id.package_order_tv, 14);
        sViewsWithIds.put(R.id.package_created_time_tv, 15);
        sViewsWithIds.put(R.id.cancel_send_package_iv, 16);
        sViewsWithIds.put(R.id.view_mess_quoted, 17);
        sViewsWithIds.put(R.id.mess_quoted, 18);
        sViewsWithIds.put(R.id.info_sender_quote_mess, 19);
        sViewsWithIds.put(R.id.content_quote_mess, 20);
        sViewsWithIds.put(R.id.quote_media_container_rl, 21);
        sViewsWithIds.put(R.id.quote_media_placeholder_rl, 22);
        sViewsWithIds.put(R.id.quote_image_iv, 23);
        sViewsWithIds.put(R.id.quote_image_count_tv, 24);
        sViewsWithIds.put(R.id.video_play_iv, 25);
        sViewsWithIds.put(R.id.quote_audio_rl, 26);
        sViewsWithIds.put(R.id.cancel_quotes, 27);
        sViewsWithIds.put(R.id.comment_quoted, 28);
        sViewsWithIds.put(R.id.tvChannelName, 29);
        sViewsWithIds.put(R.id.tvComment, 30);
        sViewsWithIds.put(R.id.cancel_comment_quotes, 31);
        sViewsWithIds.put(R.id.edit_msg_container, 32);
        sViewsWithIds.put(R.id.edit_iv, 33);
        sViewsWithIds.put(R.id.message_tv, 34);
        sViewsWithIds.put(R.id.author_info_tv, 35);
        sViewsWithIds.put(R.id.close_edit_iv, 36);
        sViewsWithIds.put(R.id.vChatDetailBottomInput, 37);
        sViewsWithIds.put(R.id.selected_container_rl, 38);
        sViewsWithIds.put(R.id.say_hi_iv, 39);
        sViewsWithIds.put(R.id.stbGoldBuyer, 40);
        sViewsWithIds.put(R.id.rcConversationMediaSelected, 41);
        sViewsWithIds.put(R.id.rc_bottom_selected, 42);
        sViewsWithIds.put(R.id.v_bottom_line_selected, 43);
        sViewsWithIds.put(R.id.vBottomInput, 44);
        sViewsWithIds.put(R.id.edtChatDetailBottomInput, 45);
        sViewsWithIds.put(R.id.vstChatDetailBottomRecord, 46);
        sViewsWithIds.put(R.id.vChatDetailBottomSent, 47);
        sViewsWithIds.put(R.id.ivChatDetailBottomSticker, 48);
        sViewsWithIds.put(R.id.ivChatDetailBottomSend, 49);
        sViewsWithIds.put(R.id.ivChatDetailBottomMicro, 50);
        sViewsWithIds.put(R.id.ivChatDetailBottomGallery, 51);
        sViewsWithIds.put(R.id.btn_close_edit, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.epChatDetailBottomMoreAction, 54);
        sViewsWithIds.put(R.id.rcChatDetailBottomMoreAction, 55);
        sViewsWithIds.put(R.id.lock_view, 56);
        sViewsWithIds.put(R.id.createOrderTemp, 57);
        sViewsWithIds.put(R.id.bottom_view, 58);
    }

    /**
     * Entry point used by the data binding mapper. mapBindings walks the tree under root once and
     * returns a 59-element array, placing each view by its layout tag or by the id table above.
     * The private constructor then unpacks that array.
     */
    public LayoutChatDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
     * a view of the wrong class in a slot throws ClassCastException here. The 1 is the number of
     * observable local fields, and local field id 0 is the included binding. The ViewStubs in
     * slots 3, 40 and 46 are wrapped in new ViewStubProxy objects instead of being passed as they
     * are.
     */
    private LayoutChatDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.bradenex.view.MentionEditText) bindings[45]
            , (com.bradenex.ui.views.ExpandableLayout) bindings[54]
            , (com.example.gchat.databinding.LayoutSearchMessageBottomBinding) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[56]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.example.gchat.widgets.PackageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[24]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.example.gchat.widgets.StickerImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[40])
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[46])
            );
        // Registers the included binding as a child, so that its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.expandSearchLayoutBottom);
        // Removes the plain tag that the layout used to mark the root for mapBindings. The binding
        // itself is stored under a separate keyed tag by setRootTag below.
        this.llBottomParent.setTag(null);
        // Each proxy needs its containing binding set before its stub inflates, so that the child
        // binding created at inflation is built with this binding's component.
        this.stbBottomMultipleSelectionMsg.setContainingBinding(this);
        this.stbGoldBuyer.setContainingBinding(this);
        this.vstChatDetailBottomRecord.setContainingBinding(this);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Called last because it calls into expandSearchLayoutBottom, and that field is only
        // assigned by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        expandSearchLayoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expandSearchLayoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expandSearchLayoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpandSearchLayoutBottom((com.example.gchat.databinding.LayoutSearchMessageBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it ORs in 0x1, so flags of 0x2 become 0x3, and
     * returns true so a rebind is requested. A change to a single property of the child returns
     * false, because this layout binds nothing from the child.
     */
    private boolean onChangeExpandSearchLayoutBottom(com.example.gchat.databinding.LayoutSearchMessageBottomBinding ExpandSearchLayoutBottom, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(expandSearchLayoutBottom);
        if (this.stbBottomMultipleSelectionMsg.getBinding() != null) {
            executeBindingsOn(stbBottomMultipleSelectionMsg.getBinding());
        }
        if (this.stbGoldBuyer.getBinding() != null) {
            executeBindingsOn(stbGoldBuyer.getBinding());
        }
        if (this.vstChatDetailBottomRecord.getBinding() != null) {
            executeBindingsOn(vstChatDetailBottomRecord.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is reported as set.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
