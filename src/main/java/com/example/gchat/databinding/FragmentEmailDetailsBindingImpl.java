/*
 * Binds the email-details layout to an EmailDetailsViewModel and a FullEmailListAdapter. The
 * setters record which inputs changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits to push only the affected values into the views. The
 * title text comes from the view model's mail LiveData, which is registered in observed slot 0 so
 * that onFieldChange can mark it dirty when its value changes. The adapter is handed to the
 * recycler view, and a click on the more icon is routed through mCallback4 to the view model's
 * onClickMore.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class FragmentEmailDetailsBindingImpl extends FragmentEmailDetailsBinding implements com.example.gchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view found by id its slot in the bindings array; slots 0 to 3 are not
        // listed, and they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout_ll, 4);
        sViewsWithIds.put(R.id.header_infor_ll, 5);
        sViewsWithIds.put(R.id.action_cancel_iv, 6);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills an array of 7 slots, one for each index used below (0 to 6), and the
     * private constructor then hands them out.
     */
    public FragmentEmailDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmailDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observed-field slot, slot 0, used for viewModel.mail;
        // each cast expects the layout to put that view type at that index, and a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.containerRecyclers.setTag(null);
        this.emailsDetailRv.setTag(null);
        this.ivMore.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.example.gchat.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-rebind bit 0x8 set, so the first executeBindings sets the
        // click listener, the adapter and the title in one pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in; every mask tested in executeBindings
     * (0xd, 0xa, 0x8) contains 0x8, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings.
     */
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
     * Returns false for any id other than BR.adapter or BR.viewModel; a value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.data.viewmodel.EmailDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2: in executeBindings 0x2 & 0xa is nonzero but 0x2 & 0xd is zero, so only the
     * recycler adapter is rebound and the title is not recomputed.
     */
    @Override
    public void setAdapter(@Nullable com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which falls only under mask 0xd, so the title path reruns, re-reading
     * getMail() and moving the slot-0 registration to the new model's mail.
     */
    @Override
    public void setViewModel(@Nullable com.example.gchat.data.viewmodel.EmailDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMail((androidx.lifecycle.MutableLiveData<com.example.gchat.internalchat.emaillist.model.Email>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the mail bit 0x1 and returns true; any other field
     * id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelMail(androidx.lifecycle.MutableLiveData<com.example.gchat.internalchat.emaillist.model.Email> ViewModelMail, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.data.viewmodel.EmailDetailsViewModel viewModel = mViewModel;
        com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<com.example.gchat.internalchat.emaillist.model.Email> viewModelMail = null;
        com.example.gchat.internalchat.emaillist.model.Email viewModelMailValue = null;
        java.lang.String viewModelMailValueSu = null;

        // Mask 0xd means mail (0x1), view model (0x4) or full rebind (0x8); a null view model, a
        // null LiveData or an empty value leaves the subject null, so the title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mail
                    viewModelMail = viewModel.getMail();
                }
                // Called even when viewModelMail is null, so that slot 0 stops following a
                // LiveData from an earlier view model.
                updateLiveDataRegistration(0, viewModelMail);


                if (viewModelMail != null) {
                    // read viewModel.mail.getValue()
                    viewModelMailValue = viewModelMail.getValue();
                }


                if (viewModelMailValue != null) {
                    // read viewModel.mail.getValue().su
                    viewModelMailValueSu = viewModelMailValue.getSu();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.emailsDetailRv, adapter);
        }
        // The click listener is set only on a full rebind, because mCallback4 is created once and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMore.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelMailValueSu);
        }
    }
    /**
     * sourceId is not checked because mCallback4, id 1, is the only callback; mViewModel is read
     * once so the check and the call see one object, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.example.gchat.data.viewmodel.EmailDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mail
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
