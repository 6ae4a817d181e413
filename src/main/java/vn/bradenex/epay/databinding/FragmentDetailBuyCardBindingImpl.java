/*
 * Keeps the views of the buy-card transaction detail screen in step with a DetailBuyCardViewModel
 * that exposes eight LiveData strings. Setting the view model, invalidating everything, or an
 * emission from one of the eight LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected LiveData values and
 * re-registers their observers. It then writes the values into text views or into the status
 * styling helper. The dirty mask, shared under the object lock, links the change callbacks to the
 * rebinding pass.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingWalletUtilsKt;

public class FragmentDetailBuyCardBindingImpl extends FragmentDetailBuyCardBinding {

    /**
     * No included sub-layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each id maps to its slot in the
        // bindings array, 11 through 20, after the eleven expression-bound views in slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.lnTransactionCode, 12);
        sViewsWithIds.put(R.id.lnTotalMoney, 13);
        sViewsWithIds.put(R.id.tvBillTimeTitle, 14);
        sViewsWithIds.put(R.id.lnSender, 15);
        sViewsWithIds.put(R.id.lnReceiver, 16);
        sViewsWithIds.put(R.id.llContent, 17);
        sViewsWithIds.put(R.id.lnTime, 18);
        sViewsWithIds.put(R.id.viewLine, 19);
        sViewsWithIds.put(R.id.rcvCard, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView8 are bound views with no public field on the parent class; only
     * executeBindings writes to them, giving the transaction code and the status styling.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView2;
    @NonNull
    private final android.view.View mboundView8;

    public FragmentDetailBuyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 21 views of the layout into one array, using sViewsWithIds for the id-only
        // views; a smaller count would cut off the slots cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBuyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one per LiveData handled in onFieldChange; each
        // cast must match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to find the bound views, so no leftover binding
        // markers stay on them.
        this.lnStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bradenex.common.gui.views.GTextView) bindings[2];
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks every binding stale so the first pass fills all views even before a view model is
        // set; with no view model every text reads null.
        invalidateAll();
    }

    /**
     * Replaces the mask with the flag 9 bit (0x200) instead of OR-ing it in; that bit is inside
     * every mask tested in executeBindings, so all eight values are reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.detail.card.DetailBuyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.detail.card.DetailBuyCardViewModel ViewModel) {
        // Stores the new model before marking flag 8, so the following rebind reads it; null is
        // allowed and ends up unregistering all eight LiveData and blanking the text views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own viewModel property about the change, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to 7
        // in the order of the flag bits, so slot n sets bit 1 << n; an unknown slot reports no
        // change.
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
    /**
     * Only a whole-value change (BR._all) marks the value stale; returning true tells the base
     * class to schedule a rebind. The seven handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeViewModelSenderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSenderName, int fieldId) {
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
        // Snapshots and zeroes the mask in one locked step, so a change that lands while the views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReceiverName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelTransactionIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTransaction = null;
        java.lang.String viewModelTimeTransactionGetValue = null;
        java.lang.String viewModelTransactionCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionCode = null;
        // Reads the model once so every branch uses the same instance even if setViewModel runs
        // meanwhile.
        vn.bradenex.epay.transaction.detail.card.DetailBuyCardViewModel viewModel = mViewModel;
        java.lang.String viewModelSenderNameGetValue1 = null;
        java.lang.String viewModelMoneyGetValue1 = null;
        java.lang.String viewModelReceiverNameGetValue1 = null;
        java.lang.String viewModelStatusGetValue1 = null;

        // 0x3ff covers all ten flags; with no bit set nothing is read, and every later mask is a
        // subset of it, so nothing is written either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is flags 8 and 9 (0x300) plus one LiveData bit, so a value is reread when
            // the model was replaced, all was invalidated, or that LiveData emitted. Example: only
            // money emits, dirtyFlags is 0x2; 0x2 & 0x302 is nonzero, so money is reread and
            // tvMoney set, while 0x2 & 0x301 is 0, so senderName is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderName
                        viewModelSenderName = viewModel.getSenderName();
                    }
                    // Points observer slot 0 at the current senderName LiveData, or clears it when
                    // the model is null, so later emissions from it reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelSenderName);


                    // A null LiveData leaves the text null, and so does a LiveData with no value
                    // yet.
                    if (viewModelSenderName != null) {
                        // read viewModel.senderName.getValue()
                        viewModelSenderNameGetValue1 = viewModelSenderName.getValue();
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
                        viewModelMoneyGetValue1 = viewModelMoney.getValue();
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
                        viewModelReceiverNameGetValue1 = viewModelReceiverName.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Slot 3 watches status; its one value drives three views in the writing phase
                    // below.
                    updateLiveDataRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue1 = viewModelStatus.getValue();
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
            // Slot 7, bit 0x80, is the highest LiveData flag; bits 8 and 9 belong to the model
            // itself and to invalidateAll.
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
        // Status feeds the styling helper for lnStatus and mboundView8 as well as the tvStatus
        // text, so all three change together under the same mask as the read above.
        if ((dirtyFlags & 0x308L) != 0) {

            BindingWalletUtilsKt.setViewStatusTransaction(this.lnStatus, viewModelStatusGetValue1);
            BindingWalletUtilsKt.setViewStatusTransaction(this.mboundView8, viewModelStatusGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue1);
        }
        // The transaction code is shown in the private mboundView2 rather than in a public text
        // view.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTransactionCodeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGetValue1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, viewModelReceiverNameGetValue1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSender, viewModelSenderNameGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeTransactionGetValue);
        }
        // The transactionId value lands in tvTitle.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTransactionIdGetValue);
        }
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
