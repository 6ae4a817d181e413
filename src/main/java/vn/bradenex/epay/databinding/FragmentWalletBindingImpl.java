/*
 * Wires two click handlers on the wallet screen: tapping lnHistory calls showHistory, and tapping
 * tvActive calls activeWallet on the current WalletViewApi. Both listeners are created once in the
 * constructor with distinct source ids and are attached only on a full binding pass. When a click
 * arrives, _internalCallbackOnClick switches on that id and reads mView at that moment, so a
 * receiver set later still gets clicks without the listeners being reattached. The view model is
 * only stored, and no observable slots exist, so onFieldChange has nothing to handle.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.generated.callback.OnClickListener;
import vn.bradenex.epay.wallet.home.WalletViewApi;
import vn.bradenex.epay.wallet.home.WalletViewModel;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-bearing view gets a fixed slot from 3 to 28. Slots 0 to 2 are not listed:
        // pullToRefresh as the root, tvActive and lnHistory carry binding expressions and are
        // found through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.top_info_view, 5);
        sViewsWithIds.put(R.id.tvTitleRemain, 6);
        sViewsWithIds.put(R.id.balance_visible_icon, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.constraint, 9);
        sViewsWithIds.put(R.id.alo, 10);
        sViewsWithIds.put(R.id.rlPayment, 11);
        sViewsWithIds.put(R.id.ivPayment, 12);
        sViewsWithIds.put(R.id.rlAdvance, 13);
        sViewsWithIds.put(R.id.ivAdvance, 14);
        sViewsWithIds.put(R.id.rlWithdraw, 15);
        sViewsWithIds.put(R.id.ivWithdraw, 16);
        sViewsWithIds.put(R.id.ivWithdrawHidden, 17);
        sViewsWithIds.put(R.id.rlSend, 18);
        sViewsWithIds.put(R.id.ivSend, 19);
        sViewsWithIds.put(R.id.ivSendHidden, 20);
        sViewsWithIds.put(R.id.rlCharge, 21);
        sViewsWithIds.put(R.id.ivRecharge, 22);
        sViewsWithIds.put(R.id.ivRechargeHidden, 23);
        sViewsWithIds.put(R.id.tv_add_money, 24);
        sViewsWithIds.put(R.id.ln_utilities, 25);
        sViewsWithIds.put(R.id.rv_category, 26);
        sViewsWithIds.put(R.id.ivTransactionHistoryNextItm, 27);
        sViewsWithIds.put(R.id.rcvHistory, 28);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each listener wraps this binding and a source id (2 for history, 1 for activation) and
     * forwards every click to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 covers slots 0 through 28, the highest index in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved. Each cast must agree with its slot in the static
        // map; for example, slot 10 is alo and slot 0 is pullToRefresh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.bradenex.common.gui.views.GRelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.bradenex.common.gui.views.GRelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.common.gui.views.GButton) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[24]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            );
        // Clearing the inflater's tags on the three expression-bearing views and then tagging the
        // root lets bind() recover this binding from the root view.
        this.lnHistory.setTag(null);
        this.pullToRefresh.setTag(null);
        this.tvActive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        // Both listeners are assigned before invalidateAll, so any binding pass it leads to finds
        // them set.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and the only bit executeBindings tests, so listeners
                // are attached on this full pass and are not touched by later setView calls.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than view and viewModel return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.wallet.home.WalletViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.wallet.home.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable WalletViewApi View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x4. Clicks still
            // reach the new receiver because the callback reads mView on every tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable WalletViewModel ViewModel) {
        // Binding never reads the view model, so storing it needs no dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.wallet.home.WalletViewApi view = mView;
        if ((dirtyFlags & 0x4L) != 0) {

            this.lnHistory.setOnClickListener(mCallback10);
            this.tvActive.setOnClickListener(mCallback9);
        }
    }
    /**
     * sourceId comes from the OnClickListener built in the constructor: 2 is lnHistory and 1 is
     * tvActive. Any other id matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        vn.bradenex.epay.wallet.home.WalletViewApi view = mView;



        // Reading mView into a local once means a concurrent setView cannot swap it between the
        // null check and the call.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Reached only with a non-null receiver; a tap before setView has run is ignored.
            view.showHistory();
        }
                break;
            }
            case 1: {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        vn.bradenex.epay.wallet.home.WalletViewApi view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // Same pattern as the history case: a tap on tvActive with no receiver set has no
            // effect.
            view.activeWallet();
        }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
