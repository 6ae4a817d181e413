/*
 * Concrete binding for one mail list row: it maps ten views and, whenever the Email changes or
 * everything is invalidated, copies the sender avatar, sender name, subject and time into them and
 * applies text styles. Bit 0x1 marks a new Email and bit 0x2 marks a full invalidation. setEmail
 * and invalidateAll set bits and request a rebind. executeBindings then clears the bits and reads
 * the Email into locals once per pass.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class MailListItemBindingImpl extends MailListItemBinding {

    static {
        // Slots 6 to 9 come from ids, e.g. R.id.channel_tag_tv goes to slot 9 and becomes
        // channelTagTv. Slots 0 to 5, the root and the five bound views, are found through binding
        // tags.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.flAvatar, 6);
        _sViewsWithIds.put(R.id.ivMailListItemSelected, 7);
        _sViewsWithIds.put(R.id.llTitle, 8);
        _sViewsWithIds.put(R.id.channel_tag_tv, 9);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public MailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Clears the binding tags of the six views located by tag, before tagging the root with
        // this binding.
        this.channelContainerLl.setTag(null);
        this.iconShop.setTag(null);
        this.mailDesTv.setTag(null);
        this.mailSubjectTv.setTag(null);
        this.shopNameTv.setTag(null);
        this.timeLeftTv.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers every step below, so it replaces pending bits rather than ORing with
                // them.
                mDirtyFlags = 0x2L;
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
        // Only the email id is handled; other ids return false and change nothing, and a value
        // that is not an Email fails the cast.
        if (BR.email == variableId) {
            setEmail((com.example.gchat.internalchat.emaillist.model.Email) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable com.example.gchat.internalchat.emaillist.model.Email Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Bit 0x1 triggers the same single block as a full invalidation, since every view here
            // is driven by the Email.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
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
            // Snapshot and clear under the lock, so a setEmail call during this pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.emaillist.model.Email Email = mEmail;
        // These are the values used when Email is null: null strings and a time of 0.
        java.lang.String emailSubject = null;
        java.lang.String emailSenderAvatar = null;
        java.lang.String emailSenderName = null;
        long emailD = 0;
        java.lang.Long emailD2 = null;

        // 0x3 is 0x1 or 0x2; with the initial 0x2 and no Email set, every step runs with null
        // strings and a time of 0.
        if ((dirtyFlags & 0x3L) != 0) {





                // The getters run only for a non-null Email; if getD() returns null, safeUnbox
                // below yields 0, so the time is always a primitive.
                if (Email != null) {
                    // read Email.subjectVisible
                    emailSubject = Email.getSubjectVisible();
                    // read Email.d
                    emailD2 = Email.getD();
                    // read Email.avatar
                    emailSenderAvatar = Email.getAvatar();
                    // read Email.fr
                    emailSenderName = Email.getFr();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Email.d)
                emailD = androidx.databinding.ViewDataBinding.safeUnbox(emailD2);
        }
        // Uses the same mask as the read block, so the values read and the views written stay in
        // step; mailDesTv receives the sender name.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.bindAvatarMail(this.iconShop, emailSenderAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailDesTv, emailSenderName);
            // The style and sender-name calls take the whole Email, which may be null, rather than
            // a single field.
            com.example.gchat.extension.BindingAdapterKt.setContentTextColor(this.mailDesTv, Email);
            com.example.gchat.extension.BindingAdapterKt.setTitleStyle(this.mailSubjectTv, Email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailSubjectTv, emailSubject);
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setEmailSenderName(this.shopNameTv, Email);
            com.example.gchat.extension.BindingAdapterKt.setTitleStyle(this.shopNameTv, Email);
            // Receives the unboxed getD() value, 0 when the Email or its value is missing.
            com.example.gchat.extension.BindingAdapterKt.setLastMsgTime(this.timeLeftTv, emailD);
        }
    }
}
