/*
 * Binds one expandable email item by pushing an Email and a FullEmailListAdapter into the item's
 * views and an included contact-info layout. Setters record which input changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, reads only
 * the values whose bits are set, and updates the matching views. The included contact binding is
 * kept in step: invalidation, the lifecycle owner and pending-work checks are forwarded to it, and
 * its own bindings run at the end of every pass.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;
import com.example.gchat.internalchat.emaillist.model.Email;
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter;

public class ExpandFullMailItemBindingImpl extends ExpandFullMailItemBinding {

    /**
     * Describes one included layout, email_contact_info_layout, whose parent is the view in slot 0
     * and whose binding is stored in slot 7 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 for views found by id; executeBindings gives none of these
     * views a value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"email_contact_info_layout"},
            new int[] {7},
            new int[] {R.layout.email_contact_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ll, 8);
        sViewsWithIds.put(R.id.mail_item_left_name, 9);
        sViewsWithIds.put(R.id.reply_iv, 10);
        sViewsWithIds.put(R.id.more_iv, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.email_body_wv, 13);
    }

    public ExpandFullMailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 14 slots, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExpandFullMailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange maps to
        // the included contact layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.example.gchat.utils.WebViewEx) bindings[13]
            , (com.example.gchat.databinding.EmailContactInfoLayoutBinding) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // Each view located by its binding tag has that tag reset to null; setRootTag then ties
        // this binding to the root, and invalidateAll schedules the first full bind.
        this.arrowIv.setTag(null);
        this.emailSendDateTv.setTag(null);
        this.emailSenderNameTv.setTag(null);
        this.fullMailItemContainerLl.setTag(null);
        this.previewTv.setTag(null);
        this.rcExpandFullMailItmAttachment.setTag(null);
        this.tvFullMailItmContentPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x8, a bit that both masks in executeBindings
        // (0xa and 0xe) contain, so the next pass rebinds every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views are rebuilt by executeBindingsOn at
        // the end of the same pass.
        emailContactInfoLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here as well, because this binding's
        // executeBindings is what flushes it.
        if (emailContactInfoLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than email or adapter, so the caller can tell this layout
        // did not take the variable.
        boolean variableSet = true;
        if (BR.email == variableId) {
            setEmail((com.example.gchat.internalchat.emaillist.model.Email) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter) variable);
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
            // Bit 0x2 is in both masks, so a new email refreshes the arrow and text views and also
            // rebinds the attachment list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable FullEmailListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in 0xe but not in 0xa, so setting only the adapter rebinds the attachment
            // list and leaves the text views and arrow alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailContactInfoLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included contact binding; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailContactInfoLl((com.example.gchat.databinding.EmailContactInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailContactInfoLl(com.example.gchat.databinding.EmailContactInfoLayoutBinding EmailContactInfoLl, int fieldId) {
        // Only BR._all is acted on. It sets bit 0x1, which neither mask contains, so the only
        // effect is that the included layout's bindings run again.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.emaillist.model.Email email = mEmail;
        com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter adapter = mAdapter;
        java.util.List emailAdapterAttachmentList = null;
        boolean emailIsExpand = false;
        int arrowIvVISIBLEEmailIsExpandViewVISIBLEViewGONE = 0;
        kotlin.jvm.functions.Function1 adapterOnClickItemAttachment = null;
        java.lang.String emailFr = null;

        // 0xe covers email, adapter or full invalidation. For example, flags of 0x4 enter here but
        // skip the 0xa block, so email.fr and isExpand are not read.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                // A null email leaves fr null and isExpand false, so the arrow becomes GONE and
                // the text binders receive null.
                if (email != null) {
                    // read email.fr
                    emailFr = email.getFr();
                    // read email.isExpand
                    emailIsExpand = email.isExpand();
                }
                if(emailIsExpand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read email.isExpand ? View.VISIBLE : View.GONE
                arrowIvVISIBLEEmailIsExpandViewVISIBLEViewGONE = ((emailIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The attachment list is read outside the 0xa block so that an adapter-only change
                // still passes the current list along with the new click handler.
                if (email != null) {
                    // read email.attachmentList
                    emailAdapterAttachmentList = email.getAttachmentList();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (adapter != null) {
                        // read adapter.onClickItemAttachment
                        adapterOnClickItemAttachment = adapter.getOnClickItemAttachment();
                    }
                }
        }
        // Example: 0x2 & 0xa = 0x2, so a new email refreshes the arrow, the contact layout, the
        // date, the names and the preview text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.arrowIv.setVisibility(arrowIvVISIBLEEmailIsExpandViewVISIBLEViewGONE);
            this.emailContactInfoLl.setEmail(email);
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setTimeSent(this.emailSendDateTv, email);
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setEmailSenderName(this.emailSenderNameTv, email);
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setReceiverName(this.previewTv, email);
            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindText(this.tvFullMailItmContentPreview, emailFr);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null email or a null adapter arrives here as a null list or a null click handler.
            com.example.gchat.internalchat.maildetails.adapter.EmailDetailsBindingAdapterKt.setAttachmentList(this.rcExpandFullMailItmAttachment, emailAdapterAttachmentList, adapterOnClickItemAttachment);
        }
        // Runs on every pass regardless of the flags, after the included layout has received the
        // email.
        executeBindingsOn(emailContactInfoLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
