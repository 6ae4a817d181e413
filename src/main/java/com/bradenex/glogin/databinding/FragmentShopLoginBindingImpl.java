/*
 * Ties the shop login layout to a LoginViewModel, so the tvLogin label shows the model's textLogin
 * and switches between the enabled and disabled button backgrounds as validLogin flips. The
 * constructor maps the inflated tree into a 20-slot view array, hands the views to the superclass
 * and calls invalidateAll, so the first pass refreshes everything. setViewModel and the change
 * callbacks for validLogin and textLogin only set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes those bits, re-reads just the affected values,
 * re-registers the observers and writes the background and text.
 */
package com.bradenex.glogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentShopLoginBindingImpl extends FragmentShopLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1 is
        // tvLogin, which is found by its binding tag rather than by an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
        sViewsWithIds.put(R.id.tv_version_app, 5);
        sViewsWithIds.put(R.id.btLogin, 6);
        sViewsWithIds.put(R.id.ivBiometric, 7);
        sViewsWithIds.put(R.id.ivLoadingLogin, 8);
        sViewsWithIds.put(R.id.paddingView, 9);
        sViewsWithIds.put(R.id.line_center_login, 10);
        sViewsWithIds.put(R.id.tv_or_shop, 11);
        sViewsWithIds.put(R.id.btn_login_mkp, 12);
        sViewsWithIds.put(R.id.group_login_mkp, 13);
        sViewsWithIds.put(R.id.view_divider_2, 14);
        sViewsWithIds.put(R.id.tv_or, 15);
        sViewsWithIds.put(R.id.rl_login_facebook, 16);
        sViewsWithIds.put(R.id.rl_login_google, 17);
        sViewsWithIds.put(R.id.guideline3, 18);
        sViewsWithIds.put(R.id.lockView, 19);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentShopLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 20 covers slots 0 through 19, the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShopLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for viewModel.validLogin and slot 1 for
        // viewModel.textLogin, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bradenex.glogin.widget.EditTextView) bindings[4]
            , (com.bradenex.glogin.widget.EditTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.bradenex.glogin.widget.LoginHeaderView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root and tvLogin carried the binding tags used while mapping, and both tags are
        // cleared once the views are in the array.
        this.rootLayout.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies both background and
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 lies in both masks that executeBindings tests
                // (0xd and 0xe), so this bit alone forces both branches.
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
        // Only the viewModel variable is accepted; any other id leaves the state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.glogin.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bradenex.glogin.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model, or null, re-reads validLogin and
            // textLogin and moves both observer registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for validLogin and 1 for
        // textLogin; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidLogin(androidx.databinding.ObservableBoolean ViewModelValidLogin, int fieldId) {
        // Only a change reported with BR._all sets the validLogin bit 0x1 and returns true, so a
        // rebind follows; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLogin, int fieldId) {
        // Same rule as for validLogin, setting bit 0x2 for the label text.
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
        // The bits are taken and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelValidLogin = null;
        java.lang.String viewModelTextLoginGet = null;
        com.bradenex.glogin.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextLogin = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelValidLoginJavaLangObjectNullR0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidLogin = false;

        // 0xd is validLogin 0x1, viewModel 0x4 and full refresh 0x8; for example, a textLogin
        // change alone gives 0x2 & 0xd = 0, so the background is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.validLogin
                    viewModelValidLogin = viewModel.getValidLogin();
                }
                // Moves the slot-0 listener to the current validLogin field, or drops it when
                // there is none, so that later changes on that field reach onFieldChange.
                updateRegistration(0, viewModelValidLogin);


                // With no model or no field, the flag stays false and the disabled background is
                // chosen.
                if (viewModelValidLogin != null) {
                    // read viewModel.validLogin.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValidLogin = viewModelValidLogin.get();
                }


                // Records the chosen branch as bit 0x20 (valid) or 0x10 (not valid) in the local
                // copy only; mDirtyFlags is not touched.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelValidLogin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.validLogin.get() ? bg_login_button : bg_login_button_disable
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidLoginJavaLangObjectNullR0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogin.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelValidLogin ? R.drawable.bg_login_button : R.drawable.bg_login_button_disable);
        }
        // 0xe is textLogin 0x2, viewModel 0x4 and full refresh 0x8; for example, a validLogin
        // change alone gives 0x1 & 0xe = 0, so the text is not re-read.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.textLogin
                    viewModelTextLogin = viewModel.getTextLogin();
                }
                updateRegistration(1, viewModelTextLogin);


                // With no model or no field, the text stays null, and that null is passed to
                // setText.
                if (viewModelTextLogin != null) {
                    // read viewModel.textLogin.get()
                    viewModelTextLoginGet = viewModelTextLogin.get();
                }
        }
        // The writes come after both reads and use the same masks, so each view is updated only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLogin, androidxDatabindingViewDataBindingSafeUnboxViewModelValidLoginJavaLangObjectNullR0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, viewModelTextLoginGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validLogin
        flag 1 (0x2L): viewModel.textLogin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.validLogin ? bg_login_button : bg_login_button_disable
        flag 5 (0x20L): viewModel.validLogin ? bg_login_button : bg_login_button_disable
    flag mapping end*/
}
