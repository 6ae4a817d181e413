/*
 * Binds a confirm-card form layout to a ConfirmCardViewModel. Eight string observables fill edit
 * fields. Seven boolean error observables switch the matching hint colors to red. One boolean
 * picks which of the male/female radio images looks selected, and another checks a checkbox image
 * and enables btnCreatePackage. Taps on the root view go to the view model. Changes are tracked in
 * the 64-bit mDirtyFlags mask: bits 0 to 16 stand for the seventeen observables, bit 17 for a new
 * view model and bit 18 for a full refresh. setViewModel, invalidateAll and the onChange handlers
 * only set bits and ask for a rebind; executeBindings later snapshots and clears the mask,
 * re-reads only the dirty values and pushes them into the views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

/**
 * Concrete binding whose view fields (btnCreatePackage, the edt* inputs, ivMale, ivFemale and the
 * rest) and mViewModel are held by FragmentConfirmCardBinding and handed over through the super
 * call below. Every method here that reads or writes mDirtyFlags does so inside
 * synchronized(this), so flag changes from observable callbacks and from executeBindings never
 * interleave.
 */
public class FragmentConfirmCardBindingImpl extends FragmentConfirmCardBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here and this binding
     * has no child bindings to refresh or to ask about pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from layout id to slot in the bindings array for views that carry an id but no
     * binding expression; together with the bound views it fills all 36 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 35 are assigned here. Slots 0 to 12 hold the views that have binding
        // expressions, which is why only those are cleared with setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tvExample, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvDob, 16);
        sViewsWithIds.put(R.id.viewName, 17);
        sViewsWithIds.put(R.id.ivDob, 18);
        sViewsWithIds.put(R.id.viewDob, 19);
        sViewsWithIds.put(R.id.ln, 20);
        sViewsWithIds.put(R.id.tvMale, 21);
        sViewsWithIds.put(R.id.tvFemale, 22);
        sViewsWithIds.put(R.id.viewNational, 23);
        sViewsWithIds.put(R.id.viewProvide, 24);
        sViewsWithIds.put(R.id.viewAddress, 25);
        sViewsWithIds.put(R.id.viewNumber, 26);
        sViewsWithIds.put(R.id.viewStart, 27);
        sViewsWithIds.put(R.id.viewEnd, 28);
        sViewsWithIds.put(R.id.ivStart, 29);
        sViewsWithIds.put(R.id.ivEnd, 30);
        sViewsWithIds.put(R.id.layoutBottom, 31);
        sViewsWithIds.put(R.id.viewConditionConfirmCard, 32);
        sViewsWithIds.put(R.id.lnCondition, 33);
        sViewsWithIds.put(R.id.tvCondition, 34);
        sViewsWithIds.put(R.id.view_overlay, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 11 whose drawable shows viewModel.condition as a checked or unchecked box. It
     * sits beside btnCreatePackage's enabled state, which follows the same flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    // variables
    private OnClickListenerImpl mViewModelOnClickEmptyAndroidViewViewOnClickListener;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 36-entry array, one entry
     * per view this binding reaches. The array size must match the highest slot used, 35, plus
     * one, or the casts below would read past the end.
     */
    public FragmentConfirmCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and distributes its views between the superclass fields and
     * the two fields kept in this class.
     */
    private FragmentConfirmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 tells the base class how many local observable fields to track. It matches
        // localFieldId 0 to 16 in onFieldChange and the registration ids in executeBindings. The
        // casts follow the superclass constructor's parameter order, which is why the slot numbers
        // do not run in sequence.
        super(bindingComponent, root, 17
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (com.bradenex.ui.views.GhtkTextView) bindings[34]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[32]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            );
        // The bound views have their layout-time tags cleared once mapBindings has located them;
        // the id-only views in slots 13 to 35 are left as they are.
        this.btnCreatePackage.setTag(null);
        this.edtAddress.setTag(null);
        this.edtAddressProvide.setTag(null);
        this.edtDateStart.setTag(null);
        this.edtDob.setTag(null);
        this.edtExpire.setTag(null);
        this.edtName.setTag(null);
        this.edtNational.setTag(null);
        this.edtNumber.setTag(null);
        this.ivFemale.setTag(null);
        this.ivMale.setTag(null);
        // The root ConstraintLayout in slot 0 and the checkbox image in slot 11 are stored in this
        // class's own fields, since the apply phase writes to them directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        // Links the root view to this binding. It runs after every field is assigned, so anything
        // that reaches the binding through the root sees a fully built object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view from whatever
        // model is set by then. With no model yet, every text becomes null, every hint takes
        // colorTextHint, the female image looks selected, the checkbox is unchecked and the button
        // is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also discards the all-ones starting value of
                // mDirtyFlags. Bit 18 (0x40000) alone is enough, because every mask tested in
                // executeBindings, from 0x60000 to 0x7ffff, includes it.
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the work; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, means
            // executeBindings still has work. The mask is cleared only at the start of
            // executeBindings, so this stays true until that pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable this binding accepts. Any other id returns false, so a
        // caller can tell the variable was not taken. A value of the wrong type for viewModel
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel ViewModel) {
        // The model is stored before bit 17 is set, so the pass this triggers reads the new one.
        // Null is accepted: the next pass drops every observable registration, blanks the texts
        // and clears the root click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) appears in every mask in executeBindings. A new model therefore
            // re-reads all seventeen observables and re-points the click listener, not just the
            // ones that changed.
            mDirtyFlags |= 0x20000L;
        }
        // Lets anything observing this binding's own viewModel property learn of the swap,
        // separately from the rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration notifies. localFieldId
        // is the id passed at registration, so case n must pair with updateRegistration(n, ...)
        // for the same field in executeBindings. For example, male is registered as 3 and lands in
        // onChangeViewModelMale, which sets 0x8. Ids outside 0 to 16 return false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateProvide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorDateProvide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorDob((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDateExpired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelErrorNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelErrorDateExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAddressProvide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelErrorNational((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelNational((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCondition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelErrorName((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seventeen handlers sets bit 2^n for its local field n and returns true only when
     * fieldId is BR._all, the id an ObservableField or ObservableBoolean sends when its value is
     * set. Other property ids are ignored. Here n is 0, giving 0x1, which selects edtDateStart's
     * text block.
     */
    private boolean onChangeViewModelDateProvide(androidx.databinding.ObservableField<java.lang.String> ViewModelDateProvide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 (noNumber) sets 0x2; only edtNumber's text is rewritten for it.
     */
    private boolean onChangeViewModelNoNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNoNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 (errorDateProvide) sets 0x4, which re-picks edtDateStart's hint color without
     * touching its text.
     */
    private boolean onChangeViewModelErrorDateProvide(androidx.databinding.ObservableBoolean ViewModelErrorDateProvide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 (male) sets 0x8. That one bit refreshes both ivMale and ivFemale, since the two
     * images are derived from the same flag.
     */
    private boolean onChangeViewModelMale(androidx.databinding.ObservableBoolean ViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 (address) sets 0x10 for edtAddress's text.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 (errorDob) sets 0x20 for edtDob's hint color.
     */
    private boolean onChangeViewModelErrorDob(androidx.databinding.ObservableBoolean ViewModelErrorDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 (dateExpired) sets 0x40 for edtExpire's text.
     */
    private boolean onChangeViewModelDateExpired(androidx.databinding.ObservableField<java.lang.String> ViewModelDateExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 (dob) sets 0x80 for edtDob's text.
     */
    private boolean onChangeViewModelDob(androidx.databinding.ObservableField<java.lang.String> ViewModelDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 (errorAddress) sets 0x100 for edtAddress's hint color.
     */
    private boolean onChangeViewModelErrorAddress(androidx.databinding.ObservableBoolean ViewModelErrorAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 (errorNumber) sets 0x200 for edtNumber's hint color.
     */
    private boolean onChangeViewModelErrorNumber(androidx.databinding.ObservableBoolean ViewModelErrorNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 (errorDateExpired) sets 0x400 for edtExpire's hint color.
     */
    private boolean onChangeViewModelErrorDateExpired(androidx.databinding.ObservableBoolean ViewModelErrorDateExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 (addressProvide) sets 0x800 for edtAddressProvide's text.
     */
    private boolean onChangeViewModelAddressProvide(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressProvide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 (name) sets 0x1000 for edtName's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 (errorNational) sets 0x2000 for edtNational's hint color.
     */
    private boolean onChangeViewModelErrorNational(androidx.databinding.ObservableBoolean ViewModelErrorNational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 (national) sets 0x4000 for edtNational's text.
     */
    private boolean onChangeViewModelNational(androidx.databinding.ObservableField<java.lang.String> ViewModelNational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 (condition) sets 0x8000. That bit drives both the checkbox image and whether
     * btnCreatePackage is enabled.
     */
    private boolean onChangeViewModelCondition(androidx.databinding.ObservableBoolean ViewModelCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 (errorName) sets 0x10000, the highest field bit, directly below bit 17 used by
     * setViewModel.
     */
    private boolean onChangeViewModelErrorName(androidx.databinding.ObservableBoolean ViewModelErrorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A notification that arrives while views
        // are being updated sets a bit in the fresh mask and is kept for a later pass instead of
        // being lost. The rest of the pass works from the local copy without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same one. A null model
        // leaves every observable local null and every value at its default: null text and false
        // flags.
        com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateProvide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoNumber = null;
        androidx.databinding.ObservableBoolean viewModelErrorDateProvide = null;
        androidx.databinding.ObservableBoolean viewModelMale = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableBoolean viewModelErrorDob = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateExpired = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDob = null;
        androidx.databinding.ObservableBoolean viewModelErrorAddress = null;
        androidx.databinding.ObservableBoolean viewModelErrorNumber = null;
        androidx.databinding.ObservableBoolean viewModelErrorDateExpired = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressProvide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelErrorNational = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNational = null;
        androidx.databinding.ObservableBoolean viewModelCondition = null;
        androidx.databinding.ObservableBoolean viewModelErrorName = null;
        java.lang.String viewModelDateProvideGet = null;
        java.lang.String viewModelNoNumberGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelDateExpiredGet = null;
        java.lang.String viewModelDobGet = null;
        java.lang.String viewModelAddressProvideGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelNationalGet = null;
        boolean viewModelErrorDateProvideGet = false;
        boolean viewModelMaleGet = false;
        boolean viewModelErrorDobGet = false;
        boolean viewModelErrorAddressGet = false;
        boolean viewModelErrorNumberGet = false;
        boolean viewModelErrorDateExpiredGet = false;
        boolean viewModelErrorNationalGet = false;
        boolean viewModelConditionGet = false;
        boolean viewModelErrorNameGet = false;
        int viewModelErrorDateProvideEdtDateStartAndroidColorRedEdtDateStartAndroidColorColorTextHint = 0;
        int viewModelErrorDobEdtDobAndroidColorRedEdtDobAndroidColorColorTextHint = 0;
        int viewModelErrorAddressEdtAddressAndroidColorRedEdtAddressAndroidColorColorTextHint = 0;
        int viewModelErrorNumberEdtNumberAndroidColorRedEdtNumberAndroidColorColorTextHint = 0;
        int viewModelErrorDateExpiredEdtExpireAndroidColorRedEdtExpireAndroidColorColorTextHint = 0;
        int viewModelErrorNationalEdtNationalAndroidColorRedEdtNationalAndroidColorColorTextHint = 0;
        int viewModelErrorNameEdtNameAndroidColorRedEdtNameAndroidColorColorTextHint = 0;
        android.graphics.drawable.Drawable viewModelMaleIvFemaleAndroidDrawableIcGreenRadioIvFemaleAndroidDrawableIcGreenSelectedRadio = null;
        android.graphics.drawable.Drawable viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio = null;
        android.graphics.drawable.Drawable viewModelConditionMboundView11AndroidDrawableIcCheckCheckboxMboundView11AndroidDrawableIcUncheckCheckbox = null;
        OnClickListenerImpl viewModelOnClickEmptyAndroidViewViewOnClickListener = null;

        // 0x7ffff covers bits 0 to 18. The read blocks inside run only if at least one of these is
        // set; the apply blocks after it test their own masks separately.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Mask 0x60001 is field 0 (dateProvide), bit 17 (new model) and bit 18 (full refresh).
            // A pass with dirtyFlags 0x1 enters this block, while one with only 0x8 (male) skips
            // it.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateProvide
                        viewModelDateProvide = viewModel.dateProvide;
                    }
                    // Hooks this binding to the current dateProvide under id 0, replacing any
                    // listener on an earlier observable. With null, the old listener is simply
                    // dropped, so a replaced model stops driving this binding.
                    updateRegistration(0, viewModelDateProvide);


                    if (viewModelDateProvide != null) {
                        // read viewModel.dateProvide.get()
                        viewModelDateProvideGet = viewModelDateProvide.get();
                    }
            }
            // The click handler depends only on the model itself, so only bits 17 and 18 select
            // this block. One OnClickListenerImpl is created lazily and re-pointed through
            // setValue on later passes. With no model the local stays null, and the root's
            // listener is cleared below.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickEmpty
                        viewModelOnClickEmptyAndroidViewViewOnClickListener = (((mViewModelOnClickEmptyAndroidViewViewOnClickListener == null) ? (mViewModelOnClickEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickEmptyAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Same read-register-get sequence for noNumber, registered as id 1 to match case 1 in
            // onFieldChange.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noNumber
                        viewModelNoNumber = viewModel.noNumber;
                    }
                    updateRegistration(1, viewModelNoNumber);


                    if (viewModelNoNumber != null) {
                        // read viewModel.noNumber.get()
                        viewModelNoNumberGet = viewModelNoNumber.get();
                    }
            }
            // Start-date error flag. True resolves R.color.red for edtDateStart's hint, and false
            // resolves R.color.colorTextHint; false also covers a missing model or observable. The
            // color is looked up through edtDateStart's context.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDateProvide
                        viewModelErrorDateProvide = viewModel.errorDateProvide;
                    }
                    updateRegistration(2, viewModelErrorDateProvide);


                    if (viewModelErrorDateProvide != null) {
                        // read viewModel.errorDateProvide.get()
                        viewModelErrorDateProvideGet = viewModelErrorDateProvide.get();
                    }
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelErrorDateProvideGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read viewModel.errorDateProvide.get() ? @color/red : @color/colorTextHint
                    viewModelErrorDateProvideEdtDateStartAndroidColorRedEdtDateStartAndroidColorColorTextHint = getColorFromResource(edtDateStart, ((viewModelErrorDateProvideGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // One flag drives both radio images as a pair, so exactly one looks selected. True
            // puts ic_green_selected_radio on ivMale and ic_green_radio on ivFemale, and false
            // does the reverse. Each drawable is loaded with AppCompatResources through its own
            // image's context.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.male
                        viewModelMale = viewModel.male;
                    }
                    updateRegistration(3, viewModelMale);


                    if (viewModelMale != null) {
                        // read viewModel.male.get()
                        viewModelMaleGet = viewModelMale.get();
                    }
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelMaleGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.male.get() ? @drawable/ic_green_radio : @drawable/ic_green_selected_radio
                    viewModelMaleIvFemaleAndroidDrawableIcGreenRadioIvFemaleAndroidDrawableIcGreenSelectedRadio = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFemale.getContext(), ((viewModelMaleGet) ? (R.drawable.ic_green_radio) : (R.drawable.ic_green_selected_radio)));
                    // read viewModel.male.get() ? @drawable/ic_green_selected_radio : @drawable/ic_green_radio
                    viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMale.getContext(), ((viewModelMaleGet) ? (R.drawable.ic_green_selected_radio) : (R.drawable.ic_green_radio)));
            }
            // address, registered as id 4, feeds edtAddress's text.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(4, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // errorDob picks edtDob's hint color, red when true and colorTextHint otherwise.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDob
                        viewModelErrorDob = viewModel.errorDob;
                    }
                    updateRegistration(5, viewModelErrorDob);


                    if (viewModelErrorDob != null) {
                        // read viewModel.errorDob.get()
                        viewModelErrorDobGet = viewModelErrorDob.get();
                    }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelErrorDobGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.errorDob.get() ? @color/red : @color/colorTextHint
                    viewModelErrorDobEdtDobAndroidColorRedEdtDobAndroidColorColorTextHint = getColorFromResource(edtDob, ((viewModelErrorDobGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // dateExpired, registered as id 6, feeds edtExpire's text.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateExpired
                        viewModelDateExpired = viewModel.dateExpired;
                    }
                    updateRegistration(6, viewModelDateExpired);


                    if (viewModelDateExpired != null) {
                        // read viewModel.dateExpired.get()
                        viewModelDateExpiredGet = viewModelDateExpired.get();
                    }
            }
            // dob, registered as id 7, feeds edtDob's text.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.dob;
                    }
                    updateRegistration(7, viewModelDob);


                    if (viewModelDob != null) {
                        // read viewModel.dob.get()
                        viewModelDobGet = viewModelDob.get();
                    }
            }
            // errorAddress picks edtAddress's hint color, red when true and colorTextHint
            // otherwise.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorAddress
                        viewModelErrorAddress = viewModel.errorAddress;
                    }
                    updateRegistration(8, viewModelErrorAddress);


                    if (viewModelErrorAddress != null) {
                        // read viewModel.errorAddress.get()
                        viewModelErrorAddressGet = viewModelErrorAddress.get();
                    }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(viewModelErrorAddressGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read viewModel.errorAddress.get() ? @color/red : @color/colorTextHint
                    viewModelErrorAddressEdtAddressAndroidColorRedEdtAddressAndroidColorColorTextHint = getColorFromResource(edtAddress, ((viewModelErrorAddressGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // errorNumber picks edtNumber's hint color, red when true and colorTextHint otherwise.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorNumber
                        viewModelErrorNumber = viewModel.errorNumber;
                    }
                    updateRegistration(9, viewModelErrorNumber);


                    if (viewModelErrorNumber != null) {
                        // read viewModel.errorNumber.get()
                        viewModelErrorNumberGet = viewModelErrorNumber.get();
                    }
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelErrorNumberGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read viewModel.errorNumber.get() ? @color/red : @color/colorTextHint
                    viewModelErrorNumberEdtNumberAndroidColorRedEdtNumberAndroidColorColorTextHint = getColorFromResource(edtNumber, ((viewModelErrorNumberGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // errorDateExpired picks edtExpire's hint color, red when true and colorTextHint
            // otherwise.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorDateExpired
                        viewModelErrorDateExpired = viewModel.errorDateExpired;
                    }
                    updateRegistration(10, viewModelErrorDateExpired);


                    if (viewModelErrorDateExpired != null) {
                        // read viewModel.errorDateExpired.get()
                        viewModelErrorDateExpiredGet = viewModelErrorDateExpired.get();
                    }
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelErrorDateExpiredGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.errorDateExpired.get() ? @color/red : @color/colorTextHint
                    viewModelErrorDateExpiredEdtExpireAndroidColorRedEdtExpireAndroidColorColorTextHint = getColorFromResource(edtExpire, ((viewModelErrorDateExpiredGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // addressProvide has no paired error flag in this binding, so edtAddressProvide only
            // ever gets its text set here, never a hint color.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressProvide
                        viewModelAddressProvide = viewModel.addressProvide;
                    }
                    updateRegistration(11, viewModelAddressProvide);


                    if (viewModelAddressProvide != null) {
                        // read viewModel.addressProvide.get()
                        viewModelAddressProvideGet = viewModelAddressProvide.get();
                    }
            }
            // name, registered as id 12, feeds edtName's text.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(12, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // errorNational picks edtNational's hint color, red when true and colorTextHint
            // otherwise.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorNational
                        viewModelErrorNational = viewModel.errorNational;
                    }
                    updateRegistration(13, viewModelErrorNational);


                    if (viewModelErrorNational != null) {
                        // read viewModel.errorNational.get()
                        viewModelErrorNationalGet = viewModelErrorNational.get();
                    }
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelErrorNationalGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.errorNational.get() ? @color/red : @color/colorTextHint
                    viewModelErrorNationalEdtNationalAndroidColorRedEdtNationalAndroidColorColorTextHint = getColorFromResource(edtNational, ((viewModelErrorNationalGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
            // national, registered as id 14, feeds edtNational's text.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.national
                        viewModelNational = viewModel.national;
                    }
                    updateRegistration(14, viewModelNational);


                    if (viewModelNational != null) {
                        // read viewModel.national.get()
                        viewModelNationalGet = viewModelNational.get();
                    }
            }
            // Mask 0x68000 is bit 15 plus bits 17 and 18. The condition value picks
            // ic_check_checkbox or ic_uncheck_checkbox for the image in slot 11, and the same
            // boolean is reused below to enable the button.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.condition
                        viewModelCondition = viewModel.condition;
                    }
                    updateRegistration(15, viewModelCondition);


                    if (viewModelCondition != null) {
                        // read viewModel.condition.get()
                        viewModelConditionGet = viewModelCondition.get();
                    }
                if((dirtyFlags & 0x68000L) != 0) {
                    if(viewModelConditionGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.condition.get() ? @drawable/ic_check_checkbox : @drawable/ic_uncheck_checkbox
                    viewModelConditionMboundView11AndroidDrawableIcCheckCheckboxMboundView11AndroidDrawableIcUncheckCheckbox = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), ((viewModelConditionGet) ? (R.drawable.ic_check_checkbox) : (R.drawable.ic_uncheck_checkbox)));
            }
            // Mask 0x70000 is bit 16 plus bits 17 and 18. errorName is the last observable read
            // and picks edtName's hint color.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorName
                        viewModelErrorName = viewModel.errorName;
                    }
                    updateRegistration(16, viewModelErrorName);


                    if (viewModelErrorName != null) {
                        // read viewModel.errorName.get()
                        viewModelErrorNameGet = viewModelErrorName.get();
                    }
                if((dirtyFlags & 0x70000L) != 0) {
                    if(viewModelErrorNameGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.errorName.get() ? @color/red : @color/colorTextHint
                    viewModelErrorNameEdtNameAndroidColorRedEdtNameAndroidColorColorTextHint = getColorFromResource(edtName, ((viewModelErrorNameGet) ? (R.color.red) : (R.color.colorTextHint)));
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read
        // block, so a view is touched only when its source or the model changed. For example,
        // condition set to true gives dirtyFlags 0x8000: the button is enabled and the checked
        // image shown, and no other view is rewritten.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.btnCreatePackage.setEnabled(viewModelConditionGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelConditionMboundView11AndroidDrawableIcCheckCheckboxMboundView11AndroidDrawableIcUncheckCheckbox);
        }
        // Hint color and text for one input sit in separate blocks with separate bits, so toggling
        // an error flag recolors the hint without resetting what the field shows.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.edtAddress.setHintTextColor(viewModelErrorAddressEdtAddressAndroidColorRedEdtAddressAndroidColorColorTextHint);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one. Values flow only from model to view here; nothing in this class writes
            // typed text back into the observables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // edtAddressProvide only ever receives text in this binding, with no hint color bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddressProvide, viewModelAddressProvideGet);
        }
        // Start-date hint color follows errorDateProvide, bit 0x4.
        if ((dirtyFlags & 0x60004L) != 0) {

            this.edtDateStart.setHintTextColor(viewModelErrorDateProvideEdtDateStartAndroidColorRedEdtDateStartAndroidColorColorTextHint);
        }
        // edtDateStart shows dateProvide, bit 0x1.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDateStart, viewModelDateProvideGet);
        }
        // Date-of-birth hint color follows errorDob, bit 0x20.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.edtDob.setHintTextColor(viewModelErrorDobEdtDobAndroidColorRedEdtDobAndroidColorColorTextHint);
        }
        // edtDob shows dob, bit 0x80.
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, viewModelDobGet);
        }
        // Expiry hint color follows errorDateExpired, bit 0x400.
        if ((dirtyFlags & 0x60400L) != 0) {

            this.edtExpire.setHintTextColor(viewModelErrorDateExpiredEdtExpireAndroidColorRedEdtExpireAndroidColorColorTextHint);
        }
        // edtExpire shows dateExpired, bit 0x40.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtExpire, viewModelDateExpiredGet);
        }
        // edtName shows name, bit 0x1000.
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNameGet);
        }
        // Name hint color follows errorName, bit 0x10000.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.edtName.setHintTextColor(viewModelErrorNameEdtNameAndroidColorRedEdtNameAndroidColorColorTextHint);
        }
        // National hint color follows errorNational, bit 0x2000.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.edtNational.setHintTextColor(viewModelErrorNationalEdtNationalAndroidColorRedEdtNationalAndroidColorColorTextHint);
        }
        // edtNational shows national, bit 0x4000.
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNational, viewModelNationalGet);
        }
        // Number hint color follows errorNumber, bit 0x200.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.edtNumber.setHintTextColor(viewModelErrorNumberEdtNumberAndroidColorRedEdtNumberAndroidColorColorTextHint);
        }
        // edtNumber shows noNumber, bit 0x2.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNumber, viewModelNoNumberGet);
        }
        // Both images are set in the same pass from one flag, so the pair never shows two selected
        // or two unselected images after a rebind.
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFemale, viewModelMaleIvFemaleAndroidDrawableIcGreenRadioIvFemaleAndroidDrawableIcGreenSelectedRadio);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMale, viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio);
        }
        // Runs only for a new model or a full refresh. A null model installs null, so taps on the
        // root then reach no view model.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickEmptyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of the next click. One instance is kept by the binding and re-pointed on each
         * model change instead of being rebuilt.
         */
        private com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.bradenex.shopwallet.ui.ekyc.confirm.ConfirmCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the model's onClickEmpty. value is non-null whenever this
            // instance is installed, because setValue hands the instance out only for a non-null
            // model, and executeBindings calls it only in that case.
            this.value.onClickEmpty(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
