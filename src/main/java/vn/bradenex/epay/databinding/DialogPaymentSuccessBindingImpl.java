package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * Connects the payment-success dialog to a PaymentSuccessViewModel, writing five of its LiveData
 * values into text views. Each source has one bit in mDirtyFlags. The view model, the included
 * bottom-transaction binding and a full invalidate each have their own bit as well. setViewModel,
 * invalidateAll and the per-LiveData change handlers only set bits and schedule a rebind.
 * executeBindings then reads and clears the bits under the lock and re-registers the LiveData
 * observers. It writes only the views whose masks match, then runs the child binding. Text updates
 * are therefore delayed and batched, and the flag layout ties all of these methods together.
 */
public class DialogPaymentSuccessBindingImpl extends DialogPaymentSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Array size 18 must equal the count passed to mapBindings. setIncludes(0, …) says the
        // include sits under index 0 (the root), and its binding goes to index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_transaction"},
            new int[] {6},
            new int[] {R.layout.layout_bottom_transaction});
        // Ids take indices 7–17. Indices 1–5 are not in this map; they hold the five text views
        // whose tags the constructor clears below.
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvPaymentSuccess, 8);
        sViewsWithIds.put(R.id.llCodeTransaction, 9);
        sViewsWithIds.put(R.id.lnTotalMoney, 10);
        sViewsWithIds.put(R.id.tvMoneyTransaction, 11);
        sViewsWithIds.put(R.id.lnFee, 12);
        sViewsWithIds.put(R.id.lnMoney, 13);
        sViewsWithIds.put(R.id.tvContentMoney, 14);
        sViewsWithIds.put(R.id.tvSender, 15);
        sViewsWithIds.put(R.id.tvReceiver, 16);
        sViewsWithIds.put(R.id.tvDescription, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the slots 0–5 dispatched in onFieldChange: 0 for
        // bottomTransaction, 1–5 for the LiveData registrations in executeBindings.
        super(bindingComponent, root, 6
            , (vn.bradenex.epay.databinding.LayoutBottomTransactionBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            );
        // Links the child to this binding, so a rebind request from the include reaches this
        // binding, which runs it through executeBindingsOn.
        setContainedBinding(this.bottomTransaction);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the five data-bound text views once they have been mapped into
        // indices 1–5.
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrders.setTag(null);
        this.tvTimeTransaction.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask tested in executeBindings contains 0x80, so a full
                // invalidate rewrites all five text views and re-registers every LiveData.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its next pass also refreshes everything.
        bottomTransaction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this binding.
        if (bottomTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable accepted; any other id returns false so callers know
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is flag 6. The masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all include it, so a new
            // view model refreshes every bound text view and moves every observer onto the new
            // model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding needs the same owner so that any LiveData it observes follows this
        // dialog's lifecycle.
        bottomTransaction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 1–5, or 0 for the child
        // binding. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomTransaction((vn.bradenex.epay.databinding.LayoutBottomTransactionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFee((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountTransaction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTransactionData((androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTransaction(vn.bradenex.epay.databinding.LayoutBottomTransactionBinding BottomTransaction, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true. Returning true asks
        // the base class to rebind; other fieldIds are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0xc2, so a change to amount refreshes only
                    // tvTotalMoney.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.LiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is inside 0xc4, which drives tvFee alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is inside 0xc8, which drives tvMoney.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionData(androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> ViewModelTransactionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is inside 0xd0, which drives tvOrders.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is inside 0xe0, which drives tvTimeTransaction.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A change that lands while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelTransactionDateGetValue = null;
        vn.bradenex.epay.model.payment.TransactionSuccessData viewModelTransactionDataGetValue = null;
        java.lang.String viewModelAmountTransactionGetValue = null;
        java.lang.String viewModelFeeGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFee = null;
        java.lang.String stringBuilderStringViewModelTransactionDataGetTransactionId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountTransaction = null;
        androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> viewModelTransactionData = null;
        vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionDate = null;

        // 0xff covers all eight flags. If only the child bit 0x1 is set, this block is entered,
        // but no inner mask contains 0x1, so no text view is touched and only executeBindingsOn
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: when amount changes, dirtyFlags is 0x2, and 0x2 & 0xc2 is not zero.
            // This branch runs, and further down only tvTotalMoney is rewritten.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.amount
                    viewModelAmount = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAmount = viewModel.getAmount();
                }

                // Moves slot 1's observer to the current LiveData. With a null view model it
                // registers null, so the old source is no longer observed.
                updateLiveDataRegistration(1, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.fee
                    viewModelFee = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelFee = viewModel.getFee();
                }

                // Slot 2 tracks fee and must match the case 2 branch of onFieldChange.
                updateLiveDataRegistration(2, viewModelFee);

                if (viewModelFee != null) {
                    // read viewModel.fee.getValue()
                    viewModelFeeGetValue = viewModelFee.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.amountTransaction
                    viewModelAmountTransaction = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAmountTransaction = viewModel.getAmountTransaction();
                }

                // Slot 3 tracks amountTransaction, whose value goes to tvMoney.
                updateLiveDataRegistration(3, viewModelAmountTransaction);

                if (viewModelAmountTransaction != null) {
                    // read viewModel.amountTransaction.getValue()
                    viewModelAmountTransactionGetValue = viewModelAmountTransaction.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.transactionData
                    viewModelTransactionData = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTransactionData = viewModel.getTransactionData();
                }

                // Slot 4 tracks transactionData. Only its transaction id is shown.
                updateLiveDataRegistration(4, viewModelTransactionData);

                if (viewModelTransactionData != null) {
                    // read viewModel.transactionData.getValue()
                    viewModelTransactionDataGetValue = viewModelTransactionData.getValue();
                }


                    // read ("" + (viewModel.transactionData.getValue().transactionId))
                    stringBuilderStringViewModelTransactionDataGetTransactionId = ("") + (((viewModelTransactionDataGetValue != null) ? (viewModelTransactionDataGetValue.getTransactionId()) : (null)));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.transactionDate
                    viewModelTransactionDate = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTransactionDate = viewModel.getTransactionDate();
                }

                // Slot 5 tracks transactionDate, whose value goes to tvTimeTransaction.
                updateLiveDataRegistration(5, viewModelTransactionDate);

                if (viewModelTransactionDate != null) {
                    // read viewModel.transactionDate.getValue()
                    viewModelTransactionDateGetValue = viewModelTransactionDate.getValue();
                }
            }
        }
        // View writes reuse the read masks, so a view is written only in a pass where its value
        // was read. Values not read stay null and are never written.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvMoney shows amountTransaction, not amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelAmountTransactionGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrders, stringBuilderStringViewModelTransactionDataGetTransactionId);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTransaction, viewModelTransactionDateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvTotalMoney shows amount, read under flag 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelAmountGetValue);
        }
        // Runs on every pass whatever the flags, so pending work in the included layout is flushed
        // together with this binding.
        executeBindingsOn(bottomTransaction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTransaction
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.fee
        flag 3 (0x8L): viewModel.amountTransaction
        flag 4 (0x10L): viewModel.transactionData
        flag 5 (0x20L): viewModel.transactionDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
