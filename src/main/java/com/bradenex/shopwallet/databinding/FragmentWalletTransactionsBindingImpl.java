/*
 * Keeps the transaction counter view in step with the view model. setViewModel and changes in
 * viewModel.countTransaction raise bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads the field, writes its text and hides the counter when the text is empty. Bit 0x1 means the
 * observed field changed, 0x2 that a new view model was set, and 0x4 that everything was
 * invalidated. Any of these bits (mask 0x7) triggers the full update. The field is watched in
 * observable slot 0 and re-registered on each pass, so a replaced view model or field is followed.
 */
package com.bradenex.shopwallet.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class FragmentWalletTransactionsBindingImpl extends FragmentWalletTransactionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 11 to 18. Slots 0 to 10 hold the root, the counter text, a container
        // and eight shimmer item views. The constructor must cast each slot to the type the layout
        // has there.
        sViewsWithIds.put(R.id.llBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivLoadingCountTransaction, 13);
        sViewsWithIds.put(R.id.rlFilterTime, 14);
        sViewsWithIds.put(R.id.tvFilterTimeTitle, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rvTransactionHistory, 17);
        sViewsWithIds.put(R.id.shimmerWallet, 18);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    @NonNull
    private final ShimmerItemWalletBinding boundView3;
    @NonNull
    private final ShimmerItemWalletBinding boundView4;
    @NonNull
    private final ShimmerItemWalletBinding boundView5;
    @NonNull
    private final ShimmerItemWalletBinding boundView6;
    @NonNull
    private final ShimmerItemWalletBinding boundView7;
    @NonNull
    private final ShimmerItemWalletBinding boundView8;
    @NonNull
    private final ShimmerItemWalletBinding boundView9;
    @NonNull
    private final ShimmerItemWalletBinding boundView10;

    public FragmentWalletTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWalletTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for viewModel.countTransaction.
        super(bindingComponent, root, 1
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (com.bradenex.ui.views.GhtkTextView) bindings[15]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        // A shimmer item is wrapped only if its view was found; otherwise the field stays null.
        this.boundView3 = bindings[3] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[3]) : null;
        this.boundView4 = bindings[4] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[4]) : null;
        this.boundView5 = bindings[5] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[5]) : null;
        this.boundView6 = bindings[6] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[6]) : null;
        this.boundView7 = bindings[7] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[7]) : null;
        this.boundView8 = bindings[8] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[8]) : null;
        this.boundView9 = bindings[9] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[9]) : null;
        this.boundView10 = bindings[10] != null ? com.bradenex.shopwallet.databinding.ShimmerItemWalletBinding.bind((android.view.View) bindings[10]) : null;
        // The counter's tag is cleared after the view is resolved, so the tag is free for other
        // uses.
        this.countTransaction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it falls inside the 0x7 mask, so the next pass rereads the
                // view model and rewrites the counter.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bradenex.shopwallet.ui.main.history.WalletHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bradenex.shopwallet.ui.main.history.WalletHistoryViewModel viewModel) {
        // The field is set before the flag so the scheduled pass sees the new view model.
        // notifyPropertyChanged then tells observers of this binding that viewModel changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot number returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountTransaction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountTransaction(androidx.databinding.ObservableField<java.lang.String> ViewModelCountTransaction, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks bit 0x1.
        // Returning true makes the runtime request a rebind.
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
        // Flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountTransactionViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountTransaction = null;
        java.lang.String viewModelCountTransactionGet = null;
        boolean viewModelCountTransactionIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.countTransaction
                    viewModelCountTransaction = (mViewModel != null) ? mViewModel.countTransaction : null;
                    // Registering a null field drops the listener from any field registered
                    // earlier, so a removed view model stops driving updates.
                    updateRegistration(0, viewModelCountTransaction);


                    // read viewModel.countTransaction.get()
                    viewModelCountTransactionGet = (viewModelCountTransaction != null) ? viewModelCountTransaction.get() : null;


                    // read TextUtils.isEmpty(viewModel.countTransaction.get())
                    viewModelCountTransactionIsEmpty = TextUtils.isEmpty(viewModelCountTransactionGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCountTransactionIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // hide the counter while there is no text
                    viewModelCountTransactionViewGONEViewVISIBLE = ((viewModelCountTransactionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a countTransaction holding "12" shows "12" and makes the view VISIBLE. An empty
        // string, a null value or a null view model writes empty or null text and sets the view to
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTransaction, viewModelCountTransactionGet);
            this.countTransaction.setVisibility(viewModelCountTransactionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
