/*
 * Binds the layout_type_charge layout, which is mapped from several root views, to an
 * ActiveWalletViewModel. The view model's typeChargeMoney LiveData value drives eight
 * BindingWalletUtilsKt setters that show or check the online and offline charge views. Two click
 * listeners route taps on mboundView1 and mboundView6 through _internalCallbackOnClick to
 * setChargeOnline or setChargeOffline. Dirty flags pick which parts each pass redoes: the
 * value-driven setters run for flags 0x1, 0x4 and 0x8, and the listeners are attached only on the
 * 0x8 pass.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutTypeChargeBindingImpl extends LayoutTypeChargeBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 20 hold id-bearing views. The remaining slots below 11 are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.ivPhone, 12);
        sViewsWithIds.put(R.id.lnPhone, 13);
        sViewsWithIds.put(R.id.edtPhone, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.linePhone, 16);
        sViewsWithIds.put(R.id.iconAvatar, 17);
        sViewsWithIds.put(R.id.lnName, 18);
        sViewsWithIds.put(R.id.edtName, 19);
        sViewsWithIds.put(R.id.lineName, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each callback carries its source id (mCallback5 has 2, mCallback4 has 1), which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutTypeChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root into 21 slots, 0 to 20, so that slot 20 (lineName) fits.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private LayoutTypeChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base root. The 1 counts the single observed field, the
        // typeChargeMoney LiveData in slot 0.
        super(bindingComponent, roots[0], 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bradenex.common.gui.views.GEditText) bindings[19]
            , (com.bradenex.common.gui.views.GEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            );
        this.constraintAddress.setTag(null);
        // These four image views get fixed string tags instead of null, "0" on the check views and
        // "1" on the drop views, so any reader of their tags sees those values.
        this.ivCheckOffline.setTag("0");
        this.ivCheckOnline.setTag("0");
        this.ivDropOffline.setTag("1");
        this.ivDropOnline.setTag("1");
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rcvBank.setTag(null);
        // Passing the whole array links every root view to this binding, not only roots[0].
        setRootTag(roots);
        // listeners
        mCallback5 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        mCallback4 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the only flag that attaches the click listeners. Because it is
                // also inside the 0xd mask, the first pass runs both blocks.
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
        // Only BR.view and BR.viewModel are accepted. Any other id returns false.
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.active.ActiveWalletViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.active.ActiveWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.active.ActiveWalletViewApi View) {
        // mView is only stored. No flag is raised and executeBindings never reads it, so changing
        // it causes no rebind.
        this.mView = View;
    }

    public void setViewModel(@Nullable vn.bradenex.epay.active.ActiveWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2 (viewModel). 0x4 & 0xd is nonzero, so the next pass re-reads
            // typeChargeMoney, but 0x4 & 0x8 is zero, so the listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeChargeMoney((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeChargeMoney(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeChargeMoney, int fieldId) {
        // Only BR._all marks flag 0x1. Other field ids return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass raise flags
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeChargeMoney = null;
        vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTypeChargeMoneyGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8 and leaves out 0x2 (view). For example, a LiveData change gives
        // 0x1 & 0xd = 0x1, and the value is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.typeChargeMoney
                    viewModelTypeChargeMoney = viewModel.getTypeChargeMoney();
                }
                // A new LiveData takes over slot 0, and null drops the old registration. Updates
                // from a replaced model therefore stop raising 0x1.
                updateLiveDataRegistration(0, viewModelTypeChargeMoney);


                // With no model or LiveData, the Integer stays null, and every setter below
                // receives null.
                if (viewModelTypeChargeMoney != null) {
                    // read viewModel.typeChargeMoney.getValue()
                    viewModelTypeChargeMoneyGetValue = viewModelTypeChargeMoney.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // constraintAddress and mboundView10 go through setChargeOffline, and mboundView4 and
            // rcvBank through setChargeOnline. All eight calls get the same Integer.
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setChargeOffline(this.constraintAddress, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setCheckOfflineCheck(this.ivCheckOffline, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setCheckOnlineCheck(this.ivCheckOnline, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setCheckOfflineCheckDrop(this.ivDropOffline, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setCheckOnlineCheckDrop(this.ivDropOnline, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setChargeOffline(this.mboundView10, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setChargeOnline(this.mboundView4, viewModelTypeChargeMoneyGetValue);
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setChargeOnline(this.rcvBank, viewModelTypeChargeMoneyGetValue);
        }
        // Listeners are attached only when flag 3 is set, which happens on construction or after
        // invalidateAll. They are not reattached on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback5 (mboundView6) and id 1 from mCallback4 (mboundView1).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the tap does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setChargeOffline();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setChargeOnline();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeChargeMoney
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
