/*
 * Binds an Email to the contact-info block: one receiver list feeds three container/recycler
 * pairs, and the email itself feeds the date view. setEmail stores the email, sets bit 0 of the
 * dirty flags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if either bit is set, runs every adapter call. The adapter calls pass null through, so
 * the views are refreshed even when no email is set.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;

public class EmailContactInfoLayoutBindingImpl extends EmailContactInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // With no id table, mapBindings fills every slot from the views' binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmailContactInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0 plus seven bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailContactInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indices follow tag numbers, not constructor order: bccContainer comes from
        // slot 5 and toContainer from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears each view's binding tag once mapBindings has used it.
        this.bccContainer.setTag(null);
        this.ccContainer.setTag(null);
        this.contactsBccRecycler.setTag(null);
        this.contactsCcRecycler.setTag(null);
        this.contactsToRecycler.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toContainer.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Sets bit 1 and queues the first pass, so the adapters run once even if setEmail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which drops the all-ones starting value; later setEmail calls OR in
                // 0x1 on top of it.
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
        // Only BR.email is handled; other ids return false.
        if (BR.email == variableId) {
            setEmail((com.example.gchat.internalchat.emaillist.model.Email) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable com.example.gchat.internalchat.emaillist.model.Email Email) {
        this.mEmail = Email;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit: 0x2 | 0x1 = 0x3 if the first pass has not
            // run yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the email property changed.
        notifyPropertyChanged(BR.email);
        // Queues executeBindings instead of running it here, so several setter calls in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setEmail that arrives during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.example.gchat.internalchat.emaillist.model.Receiver> emailE = null;
        com.example.gchat.internalchat.emaillist.model.Email email = mEmail;

        // Either bit triggers the pass: after invalidateAll alone 0x2 & 0x3 = 0x2, and after
        // setEmail alone 0x1 & 0x3 = 0x1; both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null email, emailE stays null and every adapter call below receives null.
                if (email != null) {
                    // read email.e
                    emailE = email.getE();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same list goes to every container and recycler; bccContainer and
            // contactsBccRecycler share the key "b", and the "c" and "t" pairs are matched the
            // same way.
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setVisible(this.bccContainer, emailE, "b");
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setVisible(this.ccContainer, emailE, "c");
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setItems(this.contactsBccRecycler, emailE, "b");
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setItems(this.contactsCcRecycler, emailE, "c");
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setItems(this.contactsToRecycler, emailE, "t");
            // The date view receives the whole Email, not one field of it, so it is called with
            // null when no email is set.
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setTimeSentDetail(this.date, email);
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setVisible(this.toContainer, emailE, "t");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): null
    flag mapping end*/
}
