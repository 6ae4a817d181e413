/*
 * Connects a VerifyViewModel to the views of the verify screen and recomputes only the views whose
 * sources changed. Setting the view model, invalidating, or a change in an observed field or
 * LiveData each ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the bits, re-reads the model values behind each set bit, re-registers observers on
 * them and pushes the results into visibilities, rotation, padding, background and text. The low
 * bits map to sources: 0x1 textVerifyPhone, 0x2 isVerifyData, 0x4 isShowFinish, 0x8 currentExpand,
 * 0x10 verifyPhone, 0x20 a new view model and 0x40 a full invalidation. Every access to
 * mDirtyFlags is guarded by the lock on this object.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;
import com.bradenex.glogin.utils.CustomBindingKt;

public class FragmentVerifyInfomationBindingImpl extends FragmentVerifyInfomationBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots 11 to 20 in the
     * bindings array; mapBindings fills slots 0 to 10 from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.rlPhone, 12);
        sViewsWithIds.put(R.id.rlPhoneTitle, 13);
        sViewsWithIds.put(R.id.ivArrowPhoneVerify, 14);
        sViewsWithIds.put(R.id.framePhone, 15);
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.ivCheckbox, 17);
        sViewsWithIds.put(R.id.checkbox_read, 18);
        sViewsWithIds.put(R.id.checkView, 19);
        sViewsWithIds.put(R.id.txt_condition, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view has no public field; only the setFontText call in executeBindings touches it.
     */
    @NonNull
    private final com.bradenex.ui.views.GhtkTextView mboundView2;

    public FragmentVerifyInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover indices 0 to 20, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observed sources in slots 0 to 4 used by onFieldChange and the
        // registration calls; each cast takes the slot that belongs to that view.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The views found through layout tags have those tags cleared once they are located.
        this.ivArrowPhone.setTag(null);
        this.linePhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bradenex.ui.views.GhtkTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlFinish.setTag(null);
        this.rlFramePhone.setTag(null);
        this.rlPhoneNoVerify.setTag(null);
        this.rlPhoneVerify.setTag(null);
        this.tvEditPhone.setTag(null);
        this.tvFinish.setTag(null);
        this.tvPhoneVerifyValid.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every group mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x78), so
                // every view is recomputed; assigning instead of ORing is enough because nothing
                // is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, so
        // callers can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model, null included, sets 0x20, which every group mask contains, so all values are
     * re-read from it.
     */
    public void setViewModel(@Nullable com.bradenex.glogin.ui.verify.VerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners of the bindable viewModel property are told before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case casts to the type registered there; an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextVerifyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVerifyData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowFinish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentExpand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyPhone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextVerifyPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelTextVerifyPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true makes the base
        // class request a rebind; other field ids are ignored. The four methods below follow the
        // same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyData(androidx.databinding.ObservableBoolean ViewModelIsVerifyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFinish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentExpand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyPhone(androidx.databinding.ObservableBoolean ViewModelVerifyPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.glogin.ui.verify.VerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelTextVerifyPhoneValue = null;
        android.graphics.drawable.Drawable tvFinishBackground = null;
        int rlFinishVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentExpand = null;
        java.lang.String viewModelCurrentExpandValue = null;
        boolean currentExpandIsPhone = false;
        int tvEditPhoneVisibility = 0;
        int ivArrowPhoneRotation = 0;
        float rlPhoneNoVerifyPaddingBottom = 0;
        boolean viewModelVerifyPhoneInv = false;
        int rlPhoneNoVerifyVisibility = 0;
        int rlPhoneVerifyVisibility = 0;
        int linePhoneVisibility = 0;
        int rlFramePhoneVisibility = 0;

        // 0x7f covers all seven source bits; the higher bits ORed into the local copy below only
        // steer later steps of this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the field's own bit plus the new-model and invalidate bits; each mask below
            // follows the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelTextVerifyPhone = null;
                    if (viewModel != null) {
                        // read viewModel.textVerifyPhone
                        viewModelTextVerifyPhone = viewModel.getTextVerifyPhone();
                    }
                    // Re-registering slot 0 moves observation to the field now bound, or drops it
                    // when the model or field is null.
                    updateRegistration(0, viewModelTextVerifyPhone);
                    viewModelTextVerifyPhoneValue = (viewModelTextVerifyPhone != null) ? viewModelTextVerifyPhone.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.isVerifyData
                    androidx.databinding.ObservableBoolean viewModelIsVerifyData = (viewModel != null) ? viewModel.isVerifyData() : null;
                    updateRegistration(1, viewModelIsVerifyData);
                    // A null model or field counts as false, which selects the disabled
                    // background.
                    boolean isVerifyDataValue = (viewModelIsVerifyData != null) ? viewModelIsVerifyData.get() : false;
                if((dirtyFlags & 0x62L) != 0) {
                    if(isVerifyDataValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Example: isVerifyData true gives tvFinish bg_login_button; false gives
                // bg_login_button_disable.
                tvFinishBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFinish.getContext(), isVerifyDataValue ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.isShowFinish
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowFinish = (viewModel != null) ? viewModel.isShowFinish() : null;
                    // LiveData sources are observed through the binding's lifecycle owner, so
                    // their changes reach onFieldChange only while an owner is set.
                    updateLiveDataRegistration(2, viewModelIsShowFinish);
                    // safeUnbox turns a null LiveData or a null value into false, so rlFinish
                    // stays GONE until isShowFinish holds true.
                    boolean isShowFinishValue = ViewDataBinding.safeUnbox(viewModelIsShowFinish != null ? viewModelIsShowFinish.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(isShowFinishValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                rlFinishVisibility = (isShowFinishValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentExpand
                        viewModelCurrentExpand = viewModel.getCurrentExpand();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentExpand);


                    // read viewModel.currentExpand.getValue()
                    viewModelCurrentExpandValue = (viewModelCurrentExpand != null) ? viewModelCurrentExpand.getValue() : null;
                    // The comparison with "phone" is case sensitive, and a null value counts as
                    // not expanded.
                    currentExpandIsPhone = (viewModelCurrentExpandValue != null) ? viewModelCurrentExpandValue.equals("phone") : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(currentExpandIsPhone) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: currentExpand "phone" gives tvEditPhone VISIBLE, rotate_90 for the
                // arrow and dp_0 bottom padding; any other value or null gives GONE, rotate_0 and
                // dp_20.
                tvEditPhoneVisibility = (currentExpandIsPhone) ? View.VISIBLE : View.GONE;
                ivArrowPhoneRotation = ivArrowPhone.getResources().getInteger(currentExpandIsPhone ? R.integer.rotate_90 : R.integer.rotate_0);
                rlPhoneNoVerifyPaddingBottom = rlPhoneNoVerify.getResources().getDimension(currentExpandIsPhone ? R.dimen.dp_0 : R.dimen.dp_20);
            }
            if ((dirtyFlags & 0x78L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelVerifyPhone = null;
                    if (viewModel != null) {
                        // read viewModel.verifyPhone
                        viewModelVerifyPhone = viewModel.getVerifyPhone();
                    }
                    updateRegistration(4, viewModelVerifyPhone);
                    // A null model or field counts as not verified.
                    boolean verifyPhoneValue = (viewModelVerifyPhone != null) ? viewModelVerifyPhone.get() : false;
                if((dirtyFlags & 0x70L) != 0) {
                    if(verifyPhoneValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The inverted value feeds the frame decision further down, and 0x4000 is set only
                // when the phone is unverified.
                viewModelVerifyPhoneInv = !verifyPhoneValue;
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelVerifyPhoneInv) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    // These two are always opposite: a verified phone shows only rlPhoneVerify,
                    // and an unverified one shows only rlPhoneNoVerify.
                    rlPhoneNoVerifyVisibility = (verifyPhoneValue) ? View.GONE : View.VISIBLE;
                    rlPhoneVerifyVisibility = (verifyPhoneValue) ? View.VISIBLE : View.GONE;
                }
            }
        }
        // the phone is not verified yet, so currentExpand is needed as well
        if ((dirtyFlags & 0x4000L) != 0) {

                // When only verifyPhone changed (bit 0x10), the currentExpand block above was
                // skipped and currentExpandIsPhone is still false, so reading and registering
                // currentExpand here lets the frame use its real value.
                if (viewModel != null) {
                    // read viewModel.currentExpand
                    viewModelCurrentExpand = viewModel.getCurrentExpand();
                }
                updateLiveDataRegistration(3, viewModelCurrentExpand);


                if (viewModelCurrentExpand != null) {
                    // read viewModel.currentExpand.getValue()
                    viewModelCurrentExpandValue = viewModelCurrentExpand.getValue();
                }
                if (viewModelCurrentExpandValue != null) {
                    currentExpandIsPhone = viewModelCurrentExpandValue.equals("phone");
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(currentExpandIsPhone) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Example: verifyPhone false with currentExpand "phone" gives phoneFrameShown true, so
        // linePhone is GONE and rlFramePhone VISIBLE; verifyPhone true gives the reverse, whatever
        // currentExpand holds.
        if ((dirtyFlags & 0x78L) != 0) {
                // the phone frame is open only while the phone is unverified and expanded
                boolean phoneFrameShown = (viewModelVerifyPhoneInv) ? currentExpandIsPhone : false;
            if((dirtyFlags & 0x78L) != 0) {
                if(phoneFrameShown) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }
            linePhoneVisibility = (phoneFrameShown) ? View.GONE : View.VISIBLE;
            rlFramePhoneVisibility = (phoneFrameShown) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // View.setRotation exists only from API 11, so older builds skip the arrow rotation.
            if (getBuildSdkInt() >= 11) {

                this.ivArrowPhone.setRotation(ivArrowPhoneRotation);
            }

            // mboundView2 gets the expand flag through the setFontText adapter in CustomBindingKt.
            CustomBindingKt.setFontText(this.mboundView2, currentExpandIsPhone);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rlPhoneNoVerify, rlPhoneNoVerifyPaddingBottom);
            this.tvEditPhone.setVisibility(tvEditPhoneVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Uses 0x78 because the frame state depends on both verifyPhone and currentExpand.
            this.linePhone.setVisibility(linePhoneVisibility);
            this.rlFramePhone.setVisibility(rlFramePhoneVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rlFinish.setVisibility(rlFinishVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rlPhoneNoVerify.setVisibility(rlPhoneNoVerifyVisibility);
            this.rlPhoneVerify.setVisibility(rlPhoneVerifyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFinish, tvFinishBackground);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or field leaves tvPhoneVerifyValid with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneVerifyValid, viewModelTextVerifyPhoneValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
