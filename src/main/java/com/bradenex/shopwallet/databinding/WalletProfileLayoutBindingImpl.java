/*
 * Concrete binding that keeps the wallet profile views in sync with nine observable fields of
 * WalletProfileViewModel. The constructor maps the inflated views into a 25-slot array, wires two
 * click callbacks and schedules a full bind. Each observable change sets one bit in mDirtyFlags, a
 * new view model sets a bit that covers every field, and invalidateAll sets a full-rebind bit. On
 * the next pass executeBindings takes and clears those bits, reads only the affected fields, turns
 * them into drawables, text, colours and visibility, and pushes them to the views and the nested
 * eKYC binding. Taps on the two verify rows come back through _internalCallbackOnClick and are
 * forwarded to the current view model.
 */
package com.bradenex.shopwallet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel;

/**
 * Implements the callback Listener so that each OnClickListener created below reports its numeric
 * id back to _internalCallbackOnClick.
 */
public class WalletProfileLayoutBindingImpl extends WalletProfileLayoutBinding implements com.bradenex.shopwallet.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (rlVerifyInfoMain) contains the included wallet_info_ekyc_item layout, whose binding
     * lands in slot 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, found by id and stored in slots 10 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slots 0 to 8 are views with expressions or
        // includes, 9 is the include, 10 to 24 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"wallet_info_ekyc_item"},
            new int[] {9},
            new int[] {com.bradenex.shopwallet.R.layout.wallet_info_ekyc_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rlTitle, 10);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.llBack, 11);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvTitle, 12);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.top_line, 13);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvVerifyInfo, 14);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.line_2, 15);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rlVerifyBankMain, 16);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.tvVerifyBank, 17);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.note_link_bank, 18);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rvListBank, 19);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.rlLinkBank, 20);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ivPlus, 21);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.line_3, 22);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.ln_support_chat, 23);
        sViewsWithIds.put(com.bradenex.shopwallet.R.id.line_4, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 1 is attached to rlVerifyInfo and id 2 to rlVerifyBank in executeBindings; the ids select
     * the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: bits 0-8 observed fields (bit 1 is the included layout), bit 9 viewModel, bit 10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public WalletProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the superclass parameter order; 9 is the number of observable
     * slots and matches cases 0 to 8 in onFieldChange.
     */
    private WalletProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (com.bradenex.shopwallet.databinding.WalletInfoEkycItemBinding) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bradenex.ui.views.GhtkTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bradenex.view.recylerview.RecylerviewHF) bindings[19]
            , (android.view.View) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Views found through binding tags get those tags cleared once they are mapped, leaving
        // getTag free for other code.
        this.ivArrowBank.setTag(null);
        this.ivArrowInfo.setTag(null);
        // Registers the included eKYC binding as owned by this one.
        setContainedBinding(this.layoutEKYC);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVerifyBank.setTag(null);
        this.rlVerifyBankContainer.setTag(null);
        this.rlVerifyInfo.setTag(null);
        this.rlVerifyInfoMain.setTag(null);
        this.tvConfirmStatus.setTag(null);
        this.tvVerifyStatus.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bradenex.shopwallet.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.bradenex.shopwallet.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and callback exists, because the first bind pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit: 0x400 is bit 10, and every mask tested in
                // executeBindings includes it (0x601 & 0x400 is non-zero, for example), so all
                // branches run.
                mDirtyFlags = 0x400L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately to
        // redraw fully.
        layoutEKYC.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEKYC.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) appears in every branch mask, so a new model, or null, makes every
            // field be re-read and re-registered against the new object.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property, separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEKYC.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEkycExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutEKYC((com.bradenex.shopwallet.databinding.WalletInfoEkycItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsActiveVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardBackUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVerifyKyc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBankExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsVerifyBank((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCardFontUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when a whole ObservableBoolean or
     * ObservableField changes value, and sets bit 1 << slot; for example slot 5 (isVerifyKyc) sets
     * 0x20.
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
    private boolean onChangeLayoutEKYC(com.bradenex.shopwallet.databinding.WalletInfoEkycItemBinding LayoutEKYC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is left out of the 0x7fd mask in executeBindings, so it triggers a
                    // pass that ends in executeBindingsOn(layoutEKYC) without re-reading any
                    // view-model field.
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
    private boolean onChangeViewModelCardBackUrl(ObservableField<java.lang.String> ViewModelCardBackUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyKyc(androidx.databinding.ObservableBoolean ViewModelIsVerifyKyc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankExpand(androidx.databinding.ObservableBoolean ViewModelBankExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyBank(androidx.databinding.ObservableBoolean ViewModelIsVerifyBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFontUrl(ObservableField<java.lang.String> ViewModelCardFontUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value below starts at a default (null, false or 0), which is what the
        // views receive when viewModel or one of its fields is null.
        WalletProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelCardBackUrlGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelCardFontUrlGet = null;
        boolean viewModelIsActiveVerifyGet = false;
        int viewModelEkycExpandVisibility = 0;
        Drawable viewModelEkycExpandArrowDrawable = null;
        boolean viewModelIsVerifyKycGet = false;
        java.lang.String viewModelIsVerifyKycStatusText = null;
        int viewModelIsVerifyKycStatusColor = 0;
        int viewModelBankExpandVisibility = 0;
        Drawable viewModelBankExpandArrowDrawable = null;
        boolean viewModelIsVerifyBankGet = false;
        java.lang.String viewModelIsVerifyBankStatusText = null;
        int viewModelIsVerifyBankStatusColor = 0;

        // 0x7fd covers bits 0 and 2 to 10, meaning any observable field except the include, a new
        // view model or a full rebind.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // 0x601 is bit 0 (ekycExpand) plus bit 9 (view model) plus bit 10 (full rebind); each
            // later block uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.ekycExpand
                ObservableBoolean viewModelEkycExpand = null;
                boolean viewModelEkycExpandGet = false;
                if (viewModel != null) {
                    viewModelEkycExpand = viewModel.ekycExpand;
                }
                // Ties slot 0 to whichever ObservableBoolean the current model holds, so later
                // changes to it reach onChangeViewModelEkycExpand.
                updateRegistration(0, viewModelEkycExpand);

                if (viewModelEkycExpand != null) {
                    // read viewModel.ekycExpand.get()
                    viewModelEkycExpandGet = viewModelEkycExpand.get();
                }
                if(viewModelEkycExpandGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                // Expanded shows the down arrow and a VISIBLE eKYC block; collapsed, or a null
                // model (get stays false), shows the right arrow and GONE.
                viewModelEkycExpandArrowDrawable = AppCompatResources.getDrawable(ivArrowInfo.getContext(), viewModelEkycExpandGet ? R.drawable.w_ic_arrow_down : R.drawable.w_ic_arrow_right);
                viewModelEkycExpandVisibility = ((viewModelEkycExpandGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.isActiveVerify
                ObservableBoolean viewModelIsActiveVerify = null;
                if (viewModel != null) {
                    viewModelIsActiveVerify = viewModel.isActiveVerify;
                }
                // Feeds setShowVerify on the nested binding; it stays false when the model or the
                // field is null.
                updateRegistration(2, viewModelIsActiveVerify);

                if (viewModelIsActiveVerify != null) {
                    // read viewModel.isActiveVerify.get()
                    viewModelIsActiveVerifyGet = viewModelIsActiveVerify.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.cardBackUrl
                ObservableField<java.lang.String> viewModelCardBackUrl = null;
                if (viewModel != null) {
                    viewModelCardBackUrl = viewModel.cardBackUrl;
                }
                // The URL strings from this block and the next two go straight to setters on the
                // nested eKYC binding, null included.
                updateRegistration(3, viewModelCardBackUrl);

                if (viewModelCardBackUrl != null) {
                    // read viewModel.cardBackUrl.get()
                    viewModelCardBackUrlGet = viewModelCardBackUrl.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.avatarUrl
                ObservableField<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(4, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.isVerifyKyc
                ObservableBoolean viewModelIsVerifyKyc = null;
                if (viewModel != null) {
                    viewModelIsVerifyKyc = viewModel.isVerifyKyc;
                }
                // One value drives three outputs: the status text, its colour, and whether the
                // verify-info row accepts taps.
                updateRegistration(5, viewModelIsVerifyKyc);

                if (viewModelIsVerifyKyc != null) {
                    // read viewModel.isVerifyKyc.get()
                    viewModelIsVerifyKycGet = viewModelIsVerifyKyc.get();
                }
                if(viewModelIsVerifyKycGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                viewModelIsVerifyKycStatusText = tvVerifyStatus.getResources().getString(viewModelIsVerifyKycGet ? R.string.w_ekyc_verify : R.string.w_ekyc_not_verify);
                // Verified gives colorPrimary, otherwise w_red; getColorFromResource resolves the
                // colour against tvVerifyStatus's resources.
                viewModelIsVerifyKycStatusColor = ((viewModelIsVerifyKycGet) ? (getColorFromResource(tvVerifyStatus, R.color.colorPrimary)) : (getColorFromResource(tvVerifyStatus, R.color.w_red)));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.bankExpand
                ObservableBoolean viewModelBankExpand = null;
                boolean viewModelBankExpandGet = false;
                if (viewModel != null) {
                    viewModelBankExpand = viewModel.bankExpand;
                }
                // bankExpand controls the bank list container's visibility and the bank arrow
                // icon, the same way ekycExpand does for the info block.
                updateRegistration(6, viewModelBankExpand);

                if (viewModelBankExpand != null) {
                    // read viewModel.bankExpand.get()
                    viewModelBankExpandGet = viewModelBankExpand.get();
                }
                if(viewModelBankExpandGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                viewModelBankExpandVisibility = ((viewModelBankExpandGet) ? (View.VISIBLE) : (View.GONE));
                viewModelBankExpandArrowDrawable = AppCompatResources.getDrawable(ivArrowBank.getContext(), viewModelBankExpandGet ? R.drawable.w_ic_arrow_down : R.drawable.w_ic_arrow_right);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.isVerifyBank
                ObservableBoolean viewModelIsVerifyBank = null;
                if (viewModel != null) {
                    viewModelIsVerifyBank = viewModel.isVerifyBank;
                }
                // isVerifyBank sets the bank status text and colour and whether rlVerifyBank is
                // clickable.
                updateRegistration(7, viewModelIsVerifyBank);

                if (viewModelIsVerifyBank != null) {
                    // read viewModel.isVerifyBank.get()
                    viewModelIsVerifyBankGet = viewModelIsVerifyBank.get();
                }
                if(viewModelIsVerifyBankGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                // Same colour rule as the eKYC status: colorPrimary when true, w_red when false.
                viewModelIsVerifyBankStatusColor = getColorFromResource(tvConfirmStatus, viewModelIsVerifyBankGet ? R.color.colorPrimary : R.color.w_red);
                viewModelIsVerifyBankStatusText = ((viewModelIsVerifyBankGet) ? (tvConfirmStatus.getResources().getString(R.string.w_bank_verify)) : (tvConfirmStatus.getResources().getString(R.string.w_bank_not_verify)));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.cardFontUrl
                ObservableField<java.lang.String> viewModelCardFontUrl = null;
                if (viewModel != null) {
                    viewModelCardFontUrl = viewModel.cardFontUrl;
                }
                // cardFontUrl is the value passed on to the nested binding's setCardFrontUrl.
                updateRegistration(8, viewModelCardFontUrl);

                if (viewModelCardFontUrl != null) {
                    // read viewModel.cardFontUrl.get()
                    viewModelCardFontUrlGet = viewModelCardFontUrl.get();
                }
            }
        }

        // Each apply block repeats the mask of its compute block, so a view is only touched when
        // its own inputs or the whole model changed.
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrowBank, viewModelBankExpandArrowDrawable);
            this.rlVerifyBankContainer.setVisibility(viewModelBankExpandVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivArrowInfo, viewModelEkycExpandArrowDrawable);
            // The visibility is applied to the included layout's root view, hiding or showing the
            // whole eKYC item.
            this.layoutEKYC.getRoot().setVisibility(viewModelEkycExpandVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.layoutEKYC.setAvatarUrl(viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.layoutEKYC.setCardBackUrl(viewModelCardBackUrlGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.layoutEKYC.setCardFrontUrl(viewModelCardFontUrlGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.layoutEKYC.setShowVerify(viewModelIsActiveVerifyGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The listener is always installed, but the clickable flag follows isVerifyBank, so
            // the bank row responds to taps only while that value is true.
            ViewBindingAdapter.setOnClick(this.rlVerifyBank, mCallback2, viewModelIsVerifyBankGet);
            TextViewBindingAdapter.setText(this.tvConfirmStatus, viewModelIsVerifyBankStatusText);
            this.tvConfirmStatus.setTextColor(viewModelIsVerifyBankStatusColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Same rule for the info row: it is clickable only while isVerifyKyc is true.
            ViewBindingAdapter.setOnClick(this.rlVerifyInfo, mCallback1, viewModelIsVerifyKycGet);
            TextViewBindingAdapter.setText(this.tvVerifyStatus, viewModelIsVerifyKycStatusText);
            this.tvVerifyStatus.setTextColor(viewModelIsVerifyKycStatusColor);
        }
        // Runs the nested binding's pending work in this same pass, after all its setters above
        // have been called.
        executeBindingsOn(layoutEKYC);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDisplayBankDetails();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setDisplayInfoDetails();
                }
                break;
            }
        }
    }
}
