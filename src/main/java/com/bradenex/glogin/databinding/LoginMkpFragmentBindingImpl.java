/*
 * Binds a login screen layout to a LoginMkpViewModel and keeps the tvLogin button's text and
 * background in step with two observables on that view model. Views are located once, at
 * construction, through mapBindings and a static table that maps view ids to array slots. After
 * that, setViewModel and the observable change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the observables whose bits
 * are set, re-registers listeners on them, then writes the results to tvLogin. Every read and
 * write of mDirtyFlags inside the methods happens under synchronized(this).
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class LoginMkpFragmentBindingImpl extends LoginMkpFragmentBinding {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
        // constructor reads them as the root layout and tvLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_option_app, 3);
        sViewsWithIds.put(R.id.listApps, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.edt_password, 6);
        sViewsWithIds.put(R.id.edt_otp, 7);
        sViewsWithIds.put(R.id.tv_version_app, 8);
        sViewsWithIds.put(R.id.btLogin, 9);
        sViewsWithIds.put(R.id.ivLoadingLogin, 10);
        sViewsWithIds.put(R.id.lockView, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array, covering every index
     * from 0 to 11 that the private constructor reads.
     */
    public LoginMkpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginMkpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables tracked, matching local ids 0 and 1 in onFieldChange
        // and updateRegistration. Entries are cast by slot index, so any change to sViewsWithIds
        // must be mirrored in this argument list.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (com.bradenex.glogin.widget.EditTextView) bindings[7]
            , (com.bradenex.glogin.widget.EditTextView) bindings[6]
            , (com.bradenex.glogin.widget.EditTextView) bindings[5]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags on the root and tvLogin are cleared once mapBindings has used them to find these
        // views.
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both the background and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both test masks in executeBindings, 0xd (bits 0, 2, 3) and 0xe
                // (bits 1, 2, 3), contain it, so this bit alone forces both the background path
                // and the text path.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes the background and the
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots passed to updateRegistration for isValidLogin and
        // textLogin.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValidLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValidLogin(androidx.databinding.ObservableBoolean ViewModelIsValidLogin, int fieldId) {
        // Only a change reported as BR._all marks the background dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLogin, int fieldId) {
        // Same rule as above for textLogin, but it sets 0x2, the text bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. Changes that arrive while binding
            // runs set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradenex.glogin.ui.loginmkp.LoginMkpViewModel viewModel = mViewModel;
        java.lang.String viewModelTextLoginGet = null;
        androidx.databinding.ObservableBoolean viewModelIsValidLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLogin = null;
        boolean viewModelIsValidLoginGet = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableTvLoginContextViewModelIsValidLoginGetRDrawableBgLoginButtonRDrawableBgLoginButtonDisable = null;

        // 0xf covers flags 0 to 3, the only bits ever stored in mDirtyFlags. Bits 0x10 and 0x20
        // exist only in this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only textLogin changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so this
            // branch is skipped, while 0x2 & 0xe is nonzero, so the text is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValidLogin
                    viewModelIsValidLogin = viewModel.isValidLogin();
                }
                // Moves the slot-0 listener onto the current observable, or drops it when that
                // observable is null, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, viewModelIsValidLogin);


                // With a null view model or observable, the value stays false and the disabled
                // drawable is chosen.
                if (viewModelIsValidLogin != null) {
                    // read viewModel.isValidLogin.get()
                    viewModelIsValidLoginGet = viewModelIsValidLogin.get();
                }
            // Records the chosen branch in the local flags, as the flag mapping lists: 0x20 when
            // the login is valid, 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsValidLoginGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogin.getContext(), viewModel.isValidLogin.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable)
                androidxAppcompatResourcesGetDrawableTvLoginContextViewModelIsValidLoginGetRDrawableBgLoginButtonRDrawableBgLoginButtonDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogin.getContext(), viewModelIsValidLoginGet ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable);
            }
            // Entered when textLogin, the view model or the full-invalidate bit changed.
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.textLogin
                            viewModelTextLogin = viewModel.getTextLogin();
                        }
                        // Re-points the slot-1 listener, so later textLogin changes reach
                        // onFieldChange case 1.
                        updateRegistration(1, viewModelTextLogin);


                        // If either the view model or the observable is null, the text passed to
                        // setText stays null.
                        if (viewModelTextLogin != null) {
                            // read viewModel.textLogin.get()
                            viewModelTextLoginGet = viewModelTextLogin.get();
                        }
            }
        }
        // View writes come only after all values are read, and only for the parts whose bits are
        // set.
        if ((dirtyFlags & 0xdL) != 0) {
            android.view.View view = tvLogin;
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(view, androidxAppcompatResourcesGetDrawableTvLoginContextViewModelIsValidLoginGetRDrawableBgLoginButtonRDrawableBgLoginButtonDisable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelTextLoginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValidLogin
        flag 1 (0x2L): viewModel.textLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isValidLogin.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
        flag 5 (0x20L): viewModel.isValidLogin.get() ? @drawable/bg_login_button : @drawable/bg_login_button_disable
     flag mapping end*/
}
