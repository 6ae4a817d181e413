/*
 * Keeps an update-bank screen in step with an UpdateBankViewModel, whose four observable values
 * (bank, accountName, isBankDefault, cardNumber) feed three text views and a switch. setViewModel,
 * and the observable callbacks routed through onFieldChange, each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * whose bits are set, re-registers listeners on them and writes the results to the views. Every
 * access to mDirtyFlags in these methods happens under synchronized(this), so a change recorded
 * during a bind is not lost when the bits are cleared.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class FragmentUpdateBankBindingImpl extends FragmentUpdateBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon has an id but no binding expression, so it is found by id and placed at
        // index 5 of the bindings array, after the tagged views 0 to 4.
        sViewsWithIds.put(R.id.imv_close, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentUpdateBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views, indices 0 to 5,
        // which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange. The views that follow must match the superclass constructor's order:
        // close icon, switch, then the text views at indices 3, 2 and 1.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view that carries an expression has the lookup tag that mapBindings used cleared
        // once it has been found, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.switchBank.setTag(null);
        this.tvBank.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed: 0x20 alone is enough because every mask in
                // executeBindings includes it, so all four values are re-read on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after invalidateAll or any recorded change, until executeBindings
            // clears the bits; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller that
        // the variable is not part of this layout, and an object of another type under that id
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel ViewModel) {
        // 0x10 is part of every mask in executeBindings, so all four values are re-read from the
        // new model. A null model gives null texts and an unchecked switch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for bank,
        // 1 for accountName, 2 for isBankDefault and 3 for cardNumber. Unknown slots return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBankDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.databinding.ObservableField<java.lang.String> ViewModelBank, int fieldId) {
        // Only BR._all, the id sent when the whole value is set, marks the bank as dirty; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBankDefault(androidx.databinding.ObservableBoolean ViewModelIsBankDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that a change arriving while
            // the views are written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
        java.lang.String viewModelBankGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAccountNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsBankDefault = null;
        boolean viewModelIsBankDefaultGet = false;
        com.bradenex.shopwallet.ui.main.bank.update.UpdateBankViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGet = null;

        // 0x31 combines bank (0x1), viewModel (0x10) and invalidate-all (0x20). After
        // setViewModel, 0x10 & 0x31 = 0x10, so bank is re-read; a lone accountName change (0x2)
        // gives 0 here and skips it.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bank
                    viewModelBank = viewModel.getBank();
                }
                // Points the listener in slot 0 at the current bank field, or drops it when the
                // field is null, so later set() calls on that field reach onFieldChange as case 0.
                updateRegistration(0, viewModelBank);


                if (viewModelBank != null) {
                    // read viewModel.bank.get()
                    viewModelBankGet = viewModelBank.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.getAccountName();
                }
                updateRegistration(1, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
        }
        // 0x34 is isBankDefault (0x4) plus viewModel and invalidate-all. A missing model or field
        // leaves the default false, so the switch ends up unchecked.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBankDefault
                    viewModelIsBankDefault = viewModel.isBankDefault();
                }
                updateRegistration(2, viewModelIsBankDefault);


                if (viewModelIsBankDefault != null) {
                    // read viewModel.isBankDefault.get()
                    viewModelIsBankDefaultGet = viewModelIsBankDefault.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                updateRegistration(3, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumberGet = viewModelCardNumber.get();
                }
        }
        // Views are written only after every read, each under the same mask as its read block, so
        // a view is touched only when its value has just been recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchBank, viewModelIsBankDefaultGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvBank, viewModelBankGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvCardNumber, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvUser, viewModelAccountNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bank
        flag 1 (0x2L): viewModel.accountName
        flag 2 (0x4L): viewModel.isBankDefault
        flag 3 (0x8L): viewModel.cardNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
