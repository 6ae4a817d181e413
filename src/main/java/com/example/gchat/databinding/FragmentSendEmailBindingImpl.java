/*
 * Implements the send-email binding. mapBindings collects 26 views into a slots array that the
 * constructor hands to the base class. Three OnClickListener callbacks, ids 1 to 3, send back,
 * add-attachment and send clicks to SendEmailVM's onBack, openAttachment and sendMail. State lives
 * in two bits of mDirtyFlags, 0x1 for a new view model and 0x2 for a full rebind; setViewModel and
 * invalidateAll set them and executeBindings consumes them. Each pass refreshes the avatar and
 * subtitle text from the model's user, keyName and subtitle, and the click listeners are attached
 * only on a full rebind. Nothing here registers a LiveData or observable field, so those values
 * are read only when a rebind runs.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentSendEmailBindingImpl extends FragmentSendEmailBinding implements com.example.gchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 25 are found through these ids; slots 0 to 5 (the root and the five views
        // whose tags the constructor clears) are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSendEmailToolbar, 6);
        sViewsWithIds.put(R.id.rlSendEmailTitle, 7);
        sViewsWithIds.put(R.id.tvSendEmailTitle, 8);
        sViewsWithIds.put(R.id.rlSendEmailTo, 9);
        sViewsWithIds.put(R.id.tvSendEmailTo, 10);
        sViewsWithIds.put(R.id.rvSendEmailTo, 11);
        sViewsWithIds.put(R.id.rlSendEmailCC, 12);
        sViewsWithIds.put(R.id.tvSendEmailCC, 13);
        sViewsWithIds.put(R.id.rvSendEmailCC, 14);
        sViewsWithIds.put(R.id.rlSendEmailBCC, 15);
        sViewsWithIds.put(R.id.tvSendEmailBCC, 16);
        sViewsWithIds.put(R.id.rvSendEmailBCC, 17);
        sViewsWithIds.put(R.id.edSendEmailSubject, 18);
        sViewsWithIds.put(R.id.edSendEmailContent, 19);
        sViewsWithIds.put(R.id.tvLineReplyMail, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.email_body_wv, 22);
        sViewsWithIds.put(R.id.rvSendEmailMedia, 23);
        sViewsWithIds.put(R.id.rvSendEmailAttachment, 24);
        sViewsWithIds.put(R.id.rvSendEmailSearch, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 26 is the highest slot index, 25, plus one.
     */
    public FragmentSendEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSendEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super reserves no observed-field slots, which is why onFieldChange has
        // no cases; arguments follow the base constructor's order, not slot order, so slot 19 is
        // the content EditText and slot 18 the subject.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (com.example.gchat.utils.WebViewEx) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.example.gchat.internalchat.sendemail.EmailRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.example.gchat.internalchat.sendemail.EmailRecyclerView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            );
        this.avSendEmail.setTag(null);
        this.ivSendEmailAddAttachment.setTag(null);
        this.ivSendEmailBack.setTag(null);
        this.ivSendEmailSend.setTag(null);
        // The root RelativeLayout in slot 0 has no field in the base class, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendEmailEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.example.gchat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.gchat.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.example.gchat.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2, which passes both masks, so the first pass fills the avatar and email
        // text (0x3) and attaches the three listeners (0x2).
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the bit that every block in executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.viewModel; a value that is not a SendEmailVM throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.data.viewmodel.SendEmailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1: 0x1 & 0x3 is nonzero and 0x1 & 0x2 is zero, so the avatar and text are
     * refreshed while the listeners stay as they are.
     */
    @Override
    public void setViewModel(@Nullable com.example.gchat.data.viewmodel.SendEmailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No fields are observed, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by a concurrent setViewModel for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.data.viewmodel.SendEmailVM viewModel = mViewModel;
        java.lang.String viewModelKeyName = null;
        com.example.gchat.internalchat.internalchatmodels.UserDTO viewModelUser = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelUserAvatar = null;

        // With a null view model, keyName, user and subtitle all stay null; with a null user, only
        // the avatar value stays null, and these nulls are passed on to the helpers below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyName
                    viewModelKeyName = viewModel.getKeyName();
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }


                if (viewModelUser != null) {
                    // read viewModel.user.avatar
                    viewModelUserAvatar = viewModelUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindAvatar receives both the avatar value and keyName, and bindText the subtitle;
            // how they treat null is decided inside SendEmailBindingsKt.
            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindAvatar(this.avSendEmail, viewModelUserAvatar, viewModelKeyName);
            com.example.gchat.internalchat.sendemail.SendEmailBindingsKt.bindText(this.tvSendEmailEmail, viewModelSubtitle);
        }
        // Listeners are set only on a full rebind because the three callbacks are created once in
        // the constructor and never replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivSendEmailAddAttachment.setOnClickListener(mCallback2);
            this.ivSendEmailBack.setOnClickListener(mCallback1);
            this.ivSendEmailSend.setOnClickListener(mCallback3);
        }
    }
    /**
     * Each case reads mViewModel once into a local so the null check and the call use the same
     * object; a click with no view model set does nothing, and a sourceId outside 1 to 3 matches
     * no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 2: {
                // viewModel
                com.example.gchat.data.viewmodel.SendEmailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAttachment();
                }
                break;
            }
            case 3: {
                // viewModel
                com.example.gchat.data.viewmodel.SendEmailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendMail();
                }
                break;
            }
            case 1: {
                // viewModel
                com.example.gchat.data.viewmodel.SendEmailVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
