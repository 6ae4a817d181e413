/*
 * Binds one mail_list_item_v2 row to an Email. executeBindings sends the email to the text-style
 * and text-color binding adapters, and its getD() value, unboxed, to the time adapter. Views with
 * ids are mapped by sViewsWithIds, and the remaining slots are filled from tagged views whose tags
 * the constructor clears. setEmail and invalidateAll record work in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings copies and clears the flags and reapplies all four
 * text views together.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public class MailListItemV2BindingImpl extends MailListItemV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are located by id. Slots 1 to 4 (title, time, subject, description) and
        // the root in slot 0 are filled from tags, which the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMailListItmAvatar, 5);
        sViewsWithIds.put(R.id.ivMailListItemSelected, 6);
        sViewsWithIds.put(R.id.tvMailListItmCountChild, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public MailListItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MailListItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[1] becomes tvMailListItmTitle and bindings[4] becomes
        // tvMailListItmDes, matching the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (AvatarView) bindings[5]
            , (GhtkTextView) bindings[7]
            , (GhtkTextView) bindings[4]
            , (GhtkTextView) bindings[3]
            , (GhtkTextView) bindings[2]
            , (GhtkTextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvMailListItmDes.setTag(null);
        this.tvMailListItmSub.setTag(null);
        this.tvMailListItmTime.setTag(null);
        this.tvMailListItmTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces the first pass to bind even before setEmail is called; the views
                // then receive a null email and a time of 0.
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
        // Accepts only BR.email and returns false for any other id. A value of the wrong type
        // throws ClassCastException.
        if (BR.email == variableId) {
            setEmail((Email) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable Email Email) {
        this.mEmail = Email;
        synchronized(this) {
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
        // Defaults used when email is null: d stays null, so safeUnbox yields 0 and setLastMsgTime
        // receives 0.
        Long d = null;
        long safeUnboxLong = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Email email = mEmail;

        if ((dirtyFlags & 0x3L) != 0) {

                if (email != null) {
                    // read email.d
                    d = email.getD();
                }

                // safeUnbox turns a null Long into 0 instead of throwing during auto-unboxing.
                safeUnboxLong = androidx.databinding.ViewDataBinding.safeUnbox(d);
        }
        // Same 0x3 mask as above, so the time and both styles always update together. For example,
        // flags 0x1 after setEmail pass the mask and refresh all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapters receive the email object itself, possibly null, rather than values read
            // from it.
            com.example.gchat.extension.BindingAdapterKt.setContentTextColor(this.tvMailListItmDes, email);
            com.example.gchat.extension.BindingAdapterKt.setTitleStyle(this.tvMailListItmSub, email);
            com.example.gchat.extension.BindingAdapterKt.setLastMsgTime(this.tvMailListItmTime, safeUnboxLong);
            com.example.gchat.extension.BindingAdapterKt.setTitleStyle(this.tvMailListItmTitle, email);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): null
    flag mapping end*/
}
