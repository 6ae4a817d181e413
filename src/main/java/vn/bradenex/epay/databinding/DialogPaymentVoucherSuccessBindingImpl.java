/*
 * Keeps the payment voucher success dialog's text views in step with the LiveData exposed by
 * PaymentVoucherSuccessViewModel. A long bit mask, mDirtyFlags, records what changed:
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange set bits,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the mask, re-reads
 * only the affected LiveData, re-registers observers and writes the texts. The included bottom
 * transaction binding is invalidated, handed the lifecycle owner and executed together with this
 * one. Methods touch mDirtyFlags only inside synchronized(this).
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class DialogPaymentVoucherSuccessBindingImpl extends DialogPaymentVoucherSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots; the root at slot 0 contains the include
        // layout_bottom_transaction, whose binding is stored at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_transaction"},
            new int[] {8},
            new int[] {R.layout.layout_bottom_transaction});
        // Views that carry an id but no binding expression are pinned to slots 9 to 17; slots 1 to
        // 7 hold the views that carry expressions, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvPaymentSuccess, 10);
        sViewsWithIds.put(R.id.lnTotalMoney, 11);
        sViewsWithIds.put(R.id.tvMoneyTransaction, 12);
        sViewsWithIds.put(R.id.lnAmountTransaction, 13);
        sViewsWithIds.put(R.id.lnFee, 14);
        sViewsWithIds.put(R.id.lnBalance, 15);
        sViewsWithIds.put(R.id.tvContentMoney, 16);
        sViewsWithIds.put(R.id.llCodeTransaction, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout and mboundView7 is a text view without an id that
     * receives the receiver text.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView7;

    /**
     * mapBindings walks the root once and fills the 18-slot array before any constructor body
     * runs, so the private constructor can assign every final field from it.
     */
    public DialogPaymentVoucherSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPaymentVoucherSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the slots 0 to 5 handled in onFieldChange; each cast relies on the slot
        // layout fixed by sIncludes and sViewsWithIds, e.g. bindings[8] is the included binding
        // and bindings[9] is tvTitle.
        super(bindingComponent, root, 6
            , (vn.bradenex.epay.databinding.LayoutBottomTransactionBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // included layout go through this binding.
        setContainedBinding(this.bottomTransaction);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.bradenex.common.gui.views.GTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAmountTransaction.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrders.setTag(null);
        this.tvTimeTransaction.setTag(null);
        this.tvTotalMoney.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh flag so the
        // first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask in executeBindings contains it, so this single
                // bit forces every read and write; the included binding is invalidated as well so
                // the whole dialog redraws.
                mDirtyFlags = 0x80L;
        }
        bottomTransaction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has unapplied flags or the included binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so generic callers can tell
        // the variable was ignored, and an object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.paysuccess.voucher.PaymentVoucherSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.paysuccess.voucher.PaymentVoucherSuccessViewModel ViewModel) {
        // Flag 6 (0x40) is part of every mask in executeBindings, so replacing the view model
        // re-reads all five LiveData and moves the observers to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed against this owner,
        // so the included layout needs the same owner for its own LiveData to update.
        super.setLifecycleOwner(lifecycleOwner);
        bottomTransaction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 balance, 2 amount, 3
        // fee, 4 transaction data, 5 date) or, for 1, the included binding; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomTransaction((vn.bradenex.epay.databinding.LayoutBottomTransactionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFee((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTransactionData((androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceString(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalanceString, int fieldId) {
        // LiveData changes arrive with BR._all, so each new balance value sets flag 0 (0x1); any
        // other field id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomTransaction(vn.bradenex.epay.databinding.LayoutBottomTransactionBinding BottomTransaction, int fieldId) {
        // Sets flag 1, which no mask in executeBindings tests, so this change only leads to a pass
        // in which the included binding is executed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.LiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new TransactionSuccessData value sets flag 4 (0x10), which drives both the receiver text
     * and the transaction id text.
     */
    private boolean onChangeViewModelTransactionData(androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> ViewModelTransactionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while the views are
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransactionReceiver = null;
        java.lang.String viewModelTransactionId = null;
        java.lang.String viewModelFeeGetValue = null;
        java.lang.String viewModelTransactionDateGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        vn.bradenex.epay.transaction.extension.paysuccess.voucher.PaymentVoucherSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFee = null;
        java.lang.String viewModelTransactionDataGetValueGetReceiver = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> viewModelTransactionData = null;
        java.lang.String viewModelBalanceStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceString = null;
        vn.bradenex.epay.model.payment.TransactionSuccessData viewModelTransactionDataGetValue = null;
        java.lang.String stringConcatViewModelTransactionDataGetValueGetReceiverViewModelTransactionDataGetValueGetTransactionId = null;

        // 0xfd is every flag except flag 1, so a change only to the included binding skips all
        // view model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each block pairs one LiveData flag with flags 6 and 7; e.g. 0xc1 runs when the
            // balance changed (0x1), the view model was replaced (0x40) or everything was
            // invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read vm.BalanceString
                        viewModelBalanceString = viewModel.getBalanceString();
                    }
                    // Called even with a null LiveData so the observer in slot 0 is dropped or
                    // moved to the current LiveData; the slot numbers must match onFieldChange.
                    updateLiveDataRegistration(0, viewModelBalanceString);


                    // With no view model or no LiveData the value stays null, and setText then
                    // leaves tvMoney empty.
                    if (viewModelBalanceString != null) {
                        // read vm.BalanceString.getValue()
                        viewModelBalanceStringGetValue = viewModelBalanceString.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read vm.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read vm.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read vm.fee
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(3, viewModelFee);


                    if (viewModelFee != null) {
                        // read vm.fee.getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read vm.transactionData
                        viewModelTransactionData = viewModel.getTransactionData();
                    }
                    updateLiveDataRegistration(4, viewModelTransactionData);


                    if (viewModelTransactionData != null) {
                        // read vm.transactionData.getValue()
                        viewModelTransactionDataGetValue = viewModelTransactionData.getValue();
                    }


                    // Receiver and transaction id come from the same TransactionSuccessData
                    // snapshot, so both texts describe one transaction.
                    if (viewModelTransactionDataGetValue != null) {
                        // read vm.transactionData.getValue().getReceiver()
                        viewModelTransactionDataGetValueGetReceiver = viewModelTransactionDataGetValue.getReceiver();
                        // read vm.transactionData.getValue().getTransactionId()
                        viewModelTransactionId = viewModelTransactionDataGetValue.getTransactionId();
                    }


                    // read (vm.transactionData.getValue().getReceiver()) + ("")
                    stringConcatViewModelTransactionDataGetValueGetReceiverViewModelTransactionDataGetValueGetTransactionId = (viewModelTransactionDataGetValueGetReceiver) + ("");
                    // read ("") + (vm.transactionData.getValue().getTransactionId())
                    viewModelTransactionReceiver = ("") + (viewModelTransactionId);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read vm.transactionDate
                        viewModelTransactionDate = viewModel.getTransactionDate();
                    }
                    updateLiveDataRegistration(5, viewModelTransactionDate);


                    if (viewModelTransactionDate != null) {
                        // read vm.transactionDate.getValue()
                        viewModelTransactionDateGetValue = viewModelTransactionDate.getValue();
                    }
            }
        }
        // Writes reuse the read masks so a view is set only when its source may have changed;
        // mboundView7 gets the receiver and tvOrders gets the transaction id.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringConcatViewModelTransactionDataGetValueGetReceiverViewModelTransactionDataGetValueGetTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrders, viewModelTransactionReceiver);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The same amount string fills both tvAmountTransaction and tvTotalMoney; tvTotalMoney
            // shows it as is, with nothing added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTransaction, viewModelAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvMoney shows the balance string, not the amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelBalanceStringGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTransaction, viewModelTransactionDateGetValue);
        }
        // Runs the included layout's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(bottomTransaction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.BalanceString
        flag 1 (0x2L): bottomTransaction
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.fee
        flag 4 (0x10L): viewModel.transactionData
        flag 5 (0x20L): viewModel.transactionDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
