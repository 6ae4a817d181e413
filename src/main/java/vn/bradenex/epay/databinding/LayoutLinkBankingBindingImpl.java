/*
 * Keeps the link-banking layout in step with an ActiveWalletViewModel and sends clicks to an
 * ActiveWalletViewApi or the view model. Three LiveData values (typeExpand, enableExchange,
 * condition) are observed as local fields 0 to 2. Each change sets its own bit in mDirtyFlags, so
 * executeBindings reads again and updates only the views tied to the bits that are set. Setters
 * and LiveData callbacks only mark bits and request a rebind; all view updates happen in
 * executeBindings. Click listeners carry source ids that _internalCallbackOnClick maps to an
 * action.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;
import vn.bradenex.epay.utils.BindingWalletUtilsKt;

public class LayoutLinkBankingBindingImpl extends LayoutLinkBankingBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 8 to 14; slots 0 to 7 hold the tagged
        // views used by expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_link_bank_status, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.tvSelect, 10);
        sViewsWithIds.put(R.id.tvBankName, 11);
        sViewsWithIds.put(R.id.rvBanks, 12);
        sViewsWithIds.put(R.id.layoutBottom, 13);
        sViewsWithIds.put(R.id.tvCondition, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public LayoutLinkBankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from a single root: the seven ids above plus the eight
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLinkBankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: id 0 typeExpand, id 1 enableExchange, id 2 condition, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.bradenex.common.gui.views.GTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bradenex.common.gui.views.GRecyclerView) bindings[12]
            , (com.bradenex.common.gui.views.GEditText) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            );
        // Clearing the binding lookup tags frees the view tags once each view is held in a field.
        this.btnLinkWallet.setTag(null);
        this.constraintLinkBanking.setTag(null);
        this.lnBank.setTag(null);
        this.lnCondition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        mCallback38 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 3);
        mCallback36 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        // Puts the mask at 0x20, which matches every mask test in executeBindings, so the first
        // pass sets all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5; assigning it instead of ORing is enough because every block's
                // mask includes it.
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
        boolean variableSet = true;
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

    /**
     * Sets flag 0x8, which no mask in executeBindings includes (0x37, 0x31, 0x32, 0x34, 0x20), so
     * the view API is read only when a click arrives.
     */
    public void setView(@Nullable vn.bradenex.epay.active.ActiveWalletViewApi View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model makes the next pass read all
     * three LiveData again and move their observers.
     */
    public void setViewModel(@Nullable vn.bradenex.epay.active.ActiveWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the handler for its LiveData; unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeExpand((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableExchange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCondition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeExpand(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeExpand, int fieldId) {
        // Only BR._all, the value-changed signal, marks typeExpand dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableExchange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableExchange, int fieldId) {
        // Only BR._all marks enableExchange dirty (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCondition(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCondition, int fieldId) {
        // Only BR._all marks condition dirty (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so updates that arrive during binding set new bits and
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeExpand = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableExchange = null;
        int viewModelTypeExpandGetValue = 0;
        vn.bradenex.epay.active.ActiveWalletViewApi view = mView;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCondition = null;
        vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;
        boolean viewModelEnableExchangeGetValue = false;
        java.lang.Boolean viewModelConditionGetValue = null;

        // 0x37 is the union of the three value masks. For example, an enableExchange change alone
        // gives 0x2: 0x2 & 0x31 and 0x2 & 0x34 are 0, 0x2 & 0x32 is 2, so only enableExchange is
        // read again and only btnLinkWallet changes.
        if ((dirtyFlags & 0x37L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x31 covers a typeExpand change (0x1), a new view model (0x10) or a full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.getTypeExpand().getValue()
                    java.lang.Integer viewModelTypeExpandGetValue1 = null;

                    if (viewModelJavaLangObjectNull) {
                        viewModelTypeExpand = viewModel.getTypeExpand();
                    }
                // Registering even when the LiveData is null removes the observer from any earlier
                // instance held in slot 0.
                updateLiveDataRegistration(0, viewModelTypeExpand);

                if (viewModelTypeExpand != null) {
                    viewModelTypeExpandGetValue1 = viewModelTypeExpand.getValue();
                }
                viewModelTypeExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeExpandGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.getEnableExchange().getValue()
                    java.lang.Boolean viewModelEnableExchangeGetValue1 = null;

                    if (viewModelJavaLangObjectNull) {
                        viewModelEnableExchange = viewModel.getEnableExchange();
                    }
                // Slot 1 observation follows the current view model's enableExchange, or is
                // dropped when there is none.
                updateLiveDataRegistration(1, viewModelEnableExchange);

                if (viewModelEnableExchange != null) {
                    viewModelEnableExchangeGetValue1 = viewModelEnableExchange.getValue();
                }
                // A missing Boolean unboxes to false, so btnLinkWallet is disabled until the view
                // model supplies true.
                viewModelEnableExchangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableExchangeGetValue1);
            }
            // 0x34 covers a condition change, a new view model or a full invalidate; the value is
            // kept as a possibly null Boolean and passed to conditionE as is.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        viewModelCondition = viewModel.getCondition();
                    }
                updateLiveDataRegistration(2, viewModelCondition);

                if (viewModelCondition != null) {
                    viewModelConditionGetValue = viewModelCondition.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnLinkWallet.setEnabled(viewModelEnableExchangeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The same typeExpand int drives both the container and the image in slot 2, so they
            // always switch together.
            BindingWalletUtilsKt.setLinkBankingView(this.constraintLinkBanking, viewModelTypeExpandGetValue);
            BindingWalletUtilsKt.setLinkBankingView(this.mboundView2, viewModelTypeExpandGetValue);
        }
        // Listeners are attached only on a full invalidate, since nothing else sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            this.lnBank.setOnClickListener(mCallback37);
            this.lnCondition.setOnClickListener(mCallback38);
            this.mboundView1.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingWalletUtilsKt.conditionE(this.mboundView6, viewModelConditionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        vn.bradenex.epay.active.ActiveWalletViewApi view = mView;
        // viewModel
        vn.bradenex.epay.active.ActiveWalletViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // Cases 1 and 2 need the view API, while case 3 acts on the view model; either being null
        // makes that click do nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectBank();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setCondition();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.linkBankingView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeExpand
        flag 1 (0x2L): viewModel.enableExchange
        flag 2 (0x4L): viewModel.condition
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
