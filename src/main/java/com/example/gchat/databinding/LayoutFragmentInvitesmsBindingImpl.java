/*
 * Concrete binding for the invite-SMS layout. A static id-to-slot table drives mapBindings, which
 * collects the views into an array. The constructor casts the slots into the base-class fields,
 * and keeps the root RelativeLayout privately because the base class has no field for it. The
 * rebind cycle is trivial: invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears it without touching any view. The flag is accessed only under
 * synchronized(this).
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class LayoutFragmentInvitesmsBindingImpl extends LayoutFragmentInvitesmsBinding  {

    /**
     * Null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which
        // mapBindings fills itself, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rl_avatar, 2);
        sViewsWithIds.put(R.id.channel_avatar_iv, 3);
        sViewsWithIds.put(R.id.avatar_tv, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.cancel_tv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.imv_loading, 8);
        sViewsWithIds.put(R.id.rvHistory, 9);
        sViewsWithIds.put(R.id.bottom_ll, 10);
        sViewsWithIds.put(R.id.bgEditText, 11);
        sViewsWithIds.put(R.id.reply_tracking, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.tvNote, 15);
        sViewsWithIds.put(R.id.editText, 16);
        sViewsWithIds.put(R.id.chat_et, 17);
        sViewsWithIds.put(R.id.rlSendMessage, 18);
        sViewsWithIds.put(R.id.send_message_iv, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFragmentInvitesmsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root plus the 19 ids above. For example, R.id.chat_et maps to 17, so
        // bindings[17] is cast to GhtkEditText and becomes chatEt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentInvitesmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkEditText) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            );
        // Slot 0 is the root RelativeLayout; only this class keeps a reference to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root, so a
        // later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first pass as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view value is set, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
