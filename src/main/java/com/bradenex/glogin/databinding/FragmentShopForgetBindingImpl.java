/*
 * Keeps the fragment_shop_forget views in step with five observable values of ForgetViewModel.
 * setViewModel and the change callbacks reached through onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the observables whose bits are set. It re-registers listeners on them with
 * updateRegistration and pushes the values into the email field, the continue button and the
 * title. The flag mapping at the end of the class gives the meaning of each bit: bits 0 to 4 are
 * the observables, bit 5 the view model itself, and bit 6 a full invalidation.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentShopForgetBindingImpl extends FragmentShopForgetBinding  {

    /**
     * Left null, so mapBindings looks up no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // they go to the root, tvTitle, etEmail and tvContinue, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tvVerifyCard, 5);
        sViewsWithIds.put(R.id.ll_ekyc, 6);
        sViewsWithIds.put(R.id.imv_font_card, 7);
        sViewsWithIds.put(R.id.imv_back_card, 8);
        sViewsWithIds.put(R.id.groupEKYC, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tvChatCskh, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index from 0 to 11 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShopForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, matching ids 0 to 4 handled by onFieldChange. Each cast
        // relies on its index in sViewsWithIds or on slots 1 to 3 holding the view of that type.
        super(bindingComponent, root, 5
            , (com.bradenex.glogin.widget.EditTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[4]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[8]
            , (com.bradenex.glogin.widget.EkycImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            );
        // Clears the tags that located these views during mapBindings.
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first pass, with every value read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every value mask from 0x61 to 0x70 includes it, so after
                // invalidation all five values are re-read and pushed to the views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradenex.glogin.ui.forget.ForgetViewModel ViewModel) {
        // The field is stored before bit 0x20 is set. Every value mask includes 0x20, so the next
        // pass reads all five observables from the new view model and moves the listeners onto
        // them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the viewModel property are told first, and the views are rebound
        // afterwards.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slots 0
        // to 4 each set one dirty bit, 0x1 through 0x10; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextTitleEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTextMessageErrorEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextHintEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextTitleEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTitleEmail, int fieldId) {
        // Only a BR._all notification, which an ObservableField sends when its whole value is set,
        // marks the bit. Returning true makes the base class request a rebind; any other field id
        // returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, which controls both the continue button's background and its enabled
     * state.
     */
    private boolean onChangeViewModelValidContinue(androidx.databinding.ObservableBoolean ViewModelValidContinue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, the email error message.
     */
    private boolean onChangeViewModelTextMessageErrorEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTextMessageErrorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8, the email hint.
     */
    private boolean onChangeViewModelTextHintEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTextHintEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x10, the title text.
     */
    private boolean onChangeViewModelTextTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextTitleEmailGet = null;
        boolean viewModelValidContinueGet = false;
        android.graphics.drawable.Drawable tvContinueAndroidDrawableBgLoginButtonTvContinueJavaLangObjectNullTvContinueAndroidDrawableBgLoginButtonDisableViewModelValidContinueGetBooleanTrue = null;
        java.lang.String viewModelTextMessageErrorEmailGet = null;
        java.lang.String viewModelTextHintEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTitleEmail = null;
        java.lang.String viewModelTextTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelValidContinue = null;
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        com.bradenex.glogin.ui.forget.ForgetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextMessageErrorEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextHintEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextTitle = null;

        // 0x7f covers bits 0 to 6. If none of them is set, nothing is read, and no setter below
        // matches either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is textTitleEmail (0x1), the view model (0x20) and full invalidation (0x40).
            // For example, a change to textHintEmail alone (0x8) skips this block and leaves
            // etEmail's title as it was.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTitleEmail
                        viewModelTextTitleEmail = viewModel.getTextTitleEmail();
                    }
                    // Also called when the observable is null, so a listener on a previous view
                    // model's field is dropped. Slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, viewModelTextTitleEmail);


                    // With no view model or no observable, the value stays null and null is handed
                    // to the setter below.
                    if (viewModelTextTitleEmail != null) {
                        // read viewModel.textTitleEmail.get()
                        viewModelTextTitleEmailGet = viewModelTextTitleEmail.get();
                    }
            }
            // 0x62 is validContinue plus the view-model and invalidation bits. true selects
            // bg_login_button; false, or a missing view model or observable, selects
            // bg_login_button_disable.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validContinue
                        viewModelValidContinue = viewModel.getValidContinue();
                    }
                    updateRegistration(1, viewModelValidContinue);


                    if (viewModelValidContinue != null) {
                        // read viewModel.validContinue.get()
                        viewModelValidContinueGet = viewModelValidContinue.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelValidContinueGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.validContinue.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
                    tvContinueAndroidDrawableBgLoginButtonTvContinueJavaLangObjectNullTvContinueAndroidDrawableBgLoginButtonDisableViewModelValidContinueGetBooleanTrue = ((viewModelValidContinueGet) ? (AppCompatResources.getDrawable(tvContinue.getContext(), R.drawable.bg_login_button)) : (AppCompatResources.getDrawable(tvContinue.getContext(), R.drawable.bg_login_button_disable)));
            }
            // 0x64 is the error message bit with the same view-model and invalidation bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textMessageErrorEmail
                        viewModelTextMessageErrorEmail = viewModel.getTextMessageErrorEmail();
                    }
                    updateRegistration(2, viewModelTextMessageErrorEmail);


                    if (viewModelTextMessageErrorEmail != null) {
                        // read viewModel.textMessageErrorEmail.get()
                        viewModelTextMessageErrorEmailGet = viewModelTextMessageErrorEmail.get();
                    }
            }
            // 0x68 is the hint bit with the same view-model and invalidation bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textHintEmail
                        viewModelTextHintEmail = viewModel.getTextHintEmail();
                    }
                    updateRegistration(3, viewModelTextHintEmail);


                    if (viewModelTextHintEmail != null) {
                        // read viewModel.textHintEmail.get()
                        viewModelTextHintEmailGet = viewModelTextHintEmail.get();
                    }
            }
            // 0x70 is the title bit with the same view-model and invalidation bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTitle
                        viewModelTextTitle = viewModel.getTextTitle();
                    }
                    updateRegistration(4, viewModelTextTitle);


                    if (viewModelTextTitle != null) {
                        // read viewModel.textTitle.get()
                        viewModelTextTitleGet = viewModelTextTitle.get();
                    }
            }
        }
        // Each setter runs only when its mask matches, using the value read above. With no view
        // model, a setter receives null, or false for the button.
        if ((dirtyFlags & 0x68L) != 0) {

            this.etEmail.setHint(viewModelTextHintEmailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.etEmail.setMessage(viewModelTextMessageErrorEmailGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.etEmail.setTitle(viewModelTextTitleEmailGet);
        }
        // The background and the enabled state come from the same boolean, so a disabled button
        // always shows the disabled drawable.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContinue, tvContinueAndroidDrawableBgLoginButtonTvContinueJavaLangObjectNullTvContinueAndroidDrawableBgLoginButtonDisableViewModelValidContinueGetBooleanTrue);
            this.tvContinue.setEnabled(viewModelValidContinueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textTitleEmail
        flag 1 (0x2L): viewModel.validContinue
        flag 2 (0x4L): viewModel.textMessageErrorEmail
        flag 3 (0x8L): viewModel.textHintEmail
        flag 4 (0x10L): viewModel.textTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): @drawable/bg_login_button_disable
        flag 8 (0x100L): @drawable/bg_login_button
        flag 9 (0x200L): @drawable/bg_login_button_disable
        flag 10 (0x400L): @drawable/bg_login_button
    flag mapping end*/
}
