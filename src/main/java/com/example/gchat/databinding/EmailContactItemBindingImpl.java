/*
 * Binds one Receiver to a single text view that shows the contact's name. setReceiver stores the
 * receiver, sets bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads getP() and getA() when the receiver is present, and passes both values to
 * setContactName.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;

public class EmailContactItemBindingImpl extends EmailContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No id table: the root and the text view are both found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private, so the name view can only be changed through the receiver.
     */
    @NonNull
    private final com.bradenex.ui.views.GhtkTextView mboundView1;

    public EmailContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the name view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmailContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bradenex.ui.views.GhtkTextView) bindings[1];
        // Clears the binding tag once mapBindings has used it.
        this.mboundView1.setTag(null);
        // Stores this binding on the root for later lookups from that view.
        setRootTag(root);
        // Queues the first pass, so setContactName runs once even with no receiver.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces the all-ones starting value; setReceiver then ORs in
                // 0x1.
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
        // Only BR.receiver is accepted; any other id returns false.
        if (BR.receiver == variableId) {
            setReceiver((com.example.gchat.internalchat.emaillist.model.Receiver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable com.example.gchat.internalchat.emaillist.model.Receiver Receiver) {
        this.mReceiver = Receiver;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: 0x2 | 0x1 = 0x3 before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiver);
        // Defers the write to the view until the queued executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that arrives during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiverA = null;
        com.example.gchat.internalchat.emaillist.model.Receiver receiver = mReceiver;
        java.lang.String receiverP = null;

        // 0x3 covers both bits, so either a new receiver or a full invalidation reaches
        // setContactName.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null receiver, both strings stay null and setContactName receives nulls.
                if (receiver != null) {
                    // read receiver.a
                    receiverA = receiver.getA();
                    // read receiver.p
                    receiverP = receiver.getP();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getP() goes in before getA(), matching the order of setContactName's parameters.
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setContactName(this.mboundView1, receiverP, receiverA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
    flag mapping end*/
}
