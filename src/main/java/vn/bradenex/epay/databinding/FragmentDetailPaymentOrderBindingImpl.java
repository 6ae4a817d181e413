/*
 * Binds a payment-order detail screen's views to a view model that exposes LiveData strings, and
 * to a navigator that supplies one click listener. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * re-reads only the affected values and pushes them into the views. Each bit number is shared by
 * the onFieldChange case, the updateLiveDataRegistration slot and the masks in executeBindings, so
 * all three must stay in step. The constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentDetailPaymentOrderBindingImpl extends FragmentDetailPaymentOrderBinding  {

    /**
     * Stays null, so mapBindings is given no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 21 of the 22-slot bindings array; slots 0 to 12 are located
        // by mapBindings from the layout itself. A new view found by id needs a free slot here and
        // a larger count in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.llTransaction, 14);
        sViewsWithIds.put(R.id.lnTransactionCode, 15);
        sViewsWithIds.put(R.id.lnTotalMoney, 16);
        sViewsWithIds.put(R.id.tvBillTimeTitle, 17);
        sViewsWithIds.put(R.id.lnSender, 18);
        sViewsWithIds.put(R.id.lnReceiver, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.lnTime, 21);
    }
    /**
     * The mboundView fields hold views that receive bound values but have no public field in the
     * base class; each number suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final GTextView mboundView12;
    @NonNull
    private final GTextView mboundView2;
    @NonNull
    private final android.view.View mboundView8;

    public FragmentDetailPaymentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 22-slot array indexed by slot number, then hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailPaymentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots, matching cases 0 to 8 of onFieldChange. The casts
        // pick views by slot, so changing the slots without changing these indices would pass the
        // wrong view or fail with ClassCastException.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (GTextView) bindings[17]
            , (GTextView) bindings[6]
            , (GTextView) bindings[3]
            , (GTextView) bindings[5]
            , (GTextView) bindings[4]
            , (GTextView) bindings[10]
            , (GTextView) bindings[7]
            , (GTextView) bindings[1]
            );
        // The tags used to locate views are cleared once each view is held in a field.
        this.lnStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (GTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (GTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMoney.setTag(null);
        this.tvReceiver.setTag(null);
        this.tvSender.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets flag 11, whose bit is part of every mask in executeBindings, so the first pass
        // reads every value and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 11 alone already selects
                // every branch in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An unknown id returns false and changes nothing, while a
        // known id with an object of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.order.DetailPaymentOrderNavigator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.order.DetailPaymentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.transaction.order.DetailPaymentOrderNavigator View) {
        this.mView = View;
        synchronized(this) {
            // Flag 9 (0x200) appears only in mask 0xa00, so a new navigator re-fetches just the
            // click listener and re-reads no LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.order.DetailPaymentOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 10 (0x400) is in every LiveData mask, so a new view model re-reads and
            // re-registers all nine LiveData fields. For example, 0x400 & 0xc01 = 0x400, which is
            // non-zero, so the sender block runs.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n. Any slot outside 0 to 8 returns false.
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
                return onChangeViewModelOrderPackage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeTransaction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTransactionCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSenderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSenderName, int fieldId) {
        // Only a whole-object change, BR._all, marks the value dirty and reports true. Any other
        // field id returns false, so no rebind is asked for.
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
    private boolean onChangeViewModelOrderPackage(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionCode, int fieldId) {
        // Slot 8 sets 0x100, which is why the transaction-code mask in executeBindings is 0xd00
        // rather than a 0xcXX value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being set adds bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. When the view model or one of its LiveData is null, the matching
        // text is set to null and that registration slot is given null.
        vn.bradenex.epay.transaction.order.DetailPaymentOrderNavigator view = mView;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionId = null;
        vn.bradenex.epay.transaction.order.DetailPaymentOrderViewModel viewModel = mViewModel;
        OnSingleClickListener viewOnDetailPackage = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiverName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelOrderPackageGetValue = null;
        java.lang.String viewModelReceiverNameGetValue = null;
        java.lang.String viewModelTransactionIdGetValue = null;
        java.lang.String viewModelMoneyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTransaction = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionCode = null;
        java.lang.String viewModelTransactionCodeGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderPackage = null;
        java.lang.String viewModelSenderNameGetValue1 = null;
        java.lang.String viewModelTimeTransactionGetValue1 = null;

        // 0xdff covers bits 0 to 8, 10 and 11 but not bit 9, so a navigator-only change skips
        // every LiveData read.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block's mask is its own bit plus 0xc00, meaning a replaced view model or a full
            // invalidate. For example, a sender-name update sets 0x1: 0x1 & 0xc01 is non-zero
            // while 0x1 & 0xc02 is zero, so only the sender block runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.senderName
                    viewModelSenderName = viewModel.getSenderName();
                }
                // Registers before reading, and even when the LiveData is null, so slot 0 always
                // follows whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelSenderName);


                if (viewModelSenderName != null) {
                    // read viewModel.senderName.getValue()
                    viewModelSenderNameGetValue1 = viewModelSenderName.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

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
            if ((dirtyFlags & 0xc04L) != 0) {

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
            if ((dirtyFlags & 0xc08L) != 0) {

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
            if ((dirtyFlags & 0xc10L) != 0) {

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
            if ((dirtyFlags & 0xc20L) != 0) {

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
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderPackage
                    viewModelOrderPackage = viewModel.getOrderPackage();
                }
                updateLiveDataRegistration(6, viewModelOrderPackage);


                if (viewModelOrderPackage != null) {
                    // read viewModel.orderPackage.getValue()
                    viewModelOrderPackageGetValue = viewModelOrderPackage.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeTransaction
                    viewModelTimeTransaction = viewModel.getTimeTransaction();
                }
                updateLiveDataRegistration(7, viewModelTimeTransaction);


                if (viewModelTimeTransaction != null) {
                    // read viewModel.timeTransaction.getValue()
                    viewModelTimeTransactionGetValue1 = viewModelTimeTransaction.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transactionCode
                    viewModelTransactionCode = viewModel.getTransactionCode();
                }
                updateLiveDataRegistration(8, viewModelTransactionCode);


                if (viewModelTransactionCode != null) {
                    // read viewModel.transactionCode.getValue()
                    viewModelTransactionCodeGetValue1 = viewModelTransactionCode.getValue();
                }
            }
        }
        // Only flag 9 or 11 re-fetches the listener. With a null navigator the listener stays
        // null, and setting it removes any earlier click handler.
        if ((dirtyFlags & 0xa00L) != 0) {

            if (view != null) {
                // read view::showDetailPackage
                viewOnDetailPackage = view.showDetailPackage();
            }
        }

        // One status value drives three views: two go through setViewStatusTransaction and
        // tvStatus shows the text itself.
        if ((dirtyFlags & 0xc08L) != 0) {

            vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.lnStatus, viewModelStatusGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.mboundView8, viewModelStatusGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // This row's click listener comes from the navigator, not from the view model.
            this.mboundView11.setOnClickListener(viewOnDetailPackage);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOrderPackageGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView2 shows the transaction code, the same value tested by mask 0xd00 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTransactionCodeGetValue1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, viewModelReceiverNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, viewModelSenderNameGetValue1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeTransactionGetValue1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // tvTitle shows the transaction id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTransactionIdGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * any pass. Bits 12 and higher are never tested by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.senderName
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.receiverName
        flag 3 (0x8L): viewModel.status
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.transactionId
        flag 6 (0x40L): viewModel.orderPackage
        flag 7 (0x80L): viewModel.timeTransaction
        flag 8 (0x100L): viewModel.transactionCode
        flag 9 (0x200L): view
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
