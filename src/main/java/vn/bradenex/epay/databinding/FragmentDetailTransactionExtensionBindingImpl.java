/*
 * Keeps a transaction-detail screen's text and status views in step with eight LiveData string
 * values read from a DetailTransactionExtensionViewModel. The constructor takes its views from the
 * array that mapBindings fills, then calls invalidateAll so that every value gets bound once.
 * setViewModel and the per-field change handlers only set bits in mDirtyFlags while holding the
 * lock and then request a rebind. executeBindings takes and clears those bits, re-reads each
 * LiveData whose own bit or the view-model bit is set, moves its observer to the current LiveData,
 * and writes the values into the views. The slot numbers used in onFieldChange, in
 * updateLiveDataRegistration and in the flag mapping must stay aligned.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentDetailTransactionExtensionBindingImpl extends FragmentDetailTransactionExtensionBinding {

    /**
     * Stays null because this layout has no included layouts, so mapBindings receives null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array, for views that are only looked up by id
     * (indices 11 to 17). Indices 0 to 10 are the views that receive values or are cleared by tag,
     * and the total of 18 passed to mapBindings must cover both ranges.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.lnTransactionCode, 12);
        sViewsWithIds.put(R.id.lnTotalMoney, 13);
        sViewsWithIds.put(R.id.tvBillTimeTitle, 14);
        sViewsWithIds.put(R.id.lnSender, 15);
        sViewsWithIds.put(R.id.lnReceiver, 16);
        sViewsWithIds.put(R.id.lnTime, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView tvTransactionCode;
    /**
     * Holds a plain View whose look is set from the status text by setViewStatusTransaction, in
     * the same step that styles lnStatus.
     */
    @NonNull
    private final android.view.View viewStatus;

    /**
     * mapBindings walks the root view and fills an 18-slot array, and the private constructor then
     * reads that array by index.
     */
    public FragmentDetailTransactionExtensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 is the number of local observable slots, one for each LiveData in cases 0 to 7 of
     * onFieldChange. The casts must follow the parameter order of the base constructor, and each
     * index must match the slot mapBindings used for that view: for example ivBack is
     * bindings[11], as put in sViewsWithIds, and tvTitle is bindings[1].
     */
    private FragmentDetailTransactionExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        // Clears the tag that each bound view carried so that mapBindings could find it. The
        // id-only views from sViewsWithIds are not touched here.
        this.lnStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTransactionCode = (com.bradenex.common.gui.views.GTextView) bindings[2];
        this.tvTransactionCode.setTag(null);
        this.viewStatus = (android.view.View) bindings[8];
        this.viewStatus.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMoney.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvSender.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds all eight values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and it is part of every per-field mask in executeBindings. For
                // example, 0x200 & 0x301 = 0x200, which is not zero, so all eight branches run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. Any other id returns false without touching state,
        // which shows the variable is not part of this layout. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel ViewModel) {
        // The field is written before the bit is set. Flag 0x100 appears in every mask, so every
        // LiveData is fetched again from the new model and its observer is moved. With a null
        // model, every value becomes null and the views get null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of the bindable mViewModel that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n. For example, a change in status (slot 3) sets 0x8. An unknown slot returns
        // false, so no rebind is requested.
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
        // Only BR._all marks the field dirty. Returning true asks the base class to rebind, while
        // any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionId(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being set writes a fresh bit and causes another pass, instead of being wiped out by a
        // later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiverName = null;
        java.lang.String viewModelTimeTransactionGetValue = null;
        java.lang.String viewModelSenderNameGetValue = null;
        java.lang.String viewModelStatusValue = null;
        vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel viewModel = mViewModel;
        java.lang.String viewModelTransactionCodeGetValue = null;
        java.lang.String viewModelMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTransaction = null;
        java.lang.String viewModelReceiverNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelTransactionIdGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;

        // 0x3ff covers all ten flags (0x1 through 0x200), so if any bit is set, at least one
        // branch below runs.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the sender bit 0x1 plus the view-model bit 0x100 plus the invalidate bit
            // 0x200. Each later mask follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSenderName()
                    viewModelSenderName = viewModel.getSenderName();
                }
                // Runs even when viewModel is null. The observer in slot 0 is moved to the current
                // LiveData, and passing null leaves the slot unobserved, so a replaced model's
                // LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelSenderName);
                // read viewModel.senderName.getValue()
                viewModelSenderNameGetValue = viewModelSenderName != null ? viewModelSenderName.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMoney()
                    viewModelMoney = viewModel.getMoney();
                }
                updateLiveDataRegistration(1, viewModelMoney);
                // read viewModel.money.getValue()
                viewModelMoneyGetValue = viewModelMoney != null ? viewModelMoney.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReceiverName()
                    viewModelReceiverName = viewModel.getReceiverName();
                }
                updateLiveDataRegistration(2, viewModelReceiverName);
                // read viewModel.receiverName.getValue()
                viewModelReceiverNameGetValue = viewModelReceiverName != null ? viewModelReceiverName.getValue() : null;
            }
            // The status value is read once here and then feeds three views: lnStatus, viewStatus
            // and tvStatus.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, viewModelStatus);
                // read viewModel.status.getValue()
                viewModelStatusValue = viewModelStatus != null ? viewModelStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(4, viewModelDescription);
                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTransactionId()
                    viewModelTransactionId = viewModel.getTransactionId();
                }
                updateLiveDataRegistration(5, viewModelTransactionId);
                // read viewModel.transactionId.getValue()
                viewModelTransactionIdGetValue = viewModelTransactionId != null ? viewModelTransactionId.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTimeTransaction()
                    viewModelTimeTransaction = viewModel.getTimeTransaction();
                }
                updateLiveDataRegistration(6, viewModelTimeTransaction);
                // read viewModel.timeTransaction.getValue()
                viewModelTimeTransactionGetValue = viewModelTimeTransaction != null ? viewModelTimeTransaction.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTransactionCode()
                    viewModelTransactionCode = viewModel.getTransactionCode();
                }
                updateLiveDataRegistration(7, viewModelTransactionCode);
                // read viewModel.transactionCode.getValue()
                viewModelTransactionCodeGetValue = viewModelTransactionCode != null ? viewModelTransactionCode.getValue() : null;
            }
        }
        // These view updates sit outside the 0x3ff block, but each mask is a subset of 0x3ff, so
        // the value a view uses was always computed above whenever its branch runs.
        if ((dirtyFlags & 0x308L) != 0) {

                // The same status string drives both lnStatus and viewStatus, and tvStatus shows
                // it as text.
                vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.lnStatus, viewModelStatusValue);
                vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.viewStatus, viewModelStatusValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusValue);
        }
        // transactionCode fills tvTransactionCode, while transactionId fills tvTitle further down.
        if ((dirtyFlags & 0x380L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionCode, viewModelTransactionCodeGetValue);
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

                // tvTitle shows the transactionId value. A null value gives null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTransactionIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
