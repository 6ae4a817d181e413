/*
 * Fills three text views of the Payoo payment-success screen from three LiveData values held by a
 * PaymentPayooSuccessViewModel. The constructor maps the inflated view tree into a 28-slot array
 * and hands the views to the parent binding. It then calls invalidateAll, so the first pass reads
 * every value. Setting the view model, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values they cover, re-registers the observers and writes the text. Every read or write
 * of mDirtyFlags happens inside synchronized(this).
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentPaymentPayooSuccessBindingImpl extends FragmentPaymentPayooSuccessBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 0 to 3 have no entry
     * here, so the library locates those views through their binding tags instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.imgPaymentSuccess, 7);
        sViewsWithIds.put(R.id.tvPaymentSuccess, 8);
        sViewsWithIds.put(R.id.tvContentTransaction, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.llService, 11);
        sViewsWithIds.put(R.id.tvService, 12);
        sViewsWithIds.put(R.id.llSupplier, 13);
        sViewsWithIds.put(R.id.tvSupplier, 14);
        sViewsWithIds.put(R.id.llCustomerCode, 15);
        sViewsWithIds.put(R.id.tvCustomerCode, 16);
        sViewsWithIds.put(R.id.llTransactionPayooCode, 17);
        sViewsWithIds.put(R.id.tvTransactionPayooCode, 18);
        sViewsWithIds.put(R.id.llTransactionWalletCode, 19);
        sViewsWithIds.put(R.id.llStartIndex, 20);
        sViewsWithIds.put(R.id.tvStartIndex, 21);
        sViewsWithIds.put(R.id.llEndIndex, 22);
        sViewsWithIds.put(R.id.tvEndIndex, 23);
        sViewsWithIds.put(R.id.lnTotalMoney, 24);
        sViewsWithIds.put(R.id.tvMoneyTransaction, 25);
        sViewsWithIds.put(R.id.llPayoo, 26);
        // btnClose takes slot 27, the highest slot, which is why the constructor asks mapBindings
        // for 28 slots.
        sViewsWithIds.put(R.id.btnClose, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 28 slots, 0 through 27. The private
     * constructor then casts each slot to the type the parent binding expects.
     */
    public FragmentPaymentPayooSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPayooSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: amount, transactionData and
        // transactionDate. Their ids 0, 1 and 2 match the cases in onFieldChange. The views after
        // it are positional, so moving one slot index binds a different view to that field.
        super(bindingComponent, root, 3
            , (com.bradenex.common.gui.views.GTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (com.bradenex.common.gui.views.GTextView) bindings[25]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[21]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextViewWithoutAnim) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // The root RelativeLayout is kept here because the parent binding has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left on the mapped views after mapping frees the tag of these four
        // views for other uses.
        this.mboundView0.setTag(null);
        this.tvTimeTransaction.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvTransactionWalletCode.setTag(null);
        // Attaches this binding to the root view, so that a later lookup of the binding for that
        // view finds this object.
        setRootTag(root);
        // Schedules the first pass with only the full-invalidate bit set, so all three texts are
        // written even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing. 0x10 is part of every mask in
                // executeBindings (0x19, 0x1a, 0x1c), so it already forces every read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. Only executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.paysuccess.payoo.PaymentPayooSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.paysuccess.payoo.PaymentPayooSuccessViewModel ViewModel) {
        // The field is stored before the flag is raised, so a pass started by the flag already
        // sees the new model. Bit 0x8 lies in all three masks, so all three texts are recomputed
        // from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's viewModel property, separately from the
        // rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for amount, 1 for transactionData and 2 for transactionDate. Returning true means a
        // rebind is needed. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionData((androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData>) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is bit 0x1 set and true returned; any
        // other field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionData(androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> ViewModelTransactionData, int fieldId) {
        // Same rule as for amount, with bit 0x2 for the transaction data.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionDate, int fieldId) {
        // Same rule again, with bit 0x4 for the transaction date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits and leads to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransactionDateGetValue = null;
        androidx.lifecycle.LiveData<vn.bradenex.epay.model.payment.TransactionSuccessData> viewModelTransactionData = null;
        vn.bradenex.epay.transaction.extension.paysuccess.payoo.PaymentPayooSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionDate = null;
        vn.bradenex.epay.model.payment.TransactionSuccessData viewModelTransactionDataGetValue = null;
        java.lang.String viewModelTransactionDataTransactionIdString = null;
        java.lang.String viewModelAmountGetValue = null;

        // 0x1f is the union of all five bits, so this skips the reads when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1 together: full invalidate, a new view model, or a
                // change in amount. For example, if only amount changed, dirtyFlags is 0x1. Then
                // 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are both zero, so only
                // the amount is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        // This runs even when viewModelAmount is null, so a removed view model
                        // also drops the old observer on slot 0.
                        updateLiveDataRegistration(0, viewModelAmount);

                        if (viewModelAmount != null) {
                            // read ViewModel.amount.getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                        }
                }
                // 0x1a is 0x10, 0x8 and 0x2 together. The transaction id is joined to an empty
                // string, so a missing LiveData, value or id becomes the text null, and any other
                // id becomes its string form.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.transactionData
                            viewModelTransactionData = viewModel.getTransactionData();
                        }
                        updateLiveDataRegistration(1, viewModelTransactionData);

                        if (viewModelTransactionData != null) {
                            // read ViewModel.transactionData.getValue()
                            viewModelTransactionDataGetValue = viewModelTransactionData.getValue();
                        }


                        // read ViewModel.transactionData.getValue().transactionId as text
                        viewModelTransactionDataTransactionIdString = "" + (viewModelTransactionDataGetValue != null ? viewModelTransactionDataGetValue.getTransactionId() : null);
                }
                // 0x1c is 0x10, 0x8 and 0x4 together: full invalidate, a new view model, or a
                // change in the date.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.transactionDate
                            viewModelTransactionDate = viewModel.getTransactionDate();
                        }
                        updateLiveDataRegistration(2, viewModelTransactionDate);

                        if (viewModelTransactionDate != null) {
                            // read ViewModel.transactionDate.getValue()
                            viewModelTransactionDateGetValue = viewModelTransactionDate.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The writes use the same masks as the reads above, so a view is touched only in a
            // pass that recomputed its value. TextViewBindingAdapter.setText does nothing when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTransaction, viewModelTransactionDateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Without a view model or amount value, this sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text here is never null, because of the string concatenation above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionWalletCode, viewModelTransactionDataTransactionIdString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.transactionData
        flag 2 (0x4L): viewModel.transactionDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
