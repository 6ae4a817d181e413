/*
 * Binds a card-verification form layout to a CardVerifyViewModel: eight string observables fill
 * eight edit texts, seven boolean error observables switch the hint colour of their field between
 * red and colorTextHint, and one boolean picks which of two radio images looks selected. The
 * constructor maps the inflated views into an indexed array, hands them to the superclass and
 * calls invalidateAll so the first pass binds everything. Observable changes arrive through
 * onFieldChange, which routes by local id to a handler that sets one bit in mDirtyFlags;
 * setViewModel and invalidateAll set two higher bits. executeBindings, run later by the base
 * class, takes and clears those bits under the lock, reads only the observables they name,
 * re-registers listeners and writes only the affected views. mDirtyFlags is the only shared
 * mutable state and is always touched inside synchronized(this).
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

/**
 * Concrete binding for the card-verify layout; the view fields it writes (edtName, ivMale and the
 * rest) and mViewModel are declared in FragmentCardVerifyBinding, and this class only fills them
 * and keeps them in step with the view model.
 */
public class FragmentCardVerifyBindingImpl extends FragmentCardVerifyBinding  {

    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has no nested
     * bindings to create and hasPendingBindings has none to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expression to their slot in the bindings
     * array; slots 11 to 31 come from here, while slots 0 to 10 are the views the layout marks for
     * expressions.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load in this static block and only read afterwards, by mapBindings
        // in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.fl_ekyc, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tvExample, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvDob, 16);
        sViewsWithIds.put(R.id.viewName, 17);
        sViewsWithIds.put(R.id.ivDob, 18);
        sViewsWithIds.put(R.id.viewDob, 19);
        sViewsWithIds.put(R.id.ln_gender, 20);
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
        sViewsWithIds.put(R.id.tv_verify, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry used when the layout is inflated; it builds the bindings array and passes it on
     * to the private constructor, which does the real setup.
     */
    public FragmentCardVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the array size, one slot for each index 0 to 31 used below; an index at or
        // beyond 32 in the id map or the casts would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every cast below depends on the slot numbering set up by
     * sViewsWithIds and the layout, so changing the layout means these indices must still line up.
     */
    private FragmentCardVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base class how many local observable ids this binding tracks, matching
        // ids 0 to 15 handled in onFieldChange and passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 16
            , (com.bradenex.ui.views.GhtkEditText) bindings[6]
            , (com.bradenex.ui.views.GhtkEditText) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkEditText) bindings[1]
            , (com.bradenex.ui.views.GhtkEditText) bindings[5]
            , (com.bradenex.ui.views.GhtkEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[22]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            );
        // Clearing the tags on the ten bound views (and the root below) drops the markers the
        // layout used so mapBindings could find them, leaving the tag free for other code.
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
        // Slot 0 is the layout root, a LinearLayout kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Must run last: it sets the invalidate bit and asks for a rebind, so the first
        // executeBindings refreshes every view. The field initialiser of mDirtyFlags (all ones)
        // runs after super returns and before this line, and is then replaced by 0x20000.
        invalidateAll();
    }

    /**
     * Forces a full refresh, for instance after construction or when a caller wants every view
     * rewritten from the current view model.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any single-field bits pending are dropped, which is harmless
        // because bit 0x20000 is part of every section mask in executeBindings and so reruns all
        // sixteen sections anyway.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning some view still shows an older value than
     * the view model.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that writers use, so a bit set by another thread just before
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by the generated variable id; only BR.viewModel is known here, and the
     * value must be a CardVerifyViewModel or null or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel) variable);
        }
        else {
            // Any other id is left untouched and false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model; null is allowed and makes the next pass write null text, colorTextHint
     * hints, ivMale as ic_green_radio and ivFemale as ic_green_selected_radio.
     */
    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel ViewModel) {
        // Stored before the flag is set so that the pass triggered below reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 sits in every section mask (0x3xxxx), so the next pass fetches all
            // sixteen observables from the new view model and moves its listeners off the old
            // ones.
            mDirtyFlags |= 0x10000L;
        }
        // Lets anyone observing this binding's own properties know the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change; localFieldId is the
     * id given to updateRegistration, so each case here must match the id used for that observable
     * in executeBindings. Returning true marks that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 15 map to bits 0x1 to 0x8000 in order, one bit per observable; for example id 9
        // (errorName) sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateProvide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorDateProvide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNational((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMale((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorDob((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDateExpired((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelErrorAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelErrorNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelErrorDateExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelAddressProvide((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelErrorNational((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id marks nothing dirty and asks for no rebind.
        return false;
    }
    /**
     * Id 0, the dateProvide text shown in edtDateStart; sets bit 0x1.
     */
    private boolean onChangeViewModelDateProvide(androidx.databinding.ObservableField<java.lang.String> ViewModelDateProvide, int fieldId) {
        // Only a whole-object change (BR._all, what ObservableField and ObservableBoolean send
        // from set) marks the field dirty; a notice for any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, the noNumber text shown in edtNumber; sets bit 0x2.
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
     * Id 2, errorDateProvide, which drives the hint colour of edtDateStart; sets bit 0x4.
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
     * Id 3, the national text shown in edtNational; sets bit 0x8.
     */
    private boolean onChangeViewModelNational(androidx.databinding.ObservableField<java.lang.String> ViewModelNational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, the male flag that picks the images of ivMale and ivFemale; sets bit 0x10.
     */
    private boolean onChangeViewModelMale(androidx.databinding.ObservableBoolean ViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, the address text shown in edtAddress; sets bit 0x20.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, errorDob, which drives the hint colour of edtDob; sets bit 0x40.
     */
    private boolean onChangeViewModelErrorDob(androidx.databinding.ObservableBoolean ViewModelErrorDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, the dateExpired text shown in edtExpire; sets bit 0x80.
     */
    private boolean onChangeViewModelDateExpired(androidx.databinding.ObservableField<java.lang.String> ViewModelDateExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, the dob text shown in edtDob; sets bit 0x100.
     */
    private boolean onChangeViewModelDob(androidx.databinding.ObservableField<java.lang.String> ViewModelDob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, errorName, which drives the hint colour of edtName; sets bit 0x200.
     */
    private boolean onChangeViewModelErrorName(androidx.databinding.ObservableBoolean ViewModelErrorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, errorAddress, which drives the hint colour of edtAddress; sets bit 0x400.
     */
    private boolean onChangeViewModelErrorAddress(androidx.databinding.ObservableBoolean ViewModelErrorAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, errorNumber, which drives the hint colour of edtNumber; sets bit 0x800.
     */
    private boolean onChangeViewModelErrorNumber(androidx.databinding.ObservableBoolean ViewModelErrorNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, errorDateExpired, which drives the hint colour of edtExpire; sets bit 0x1000.
     */
    private boolean onChangeViewModelErrorDateExpired(androidx.databinding.ObservableBoolean ViewModelErrorDateExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, the addressProvide text shown in edtAddressProvide, the one text field with no error
     * colour bound; sets bit 0x2000.
     */
    private boolean onChangeViewModelAddressProvide(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressProvide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, the name text shown in edtName; sets bit 0x4000.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, errorNational, which drives the hint colour of edtNational; sets bit 0x8000, the last
     * of the per-field bits.
     */
    private boolean onChangeViewModelErrorNational(androidx.databinding.ObservableBoolean ViewModelErrorNational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads values for each dirty section and re-registers listeners,
     * then it writes to views under the same masks, so a view is only written when its value was
     * just computed. Example: errorName set to true sets 0x200; here only the 0x30200 section
     * runs, picks R.color.red, resolves it against edtName and sets that hint colour, and no other
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that lands while this
        // pass runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.bradenex.glogin.ui.ekyc.verify.CardVerifyViewModel viewModel = mViewModel;

        // Observable holders start as null; they stay null when the view model is null or its
        // section is not dirty, and null passed to updateRegistration drops the old listener for
        // that id.
        androidx.databinding.ObservableField<java.lang.String> viewModelDateProvide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNational = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateExpired = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDob = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressProvide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        androidx.databinding.ObservableBoolean viewModelErrorDateProvide = null;
        androidx.databinding.ObservableBoolean viewModelMale = null;
        androidx.databinding.ObservableBoolean viewModelErrorDob = null;
        androidx.databinding.ObservableBoolean viewModelErrorName = null;
        androidx.databinding.ObservableBoolean viewModelErrorAddress = null;
        androidx.databinding.ObservableBoolean viewModelErrorNumber = null;
        androidx.databinding.ObservableBoolean viewModelErrorDateExpired = null;
        androidx.databinding.ObservableBoolean viewModelErrorNational = null;

        // Plain values default to null and false, which is what the views get when the view model
        // or its observable is null.
        java.lang.String viewModelDateProviderValue = null;
        java.lang.String viewModelNoNumberValue = null;
        java.lang.String viewModelNationalValue = null;
        java.lang.String viewModelAddressValue = null;
        java.lang.String viewModelDateExpiredValue = null;
        java.lang.String viewModelDobValue = null;
        java.lang.String viewModelAddressProviderValue = null;
        java.lang.String viewModelNameValue = null;

        boolean viewModelErrorDateProvideGet = false;
        boolean viewModelMaleViewModelMaleGetValue = false;
        boolean viewModelErrorDobGet = false;
        boolean viewModelErrorNameGet = false;
        boolean viewModelErrorAddressGet = false;
        boolean viewModelErrorNumberGet = false;
        boolean viewModelErrorDateExpiredGet = false;
        boolean viewModelErrorNationalGet = false;

        // Colour resource ids chosen per error flag, later resolved to actual colours in the next
        // group.
        int viewModelErrorDateProvideEdtDateStartColorRedColorColorTextHint = 0;
        int viewModelErrorDobEdtDobColorRedColorColorTextHint = 0;
        int viewModelErrorNameEdtNameColorRedColorColorTextHint = 0;
        int viewModelErrorAddressEdtAddressColorRedColorColorTextHint = 0;
        int viewModelErrorNumberEdtNumberColorRedColorColorTextHint = 0;
        int viewModelErrorDateExpiredEdtExpireColorRedColorColorTextHint = 0;
        int viewModelErrorNationalEdtNationalColorRedColorColorTextHint = 0;

        int viewModelErrorDateProvideGetColorFromResourceEdtDateStartColorRedColorColorTextHint = 0;
        int viewModelErrorDobGetColorFromResourceEdtDobColorRedColorColorTextHint = 0;
        int viewModelErrorNameGetColorFromResourceEdtNameColorRedColorColorTextHint = 0;
        int viewModelErrorAddressGetColorFromResourceEdtAddressColorRedColorColorTextHint = 0;
        int viewModelErrorNumberGetColorFromResourceEdtNumberColorRedColorColorTextHint = 0;
        int viewModelErrorDateExpiredGetColorFromResourceEdtExpireColorRedColorColorTextHint = 0;
        int viewModelErrorNationalGetColorFromResourceEdtNationalColorRedColorColorTextHint = 0;

        // Drawables for the two radio images; only built when the male section is dirty.
        android.graphics.drawable.Drawable viewModelMaleIvFemaleAndroidDrawableIcGreenRadioViewModelMaleIvFemaleAndroidDrawableIcGreenSelectedRadio = null;
        android.graphics.drawable.Drawable viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio = null;

        // 0x3ffff covers the sixteen field bits plus 0x10000 and 0x20000; with none of them set,
        // no reads happen and every write below is skipped too.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each section mask is its own field bit ORed with 0x30000, so it runs for its own
            // change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // The getter is only called on a non-null view model; with null, the
                    // observable stays null and the field is cleared below.
                    if (viewModel != null) {
                        // read viewModel.dateProvide
                        viewModelDateProvide = viewModel.getDateProvide();
                    }
                    // Registration happens even when the observable is null, so id 0 always tracks
                    // whatever the current view model returns and a replaced object stops
                    // reporting to this binding.
                    updateRegistration(0, viewModelDateProvide);


                    // A null observable leaves the value null, so edtDateStart is set to no text.
                    if (viewModelDateProvide != null) {
                        // read viewModel.dateProvide.value
                        viewModelDateProviderValue = viewModelDateProvide.get();
                    }
            }
            // Same read-and-register pattern for noNumber under id 1.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.no_number
                        viewModelNoNumber = viewModel.getNoNumber();
                    }
                    updateRegistration(1, viewModelNoNumber);


                    if (viewModelNoNumber != null) {
                        // read viewModel.no_number.value
                        viewModelNoNumberValue = viewModelNoNumber.get();
                    }
            }
            // Error sections add one step to the text pattern: the boolean picks a colour id,
            // which is then resolved to a colour value.
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorDateProvide
                        viewModelErrorDateProvide = viewModel.getErrorDateProvide();
                    }
                    updateRegistration(2, viewModelErrorDateProvide);


                    // A null errorDateProvide counts as false, giving colorTextHint.
                    if (viewModelErrorDateProvide != null) {
                        // read viewModel.errorDateProvide.get()
                        viewModelErrorDateProvideGet = viewModelErrorDateProvide.get();
                    }
                if((dirtyFlags & 0x30004L) != 0) {
                    if(viewModelErrorDateProvideGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                        // read viewModel.errorDateProvide.get() ? @color/red : @color/colorTextHint
                        viewModelErrorDateProvideEdtDateStartColorRedColorColorTextHint = viewModelErrorDateProvideGet ? R.color.red : R.color.colorTextHint;

                    // getColorFromResource resolves the id through edtDateStart's context, so the
                    // colour follows that view's resources and theme.
                    viewModelErrorDateProvideGetColorFromResourceEdtDateStartColorRedColorColorTextHint = getColorFromResource(this.edtDateStart, viewModelErrorDateProvideEdtDateStartColorRedColorColorTextHint);
            }
            // Same pattern for national under id 3.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.national
                        viewModelNational = viewModel.getNational();
                    }
                    updateRegistration(3, viewModelNational);


                    if (viewModelNational != null) {
                        // read viewModel.national.value
                        viewModelNationalValue = viewModelNational.get();
                    }
            }
            // The male section produces two drawables that always show opposite states: one image
            // takes the selected radio and the other the plain one.
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.male
                        viewModelMale = viewModel.getMale();
                    }
                    updateRegistration(4, viewModelMale);


                    // A null male observable counts as false, so ivFemale shows selected and
                    // ivMale plain.
                    if (viewModelMale != null) {
                        // read viewModel.male.get()
                        viewModelMaleViewModelMaleGetValue = viewModelMale.get();
                    }
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewModelMaleViewModelMaleGetValue) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                        // read viewModel.male.get() ? @drawable/ic_green_radio : @drawable/ic_green_selected_radio
                        viewModelMaleIvFemaleAndroidDrawableIcGreenRadioViewModelMaleIvFemaleAndroidDrawableIcGreenSelectedRadio = ((viewModelMaleViewModelMaleGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFemale.getContext(), R.drawable.ic_green_radio)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFemale.getContext(), R.drawable.ic_green_selected_radio)));
                        // read viewModel.male.get() ? @drawable/ic_green_selected_radio : @drawable/ic_green_radio
                        viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMale.getContext(), (viewModelMaleViewModelMaleGetValue) ? R.drawable.ic_green_selected_radio : R.drawable.ic_green_radio);
            }
            // Same text pattern for address under id 5.
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.value
                        viewModelAddressValue = viewModelAddress.get();
                    }
            }
            // Same colour pattern for errorDob under id 6, applied to edtDob.
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorDob
                        viewModelErrorDob = viewModel.getErrorDob();
                    }
                    updateRegistration(6, viewModelErrorDob);


                    if (viewModelErrorDob != null) {
                        // read viewModel.errorDob.get()
                        viewModelErrorDobGet = viewModelErrorDob.get();
                    }
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelErrorDobGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                        // read viewModel.errorDob.get() ? @color/red : @color/colorTextHint
                        viewModelErrorDobEdtDobColorRedColorColorTextHint = viewModelErrorDobGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorDobGetColorFromResourceEdtDobColorRedColorColorTextHint = getColorFromResource(this.edtDob, viewModelErrorDobEdtDobColorRedColorColorTextHint);
            }
            // Same text pattern for dateExpired under id 7, shown in edtExpire.
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateExpired
                        viewModelDateExpired = viewModel.getDateExpired();
                    }
                    updateRegistration(7, viewModelDateExpired);


                    if (viewModelDateExpired != null) {
                        // read viewModel.dateExpired.value
                        viewModelDateExpiredValue = viewModelDateExpired.get();
                    }
            }
            // Same text pattern for dob under id 8.
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.getDob();
                    }
                    updateRegistration(8, viewModelDob);


                    if (viewModelDob != null) {
                        // read viewModel.dob.value
                        viewModelDobValue = viewModelDob.get();
                    }
            }
            // Same colour pattern for errorName under id 9, applied to edtName.
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorName
                        viewModelErrorName = viewModel.getErrorName();
                    }
                    updateRegistration(9, viewModelErrorName);


                    if (viewModelErrorName != null) {
                        // read viewModel.errorName.get()
                        viewModelErrorNameGet = viewModelErrorName.get();
                    }
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelErrorNameGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read viewModel.errorName.get() ? @color/red : @color/colorTextHint
                        viewModelErrorNameEdtNameColorRedColorColorTextHint = viewModelErrorNameGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorNameGetColorFromResourceEdtNameColorRedColorColorTextHint = getColorFromResource(this.edtName, viewModelErrorNameEdtNameColorRedColorColorTextHint);
            }
            // Same colour pattern for errorAddress under id 10, applied to edtAddress.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorAddress
                        viewModelErrorAddress = viewModel.getErrorAddress();
                    }
                    updateRegistration(10, viewModelErrorAddress);


                    if (viewModelErrorAddress != null) {
                        // read viewModel.errorAddress.get()
                        viewModelErrorAddressGet = viewModelErrorAddress.get();
                    }
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelErrorAddressGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // read viewModel.errorAddress.get() ? @color/red : @color/colorTextHint
                        viewModelErrorAddressEdtAddressColorRedColorColorTextHint = viewModelErrorAddressGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorAddressGetColorFromResourceEdtAddressColorRedColorColorTextHint = getColorFromResource(this.edtAddress, viewModelErrorAddressEdtAddressColorRedColorColorTextHint);
            }
            // Same colour pattern for errorNumber under id 11, applied to edtNumber.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorNumber
                        viewModelErrorNumber = viewModel.getErrorNumber();
                    }
                    updateRegistration(11, viewModelErrorNumber);


                    if (viewModelErrorNumber != null) {
                        // read viewModel.errorNumber.get()
                        viewModelErrorNumberGet = viewModelErrorNumber.get();
                    }
                if((dirtyFlags & 0x30800L) != 0) {
                    if(viewModelErrorNumberGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                        // read viewModel.errorNumber.get() ? @color/red : @color/colorTextHint
                        viewModelErrorNumberEdtNumberColorRedColorColorTextHint = viewModelErrorNumberGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorNumberGetColorFromResourceEdtNumberColorRedColorColorTextHint = getColorFromResource(this.edtNumber, viewModelErrorNumberEdtNumberColorRedColorColorTextHint);
            }
            // Same colour pattern for errorDateExpired under id 12, applied to edtExpire.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorDateExpired
                        viewModelErrorDateExpired = viewModel.getErrorDateExpired();
                    }
                    updateRegistration(12, viewModelErrorDateExpired);


                    if (viewModelErrorDateExpired != null) {
                        // read viewModel.errorDateExpired.get()
                        viewModelErrorDateExpiredGet = viewModelErrorDateExpired.get();
                    }
                if((dirtyFlags & 0x31000L) != 0) {
                    if(viewModelErrorDateExpiredGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                        // read viewModel.errorDateExpired.get() ? @color/red : @color/colorTextHint
                        viewModelErrorDateExpiredEdtExpireColorRedColorColorTextHint = viewModelErrorDateExpiredGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorDateExpiredGetColorFromResourceEdtExpireColorRedColorColorTextHint = getColorFromResource(this.edtExpire, viewModelErrorDateExpiredEdtExpireColorRedColorColorTextHint);
            }
            // Same text pattern for addressProvide under id 13.
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressProvide
                        viewModelAddressProvide = viewModel.getAddressProvide();
                    }
                    updateRegistration(13, viewModelAddressProvide);


                    if (viewModelAddressProvide != null) {
                        // read viewModel.addressProvide.value
                        viewModelAddressProviderValue = viewModelAddressProvide.get();
                    }
            }
            // Same text pattern for name under id 14.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(14, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.get();
                    }
            }
            // Same colour pattern for errorNational under id 15, applied to edtNational.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorNational
                        viewModelErrorNational = viewModel.getErrorNational();
                    }
                    updateRegistration(15, viewModelErrorNational);


                    if (viewModelErrorNational != null) {
                        // read viewModel.errorNational.get()
                        viewModelErrorNationalGet = viewModelErrorNational.get();
                    }
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelErrorNationalGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                        // read viewModel.errorNational.get() ? @color/red : @color/colorTextHint
                        viewModelErrorNationalEdtNationalColorRedColorColorTextHint = viewModelErrorNationalGet ? R.color.red : R.color.colorTextHint;

                    viewModelErrorNationalGetColorFromResourceEdtNationalColorRedColorColorTextHint = getColorFromResource(this.edtNational, viewModelErrorNationalEdtNationalColorRedColorColorTextHint);
            }
        }
        // Write phase; each test repeats the mask of the section that computed the value, so a
        // view is never written with a default it did not earn from its section.
        if ((dirtyFlags & 0x30020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the cursor in place while the user is typing into a field bound here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelAddressValue);
        }
        // Sets only the hint colour; the typed text colour of edtAddress is not bound here.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.edtAddress.setHintTextColor(viewModelErrorAddressGetColorFromResourceEdtAddressColorRedColorColorTextHint);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddressProvide, viewModelAddressProviderValue);
        }
        // edtDateStart shows dateProvide; the names differ, so match views by these masks rather
        // than by name.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDateStart, viewModelDateProviderValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.edtDateStart.setHintTextColor(viewModelErrorDateProvideGetColorFromResourceEdtDateStartColorRedColorColorTextHint);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, viewModelDobValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.edtDob.setHintTextColor(viewModelErrorDobGetColorFromResourceEdtDobColorRedColorColorTextHint);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtExpire, viewModelDateExpiredValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.edtExpire.setHintTextColor(viewModelErrorDateExpiredGetColorFromResourceEdtExpireColorRedColorColorTextHint);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.edtName.setHintTextColor(viewModelErrorNameGetColorFromResourceEdtNameColorRedColorColorTextHint);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNational, viewModelNationalValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.edtNational.setHintTextColor(viewModelErrorNationalGetColorFromResourceEdtNationalColorRedColorColorTextHint);
        }
        // edtNumber shows the view model's noNumber value.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNumber, viewModelNoNumberValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.edtNumber.setHintTextColor(viewModelErrorNumberGetColorFromResourceEdtNumberColorRedColorColorTextHint);
        }
        // Both images share bit 0x10 and are always updated together, so they never disagree about
        // which one is selected.
        if ((dirtyFlags & 0x30010L) != 0) {

            // ivFemale gets the plain radio when male is true and the selected one otherwise, for
            // example male true gives ic_green_radio here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFemale, viewModelMaleIvFemaleAndroidDrawableIcGreenRadioViewModelMaleIvFemaleAndroidDrawableIcGreenSelectedRadio);
            // ivMale gets the reverse of ivFemale: ic_green_selected_radio when male is true,
            // ic_green_radio when false or null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMale, viewModelMaleIvMaleAndroidDrawableIcGreenSelectedRadioIvMaleAndroidDrawableIcGreenRadio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
