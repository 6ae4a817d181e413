/*
 * Binds a wallet screen layout to a WalletVerifyViewModel and keeps its views in step with four
 * ObservableBoolean fields of that model. The constructor resolves every view into an indexed
 * array, hands the views to the superclass, links the included bank item binding and marks
 * everything dirty. setViewModel and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, re-reads just the affected observables,
 * moves listener registrations onto them and writes backgrounds, icons, visibility, text and
 * color. The included layoutBank binding is invalidated, checked for pending work and executed
 * together with this one.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentWalletActiveLayoutBindingImpl extends FragmentWalletActiveLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots match the count given to mapBindings; the view at index 3 contains the
        // included wallet_bank_item layout, whose binding object is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"wallet_bank_item"}, new int[]{6}, new int[]{R.layout.wallet_bank_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions are found by id and placed in slots 7 to 10,
        // while slots 1 to 5 hold the tagged views that receive bound values.
        sViewsWithIds.put(R.id.rlVerifyBank, 7);
        sViewsWithIds.put(R.id.tvVerifyBank, 8);
        sViewsWithIds.put(R.id.note_link_bank, 9);
        sViewsWithIds.put(R.id.rvLinkedBank, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWalletActiveLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWalletActiveLayoutBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; the casts
        // follow the superclass parameter order, so a wrong slot index either fails the cast or
        // wires the wrong view.
        super(bindingComponent, root, 5
                , (com.bradenex.ui.views.GhtkTextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.bradenex.glogin.databinding.WalletBankItemBinding) bindings[6]
                , (com.bradenex.ui.views.GhtkTextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.bradenex.ui.views.GhtkTextView) bindings[1]
                , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        );
        // Binding tags used to locate views during mapBindings are cleared once each view is
        // captured.
        this.btnRegisterWallet.setTag(null);
        this.ivArrowBank.setTag(null);
        // Registers layoutBank as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutBank);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVerifyBankMain.setTag(null);
        this.rlVerifySuccess.setTag(null);
        this.tvConfirmStatus.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x70), so
            // this value forces each block to read and write.
            mDirtyFlags = 0x40L;
        }
        // A full rebind must also refresh the included bank item, so that binding is invalidated
        // separately.
        layoutBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (layoutBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of all four read masks, so a new model re-reads every observable and
            // moves the listener registrations from the old model's fields to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views change on the next rebind pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding runs under the same lifecycle owner.
        this.layoutBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 0, 1, 2 and 4 match
        // the updateRegistration calls in executeBindings. A true result makes the base class
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnableSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelErrorBank((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBankExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLayoutBank((com.bradenex.glogin.databinding.WalletBankItemBinding) object, fieldId);
            case 4:
                return onChangeViewModelIsVerifyBank((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnableSaveButton(androidx.databinding.ObservableBoolean ViewModelEnableSaveButton, int fieldId) {
        // ObservableBoolean reports a new value with BR._all, so only that id dirties flag 0x1,
        // which feeds the 0x61 block for the save button background; any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorBank(androidx.databinding.ObservableBoolean ViewModelErrorBank, int fieldId) {
        // Flag 0x2 feeds only the 0x62 block, which forwards errorBank into the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBankExpand(androidx.databinding.ObservableBoolean ViewModelBankExpand, int fieldId) {
        // Flag 0x4 drives the 0x64 block: the arrow icon and the visibility of the included
        // layout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBank(com.bradenex.glogin.databinding.WalletBankItemBinding LayoutBank, int fieldId) {
        // 0x8 is in none of the masks tested by executeBindings, so this flag alone updates no
        // view here; the included binding still runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVerifyBank(androidx.databinding.ObservableBoolean ViewModelIsVerifyBank, int fieldId) {
        // Flag 0x10 drives the 0x70 block: the two verify panels and the status text and color.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorBankGet = false;
        androidx.databinding.ObservableBoolean viewModelBankExpand = null;
        android.graphics.drawable.Drawable ivArrowBankAndroidDrawableWAndroidDrawableWIcArrowDownAndroidDrawableWIcArrowRight = null;
        boolean viewModelEnableSaveButtonGet = false;
        java.lang.String stringValuews_bank_verifyStringValuews_bank_not_verify = null;
        int viewModelIsVerifyBankViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelErrorBank = null;
        androidx.databinding.ObservableBoolean viewModelIsVerifyBank = null;
        androidx.databinding.ObservableBoolean viewModelEnableSaveButton = null;
        int viewModelIsVerifyBankViewGONEViewVISIBLE = 0;
        com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel viewModel = mViewModel;
        int tvConfirmStatusAndroidColorColorErrorMessageTvConfirmStatusAndroidColorColorPrimary = 0;
        boolean viewModelIsVerifyBankGet = false;
        boolean viewModelBankExpandGet = false;
        android.graphics.drawable.Drawable btnRegisterWalletAndroidDrawableBgLoginButtonDisableBtnRegisterWalletAndroidDrawableBgLoginButton = null;
        int viewModelBankExpandViewVISIBLEViewGONE = 0;

        // 0x77 is the union of the four read masks; when only 0x8 is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null model the observable stays null, slot 0 is unregistered, the value
                // stays false and the disabled background is used.
                if (viewModel != null) {
                    // read viewModel.getEnableSaveButton()
                    viewModelEnableSaveButton = viewModel.getEnableSaveButton();
                }
                // Attaches a listener to the current observable, or clears slot 0 when it is null,
                // so later set() calls reach onFieldChange case 0.
                updateRegistration(0, viewModelEnableSaveButton);

                if (viewModelEnableSaveButton != null) {
                    // read viewModel.getEnableSaveButton().get()
                    viewModelEnableSaveButtonGet = viewModelEnableSaveButton.get();
                }

                // The bits above 0x40 only record which branch was taken; for example, a true
                // enableSaveButton adds 0x400 and selects bg_login_button.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelEnableSaveButtonGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.getEnableSaveButton().get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
                btnRegisterWalletAndroidDrawableBgLoginButtonDisableBtnRegisterWalletAndroidDrawableBgLoginButton = viewModelEnableSaveButtonGet ? AppCompatResources.getDrawable(btnRegisterWallet.getContext(), R.drawable.bg_login_button) : AppCompatResources.getDrawable(btnRegisterWallet.getContext(), R.drawable.bg_login_button_disable);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getErrorBank()
                    viewModelErrorBank = viewModel.getErrorBank();
                }
                updateRegistration(1, viewModelErrorBank);

                if (viewModelErrorBank != null) {
                    // read viewModel.getErrorBank().get()
                    viewModelErrorBankGet = viewModelErrorBank.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBankExpand()
                    viewModelBankExpand = viewModel.getBankExpand();
                }
                updateRegistration(2, viewModelBankExpand);

                if (viewModelBankExpand != null) {
                    // read viewModel.getBankExpand().get()
                    viewModelBankExpandGet = viewModelBankExpand.get();
                }

                // Example: bankExpand true gives the down arrow and a VISIBLE bank item; false
                // gives the right arrow and GONE, which removes the item from layout.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelBankExpandGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.getBankExpand().get() ? View.VISIBLE : View.GONE
                viewModelBankExpandViewVISIBLEViewGONE = viewModelBankExpandGet ? View.VISIBLE : View.GONE;
                // read viewModel.getBankExpand().get() ? @drawable/w_ic_arrow_down : @drawable/w_ic_arrow_right
                ivArrowBankAndroidDrawableWAndroidDrawableWIcArrowDownAndroidDrawableWIcArrowRight = viewModelBankExpandGet ? AppCompatResources.getDrawable(ivArrowBank.getContext(), R.drawable.w_ic_arrow_down) : AppCompatResources.getDrawable(ivArrowBank.getContext(), R.drawable.w_ic_arrow_right);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVerifyBank()
                    viewModelIsVerifyBank = viewModel.isVerifyBank();
                }
                updateRegistration(4, viewModelIsVerifyBank);

                if (viewModelIsVerifyBank != null) {
                    // read viewModel.isVerifyBank().get()
                    viewModelIsVerifyBankGet = viewModelIsVerifyBank.get();
                }

                // Example: isVerifyBank true hides the main verify panel, shows the success panel
                // and sets w_bank_verify in colorPrimary; false does the reverse with
                // w_bank_not_verify in colorErrorMessage.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsVerifyBankGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isVerifyBank().get() ? @color/colorPrimary : @color/colorErrorMessage
                tvConfirmStatusAndroidColorColorErrorMessageTvConfirmStatusAndroidColorColorPrimary = viewModelIsVerifyBankGet ? getColorFromResource(tvConfirmStatus, R.color.colorPrimary) : getColorFromResource(tvConfirmStatus, R.color.colorErrorMessage);
                // read viewModel.isVerifyBank().get() ? @string/w_bank_verify : @string/w_bank_not_verify
                stringValuews_bank_verifyStringValuews_bank_not_verify = viewModelIsVerifyBankGet ? tvConfirmStatus.getResources().getString(R.string.w_bank_verify) : tvConfirmStatus.getResources().getString(R.string.w_bank_not_verify);
                // read viewModel.isVerifyBank().get() ? View.VISIBLE : View.GONE
                viewModelIsVerifyBankViewVISIBLEViewGONE = viewModelIsVerifyBankGet ? View.VISIBLE : View.GONE;
                // read viewModel.isVerifyBank().get() ? View.GONE : View.VISIBLE
                viewModelIsVerifyBankViewGONEViewVISIBLE = viewModelIsVerifyBankGet ? View.GONE : View.VISIBLE;
            }
        }

        // The write phase reuses the read masks, so a view is touched only when its source was
        // re-read; the default locals above are never written when their block was skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnRegisterWallet, btnRegisterWalletAndroidDrawableBgLoginButtonDisableBtnRegisterWalletAndroidDrawableBgLoginButton);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrowBank, ivArrowBankAndroidDrawableWAndroidDrawableWIcArrowDownAndroidDrawableWIcArrowRight);
            this.layoutBank.getRoot().setVisibility(viewModelBankExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // errorBank goes into the included binding as its own variable rather than onto a view
            // here.
            this.layoutBank.setErrorBank(viewModelErrorBankGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.rlVerifyBankMain.setVisibility(viewModelIsVerifyBankViewGONEViewVISIBLE);
            this.rlVerifySuccess.setVisibility(viewModelIsVerifyBankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmStatus, stringValuews_bank_verifyStringValuews_bank_not_verify);
            this.tvConfirmStatus.setTextColor(tvConfirmStatusAndroidColorColorErrorMessageTvConfirmStatusAndroidColorColorPrimary);
        }
        // Runs the included binding's pending work after these writes, so the forwarded errorBank
        // is applied in this same pass.
        executeBindingsOn(layoutBank);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSaveButton
        flag 1 (0x2L): viewModel.errorBank
        flag 2 (0x4L): viewModel.bankExpand
        flag 3 (0x8L): layoutBank
        flag 4 (0x10L): viewModel.isVerifyBank
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null (invalidate all)
        higher flags: branch results of the conditionals in executeBindings
    flag mapping end*/
}
