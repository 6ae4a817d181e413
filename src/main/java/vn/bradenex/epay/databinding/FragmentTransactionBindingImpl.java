/*
 * Keeps the transaction screen's views in step with a TransactionViewModel and a
 * TransactionViewApi through dirty-bit tracking. Setters and LiveData change callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, then refreshes only the views whose bits are set and re-registers LiveData observers for
 * the view-model values it reads. Click listeners built in the constructor route back through the
 * _internalCallback methods to the view or the view model. Two included layouts get the same
 * variables, lifecycle owner and invalidation, and they are executed at the end of each pass.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * Implements both listener interfaces so that each click listener can call back into this object
 * with the source id it was built with.
 */
public class FragmentTransactionBindingImpl extends FragmentTransactionBinding implements vn.bradenex.epay.generated.callback.OnSingleClickListener.Listener, vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Layouts included under binding slot 2: layout_balance fills slot 6 and layout_service
        // fills slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"layout_balance", "layout_service"},
            new int[] {6, 7},
            new int[] {R.layout.layout_balance,
                R.layout.layout_service});
        // Views that have an id but no expression, mapped to slots 8 to 13 so that mapBindings can
        // place them in the 14-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 8);
        sViewsWithIds.put(R.id.scroll_container_view, 9);
        sViewsWithIds.put(R.id.container_transaction, 10);
        sViewsWithIds.put(R.id.layoutBottom, 11);
        sViewsWithIds.put(R.id.tvCondition, 12);
        sViewsWithIds.put(R.id.currency_keyboard, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The included layout_balance binding from slot 6; it receives the same view, view model and
     * lifecycle owner as layoutService.
     */
    @Nullable
    private final vn.bradenex.epay.databinding.LayoutBalanceBinding mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final com.bradenex.internal.utils.callbacks.OnSingleClickListener mCallback2;
    /**
     * Built with source id 1 for the back button; mCallback3 uses id 2 for the condition row, and
     * the single-click listener uses id 3.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 14 entries indexed by binding
        // slot, which the private constructor casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.bradenex.common.gui.views.GTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (vn.bradenex.epay.utils.view.keyboard.IGHTKCurrencyKeyboard) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (vn.bradenex.epay.databinding.LayoutServiceBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.btnCreatePackage.setTag(null);
        this.ivBack.setTag(null);
        // Registers the included binding as a child, so rebind requests from the included layout
        // are routed through this binding.
        setContainedBinding(this.layoutService);
        this.lnCondition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (vn.bradenex.epay.databinding.LayoutBalanceBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new vn.bradenex.epay.generated.callback.OnSingleClickListener(this, 3);
        // Listeners are created before invalidateAll, so they are ready when the first pass, which
        // runs on bit 0x80, attaches them.
        mCallback1 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass refresh all views and attach the listeners. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty bits, so they are invalidated separately.
        mboundView21.invalidateAll();
        layoutService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings runs them at
        // its end.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (layoutService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.TransactionViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.transaction.TransactionViewApi View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 only reaches the 0xa0 block, which passes the view to the included layouts;
            // click callbacks read mView at click time and need no rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks 0xc6, 0xc8, 0xd0 and 0xc0. A new view model therefore
            // re-reads all three LiveData groups and is passed to both included layouts, while the
            // 0x80 listener setup is left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so their LiveData observers start and stop with
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        layoutService.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot, 0 to 4, given to updateLiveDataRegistration or to the
     * included layoutService binding. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutService((vn.bradenex.epay.databinding.LayoutServiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExtensionType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableTransaction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConditionExtension((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutService(vn.bradenex.epay.databinding.LayoutServiceBinding LayoutService, int fieldId) {
        // Only a change to all properties of the included binding is acted on; any other fieldId
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler sets its own bit: 0x2 for transactionType, 0x4 for extensionType, 0x8
     * for enableTransaction and 0x10 for conditionExtension.
     */
    private boolean onChangeViewModelTransactionType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtensionType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtensionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTransaction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableTransaction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConditionExtension(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConditionExtension, int fieldId) {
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
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means that changes arriving
            // during this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableTransactionSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableTransaction = null;
        vn.bradenex.epay.transaction.TransactionViewApi view = mView;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTransactionType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtensionType = null;
        java.lang.Boolean viewModelEnableTransactionGetValue = null;
        vn.bradenex.epay.transaction.TransactionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTransactionTypeGetValue = null;
        java.lang.Boolean viewModelConditionExtensionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConditionExtension = null;
        java.lang.String viewModelExtensionTypeGetValue = null;

        // Runs for a new view model, a full rebind, or a change to transactionType (0x2) or
        // extensionType (0x4); both values feed the single setTypeTransaction call below.
        if ((dirtyFlags & 0xc6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.transactionType
                    viewModelTransactionType = viewModel.getTransactionType();
                    // read viewModel.extensionType
                    viewModelExtensionType = viewModel.extensionType;
                }
                // Passing null, as happens when viewModel is null, drops the observer held in that
                // slot; a different LiveData replaces the old registration.
                updateLiveDataRegistration(1, viewModelTransactionType);
                updateLiveDataRegistration(2, viewModelExtensionType);


                if (viewModelTransactionType != null) {
                    // read viewModel.transactionType.getValue()
                    viewModelTransactionTypeGetValue = viewModelTransactionType.getValue();
                }
                if (viewModelExtensionType != null) {
                    // read viewModel.extensionType.getValue()
                    viewModelExtensionTypeGetValue = viewModelExtensionType.getValue();
                }
        }
        // Example: enableTransaction posts a value and onChangeViewModelEnableTransaction sets
        // 0x8. Because 0x8 appears only in 0xc8, this block and the setEnabled below are the only
        // view work in that pass.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableTransaction
                    viewModelEnableTransaction = viewModel.getEnableTransaction();
                }
                updateLiveDataRegistration(3, viewModelEnableTransaction);


                // safeUnbox turns a null Boolean into false, so the button is disabled when there
                // is no view model, no LiveData or no value yet.
                if (viewModelEnableTransaction != null) {
                    // read viewModel.enableTransaction.getValue()
                    viewModelEnableTransactionGetValue = viewModelEnableTransaction.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableTransaction.getValue())
                viewModelEnableTransactionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableTransactionGetValue);
        }
        // Mask 0xd0 covers conditionExtension (0x10), the view model (0x40) and a full rebind
        // (0x80).
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.conditionExtension
                    viewModelConditionExtension = viewModel.getConditionExtension();
                }
                updateLiveDataRegistration(4, viewModelConditionExtension);


                if (viewModelConditionExtension != null) {
                    // read viewModel.conditionExtension.getValue()
                    viewModelConditionExtensionGetValue = viewModelConditionExtension.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnCreatePackage.setEnabled(viewModelEnableTransactionSafeUnbox);
        }
        // Listeners are attached only on a full rebind; later passes leave them in place because
        // the listener objects never change.
        if ((dirtyFlags & 0x80L) != 0) {

            // btnCreatePackage's listener is handed to bindTextWatcher, and its clicks arrive at
            // _internalCallbackOnSingleClick.
            com.bradenex.common.base.binding.ViewBindingAdapter.bindTextWatcher(this.btnCreatePackage, mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.lnCondition.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Either value may be null here when the view model or its LiveData is absent.
            vn.bradenex.epay.utils.BindingWalletUtilsKt.setTypeTransaction(this.btnCreatePackage, viewModelTransactionTypeGetValue, viewModelExtensionTypeGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutService.setView(view);
            this.mboundView21.setView(view);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutService.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            vn.bradenex.epay.utils.BindingWalletUtilsKt.conditionE(this.mboundView4, viewModelConditionExtensionGetValue);
        }
        // Runs the included layouts' pending bindings after their variables were set above, so
        // they see the new values in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(layoutService);
    }
    // callback impls
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        vn.bradenex.epay.transaction.TransactionViewApi view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied to a local once, so the null check and the call use the same object; the
        // source id is not consulted because only one single-click listener exists.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.doTransaction();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.TransactionViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBackPressed();
                }
                break;
            }
            // Source id 2 is mCallback3 on lnCondition; it calls the view model rather than the
            // view, and does nothing when no view model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                vn.bradenex.epay.transaction.TransactionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setConditionExtension();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutService
        flag 1 (0x2L): viewModel.transactionType
        flag 2 (0x4L): viewModel.extensionType
        flag 3 (0x8L): viewModel.enableTransaction
        flag 4 (0x10L): viewModel.conditionExtension
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
