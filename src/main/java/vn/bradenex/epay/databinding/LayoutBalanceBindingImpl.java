/*
 * Concrete balance-header binding. It watches three LiveData fields of the TransactionViewModel
 * and pushes their values into the balance text, the title text and the image through
 * BindingWalletUtilsKt helpers. A 64-bit dirty mask records what changed: LiveData callbacks and
 * setViewModel set bits in it. executeBindings then takes and clears the mask under the lock,
 * re-registers the observers, and updates only the views whose inputs were dirty. The bits are
 * listed in the flag mapping comment at the end of the class.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.active.ActiveWalletViewApiV2;
import vn.bradenex.epay.transaction.TransactionViewModel;

public class LayoutBalanceBindingImpl extends LayoutBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public LayoutBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root LinearLayout, 1 the title text, 2 the balance text
        // and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are observer slots 0, 1 and 2, which executeBindings registers
        // for the three LiveData values.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            );
        this.layoutHeaderWallet.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        this.tvTitleRemain.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which overwrites the all-ones initial mask. Because 0x20 passes both
        // the 0x37 test and the 0x34 test, the first pass updates all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Dispatches on BR ids. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((ActiveWalletViewApiV2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ActiveWalletViewApiV2 View) {
        // Only stores the value. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 passes both masks in executeBindings, so a new model refreshes every view
            // and re-registers all three observers.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that viewModel changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case casts
        // to the LiveData type registered in that slot. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentBalanceDouble((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBalanceDouble(androidx.lifecycle.LiveData<java.lang.Double> ViewModelCurrentBalanceDouble, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTransactionType, int fieldId) {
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
        // The mask is copied and zeroed inside the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelCurrentBalanceDoubleGetValue = null;
        int viewModelTransactionTypeValueInt = 0;
        java.lang.Boolean viewModelIsValidAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelCurrentBalanceDouble = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValidAmount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTransactionType = null;
        vn.bradenex.epay.transaction.TransactionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTransactionTypeValue = null;

        // 0x37 covers the three LiveData bits, the model bit and the invalidate bit. For example,
        // a balance update sets 0x1, and 0x1 & 0x37 = 0x1, so this block runs.
        if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentBalanceDouble
                    viewModelCurrentBalanceDouble = viewModel.getCurrentBalanceDouble();
                    // read viewModel.isValidAmount
                    viewModelIsValidAmount = viewModel.isValidAmount;
                    // read viewModel.transactionType
                    viewModelTransactionType = viewModel.getTransactionType();
                }
                // Runs even when viewModel is null. Registering null in a slot drops any observer
                // left on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentBalanceDouble);
                updateLiveDataRegistration(1, viewModelIsValidAmount);
                updateLiveDataRegistration(2, viewModelTransactionType);


                if (viewModelCurrentBalanceDouble != null) {
                    // read viewModel.currentBalanceDouble.getValue()
                    viewModelCurrentBalanceDoubleGetValue = viewModelCurrentBalanceDouble.getValue();
                }
                if (viewModelIsValidAmount != null) {
                    // read viewModel.isValidAmount.getValue()
                    viewModelIsValidAmountGetValue = viewModelIsValidAmount.getValue();
                }
                if (viewModelTransactionType != null) {
                    // read viewModel.transactionType.getValue()
                    viewModelTransactionTypeValue = viewModelTransactionType.getValue();
                }

                // 0x34 leaves out the balance and validity bits. With only 0x1 set, 0x1 & 0x34 =
                // 0, so the int stays 0 and the image is skipped. safeUnbox turns a null Integer
                // into 0.
                if ((dirtyFlags & 0x34L) != 0) {
                    // unbox viewModel.transactionType.getValue()
                    viewModelTransactionTypeValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionTypeValue);
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setNextDeposit(this.mboundView3, viewModelTransactionTypeValueInt);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Both texts receive boxed values, and any of them may be null when the model or a
            // LiveData value is absent.
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setValueBalance(this.tvBalance, viewModelTransactionTypeValue, viewModelCurrentBalanceDoubleGetValue, viewModelIsValidAmountGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setTransactionAndBalance(this.tvTitleRemain, viewModelTransactionTypeValue, viewModelCurrentBalanceDoubleGetValue, viewModelIsValidAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentBalanceDouble
        flag 1 (0x2L): viewModel.isValidAmount
        flag 2 (0x4L): viewModel.transactionType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
