/*
 * Binds the phone-contact list item. A static id table lets mapBindings gather the root and eight
 * named views in one pass. The constructor gives slots 1 to 8 to the superclass fields and keeps
 * slot 0 as the root. The one variable, friend, can be set; setting it or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings clears those bits under the same
 * lock that hasPendingBindings reads them with.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class InternalItemPhoneContactBindingImpl extends InternalItemPhoneContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTv, 1);
        sViewsWithIds.put(R.id.contactAvatarIv, 2);
        sViewsWithIds.put(R.id.vConversationItmOnline, 3);
        sViewsWithIds.put(R.id.contactNameTv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.tvConversationItmTag, 6);
        sViewsWithIds.put(R.id.contactDesTv, 7);
        sViewsWithIds.put(R.id.chatTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InternalItemPhoneContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating lets the slot array be built once, before the super call, and then be used
        // both for the superclass fields and for mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InternalItemPhoneContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.DisplayTagView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0, the same bit setFriend sets, plus bit 1, which only this method
                // sets.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the friend id is accepted. A value that is not a FriendDTO makes the cast throw
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (com.example.gchat.BR.friend == variableId) {
            setFriend((com.example.gchat.data.remote.dto.FriendDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriend(@Nullable com.example.gchat.data.remote.dto.FriendDTO Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // Only bit 0 is ORed in under the lock, so a bit 1 left pending by invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observed field exists whose
        // change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags to zero, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
