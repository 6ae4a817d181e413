/*
 * Concrete binding for fragment_buy_card_success that copies strings from a
 * PaymentSuccessViewModel's LiveData into text views. Changes are tracked as bits in mDirtyFlags:
 * setViewModel sets the model bit, and each observed LiveData sets its own bit through
 * onFieldChange. requestRebind schedules executeBindings, which snapshots and clears the flags,
 * re-reads and re-registers only the LiveData whose bits are set, and writes only the affected
 * views. The included bottom-transaction binding shares this cycle, since invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentBuyCardSuccessBindingImpl extends FragmentBuyCardSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count. setIncludes places the included layout inside the view at
        // slot 1 and stores its binding at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_transaction"},
            new int[] {10},
            new int[] {vn.bradenex.epay.R.layout.layout_bottom_transaction});
        // Slots 11–18 hold views needed only by id. The lower slots hold the root, the include's
        // container, the included binding and the views that receive text. The private constructor
        // relies on these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvPaymentSize, 14);
        sViewsWithIds.put(R.id.rcvCard, 15);
        sViewsWithIds.put(R.id.lnTotalMoney, 16);
        sViewsWithIds.put(R.id.lnFee, 17);
        sViewsWithIds.put(R.id.lnMoney, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The container at slot 1 that hosts the included bottom-transaction layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView5 to mboundView8 have no ids. They receive amountTransaction, senderWallet,
     * receiver and description text.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView5;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView6;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView7;
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView8;

    public FragmentBuyCardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 19 slots before the private constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBuyCardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observer slots 0–5, which match the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (vn.bradenex.epay.databinding.LayoutBottomTransactionBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[13]
            );
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.bottomTransaction);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves them free for normal use; the same
        // applies to the lines below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.bradenex.common.gui.views.GTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bradenex.common.gui.views.GTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bradenex.common.gui.views.GTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bradenex.common.gui.views.GTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFee.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrders.setTag(null);
        this.tvTimeTransaction.setTag(null);
        // Stores this binding on the root so bind(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests (0xfe, 0xe0, 0xc2, 0xc4, 0xc8,
                // 0xd0), so the next pass re-reads all model data and rewrites every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (bottomTransaction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a non-null object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-property mask, so a new model (even null) causes all five
            // LiveData to be re-read and their views rewritten.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so it observes with the same lifecycle.
        bottomTransaction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 for the included binding, or the slot passed to
        // updateLiveDataRegistration (1–5) in executeBindings. Returning true makes the base class
        // schedule a rebind; unknown ids return false and are ignored.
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
                return onChangeViewModelSenderWallet((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTransaction(vn.bradenex.epay.databinding.LayoutBottomTransactionBinding BottomTransaction, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets the bit that executeBindings tests for its LiveData. For example, amount
     * sets 0x2, which is tested by the 0xc2 mask around tvMoney.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.LiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionData(androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> ViewModelTransactionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderWallet(androidx.lifecycle.LiveData<java.lang.String> ViewModelSenderWallet, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSenderWalletValue = null;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelFeeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderWallet = null;
        java.lang.String viewModelTransactionDataReceiver = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFee = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountTransaction = null;
        java.lang.String viewModelTransactionDataTimeGetTimeTransaction = null;
        java.lang.String viewModelTransactionDataDescription = null;
        androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> viewModelTransactionData = null;
        java.lang.String viewModelAmountTransactionValue = null;
        vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelTransactionDataTransactionId = null;
        vn.bradenex.epay.model.payment.TransactionSuccessData viewModelTransactionDataGetValue = null;

        // 0xfe is every bit except 0x1, so a change only in bottomTransaction skips all model
        // reads and only runs the included binding.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xe0 combines senderWallet 0x20, model 0x40 and full invalidation 0x80. The blocks
            // below repeat this shape with their own bit, such as 0xc2 for amount.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderWallet
                        viewModelSenderWallet = viewModel.getSenderWallet();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on slot 5 from an earlier model.
                    updateLiveDataRegistration(5, viewModelSenderWallet);


                    // If the model or its LiveData is null, the value stays null and null text is
                    // passed to the view.
                    if (viewModelSenderWallet != null) {
                        // read viewModel.senderWallet.getValue()
                        viewModelSenderWalletValue = viewModelSenderWallet.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(2, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountTransaction
                        viewModelAmountTransaction = viewModel.getAmountTransaction();
                    }
                    updateLiveDataRegistration(3, viewModelAmountTransaction);


                    if (viewModelAmountTransaction != null) {
                        // read viewModel.amountTransaction.getValue()
                        viewModelAmountTransactionValue = viewModelAmountTransaction.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionData
                        viewModelTransactionData = viewModel.getTransactionData();
                    }
                    updateLiveDataRegistration(4, viewModelTransactionData);


                    if (viewModelTransactionData != null) {
                        // read viewModel.transactionData.getValue()
                        viewModelTransactionDataGetValue = viewModelTransactionData.getValue();
                    }


                    // All four transaction fields come from one getValue() snapshot; a null value
                    // leaves all four null.
                    if (viewModelTransactionDataGetValue != null) {
                        // read viewModel.transactionData.getValue().receiver
                        viewModelTransactionDataReceiver = viewModelTransactionDataGetValue.getReceiver();
                        // read viewModel.transactionData.getValue().time
                        viewModelTransactionDataTimeGetTimeTransaction = viewModelTransactionDataGetValue.getTime();
                        // read viewModel.transactionData.getValue().transactionId
                        viewModelTransactionDataTransactionId = viewModelTransactionDataGetValue.getTransactionId();
                        // read viewModel.transactionData.getValue().description
                        viewModelTransactionDataDescription = viewModelTransactionDataGetValue.getDescription();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view changes only when its source or the
        // model changed. For example, flags 0x08 alone update only mboundView5.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountTransactionValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelSenderWalletValue);
        }
        // These four views share the transactionData mask and always update together.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelTransactionDataReceiver);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTransactionDataDescription);
            TextViewBindingAdapter.setText(this.tvOrders, viewModelTransactionDataTransactionId);
            TextViewBindingAdapter.setText(this.tvTimeTransaction, viewModelTransactionDataTimeGetTimeTransaction);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvFee, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, viewModelAmountGetValue);
        }
        // Runs the included binding's pending bindings in the same pass, after this layout's own
        // views are written.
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
        flag 5 (0x20L): viewModel.senderWallet
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
