/*
 * Connects the channel header layout's views to the fields of its base binding and keeps two
 * included child bindings and two view stubs in step with it. The static tables say which array
 * slot each view fills when `mapBindings` walks the root. The private constructor then casts every
 * slot into the base fields, links the children and stubs, and calls `invalidateAll` to schedule
 * the first bind. The `mDirtyFlags` bits are 0x1 for the search child, 0x2 for the call child and
 * 0x4 for a full invalidation. Invalidation, pending checks, the lifecycle owner and
 * `executeBindings` are all passed on to both children, and `executeBindings` also reaches the
 * stub bindings once they exist.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutChannelHeaderBindingImpl extends LayoutChannelHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 34 slots passed to `mapBindings`, indexes 0 to 33; a slot number of 34
        // or more in either table would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The two included layouts sit inside the view in slot 1 and fill slots 2 and 3, which the
        // constructor casts to `LayoutSearchMessageBinding` and `LayoutCallChannelChatBinding`;
        // the names, slots and layout ids are matched by position.
        sIncludes.setIncludes(1,
            new String[] {"layout_search_message", "layout_call_channel_chat"},
            new int[] {2, 3},
            new int[] {R.layout.layout_search_message,
                R.layout.layout_call_channel_chat});
        // Maps each view id to its slot, here 4 to 33, so `mapBindings` can place views found by
        // id; slots 0 to 3 are not listed because they are the root, the include container and the
        // two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_cancel_iv, 4);
        sViewsWithIds.put(R.id.header_infor_ll, 5);
        sViewsWithIds.put(R.id.action_close_iv, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.sub_title_tv, 8);
        sViewsWithIds.put(R.id.action_more, 9);
        sViewsWithIds.put(R.id.online_status_ll, 10);
        sViewsWithIds.put(R.id.shop_info, 11);
        sViewsWithIds.put(R.id.check_address_iv, 12);
        sViewsWithIds.put(R.id.check_phone_iv, 13);
        sViewsWithIds.put(R.id.txt_count_call, 14);
        sViewsWithIds.put(R.id.colorView, 15);
        sViewsWithIds.put(R.id.line_color, 16);
        sViewsWithIds.put(R.id.vChannelDetailOnline, 17);
        sViewsWithIds.put(R.id.action_ll, 18);
        // Slot 19 holds a `ViewStub` and is wrapped in a `ViewStubProxy` by the constructor; slot
        // 33 is handled the same way.
        sViewsWithIds.put(R.id.stbLayoutHeaderActionTraining, 19);
        sViewsWithIds.put(R.id.rate_star_view, 20);
        sViewsWithIds.put(R.id.add_tag_ll, 21);
        sViewsWithIds.put(R.id.add_package_tv, 22);
        sViewsWithIds.put(R.id.add_tag_tv, 23);
        sViewsWithIds.put(R.id.action_call_voip, 24);
        sViewsWithIds.put(R.id.action_call_normal, 25);
        sViewsWithIds.put(R.id.action_add_member, 26);
        sViewsWithIds.put(R.id.viewProfile, 27);
        sViewsWithIds.put(R.id.lineViewProfile, 28);
        sViewsWithIds.put(R.id.tvViewProfile, 29);
        sViewsWithIds.put(R.id.info_tag_channel_dt, 30);
        sViewsWithIds.put(R.id.header_group, 31);
        sViewsWithIds.put(R.id.header_line, 32);
        sViewsWithIds.put(R.id.stbHeaderMultipleSelectionMsg, 33);
    }

    public LayoutChannelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` returns an `Object[34]` with each slot filled according to `sIncludes` and
        // `sViewsWithIds`; slots for views it does not find stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutChannelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per observed child, matching cases 0 and 1 in
        // `onFieldChange`. Each cast's slot must agree with the tables above, and the argument
        // order must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.bradenex.ui.views.GHTKColor) bindings[15]
            , (com.example.gchat.databinding.LayoutSearchMessageBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[32]
            , (com.example.gchat.widgets.tag.DisplayTagViewV2) bindings[30]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[28]
            , (com.example.gchat.databinding.LayoutCallChannelChatBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.example.gchat.widgets.FullNameView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.example.gchat.widgets.OnlineView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Links the included search binding as a child, so its rebind requests go through this
        // binding instead of running on their own.
        setContainedBinding(this.expandSearchLayout);
        // Clears the tags on the views taken from the binding array.
        this.header.setTag(null);
        this.headerLayoutLl.setTag(null);
        setContainedBinding(this.llConversationInternalCall);
        // Gives each stub proxy this binding as its parent, so a binding inflated from the stub
        // later is tied to this one.
        this.stbHeaderMultipleSelectionMsg.setContainingBinding(this);
        this.stbLayoutHeaderActionTraining.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it reaches into both children and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the pending child bits 0x1 and 0x2 are replaced by the
                // full-invalidation bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind refreshes the included layouts and not
        // only this binding.
        expandSearchLayout.invalidateAll();
        llConversationInternalCall.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; each child then answers for
            // itself, so any pending child work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expandSearchLayout.hasPendingBindings()) {
            return true;
        }
        if (llConversationInternalCall.hasPendingBindings()) {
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
        // The owner is set on this binding first and then on both included bindings, so all three
        // observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        expandSearchLayout.setLifecycleOwner(lifecycleOwner);
        llConversationInternalCall.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search child and slot 1 the call child; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandSearchLayout((com.example.gchat.databinding.LayoutSearchMessageBinding) object, fieldId);
            case 1 :
                return onChangeLlConversationInternalCall((com.example.gchat.databinding.LayoutCallChannelChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandSearchLayout(com.example.gchat.databinding.LayoutSearchMessageBinding ExpandSearchLayout, int fieldId) {
        // Only a change reported as `BR._all`, such as the child being fully invalidated, sets bit
        // 0x1 and returns true; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlConversationInternalCall(com.example.gchat.databinding.LayoutCallChannelChatBinding LlConversationInternalCall, int fieldId) {
        // The same rule as the search child, but the bit set is 0x2.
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
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(expandSearchLayout);
        executeBindingsOn(llConversationInternalCall);
        // `getBinding` stays null until the stub is inflated, so an uninflated stub is skipped
        // rather than bound.
        if (stbHeaderMultipleSelectionMsg.getBinding() != null) {
            executeBindingsOn(stbHeaderMultipleSelectionMsg.getBinding());
        }
        if (stbLayoutHeaderActionTraining.getBinding() != null) {
            executeBindingsOn(stbLayoutHeaderActionTraining.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandSearchLayout
        flag 1 (0x2L): llConversationInternalCall
        flag 2 (0x4L): null
    flag mapping end*/
}
