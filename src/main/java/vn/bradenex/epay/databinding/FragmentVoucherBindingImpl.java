/*
 * Binds the voucher screen's amount text to the view model's amountString LiveData and keeps the
 * other views as plain references. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock, re-reads
 * the LiveData, moves the observer to it and writes its current value into tvAmount. The navigator
 * is stored, but no binding pass reads it.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkNavigator;
import vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkViewModel;

public class FragmentVoucherBindingImpl extends FragmentVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-bearing view gets a fixed slot from 2 to 9. Slots 0 and 1, the root FrameLayout
        // and tvAmount, are not listed because they carry binding expressions and are found
        // through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_advance_payment, 5);
        sViewsWithIds.put(R.id.ll_amount, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.otp_container_view, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, the highest index used in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the amountString LiveData. Each cast must agree
        // with its slot in the static map; for example, slot 5 is rvAdvancePayment.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (vn.bradenex.epay.utils.view.SelectorRecyclerView) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags the inflater put on the two expression-bearing views and then tagging
        // the root lets bind() find this binding again from the root view.
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so tvAmount is written even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It lies inside the 0xb mask tested in executeBindings,
                // so a full invalidation always refreshes the amount text.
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
        // Unknown variable ids return false so the caller can tell the variable was not taken. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkViewModel) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VoucherGhtkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so the next pass reads amountString from the new
            // model and re-points the LiveData observer at it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setNavigator(@Nullable VoucherGhtkNavigator Navigator) {
        // executeBindings never reads the navigator, so storing it needs no dirty bit and no
        // rebind.
        this.mNavigator = Navigator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot is reported as
                // unhandled by returning false.
                return onChangeViewModelAmountString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountString, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.voucher.VoucherGhtkViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountString = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new LiveData value, a new view model or a full invalidation. A
        // navigator bit (0x4) on its own skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountString
                    viewModelAmountString = viewModel.getAmountString();
                }
                // Registering null, for example after setViewModel(null), removes the observer
                // from the previous LiveData so its updates stop reaching this binding.
                updateLiveDataRegistration(0, viewModelAmountString);


                if (viewModelAmountString != null) {
                    // read viewModel.amountString.getValue()
                    viewModelAmountValue = viewModelAmountString.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or a LiveData holding no value leaves viewModelAmountValue null,
            // and the TextView then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelAmountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): navigator
        flag 3 (0x8L): null
    flag mapping end*/
}
