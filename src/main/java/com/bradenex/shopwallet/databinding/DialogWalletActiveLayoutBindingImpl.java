/*
 * Binds a WalletVerifyViewModel to a dialog layout whose views and three included sub-layouts (an
 * eKYC item, an eKYC info panel and a bank item) are located once, at construction. Each
 * view-model observable is registered under a local slot from 0 to 14, and when it fires,
 * onFieldChange sets that slot's bit in mDirtyFlags. setViewModel sets bit 15 and invalidateAll
 * sets bit 16. executeBindings takes and clears those bits, rereads only the observables whose
 * masks match, and pushes visibility, arrow icons, text, colours and URLs to its own views and the
 * included bindings. It then runs the included bindings' own passes, and invalidation and the
 * lifecycle owner are forwarded to those bindings so the tree rebinds together.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

/**
 * Declares no view fields except the root RelativeLayout and the dirty mask; the other view
 * references and mViewModel are inherited and are filled through the private constructor's super
 * call.
 */
public class DialogWalletActiveLayoutBindingImpl extends DialogWalletActiveLayoutBinding {

    /**
     * Tells mapBindings which slots host include tags: slot 1 hosts the two eKYC layouts, which
     * land in slots 8 and 9, and slot 5 hosts the bank layout in slot 10; the size 29 must match
     * the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 28 of the bindings array, for views found by id alone; none of
     * them is touched again in this class after being handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three arrays run in parallel: the include tag name, the slot its child binding lands
        // in, and the layout to inflate for it; reordering one without the others would put a
        // binding of the wrong type in a slot and fail the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_wallet_ekyc_item", "layout_info_ekyc"},
            new int[] {8, 9},
            new int[] {com.bradenex.shopwallet.R.layout.dialog_wallet_ekyc_item,
                com.bradenex.shopwallet.R.layout.layout_info_ekyc});
        sIncludes.setIncludes(5, 
            new String[] {"dialog_wallet_bank_item"},
            new int[] {10},
            new int[] {com.bradenex.shopwallet.R.layout.dialog_wallet_bank_item});
        // Slots 0 to 10 are absent here: slot 0 is the root, 1 to 7 are the views whose tags the
        // constructor clears, and 8 to 10 are the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.viewHeader, 11);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ivClose, 12);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvTitle, 13);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.top_line, 14);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.cl_welcome, 15);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.imv_emoji, 16);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvTitleWelcome, 17);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvDetail, 18);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.note_1, 19);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.note_2, 20);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.frameVerifyEmail, 21);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rlVerifyInfo, 22);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvVerifyInfo, 23);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.frame_bank, 24);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.line_2, 25);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rlVerifyBank, 26);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvVerifyBank, 27);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.btn_register_wallet, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point after inflation: mapBindings walks the tree under root once and returns a
     * 29-slot array, indexed as described by sIncludes, sViewsWithIds and the layout's binding
     * tags.
     */
    public DialogWalletActiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slot meanings are fixed by the static tables above, so every index used in the super call
     * must agree with them.
     */
    private DialogWalletActiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable slots (0 to 14) that onFieldChange dispatches
        // on; the casts must follow the superclass constructor's parameter order, and a slot
        // holding a different type fails with ClassCastException here.
        super(bindingComponent, root, 15
            , (com.bradenex.ui.views.GhtkTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.bradenex.shopwallet.databinding.DialogWalletBankItemBinding) bindings[10]
            , (com.bradenex.shopwallet.databinding.DialogWalletEkycItemBinding) bindings[8]
            , (com.bradenex.shopwallet.databinding.LayoutInfoEkycBinding) bindings[9]
            , (android.view.View) bindings[25]
            , (com.bradenex.ui.views.GhtkTextView) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[27]
            , (com.bradenex.ui.views.GhtkTextView) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // These views were located through their binding tags, so the tags are cleared once the
        // references are held.
        this.frameContainer.setTag(null);
        this.ivArrowBank.setTag(null);
        this.ivArrowInfo.setTag(null);
        // Links each included binding to this one as its container before the first pass runs.
        setContainedBinding(this.layoutBank);
        setContainedBinding(this.layoutEkyc);
        setContainedBinding(this.layoutInfoEkyc);
        // The root is kept in this class rather than the superclass; like the other tagged views
        // its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVerifyBankMain.setTag(null);
        this.rlVerifyInfoMain.setTag(null);
        this.tvConfirmStatus.setTag(null);
        this.tvVerifyStatus.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with bit 16 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 16 alone matches every read and apply mask in executeBindings,
     * since each of them contains 0x10000, so every value is recomputed. The included bindings are
     * invalidated as well before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        layoutEkyc.invalidateAll();
        layoutInfoEkyc.invalidateAll();
        layoutBank.invalidateAll();
        requestRebind();
    }

    /**
     * Answers true when this binding or any included one has unapplied changes; the local mask is
     * read under the same lock its writers use, and the includes are asked only when that mask is
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEkyc.hasPendingBindings()) {
            return true;
        }
        if (layoutInfoEkyc.hasPendingBindings()) {
            return true;
        }
        if (layoutBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids: only BR.viewModel is handled, so any other id stores nothing
     * and returns false, while a wrong object type for viewModel throws ClassCastException from
     * the cast instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is in every mask of executeBindings, so replacing the view model, even with
     * null, rereads and re-registers every observable. With null all reads fall back to defaults,
     * false and null, which hides layoutEkyc and layoutBank, shows layoutInfoEkyc, and shows the
     * not-verified bank text in w_red.
     */
    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs observers of this binding's own variable; requestRebind
        // then schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so their lifecycle-aware observers follow the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEkyc.setLifecycleOwner(lifecycleOwner);
        layoutInfoEkyc.setLifecycleOwner(lifecycleOwner);
        layoutBank.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot it was
     * registered under and picks the handler. Each handler sets only bit 1 << localFieldId (name
     * at slot 12 sets 0x1000, for example) and returns true only for BR._all, which a plain
     * ObservableBoolean or ObservableField set reports. Any other fieldId, or an unknown slot,
     * returns false and leaves the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEkycExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsActiveVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutInfoEkyc((com.bradenex.shopwallet.databinding.LayoutInfoEkycBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBank((com.bradenex.shopwallet.databinding.DialogWalletBankItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCardBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsConfirmMatchedKyc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextVerifyKycPending((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBankExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeLayoutEkyc((com.bradenex.shopwallet.databinding.DialogWalletEkycItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsVerifyBank((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelCardFontUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: it ORs its own bit under the lock, so a pass that
     * has already taken its snapshot is unaffected and the next pass sees the change.
     */
    private boolean onChangeViewModelEkycExpand(androidx.databinding.ObservableBoolean ViewModelEkycExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveVerify(androidx.databinding.ObservableBoolean ViewModelIsActiveVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 3, 4 and 11 mark changes on included bindings and are left out of the 0x1f7e7 read
     * mask, so alone they cause no view-model reads or view updates here; the pass still ends by
     * running the included bindings.
     */
    private boolean onChangeLayoutInfoEkyc(com.bradenex.shopwallet.databinding.LayoutInfoEkycBinding LayoutInfoEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBank(com.bradenex.shopwallet.databinding.DialogWalletBankItemBinding LayoutBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBackUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmMatchedKyc(androidx.databinding.ObservableBoolean ViewModelIsConfirmMatchedKyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextVerifyKycPending(androidx.databinding.ObservableField<java.lang.String> ViewModelTextVerifyKycPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankExpand(androidx.databinding.ObservableBoolean ViewModelBankExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEkyc(com.bradenex.shopwallet.databinding.DialogWalletEkycItemBinding LayoutEkyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyBank(androidx.databinding.ObservableBoolean ViewModelIsVerifyBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFontUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCardFontUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock first, so a change that arrives mid-pass sets
     * fresh bits and gets its own pass. Each group below reads one observable only when its own
     * bit, bit 15 or bit 16 is set, re-registers it under its slot, and derives values, and the
     * apply phase uses the same masks. Example: only name changed, so the mask is 0x1000 and only
     * the 0x19000 group reads and calls layoutInfoEkyc.setName.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextVerifyKycPendingGet = null;
        java.lang.String viewModelCardFontUrlGet = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelEkycExpand = null;
        android.graphics.drawable.Drawable RegularViewModelBankExpandBoolShowDrawableViewModelIvArrowBankAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowBankContextWIcArrowDown = null;
        int RegularViewModelEkycExpandBoolShow8 = 0;
        androidx.databinding.ObservableBoolean viewModelIsConfirmMatchedKyc = null;
        java.lang.String viewModelAvatarUrlGet = null;
        // The field is read once into a local, so the whole pass works against a single view-model
        // reference.
        com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel viewModel = mViewModel;
        java.lang.String stringValueOfRegularViewModelIsVerifyBankTextViewModelTvConfirmStatusResourcesGetStringTvConfirmStatusResourcesWBankNotVerify = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardFontUrl = null;
        boolean viewModelIsVerifyBankBool = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextVerifyKycPending = null;
        androidx.databinding.ObservableBoolean viewModelBankExpand = null;
        boolean viewModelEkycExpandBool = false;
        int RegularViewModelEkycExpandBoolShow0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardBackUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        boolean viewModelBankExpandBool = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelCardBackUrlGet = null;
        int viewModelBankExpandBoolShow = 0;
        int viewModelIsVerifyBankBoolTvConfirmStatusAndroidColorWRedTvConfirmStatusAndroidColorColorPrimary = 0;
        int RegularViewModelIsConfirmMatchedKycBoolShowTvVerifyStatusAndroidColorWRedTvVerifyStatusAndroidColorColorPrimary = 0;
        android.graphics.drawable.Drawable ViewModelIvArrowInfoAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowInfoContextWIcArrowRight = null;
        androidx.databinding.ObservableBoolean viewModelIsVerifyBank = null;
        java.lang.String viewModelCardNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelIsActiveVerify = null;
        boolean viewModelIsActiveVerifyBool = false;
        boolean viewModelIsConfirmMatchedKycBool = false;

        // 0x1f7e7 covers bits 0 to 2, 5 to 10 and 12 to 16, meaning every view-model observable
        // plus the view-model and invalidate-all bits, but not the included-binding bits 3, 4 and
        // 11.
        if ((dirtyFlags & 0x1f7e7L) != 0) {


            // ekycExpand (bit 0) drives three views at once. When it is true, frameContainer and
            // the layoutEkyc root get VISIBLE (0), the layoutInfoEkyc root gets GONE (8) and
            // ivArrowInfo shows the down arrow; when false, all three visibilities flip and the
            // right arrow is shown.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // With a null view model the observable stays null, and passing null to
                    // updateRegistration drops any listener that a previous view model left in
                    // this slot.
                    if (viewModel != null) {
                        // read viewModel.ekycExpand
                        viewModelEkycExpand = viewModel.ekycExpand;
                    }
                    // Registering under slot 0 routes later changes of this ObservableBoolean to
                    // onChangeViewModelEkycExpand and bit 0x1.
                    updateRegistration(0, viewModelEkycExpand);


                    if (viewModelEkycExpand != null) {
                        // read viewModel.ekycExpand.get()
                        viewModelEkycExpandBool = viewModelEkycExpand.get();
                    }
                    if ((dirtyFlags & 0x18001L) != 0) {
                        if(viewModelEkycExpandBool) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read viewModel.ekycExpand.get() ? View.GONE : View.VISIBLE
                    RegularViewModelEkycExpandBoolShow8 = (viewModelEkycExpandBool) ? (8) : (0);
                    // read viewModel.ekycExpand.get() ? View.VISIBLE : View.GONE
                    RegularViewModelEkycExpandBoolShow0 = (viewModelEkycExpandBool) ? (0) : (8);


                    // read viewModel.ekycExpand.get() ? WIcArrowDown : WIcArrowRight
                    ViewModelIvArrowInfoAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowInfoContextWIcArrowRight = viewModelEkycExpandBool ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowInfo.getContext(), R.drawable.w_ic_arrow_down) :
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowInfo.getContext(), R.drawable.w_ic_arrow_right);
            }
            // birthday (bit 1) reaches only layoutInfoEkyc.setBirthday; a null observable or a
            // null value passes null through.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    updateRegistration(1, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // isActiveVerify (bit 2) becomes layoutEkyc's showVerify flag; a null observable
            // yields false.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActiveVerify
                        viewModelIsActiveVerify = viewModel.isActiveVerify;
                    }
                    updateRegistration(2, viewModelIsActiveVerify);


                    if (viewModelIsActiveVerify != null) {
                        // read viewModel.isActiveVerify.get()
                        viewModelIsActiveVerifyBool = viewModelIsActiveVerify.get();
                    }
            }
            // cardBackUrl (bit 5) reaches only layoutEkyc.setCardBackUrl.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBackUrl
                        viewModelCardBackUrl = viewModel.cardBackUrl;
                    }
                    updateRegistration(5, viewModelCardBackUrl);


                    if (viewModelCardBackUrl != null) {
                        // read viewModel.cardBackUrl.get()
                        viewModelCardBackUrlGet = viewModelCardBackUrl.get();
                    }
            }
            // isConfirmMatchedKyc (bit 6) only colours tvVerifyStatus, colorPrimary when true and
            // w_red when false or null; that view's text comes separately from
            // textVerifyKycPending.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConfirmMatchedKyc
                        viewModelIsConfirmMatchedKyc = viewModel.isConfirmMatchedKyc;
                    }
                    updateRegistration(6, viewModelIsConfirmMatchedKyc);


                    if (viewModelIsConfirmMatchedKyc != null) {
                        // read viewModel.isConfirmMatchedKyc.get()
                        viewModelIsConfirmMatchedKycBool = viewModelIsConfirmMatchedKyc.get();
                    }
                    if ((dirtyFlags & 0x18040L) != 0) {
                        if(viewModelIsConfirmMatchedKycBool) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    RegularViewModelIsConfirmMatchedKycBoolShowTvVerifyStatusAndroidColorWRedTvVerifyStatusAndroidColorColorPrimary = viewModelIsConfirmMatchedKycBool ? getColorFromResource(tvVerifyStatus, R.color.colorPrimary) : getColorFromResource(tvVerifyStatus, R.color.w_red);
            }
            // avatarUrl (bit 7) is the one value that is sent to two included bindings in the
            // apply phase.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(7, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // cardNumber (bit 8) reaches only layoutInfoEkyc.setCardNumber.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(8, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            // textVerifyKycPending (bit 9) becomes the text of tvVerifyStatus as is, including
            // null.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textVerifyKycPending
                        viewModelTextVerifyKycPending = viewModel.textVerifyKycPending;
                    }
                    updateRegistration(9, viewModelTextVerifyKycPending);


                    if (viewModelTextVerifyKycPending != null) {
                        // read viewModel.textVerifyKycPending.get()
                        viewModelTextVerifyKycPendingGet = viewModelTextVerifyKycPending.get();
                    }
            }
            // bankExpand (bit 10): true shows the layoutBank root (0) with the down arrow on
            // ivArrowBank, and false hides it (8) with the right arrow. Unlike ekycExpand, no
            // other view is shown in its place when collapsed.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankExpand
                        viewModelBankExpand = viewModel.bankExpand;
                    }
                    updateRegistration(10, viewModelBankExpand);


                    if (viewModelBankExpand != null) {
                        // read viewModel.bankExpand.get()
                        viewModelBankExpandBool = viewModelBankExpand.get();
                    }
                    if ((dirtyFlags & 0x18400L) != 0) {
                        if(viewModelBankExpandBool) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.bankExpand.get() ? View.VISIBLE : View.GONE
                    viewModelBankExpandBoolShow = (viewModelBankExpandBool) ? (0) : (8);


                    // read viewModel.bankExpand.get() ? WIcArrowDown : WIcArrowRight
                    RegularViewModelBankExpandBoolShowDrawableViewModelIvArrowBankAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowBankContextWIcArrowDown = viewModelBankExpandBool ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowBank.getContext(), R.drawable.w_ic_arrow_down) :
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrowBank.getContext(), R.drawable.w_ic_arrow_right);
            }
            // name (bit 12) reaches only layoutInfoEkyc.setName; bit 11 belongs to layoutEkyc,
            // which is why the mask skips from 0x400 to 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {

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
            // isVerifyBank (bit 13) sets both text and colour of tvConfirmStatus: true gives
            // w_bank_verify in colorPrimary, and false or null gives w_bank_not_verify in w_red.
            // Both are resolved through tvConfirmStatus, so they follow that view's resources.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifyBank
                        viewModelIsVerifyBank = viewModel.isVerifyBank;
                    }
                    updateRegistration(13, viewModelIsVerifyBank);


                    if (viewModelIsVerifyBank != null) {
                        // read viewModel.isVerifyBank.get()
                        viewModelIsVerifyBankBool = viewModelIsVerifyBank.get();
                    }
                    if ((dirtyFlags & 0x1a000L) != 0) {
                        if(viewModelIsVerifyBankBool) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // read viewModel.isVerifyBank.get() ? @color/colorPrimary : @color/w_red
                    viewModelIsVerifyBankBoolTvConfirmStatusAndroidColorWRedTvConfirmStatusAndroidColorColorPrimary = viewModelIsVerifyBankBool ? getColorFromResource(tvConfirmStatus, R.color.colorPrimary) : getColorFromResource(tvConfirmStatus, R.color.w_red);


                    // read viewModel.isVerifyBank.get() ? tvConfirmStatus.resources.getString(R.string.w_bank_verify) : tvConfirmStatus.resources.getString(R.string.w_bank_not_verify)
                    stringValueOfRegularViewModelIsVerifyBankTextViewModelTvConfirmStatusResourcesGetStringTvConfirmStatusResourcesWBankNotVerify = viewModelIsVerifyBankBool ?
                                                                                                                                                                   tvConfirmStatus.getResources().getString(R.string.w_bank_verify) :
                                                                                                                                                                   tvConfirmStatus.getResources().getString(R.string.w_bank_not_verify);
            }
            // cardFontUrl (bit 14) is the value delivered to layoutEkyc as its card front URL.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardFontUrl
                        viewModelCardFontUrl = viewModel.cardFontUrl;
                    }
                    updateRegistration(14, viewModelCardFontUrl);


                    if (viewModelCardFontUrl != null) {
                        // read viewModel.cardFontUrl.get()
                        viewModelCardFontUrlGet = viewModelCardFontUrl.get();
                    }
            }
        }
        // In the apply phase each block must repeat its read group's mask exactly; if it fired
        // without the read, it would push the locals' defaults (null, 0 or false) over real view
        // state.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.frameContainer.setVisibility(RegularViewModelEkycExpandBoolShow0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrowInfo, ViewModelIvArrowInfoAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowInfoContextWIcArrowRight);
            // The same flag gives the two eKYC panels opposite visibilities, so after this block
            // exactly one of layoutEkyc and layoutInfoEkyc is visible.
            this.layoutEkyc.getRoot().setVisibility(RegularViewModelEkycExpandBoolShow0);
            this.layoutInfoEkyc.getRoot().setVisibility(RegularViewModelEkycExpandBoolShow8);
        }
        // Arrow icon and bank panel change together from one bankExpand read.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrowBank, RegularViewModelBankExpandBoolShowDrawableViewModelIvArrowBankAndroidxAppcompatContentResResDrawableKtxGetDrawableViewModelIvArrowBankContextWIcArrowDown);
            this.layoutBank.getRoot().setVisibility(viewModelBankExpandBoolShow);
        }
        // A single avatar URL is shared by the two eKYC bindings; every other value reaches only
        // one child.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.layoutEkyc.setAvatarUrl(viewModelAvatarUrlGet);
            this.layoutInfoEkyc.setAvatarUrl(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.layoutEkyc.setCardBackUrl(viewModelCardBackUrlGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.layoutEkyc.setCardFrontUrl(viewModelCardFontUrlGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.layoutEkyc.setShowVerify(viewModelIsActiveVerifyBool);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.layoutInfoEkyc.setBirthday(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.layoutInfoEkyc.setCardNumber(viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.layoutInfoEkyc.setName(viewModelNameGet);
        }
        // Text and colour are set together because both come from the same isVerifyBank read.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmStatus, stringValueOfRegularViewModelIsVerifyBankTextViewModelTvConfirmStatusResourcesGetStringTvConfirmStatusResourcesWBankNotVerify);
            this.tvConfirmStatus.setTextColor(viewModelIsVerifyBankBoolTvConfirmStatusAndroidColorWRedTvConfirmStatusAndroidColorColorPrimary);
        }
        // tvVerifyStatus gets its text from bit 9 and its colour from bit 6 in separate blocks, so
        // either can change without touching the other.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyStatus, viewModelTextVerifyKycPendingGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.tvVerifyStatus.setTextColor(RegularViewModelIsConfirmMatchedKycBoolShowTvVerifyStatusAndroidColorWRedTvVerifyStatusAndroidColorColorPrimary);
        }
        // Runs the included bindings' pending passes after their variables were set above, so they
        // apply the new values in this pass instead of waiting for a separately scheduled one.
        executeBindingsOn(layoutEkyc);
        executeBindingsOn(layoutInfoEkyc);
        executeBindingsOn(layoutBank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
