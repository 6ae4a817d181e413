/*
 * Binds a transaction detail screen to a DetailTicketCarViewModel: eight LiveData strings feed
 * text views and status views, and an included layout receives the same view model. Setting the
 * view model, calling invalidateAll, or any of those LiveData changing ORs bits into the shared
 * mDirtyFlags mask and requests a rebind. executeBindings then takes and clears the mask under the
 * lock. It re-reads and re-registers only the LiveData whose bits are set, and writes their values
 * into the views. Bits 8 (view model replaced) and 9 (full invalidation) are part of every field's
 * mask, so either one refreshes all fields. The included binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentDetailTransactionTicketCarBindingImpl extends FragmentDetailTransactionTicketCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots match the count passed to mapBindings. Slot 2, the LinearLayout kept as
        // mboundView2, holds an include that fills index 12 from
        // layout_detail_transaction_ticket_car.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2
            , new String[] {"layout_detail_transaction_ticket_car"}
            , new int[] {12}
            , new int[] {R.layout.layout_detail_transaction_ticket_car});
        // Views that only have ids and no expressions get indices 13 to 22, so the constructor can
        // take them out of the same bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
        sViewsWithIds.put(R.id.scroll_container_view, 15);
        sViewsWithIds.put(R.id.lnTransactionCode, 16);
        sViewsWithIds.put(R.id.lnTotalMoney, 17);
        sViewsWithIds.put(R.id.tvBillTimeTitle, 18);
        sViewsWithIds.put(R.id.lnSender, 19);
        sViewsWithIds.put(R.id.lnReceiver, 20);
        sViewsWithIds.put(R.id.llContent, 21);
        sViewsWithIds.put(R.id.lnTime, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final vn.bradenex.epay.databinding.LayoutDetailTransactionTicketCarBinding mboundView21;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView3;
    @NonNull
    private final android.view.View mboundView9;

    public FragmentDetailTransactionTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-slot array, using the binding tags
        // and the two static tables for the indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTransactionTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: one observer slot per LiveData, matching localFieldId 0 to 7
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.lnStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (vn.bradenex.epay.databinding.LayoutDetailTransactionTicketCarBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.bradenex.common.gui.views.GTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMoney.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvSender.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets bit 9, so the first executeBindings writes every view even if no view model has
        // been set yet; each text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone falls inside every branch mask, for example
                // 0x200 & 0x301 != 0, so every block runs.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while this mask is non-zero or while the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next pass reads the new model. Bit
        // 0x100 is in all eight field masks, so every LiveData is fetched again from the new model
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding's LiveData observation follow the same
        // lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets dirty
        // bit 1 << id. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSenderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiverName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimeTransaction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTransactionCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSenderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSenderName, int fieldId) {
        // LiveData changes arrive with BR._all. The true result tells the base class that a rebind
        // is needed. Other field ids leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the sender name, with bit 0x2 for money.
     */
    private boolean onChangeViewModelMoney(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, receiver name.
     */
    private boolean onChangeViewModelReceiverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, status. This bit drives three views in executeBindings.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, description.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, transaction id.
     */
    private boolean onChangeViewModelTransactionId(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, transaction time.
     */
    private boolean onChangeViewModelTimeTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, transaction code.
     */
    private boolean onChangeViewModelTransactionCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransactionIdGetValue = null;
        java.lang.String viewModelTransactionCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderName = null;
        java.lang.String viewModelStatusGetValue = null;
        java.lang.String viewModelTimeTransactionGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelReceiverNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiverName = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // model.
        vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel viewModel = mViewModel;
        java.lang.String viewModelSenderNameGetValue = null;
        java.lang.String viewModelMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTransaction = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionCode = null;

        // 0x3ff covers all ten bits; nothing is read unless some bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the sender bit 0x1 plus the view model bit 0x100 plus the invalidation bit
            // 0x200. A dirty mask of 0x8, status only, skips this block and leaves tvSender
            // untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderName
                        viewModelSenderName = viewModel.getSenderName();
                    }
                    // Points observer slot 0 at the current LiveData. When the model or its
                    // LiveData is null, the old observer is dropped, so a replaced model is no
                    // longer watched.
                    updateLiveDataRegistration(0, viewModelSenderName);


                    // A LiveData with no value yet yields null, and the text view then receives
                    // null.
                    if (viewModelSenderName != null) {
                        // read viewModel.senderName.getValue()
                        viewModelSenderNameGetValue = viewModelSenderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    updateLiveDataRegistration(2, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.getValue()
                        viewModelReceiverNameGetValue = viewModelReceiverName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionId
                        viewModelTransactionId = viewModel.getTransactionId();
                    }
                    updateLiveDataRegistration(5, viewModelTransactionId);


                    if (viewModelTransactionId != null) {
                        // read viewModel.transactionId.getValue()
                        viewModelTransactionIdGetValue = viewModelTransactionId.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTransaction
                        viewModelTimeTransaction = viewModel.getTimeTransaction();
                    }
                    updateLiveDataRegistration(6, viewModelTimeTransaction);


                    if (viewModelTimeTransaction != null) {
                        // read viewModel.timeTransaction.getValue()
                        viewModelTimeTransactionGetValue = viewModelTimeTransaction.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionCode
                        viewModelTransactionCode = viewModel.getTransactionCode();
                    }
                    updateLiveDataRegistration(7, viewModelTransactionCode);


                    if (viewModelTransactionCode != null) {
                        // read viewModel.transactionCode.getValue()
                        viewModelTransactionCodeGetValue = viewModelTransactionCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // One status value drives three views: lnStatus and mboundView9 through
            // setViewStatusTransaction, and the text of tvStatus.
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(lnStatus, viewModelStatusGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(mboundView9, viewModelStatusGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue);
        }
        // The included layout receives the view model only when the model is replaced or
        // everything is invalidated, not when a single LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The transaction code goes to mboundView3. The transaction id, further down, goes to
            // tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTransactionCodeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, viewModelReceiverNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, viewModelSenderNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeTransactionGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTransactionIdGetValue);
        }
        // Runs the included binding's pending work after this binding's values are written, in the
        // same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.senderName
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.receiverName
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.transactionId
        flag 6 (0x40L): viewModel.timeTransaction
        flag 7 (0x80L): viewModel.transactionCode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
