/*
 * Implements the media-item binding by locating every child of item_msg_media_v2 once, during
 * construction, and storing them in the inherited fields. The static tables tell mapBindings which
 * slot of a 24-element array each view goes to: slot 0 holds the root, slot 1 the included time
 * layout, and slots 2 to 23 the views with ids. The layout binds no variables, so the remaining
 * state is a dirty bit mask. The mask records whether the nested time binding changed or a full
 * invalidation is pending. executeBindings clears the mask and forwards the pass to the nested
 * time binding and, once the stub is inflated, to the audio stub's binding.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class ItemMsgMediaV2BindingImpl extends ItemMsgMediaV2Binding {

    /**
     * Describes the one include. Under the root (index 0), layout_message_time_v2 goes to slot 1,
     * and 24 is the total slot count that mapBindings below also uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {R.layout.layout_message_time_v2});
        // Maps view ids to array slots. For example, R.id.givMsgMediaItmMedia is put at 13, and
        // the constructor reads bindings[13] as the GridImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMsgItmMargin, 2);
        sViewsWithIds.put(R.id.ivMessageItmAvatar, 3);
        sViewsWithIds.put(R.id.tvMessageItmUserName, 4);
        sViewsWithIds.put(R.id.tvMessageItmRemove, 5);
        sViewsWithIds.put(R.id.rlMsgMediaItmForward, 6);
        sViewsWithIds.put(R.id.ivMessageItmForward, 7);
        sViewsWithIds.put(R.id.tvMessageItmForward, 8);
        sViewsWithIds.put(R.id.rlMsgMediaItm, 9);
        sViewsWithIds.put(R.id.vsMsgMediaAudio, 10);
        sViewsWithIds.put(R.id.rcMsgMediaItmDocument, 11);
        sViewsWithIds.put(R.id.rflMsgMediaItmMedia, 12);
        sViewsWithIds.put(R.id.givMsgMediaItmMedia, 13);
        sViewsWithIds.put(R.id.vMsgMediaItmThumbQuote, 14);
        sViewsWithIds.put(R.id.llMsgMediaItmAction, 15);
        sViewsWithIds.put(R.id.ivMessageItmBookmark, 16);
        sViewsWithIds.put(R.id.ivMessageItmEdit, 17);
        sViewsWithIds.put(R.id.rlMessageMediaItmContent, 18);
        sViewsWithIds.put(R.id.tvMessageItmContent, 19);
        sViewsWithIds.put(R.id.tvMsgMediaItmLoaLoa, 20);
        sViewsWithIds.put(R.id.rcMessageItmReaction, 21);
        sViewsWithIds.put(R.id.rcMessageItmSeen, 22);
        sViewsWithIds.put(R.id.ivMessageSelection, 23);
    }
    /**
     * Root of the inflated layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMsgMediaV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the views in the slots set
        // by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemMsgMediaV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // index must match that id's entry in sViewsWithIds. The leading 1 is the one observed
        // field, the nested time binding. Slot 10, the ViewStub, is wrapped in a new
        // ViewStubProxy.
        super(bindingComponent, root, 1
            , (com.example.gchat.widgets.gridview.GridImageView) bindings[13]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.video.RoundedFrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root now that mapping has read it; setRootTag below then records
        // this binding against the root view.
        this.rootLayout.setTag(null);
        // Registers the nested time binding as a child, so its rebind requests are routed through
        // this binding's pass.
        setContainedBinding(this.vMessageTime);
        // Makes the stub report to this binding, so a binding created when the stub inflates joins
        // the same pass.
        this.vsMsgMediaAudio.setContainingBinding(this);
        setRootTag(root);
        // Sets the first dirty state and schedules the first pass. This replaces the all-ones
        // starting value of mDirtyFlags, because field initialisers run before this constructor
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        vMessageTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to the nested time binding.
        super.setLifecycleOwner(lifecycleOwner);
        vMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMessageTime((com.example.gchat.databinding.LayoutMessageTimeV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMessageTime(com.example.gchat.databinding.LayoutMessageTimeV2Binding VMessageTime, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true, which asks for a
        // rebind. Any other field id of the nested binding is left to that binding.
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
        executeBindingsOn(vMessageTime);
        // getBinding stays null until the stub has been inflated with a binding layout, so the
        // audio part is skipped until then.
        if (vsMsgMediaAudio.getBinding() != null) {
            executeBindingsOn(vsMsgMediaAudio.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMessageTime
        flag 1 (0x2L): vMessageTime.invalidateAll()
    flag mapping end*/
}
