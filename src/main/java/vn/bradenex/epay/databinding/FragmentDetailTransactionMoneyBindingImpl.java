/*
 * Binds a view model to the views of a money-transaction detail screen, copying six LiveData
 * strings into text views and status views. Views are looked up once through mapBindings and kept
 * in fields. The view model arrives through setVariable or setViewModel, and each LiveData change
 * reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, re-reads only the LiveData whose bit (or the view-model bit) is set,
 * re-registers their observers, and writes the values into the matching views.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;

/**
 * Fields used but not declared here, such as lnStatus, tvMoney and mViewModel, are inherited from
 * the superclass; this class adds the three views with no public field and all dirty-bit logic.
 */
public class FragmentDetailTransactionMoneyBindingImpl extends FragmentDetailTransactionMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map, so nothing is passed for them.
        sIncludes = null;
        // Views known only by id are placed in slots 9 to 18 of the bindings array; the
        // constructor casts each slot to its view type, so an index here must match the cast used
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.bradenex.epay.R.id.ivBack, 9);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnTransactionCode, 10);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnTotalMoney, 11);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvNameMoney, 12);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnSender, 13);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvSender, 14);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnReceiver, 15);
        sViewsWithIds.put(vn.bradenex.epay.R.id.tvReceiver, 16);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnTime, 17);
        sViewsWithIds.put(vn.bradenex.epay.R.id.lnl_detail_packages, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the transaction code; it has no public field, so it is reached only through this one.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView2;
    /**
     * A plain View that gets the same status styling as lnStatus.
     */
    @NonNull
    private final android.view.View mboundView6;

    public FragmentDetailTransactionMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTransactionMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (com.bradenex.common.gui.views.GTextView) bindings[16]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        // Each bound view's tag is reset to null once its reference is stored.
        this.lnStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bradenex.common.gui.views.GTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask used in executeBindings, so it
                // alone forces all six reads and all view writes.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so the caller knows it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.detail.money.DetailTransactionMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.detail.money.DetailTransactionMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model, including null, makes all six
            // LiveData be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings to apply the dirty bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 money, 1 status, 2
        // description, 3 transactionId, 4 timeTransaction, 5 transactionCode; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTransactionId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeTransaction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass re-reads money alone. The handlers below follow the same
     * rule for bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelMoney(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoney, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id marks nothing and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionId(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeTransaction(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelTransactionCode, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoney = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoneyViewModelGet = null;
        java.lang.String viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusViewModelGet = null;
        java.lang.String viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionViewModelGet = null;
        java.lang.String viewModelTransactionId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionIdViewModelGet = null;
        // mViewModel is read once, so all six reads in this pass use the same view model.
        vn.bradenex.epay.transaction.detail.money.DetailTransactionMoneyViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeTransaction = null;
        java.lang.String viewModelTransactionCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTransactionViewModelGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTransactionCodeViewModelGet = null;

        // 0xff covers all eight flags; with none set, both the reads and the writes are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a money change sets 0x1; 0x1 & 0xc1 = 0x1, so this block runs, while 0x1 &
            // 0xc2 = 0 skips status and leaves its view untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null ? viewModel.money : null
                    viewModelMoneyViewModelGet = ((viewModel) != (null)) ? viewModel.getMoney() : null;
                    // Moves the observer in slot 0 to the current LiveData, or drops it when null,
                    // so a replaced view model no longer drives this view.
                    updateLiveDataRegistration(0, viewModelMoneyViewModelGet);

                    // A null view model or null LiveData leaves the text null.
                    viewModelMoney = ((viewModelMoneyViewModelGet) != (null)) ? viewModelMoneyViewModelGet.getValue() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel != null ? viewModel.status : null
                    viewModelStatusViewModelGet = ((viewModel) != (null)) ? viewModel.getStatus() : null;
                    updateLiveDataRegistration(1, viewModelStatusViewModelGet);

                    viewModelStatus = ((viewModelStatusViewModelGet) != (null)) ? viewModelStatusViewModelGet.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel != null ? viewModel.description : null
                    viewModelDescriptionViewModelGet = ((viewModel) != (null)) ? viewModel.getDescription() : null;
                    updateLiveDataRegistration(2, viewModelDescriptionViewModelGet);

                    viewModelDescription = ((viewModelDescriptionViewModelGet) != (null)) ? viewModelDescriptionViewModelGet.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null ? viewModel.transactionId : null
                    viewModelTransactionIdViewModelGet = ((viewModel) != (null)) ? viewModel.getTransactionId() : null;
                    updateLiveDataRegistration(3, viewModelTransactionIdViewModelGet);

                    viewModelTransactionId = ((viewModelTransactionIdViewModelGet) != (null)) ? viewModelTransactionIdViewModelGet.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.timeTransaction : null
                    viewModelTimeTransactionViewModelGet = ((viewModel) != (null)) ? viewModel.getTimeTransaction() : null;
                    updateLiveDataRegistration(4, viewModelTimeTransactionViewModelGet);

                    viewModelTimeTransaction = ((viewModelTimeTransactionViewModelGet) != (null)) ? viewModelTimeTransactionViewModelGet.getValue() : null;
            }
            // 0xe0 is bit 0x20 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel != null ? viewModel.transactionCode : null
                    viewModelTransactionCodeViewModelGet = ((viewModel) != (null)) ? viewModel.getTransactionCode() : null;
                    updateLiveDataRegistration(5, viewModelTransactionCodeViewModelGet);

                    viewModelTransactionCode = ((viewModelTransactionCodeViewModelGet) != (null)) ? viewModelTransactionCodeViewModelGet.getValue() : null;
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its local value was just read; otherwise the still-null local would blank the view.
        if ((dirtyFlags & 0xc2L) != 0) {
                // Status drives three views: the styling of lnStatus and mboundView6 through
                // setViewStatusTransaction, and the text of tvStatus.
                vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.lnStatus, viewModelStatus);
                vn.bradenex.epay.utils.BindingWalletUtilsKt.setViewStatusTransaction(this.mboundView6, viewModelStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTransactionCode);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoney);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeTransaction);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // tvTitle shows transactionId, not a title string.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTransactionId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.transactionId
        flag 4 (0x10L): viewModel.timeTransaction
        flag 5 (0x20L): viewModel.transactionCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
