/*
 * Keeps the views of the top-up fragment layout in step with a TopUpViewModel. A call to
 * setViewModel, or a change in one of four observables (moneyValue, isTopUpWebview, isActiveTopUp,
 * feeValue), sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected observables and re-registers listeners on them in
 * slots 0 to 3. It then writes the results into etMoney, mboundView1, btnDeposit and tvFee.
 * mDirtyFlags is the only state shared between the notifying side and the binding pass, and every
 * access to it is synchronized.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class FragmentTopupBindingImpl extends FragmentTopupBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, which
     * are slots 5 to 13 here. Slots 0 to 4 are the tagged views. Each slot number must match the
     * index cast in the private constructor, or a view lands in the wrong field or the cast fails.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvListBank, 5);
        sViewsWithIds.put(R.id.rlLinkBank, 6);
        sViewsWithIds.put(R.id.ivPlus, 7);
        sViewsWithIds.put(R.id.ivLoading, 8);
        sViewsWithIds.put(R.id.etNote, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.viewCondition, 11);
        sViewsWithIds.put(R.id.cbCondition, 12);
        sViewsWithIds.put(R.id.txtCondition, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Holds pending-update bits: 0x1 moneyValue, 0x2 isTopUpWebview, 0x4 isActiveTopUp, 0x8
     * feeValue, 0x10 the view model itself and 0x20 full invalidation. It starts as all ones (-1L)
     * until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentTopupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root into a 14-slot array, one entry per tagged or id-listed view,
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the registration indexes 0 to 3 used
        // in executeBindings and onFieldChange. The views follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkCheckBox) bindings[12]
            , (com.bradenex.ui.views.GhtkEditText) bindings[2]
            , (com.bradenex.ui.views.GhtkEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.view.recylerview.RecylerviewHF) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that identified the bound views while they were being mapped.
        this.btnDeposit.setTag(null);
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFee.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full binding pass. Without it, the views would keep their layout
        // defaults until some observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x20 falls inside every mask tested in
                // executeBindings (0x31, 0x32, 0x34 and 0x38), so a single pass refreshes all four
                // views.
                mDirtyFlags = 0x20L;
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
        // Accepts only BR.viewModel, and any other id returns false so the caller can tell the
        // variable does not belong to this layout. A non-null value of another type fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.deposit.TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.deposit.TopUpViewModel ViewModel) {
        // Sets bit 0x10, which every section of executeBindings tests. Replacing the view model
        // therefore re-reads all four observables and moves their listeners to the new ones. A
        // null view model drops every view to its fallback value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 moneyValue, 1
        // isTopUpWebview, 2 isActiveTopUp, 3 feeValue. Any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTopUpWebview((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsActiveTopUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFeeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyValue(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyValue, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored, and the three handlers below follow the same rule for
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTopUpWebview(androidx.databinding.ObservableBoolean ViewModelIsTopUpWebview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveTopUp(androidx.databinding.ObservableBoolean ViewModelIsActiveTopUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the bits in one locked step, under the same lock the writers use. A
        // change that arrives during this pass sets fresh bits and is handled by a following pass
        // rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeeValueGet = null;
        java.lang.String viewModelMoneyValueGet = null;
        boolean viewModelIsActiveTopUpGet = false;
        int viewModelIsTopUpWebviewViewBOOLEANGONEViewVISIBLE = 0;
        com.bradenex.shopwallet.ui.main.deposit.TopUpViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyValue = null;
        androidx.databinding.ObservableBoolean viewModelIsTopUpWebview = null;
        boolean viewModelIsTopUpWebviewGet = false;
        androidx.databinding.ObservableBoolean viewModelIsActiveTopUp = null;

        // 0x3f covers all six dirty bits, and each inner mask combines one observable bit with
        // 0x10 and 0x20. For example, after feeValue alone changes, dirtyFlags is 0x8. Only the
        // 0x38 sections match, so only tvFee is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoneyValue()
                        viewModelMoneyValue = viewModel.getMoneyValue();
                    }
                    // Re-registering on every pass moves the listener to whatever observable the
                    // current view model returns, and detaches it when that value is null. As a
                    // result, an observable from a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewModelMoneyValue);


                    if (viewModelMoneyValue != null) {
                        // read viewModel.getMoneyValue().get()
                        viewModelMoneyValueGet = viewModelMoneyValue.get();
                    }
            }
            // For example, isTopUpWebview true gives View.GONE and hides mboundView1. If it is
            // false, or the view model or observable is null, viewModelIsTopUpWebviewGet stays
            // false and the result is View.VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTopUpWebview()
                        viewModelIsTopUpWebview = viewModel.isTopUpWebview();
                    }
                    updateRegistration(1, viewModelIsTopUpWebview);


                    if (viewModelIsTopUpWebview != null) {
                        // read viewModel.isTopUpWebview().get()
                        viewModelIsTopUpWebviewGet = viewModelIsTopUpWebview.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsTopUpWebviewGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isTopUpWebview().get() ? View.GONE : View.VISIBLE
                    viewModelIsTopUpWebviewViewBOOLEANGONEViewVISIBLE = ((viewModelIsTopUpWebviewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When the view model or isActiveTopUp is null, the value falls back to false, so
            // btnDeposit ends up disabled.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActiveTopUp()
                        viewModelIsActiveTopUp = viewModel.isActiveTopUp();
                    }
                    updateRegistration(2, viewModelIsActiveTopUp);


                    if (viewModelIsActiveTopUp != null) {
                        // read viewModel.isActiveTopUp().get()
                        viewModelIsActiveTopUpGet = viewModelIsActiveTopUp.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFeeValue()
                        viewModelFeeValue = viewModel.getFeeValue();
                    }
                    updateRegistration(3, viewModelFeeValue);


                    if (viewModelFeeValue != null) {
                        // read viewModel.getFeeValue().get()
                        viewModelFeeValueGet = viewModelFeeValue.get();
                    }
            }
        }
        // A view is written only when its mask matched, so views whose inputs did not change are
        // left untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnDeposit.setEnabled(viewModelIsActiveTopUpGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelIsTopUpWebviewViewBOOLEANGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeValueGet);
        }
    }
}
