/*
 * Keeps the fragment_complete_bank views in step with a CompleteBankViewModel by recording pending
 * work as bits in mDirtyFlags. Bits 0–5 mark the six observed model properties, bit 6 marks a
 * replaced model and bit 7 marks a full refresh. Observer callbacks, setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask under the object lock, rereads just the properties whose bits (or bits 6 or 7) are set,
 * re-registers listeners on whatever objects it finds, and pushes text, visibility, color and
 * background into the views. Because every section mask includes 0xc0, a new model or a full
 * refresh rereads everything.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class FragmentCompleteBankBindingImpl extends FragmentCompleteBankBinding  {

    /**
     * Null because the layout embeds no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots 11 to 32 in the array built by mapBindings. Slots 0 to 10
     * are absent because those views carry binding expressions and are located another way. The
     * constructor later clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with an array index. For example, a view with id tvLinkBank
        // lands in bindings[11], which the private constructor passes on as the tvLinkBank field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLinkBank, 11);
        sViewsWithIds.put(R.id.tvMessage, 12);
        sViewsWithIds.put(R.id.tvLinkTitle, 13);
        sViewsWithIds.put(R.id.rlLinkBankValue, 14);
        sViewsWithIds.put(R.id.ivArrowPhone, 15);
        sViewsWithIds.put(R.id.tvBranchBank, 16);
        sViewsWithIds.put(R.id.ivLoading, 17);
        sViewsWithIds.put(R.id.rlBranchBankValue, 18);
        sViewsWithIds.put(R.id.tvBranchBankValue, 19);
        sViewsWithIds.put(R.id.ivarrowBranch, 20);
        sViewsWithIds.put(R.id.tvBankName, 21);
        sViewsWithIds.put(R.id.etBankName, 22);
        sViewsWithIds.put(R.id.clearBankName, 23);
        sViewsWithIds.put(R.id.linePickName, 24);
        sViewsWithIds.put(R.id.tvBankNumber, 25);
        sViewsWithIds.put(R.id.etBankNumber, 26);
        sViewsWithIds.put(R.id.clearBankNumber, 27);
        sViewsWithIds.put(R.id.lineBankNumber, 28);
        sViewsWithIds.put(R.id.tv_sample, 29);
        sViewsWithIds.put(R.id.tv_bank_name_title, 30);
        sViewsWithIds.put(R.id.tv_account_name_title, 31);
        sViewsWithIds.put(R.id.tv_account_number_title, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the root's view tree into an Object array of 33 slots, indexes 0 to 32,
     * using sViewsWithIds for the id-only views.
     */
    public FragmentCompleteBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The private overload exists so the mapped array can be computed once and then read by index,
     * both for the super call and for mboundView0.
     */
    private FragmentCompleteBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 must equal the number of listener slots used by updateRegistration and
        // onFieldChange (ids 0–5). Each cast index must match the parent's parameter order. For
        // example, bindings[5] becomes clBankInfo and bindings[1] becomes tvBankVerify.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.bradenex.ui.views.GhtkEditText) bindings[22]
            , (com.bradenex.ui.views.GhtkEditText) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[32]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[30]
            , (com.bradenex.ui.views.GhtkTextView) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[29]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Tags on the eleven expression views in slots 0 to 10 are cleared after mapping, so those
        // views keep no lookup marker in their tag.
        this.clBankInfo.setTag(null);
        this.clEnterBankInfo.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankValue.setTag(null);
        this.tvBankVerify.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvBranchNameTitle.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvSave.setTag(null);
        // Records this binding on the root view, so a later bind or lookup from that view returns
        // this instance.
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings writes every bound view even
        // though no model has been set yet. With no model, all text is null, both branch views are
        // visible and the disabled save background is used.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, discarding other pending bits. This loses nothing,
     * because 0x80 is in every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so every
     * property is reread anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has work to do. The answer depends only on the mask, since
     * this layout has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.viewModel is accepted; any other id returns false
     * and changes nothing. A value that is not a CompleteBankViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which every section mask includes, so the next pass rereads all six
     * properties from the new model and moves listeners off the old model's observables.
     * notifyPropertyChanged informs anything observing this binding's own viewModel property.
     */
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 enableSaveButton, 1 bankVerify, 2 accountNumber, 3 branchName, 4
     * bankName, 5 accountName. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSaveButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBankVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBranchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when it is reported for BR._all, which is how a whole-value set on
     * these observables is signalled. Returning true tells the caller that bit 0 (0x1) was set and
     * a rebind is due.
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
     * Sets bit 1 (0x2); the next pass then recomputes both panel visibilities and the verify
     * label's text and color.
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
    /**
     * Sets bit 2 (0x4), which only drives the tvAccountNumber text.
     */
    private boolean onChangeViewModelAccountNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * branchName is LiveData, registered through updateLiveDataRegistration. It delivers changes
     * here only while the binding has a lifecycle owner in a started state. Sets bit 3 (0x8).
     */
    private boolean onChangeViewModelBranchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10); bankName feeds two views, tvBankName and tvBankValue.
     */
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which only drives the tvOwnerName text.
     */
    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any work. A change that arrives during
     * the pass therefore sets fresh bits and triggers another pass, instead of being wiped out by
     * a later reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep Java defaults (null, false, 0) whenever a section is skipped or the model or
        // an observable is null. The write-back blocks below only use values whose sections ran,
        // because they test the same masks.
        java.lang.String viewModelAccountNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountNumber = null;
        boolean viewModelIsBranchNameEqualDefaultValue = false;
        int viewModelBankVerifyViewVisibleViewGone = 0;
        java.lang.String viewModelAccountNameGet = null;
        com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel viewModel = mViewModel;
        java.lang.String viewModelBranchNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        androidx.databinding.ObservableBoolean viewModelBankVerify = null;
        boolean viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate = false;
        int viewModelBankVerifyViewGoneViewVisible = 0;
        int viewModelTvBankVerifyViewInvisibleViewVisibleColorAccentColorErrorMessage = 0;
        int viewModelBranchNameVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelEnableSaveButton = null;
        java.lang.String viewModelTvBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBranchNameValue = null;
        java.lang.String viewModelBankNameGet = null;
        android.graphics.drawable.Drawable tvSaveAndroidDrawableViewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable = null;
        boolean viewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable = false;

        // 0xff covers bits 0 to 7; if none is set, every section below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0, 6 or 7: the save flag changed, the model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.enableSaveButton
                    viewModelEnableSaveButton = viewModel != null ? viewModel.getEnableSaveButton() : null;
                    // Moves listener slot 0 onto the current observable, or clears it when null,
                    // so later set calls on it reach onFieldChange case 0.
                    updateRegistration(0, viewModelEnableSaveButton);


                    if ((dirtyFlags & 0xc1L) != 0) {
                        // A null model or a null observable leaves the flag false, which selects
                        // the disabled background.
                        if(viewModelEnableSaveButton != null) {
                            // read viewModel.enableSaveButton.get()
                            viewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable = viewModelEnableSaveButton.get();
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(viewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.enableSaveButton ? @drawable/bg_save_button : @drawable/bg_save_button_disable
                        tvSaveAndroidDrawableViewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable = viewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.bg_save_button) :
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSave.getContext(), R.drawable.bg_save_button_disable);
                    }
            }
            // 0xc2 is bit 1, 6 or 7. This section derives every value controlled by bankVerify.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.bankVerify
                    viewModelBankVerify = viewModel != null ? viewModel.getBankVerify() : null;
                    // Listener slot 1 follows the bankVerify observable of the current model.
                    updateRegistration(1, viewModelBankVerify);


                    if ((dirtyFlags & 0xc2L) != 0) {
                        // If true: clBankInfo is VISIBLE, clEnterBankInfo is GONE, and the label
                        // shows txt_update in colorAccent. If false or null: the panels swap, and
                        // the label shows txt_not_update in colorErrorMessage.
                        if(viewModelBankVerify != null) {
                            // read viewModel.bankVerify.get()
                            viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate = viewModelBankVerify.get();
                        }
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // read viewModel.bankVerify.get() ? View.VISIBLE : View.GONE
                        viewModelBankVerifyViewVisibleViewGone = viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.bankVerify.get() ? @color/colorAccent : @color/colorErrorMessage
                        viewModelTvBankVerifyViewInvisibleViewVisibleColorAccentColorErrorMessage = getColorFromResource(tvBankVerify, viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate ? R.color.colorAccent : R.color.colorErrorMessage);
                        // read viewModel.bankVerify.get() ? View.GONE : View.VISIBLE
                        viewModelBankVerifyViewGoneViewVisible = viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read viewModel.bankVerify.get() ? @string/txt_update : @string/txt_not_update
                        viewModelTvBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate = viewModelBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate ? tvBankVerify.getResources().getString(R.string.txt_update) : tvBankVerify.getResources().getString(R.string.txt_not_update);
                    }
            }
            // 0xc4 is bit 2, 6 or 7.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel != null ? viewModel.getAccountNumber() : null;
                    updateRegistration(2, viewModelAccountNumber);


                    // With no observable, the text stays null and tvAccountNumber is set empty.
                    if(viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.get()
                        viewModelAccountNumberGet = viewModelAccountNumber.get();
                    }
            }
            // 0xc8 is bit 3, 6 or 7.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.branchName
                    viewModelBranchName = viewModel != null ? viewModel.getBranchName() : null;
                    updateLiveDataRegistration(3, viewModelBranchName);


                    // getValue is null until the LiveData holds a value. Both null and any value
                    // other than the literal "KHONG_CAN_CHON_CHI_NHANH" give VISIBLE; only an
                    // exact match gives GONE.
                    if(viewModelBranchName != null) {
                        // read viewModel.branchName.getValue()
                        viewModelBranchNameValue = viewModelBranchName.getValue();
                    }

                    // read viewModel.branchName.getValue().equals("KHONG_CAN_CHON_CHI_NHANH")
                    viewModelIsBranchNameEqualDefaultValue = viewModelBranchNameValue != null && viewModelBranchNameValue.equals("KHONG_CAN_CHON_CHI_NHANH");
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsBranchNameEqualDefaultValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.branchName.getValue().equals("KHONG_CAN_CHON_CHI_NHANH") ? View.GONE : View.VISIBLE
                    viewModelBranchNameVisibility = viewModelIsBranchNameEqualDefaultValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xd0 is bit 4, 6 or 7.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.bankName
                    viewModelBankName = viewModel != null ? viewModel.getBankName() : null;
                    updateRegistration(4, viewModelBankName);


                    if(viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            // 0xe0 is bit 5, 6 or 7.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.accountName
                    viewModelAccountName = viewModel != null ? viewModel.getAccountName() : null;
                    updateRegistration(5, viewModelAccountName);


                    if(viewModelAccountName != null) {
                        // read viewModel.accountName.get()
                        viewModelAccountNameGet = viewModelAccountName.get();
                    }
            }
        }
        // Writes happen only after all reads, and each block uses the same mask as its read
        // section, so a view is touched only when its source was reread. For example, a mask of
        // 0x4 updates tvAccountNumber alone.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The two containers receive opposite values computed from the same flag, so exactly
            // one is VISIBLE.
            this.clBankInfo.setVisibility(viewModelBankVerifyViewVisibleViewGone);
            this.clEnterBankInfo.setVisibility(viewModelBankVerifyViewGoneViewVisible);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids resetting the view needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankVerify, viewModelTvBankVerifyViewInvisibleViewVisibleStringTxtUpStringTxtNotUpdate);
            this.tvBankVerify.setTextColor(viewModelTvBankVerifyViewInvisibleViewVisibleColorAccentColorErrorMessage);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same bankName string is written to both views in one pass, so they cannot
            // diverge after binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewModelBankNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankValue, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewModelBranchNameValue);
            // The title and its value share one visibility, so they hide and show together.
            this.tvBranchName.setVisibility(viewModelBranchNameVisibility);
            this.tvBranchNameTitle.setVisibility(viewModelBranchNameVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvOwnerName shows the model's accountName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The drawable was resolved through AppCompatResources with tvSave's context, so theme
            // attributes inside it resolve against that view's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSave, tvSaveAndroidDrawableViewModelEnableSaveButtonTvSaveAndroidDrawableBgSaveButtonTvSaveAndroidDrawableBgSaveButtonDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSaveButton
        flag 1 (0x2L): viewModel.bankVerify
        flag 2 (0x4L): viewModel.accountNumber
        flag 3 (0x8L): viewModel.branchName
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.accountName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flags 8-11, 14-17 (0x100L-0x800L, 0x4000L-0x20000L): viewModel.bankVerify.get() branches
        flags 12-13 (0x1000L, 0x2000L): viewModel.enableSaveButton.get() branches
        flags 18-19 (0x40000L, 0x80000L): viewModel.branchName.getValue().equals("KHONG_CAN_CHON_CHI_NHANH") branches
    flag mapping end*/
}
