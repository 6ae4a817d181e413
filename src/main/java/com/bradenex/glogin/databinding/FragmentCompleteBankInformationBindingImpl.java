/*
 * Binds a CompleteBankViewModel to the bank-information layout. It turns eight observable fields
 * of the model into view text, visibility, hint colours and a background drawable. The constructor
 * maps the inflated view tree into an array, hands the views to the superclass and forces a first
 * full bind through invalidateAll. Later changes arrive through setViewModel or onFieldChange,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits
 * and refreshes only the views whose bits are set. Every read and write of mDirtyFlags happens
 * under the instance lock, so a bit set while a bind is running is kept for the next pass.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

/**
 * Each of the eight observable slots, ids 0 to 7, owns one bit in mDirtyFlags; bit 8 (0x100)
 * stands for the view model itself and bit 9 (0x200) for a full invalidation.
 */
public class FragmentCompleteBankInformationBindingImpl extends FragmentCompleteBankInformationBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array (9 to 32). Slots 0 to 8 hold the root and the eight views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDes, 9);
        sViewsWithIds.put(R.id.tvLinkBank, 10);
        sViewsWithIds.put(R.id.tvDetailBank, 11);
        sViewsWithIds.put(R.id.tvLinkTitle, 12);
        sViewsWithIds.put(R.id.rlLinkBankValue, 13);
        sViewsWithIds.put(R.id.ivArrowPhone, 14);
        sViewsWithIds.put(R.id.tvBranchBank, 15);
        sViewsWithIds.put(R.id.ivLoading, 16);
        sViewsWithIds.put(R.id.rlBranchBankValue, 17);
        sViewsWithIds.put(R.id.ivarrowBranch, 18);
        sViewsWithIds.put(R.id.tvBankName, 19);
        sViewsWithIds.put(R.id.clearBankName, 20);
        sViewsWithIds.put(R.id.linePickName, 21);
        sViewsWithIds.put(R.id.tvBankNumber, 22);
        sViewsWithIds.put(R.id.clearBankNumber, 23);
        sViewsWithIds.put(R.id.lineBankNumber, 24);
        sViewsWithIds.put(R.id.tvBankNameTitle, 25);
        sViewsWithIds.put(R.id.tvBankNameValue, 26);
        sViewsWithIds.put(R.id.tvBranchNameTitle, 27);
        sViewsWithIds.put(R.id.tvBrachNameValue, 28);
        sViewsWithIds.put(R.id.tvAccountNameTitle, 29);
        sViewsWithIds.put(R.id.tvBankAccountValue, 30);
        sViewsWithIds.put(R.id.tvAccountNumberTitle, 31);
        sViewsWithIds.put(R.id.tvBankNumberValue, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCompleteBankInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 33 slots; the size must stay one above the
        // highest slot number used (32 in sViewsWithIds), or the lookups below run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteBankInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the count of local observable slots; it must match the registration
        // ids 0 to 7 used by updateRegistration in executeBindings and by the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[26]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        this.bankNotVerify.setTag(null);
        this.bankVerify.setTag(null);
        this.etBankName.setTag(null);
        this.etBankNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankValue.setTag(null);
        this.tvBankVerify.setTag(null);
        this.tvBranchBankValue.setTag(null);
        this.tvLink.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from there again.
        // invalidateAll then schedules the first full bind, so every view starts from the model's
        // values, or from the defaults while no model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, which also drops the all-ones start
                // value. Every section mask in executeBindings includes 0x200, so this single bit
                // makes the next pass recompute and apply every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll and bits added after executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 8 rather than a field bit. Because every section mask includes 0x100,
            // replacing the model or setting it to null recomputes all eight sections and moves
            // each listener registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so each case
        // must name the same observable as its registration; for example, id 4 is
        // accountNumberError in both places. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBankVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountNumberError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBranchNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAccountNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBankNameError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true, which lets the
     * caller request a rebind; any other field id returns false and sets nothing. The seven
     * methods below follow the same pattern with bits 0x2 through 0x80.
     */
    private boolean onChangeViewModelEnableSaveButton(androidx.databinding.ObservableBoolean ViewModelEnableSaveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the section with mask 0x302, which drives four properties across
     * bankNotVerify, bankVerify and tvBankVerify.
     */
    private boolean onChangeViewModelBankVerify(androidx.databinding.ObservableBoolean ViewModelBankVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchName(androidx.databinding.ObservableField<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects only the hint colour of etBankNumber.
     */
    private boolean onChangeViewModelAccountNumberError(androidx.databinding.ObservableBoolean ViewModelAccountNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranchNameError(androidx.databinding.ObservableBoolean ViewModelBranchNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNameError(androidx.databinding.ObservableBoolean ViewModelAccountNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNameError(androidx.databinding.ObservableBoolean ViewModelBankNameError, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears mDirtyFlags under the lock before any work. A change that lands
        // mid-bind sets its bit again for the next pass instead of being wiped. The local copy
        // later gains bits 10 to 27 as each condition is resolved; those stay local and are never
        // written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: null
        // strings, false booleans, and 0 for colours and visibilities.
        java.lang.String viewModelBranchNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        com.bradenex.glogin.ui.complete.bank.CompleteBankViewModel viewModel = mViewModel;
        int viewModelBankVerifyBankNotVerifyVisibility = 0;
        int viewModelBankVerifyBankVerifyVisibility = 0;
        java.lang.String viewModelBankVerifyTvBankVerifyText = null;
        int viewModelBankVerifyTvBankVerifyColor = 0;
        android.graphics.drawable.Drawable viewModelEnableSaveButtonTvLinkDrawable = null;
        boolean viewModelAccountNumberErrorGet = false;
        int viewModelAccountNumberErrorEtBankNumberColor = 0;
        androidx.databinding.ObservableBoolean viewModelEnableSaveButton = null;
        java.lang.String viewModelBankNameGet = null;
        boolean viewModelEnableSaveButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelAccountNameError = null;
        androidx.databinding.ObservableBoolean viewModelBankVerify = null;
        androidx.databinding.ObservableBoolean viewModelBankNameError = null;
        boolean viewModelBranchNameErrorGet = false;
        int viewModelBranchNameErrorTvBranchBankValueColor = 0;
        boolean viewModelBankVerifyGet = false;
        boolean viewModelAccountNameErrorGet = false;
        int viewModelAccountNameErrorEtBankNameColor = 0;
        androidx.databinding.ObservableBoolean viewModelBranchNameError = null;
        boolean viewModelBankNameErrorGet = false;
        int viewModelBankNameErrorTvBankValueColor = 0;
        androidx.databinding.ObservableBoolean viewModelAccountNumberError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBranchName = null;

        // 0x3ff covers bits 0 to 9, so all compute work is skipped unless the model, one of its
        // observables or a full invalidation is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is 0x300 plus the section's own bit, so it runs when its
            // observable changed, the model was replaced (0x100) or everything was invalidated
            // (0x200). Example: only enableSaveButton fires, so the flags are 0x1; 0x1 & 0x301
            // matches, while 0x380, 0x302, 0x304 and the rest give 0 and are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSaveButton
                        viewModelEnableSaveButton = viewModel.getEnableSaveButton();
                    }
                    // Registers slot 0 on the current observable and drops any listener on an
                    // older one. When no model is set, passing null just unregisters. Later set
                    // calls on this observable reach onFieldChange with id 0.
                    updateRegistration(0, viewModelEnableSaveButton);


                    if ((dirtyFlags & 0x301L) != 0) {
                        if(viewModelEnableSaveButton != null) {
                            // read viewModel.enableSaveButton.get()
                            viewModelEnableSaveButtonGet = viewModelEnableSaveButton.get();
                        }
                        if((dirtyFlags & 0x301L) != 0) {
                            if(viewModelEnableSaveButtonGet) {
                                    // These bits record which resource was chosen and only change
                                    // the local copy.
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // True picks bg_login_button; false, or no model, picks
                        // bg_login_button_disable. Either drawable is loaded through
                        // AppCompatResources with tvLink's context.
                        if(viewModelEnableSaveButtonGet) {
                            viewModelEnableSaveButtonTvLinkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.bg_login_button);
                        }
                        else {
                            viewModelEnableSaveButtonTvLinkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.bg_login_button_disable);
                        }
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankNameError
                        viewModelBankNameError = viewModel.getBankNameError();
                    }
                    // Slot 7 pairs with case 7 in onFieldChange; the two numbers must stay in
                    // step.
                    updateRegistration(7, viewModelBankNameError);


                    if ((dirtyFlags & 0x380L) != 0) {
                        if(viewModelBankNameError != null) {
                            // read viewModel.bankNameError.get()
                            viewModelBankNameErrorGet = viewModelBankNameError.get();
                        }
                        if((dirtyFlags & 0x380L) != 0) {
                            if(viewModelBankNameErrorGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // Colours tvBankValue's hint: colorErrorMessage on error, colorGrey
                        // otherwise, including when no model is set.
                        if(viewModelBankNameErrorGet) {
                            viewModelBankNameErrorTvBankValueColor = getColorFromResource(tvBankValue, R.color.colorErrorMessage);
                        }
                        else {
                            viewModelBankNameErrorTvBankValueColor = getColorFromResource(tvBankValue, R.color.colorGrey);
                        }
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankVerify
                        viewModelBankVerify = viewModel.getBankVerify();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange.
                    updateRegistration(1, viewModelBankVerify);


                    if ((dirtyFlags & 0x302L) != 0) {
                        if(viewModelBankVerify != null) {
                            // read viewModel.bankVerify.get()
                            viewModelBankVerifyGet = viewModelBankVerify.get();
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelBankVerifyGet) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // One boolean drives two mutually exclusive views. True shows bankVerify
                        // and hides bankNotVerify; false, or no model, does the opposite. The text
                        // and colour of tvBankVerify follow the same choice: txt_update with
                        // colorAccent, or txt_not_update with colorErrorMessage.
                        viewModelBankVerifyBankNotVerifyVisibility = viewModelBankVerifyGet ? android.view.View.GONE : android.view.View.VISIBLE;
                        if(viewModelBankVerifyGet) {
                            viewModelBankVerifyTvBankVerifyColor = getColorFromResource(tvBankVerify, R.color.colorAccent);
                        }
                        else {
                            viewModelBankVerifyTvBankVerifyColor = getColorFromResource(tvBankVerify, R.color.colorErrorMessage);
                        }
                        if(viewModelBankVerifyGet) {
                            viewModelBankVerifyBankVerifyVisibility = android.view.View.VISIBLE;
                        }
                        else {
                            viewModelBankVerifyBankVerifyVisibility = android.view.View.GONE;
                        }
                        if(viewModelBankVerifyGet) {
                            viewModelBankVerifyTvBankVerifyText = tvBankVerify.getResources().getString(R.string.txt_update);
                        }
                        else {
                            viewModelBankVerifyTvBankVerifyText = tvBankVerify.getResources().getString(R.string.txt_not_update);
                        }
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchName
                        viewModelBranchName = viewModel.getBranchName();
                    }
                    // The branchName and bankName sections only register the observable and read
                    // its string, which stays null when no model or value exists.
                    updateRegistration(2, viewModelBranchName);


                    if ((dirtyFlags & 0x304L) != 0) {
                        if(viewModelBranchName != null) {
                            // read viewModel.branchName.get()
                            viewModelBranchNameGet = viewModelBranchName.get();
                        }
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    // Slot 3 pairs with case 3 in onFieldChange.
                    updateRegistration(3, viewModelBankName);


                    if ((dirtyFlags & 0x308L) != 0) {
                        if(viewModelBankName != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameGet = viewModelBankName.get();
                        }
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberError
                        viewModelAccountNumberError = viewModel.getAccountNumberError();
                    }
                    // Example: accountNumberError.set(true) on a bound model leaves only 0x10
                    // pending. This section is then the only one that runs, and the only view
                    // written is etBankNumber, whose hint turns colorErrorMessage.
                    updateRegistration(4, viewModelAccountNumberError);


                    if ((dirtyFlags & 0x310L) != 0) {
                        if(viewModelAccountNumberError != null) {
                            // read viewModel.accountNumberError.get()
                            viewModelAccountNumberErrorGet = viewModelAccountNumberError.get();
                        }
                        if((dirtyFlags & 0x310L) != 0) {
                            if(viewModelAccountNumberErrorGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if(viewModelAccountNumberErrorGet) {
                            viewModelAccountNumberErrorEtBankNumberColor = getColorFromResource(etBankNumber, R.color.colorErrorMessage);
                        }
                        else {
                            viewModelAccountNumberErrorEtBankNumberColor = getColorFromResource(etBankNumber, R.color.colorGrey);
                        }
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchNameError
                        viewModelBranchNameError = viewModel.getBranchNameError();
                    }
                    // Slot 5 pairs with case 5 in onFieldChange.
                    updateRegistration(5, viewModelBranchNameError);


                    if ((dirtyFlags & 0x320L) != 0) {
                        if(viewModelBranchNameError != null) {
                            // read viewModel.branchNameError.get()
                            viewModelBranchNameErrorGet = viewModelBranchNameError.get();
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(viewModelBranchNameErrorGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if(viewModelBranchNameErrorGet) {
                            // The hint colour goes to tvBranchBankValue, the same view whose text
                            // comes from branchName.
                            viewModelBranchNameErrorTvBranchBankValueColor = getColorFromResource(tvBranchBankValue, R.color.colorErrorMessage);
                        }
                        else {
                            viewModelBranchNameErrorTvBranchBankValueColor = getColorFromResource(tvBranchBankValue, R.color.colorGrey);
                        }
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNameError
                        viewModelAccountNameError = viewModel.getAccountNameError();
                    }
                    // Slot 6 pairs with case 6 in onFieldChange.
                    updateRegistration(6, viewModelAccountNameError);


                    if ((dirtyFlags & 0x340L) != 0) {
                        if(viewModelAccountNameError != null) {
                            // read viewModel.accountNameError.get()
                            viewModelAccountNameErrorGet = viewModelAccountNameError.get();
                        }
                        if((dirtyFlags & 0x340L) != 0) {
                            if(viewModelAccountNameErrorGet) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if(viewModelAccountNameErrorGet) {
                            // accountNameError colours the hint of etBankName; no separate
                            // account-name view is bound.
                            viewModelAccountNameErrorEtBankNameColor = getColorFromResource(etBankName, R.color.colorErrorMessage);
                        }
                        else {
                            viewModelAccountNameErrorEtBankNameColor = getColorFromResource(etBankName, R.color.colorGrey);
                        }
                    }
            }
        }
        // The apply stage reuses each section's mask, so a view is written only when its values
        // were computed in this pass. Defaults of skipped sections never reach the views.
        if ((dirtyFlags & 0x302L) != 0) {

            this.bankNotVerify.setVisibility(viewModelBankVerifyBankNotVerifyVisibility);
            this.bankVerify.setVisibility(viewModelBankVerifyBankVerifyVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankVerify, viewModelBankVerifyTvBankVerifyText);
            this.tvBankVerify.setTextColor(viewModelBankVerifyTvBankVerifyColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.etBankName.setHintTextColor(viewModelAccountNameErrorEtBankNameColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.etBankNumber.setHintTextColor(viewModelAccountNumberErrorEtBankNumberColor);
        }
        // tvBankValue gets its text from bit 3 and its hint colour from bit 7 in separate steps,
        // so a bank-name change leaves the hint colour untouched.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankValue, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvBankValue.setHintTextColor(viewModelBankNameErrorTvBankValueColor);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchBankValue, viewModelBranchNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvBranchBankValue.setHintTextColor(viewModelBranchNameErrorTvBranchBankValueColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Applies the drawable chosen above as tvLink's background through
            // ViewBindingAdapter.setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLink, viewModelEnableSaveButtonTvLinkDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSaveButton
        flag 1 (0x2L): viewModel.bankVerify
        flag 2 (0x4L): viewModel.branchName
        flag 3 (0x8L): viewModel.bankName
        flag 4 (0x10L): viewModel.accountNumberError
        flag 5 (0x20L): viewModel.branchNameError
        flag 6 (0x40L): viewModel.accountNameError
        flag 7 (0x80L): viewModel.bankNameError
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.bankNameError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 11 (0x800L): viewModel.bankNameError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 12 (0x1000L): viewModel.bankVerify.get()
        flag 13 (0x2000L): viewModel.bankVerify.get()
        flag 14 (0x4000L): viewModel.branchNameError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 15 (0x8000L): viewModel.branchNameError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 16 (0x10000L): viewModel.bankVerify.get()
        flag 17 (0x20000L): viewModel.bankVerify.get()
        flag 18 (0x40000L): viewModel.enableSaveButton.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
        flag 19 (0x80000L): viewModel.enableSaveButton.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
        flag 20 (0x100000L): viewModel.bankVerify.get()
        flag 21 (0x200000L): viewModel.bankVerify.get()
        flag 22 (0x400000L): viewModel.accountNumberError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 23 (0x800000L): viewModel.accountNumberError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 24 (0x1000000L): viewModel.bankVerify.get()
        flag 25 (0x2000000L): viewModel.bankVerify.get()
        flag 26 (0x4000000L): viewModel.accountNameError.get() ? @color/colorErrorMessage : @color/colorGrey
        flag 27 (0x8000000L): viewModel.accountNameError.get() ? @color/colorErrorMessage : @color/colorGrey
    flag mapping end*/
}
