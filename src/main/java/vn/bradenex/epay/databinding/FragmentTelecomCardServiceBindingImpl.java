/*
 * Binds the telecom card service screen to a TelecomCardViewModel and a TelecomCardNavigator. The
 * constructor maps the inflated views into slots, wires five click callbacks and marks everything
 * dirty. After that, LiveData changes, setView and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, re-reads
 * the LiveData whose bits (or the view-model or full-refresh bit) are set, re-registers observers
 * for them, and writes text, visibility and provider images into the views. Clicks go through
 * _internalCallbackOnClick, which reads the navigator at click time.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

/**
 * The binding is also the listener for its own five click callbacks. Each callback carries a
 * source id from 1 to 5, and _internalCallbackOnClick switches on that id.
 */
@SuppressWarnings("unchecked")
public class FragmentTelecomCardServiceBindingImpl extends FragmentTelecomCardServiceBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so this stays null and mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 18 to 25 of the bindings array, so mapBindings finds these
        // views by id. The lower slots are filled from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameSample, 18);
        sViewsWithIds.put(R.id.tvSample, 19);
        sViewsWithIds.put(R.id.frameType, 20);
        sViewsWithIds.put(R.id.edtPhone, 21);
        sViewsWithIds.put(R.id.rcvCardOrData, 22);
        sViewsWithIds.put(R.id.tv_fee, 23);
        sViewsWithIds.put(R.id.fl_auto_payment, 24);
        sViewsWithIds.put(R.id.otp_container_view, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the selected product's group name. The text is null when the view model,
     * productInTelecom or its value is null.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView13;
    /**
     * Only its visibility is bound, and it follows visibleQuantity together with frameQuantity.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView14;
    /**
     * Shows the string from cardQuantity's getQuantity(), or null when there is no CardQuantity
     * value.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView16;
    // variables
    private long mDirtyFlags = -1L;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Uses source id 5 and is attached to frameQuantity, so a tap calls selectQuantity.
     * mCallback15 above uses id 1 on ivContact. The numeric suffix does not equal the source id,
     * so match callbacks by the id passed in the constructor.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Uses source id 2 and is attached to lnType; a tap calls selectOperation.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Uses source id 3 and is attached to lnHost; a tap also calls selectOperation, the same as id
     * 2.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Uses source id 4 and is attached to frameData; a tap calls selectDataType.
     */
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Receives the provider logo from setBankLogo, using the selectProvider value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Receives the provider name from setProviderName, using the selectProvider value.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView6;
    /**
     * Shows one of two fixed title strings, chosen by visibleHost in executeBindings.
     */
    @NonNull
    private final com.bradenex.common.gui.views.GTextView mboundView7;

    /**
     * mapBindings walks root and returns an array of 26 slots, indices 0 to 25. The private
     * constructor then unpacks that array by index, so the count has to cover the highest slot
     * used, which is 25.
     */
    public FragmentTelecomCardServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTelecomCardServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, one for each LiveData id 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The casted slots become the public view
        // fields declared by the base class, in the order its constructor expects.
        super(bindingComponent, root, 10
            , (com.bradenex.common.gui.views.GEditText) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[11]
            , (com.bradenex.common.gui.views.GTextView) bindings[23]
            , (com.bradenex.common.gui.views.GTextView) bindings[9]
            , (com.bradenex.common.gui.views.GTextView) bindings[8]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[19]
            , (com.bradenex.common.gui.views.GTextView) bindings[17]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the views' tags are free again.
        this.frameData.setTag(null);
        this.frameQuantity.setTag(null);
        this.ivContact.setTag(null);
        this.lnHost.setTag(null);
        this.lnType.setTag(null);
        // Views that the base class does not expose are kept in private fields, because
        // executeBindings writes to them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.bradenex.common.gui.views.GTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.bradenex.common.gui.views.GTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.bradenex.common.gui.views.GTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bradenex.common.gui.views.GTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bradenex.common.gui.views.GTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBankName.setTag(null);
        this.tvDataType.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvRcvType.setTag(null);
        this.tvTotalMoney.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // from the root can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        mCallback19 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 5);
        mCallback16 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        mCallback17 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 3);
        mCallback18 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings computes every value and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x200 are LiveData ids 0 to 9 (bit 1 << id), 0x400 is the
     * navigator, 0x800 is the view model and 0x1000 is a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask that executeBindings tests, so setting this single
                // bit forces every branch. Overwriting the other bits therefore skips no update.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the navigator bit 0x400 that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable by its BR id. It returns false for any other id, so the caller
     * learns the variable was not accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.phone.TelecomCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x400, which no mask in executeBindings includes, so no view is re-rendered. The
     * new navigator still takes effect, because every click handler reads mView at the moment of
     * the click.
     */
    public void setView(@Nullable vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Marks bit 0x800, which is part of every LiveData mask. The next executeBindings therefore
     * re-reads all ten LiveData from the new model and moves the observer registrations onto them.
     */
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.phone.TelecomCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each id has one handler, which
     * sets bit 1 << id. For example, a new amountString value arrives as id 3 and sets 0x8; on the
     * next pass only the 0x1808 masks match, so only tvTotalMoney is rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.contact.Contact>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectProvider((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom>) object, fieldId);
            case 2 :
                return onChangeViewModelTelecomService((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisiblePackageData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleQuantity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProductInTelecom((androidx.lifecycle.MutableLiveData<com.bradenex.model.remote.ewallet.utilities.ProductInTelecom>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleCustomer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCardQuantity((androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.adapter.CardQuantity>) object, fieldId);
            case 9 :
                return onChangeViewModelVisibleHost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 are ignored and trigger no rebind.
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, and only that marks the bit and returns true to
     * request a rebind. Any other field id returns false. The nine handlers below follow the same
     * pattern with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelContact(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.contact.Contact> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectProvider(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> ViewModelSelectProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelecomService(androidx.lifecycle.LiveData<java.lang.String> ViewModelTelecomService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisiblePackageData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisiblePackageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleQuantity(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductInTelecom(androidx.lifecycle.MutableLiveData<com.bradenex.model.remote.ewallet.utilities.ProductInTelecom> ViewModelProductInTelecom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleCustomer(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardQuantity(androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.adapter.CardQuantity> ViewModelCardQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleHost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleHost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. Each write block further down is guarded
        // by the same mask as the branch that computed its value, so a skipped branch's defaults
        // are never written to a view.
        boolean localizeString = false;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.contact.Contact> viewModelContact = null;
        com.bradenex.model.remote.ewallet.contact.Contact viewModelContactGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisiblePackageData = null;
        java.lang.String viewModelTelecomServiceGetValue = null;
        vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleQuantity = null;
        java.lang.Boolean viewModelVisibleQuantityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.bradenex.model.remote.ewallet.utilities.ProductInTelecom> viewModelProductInTelecom = null;
        com.bradenex.model.remote.ewallet.utilities.ProductInTelecom viewModelProductInTelecomGetValue = null;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.utilities.ProviderTelecom> viewModelSelectProvider = null;
        java.lang.Boolean viewModelVisibleHostGetValue = null;
        int viewModelContactViewGONEViewVISIBLE = 0;
        vn.bradenex.epay.transaction.extension.adapter.CardQuantity viewModelCardQuantityGetValue = null;
        vn.bradenex.epay.transaction.extension.phone.TelecomCardViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountStringGetValue = null;
        java.lang.String viewModelProductInTelecomGetValueGroupName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleHost = null;
        java.lang.Boolean viewModelVisiblePackageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<vn.bradenex.epay.transaction.extension.adapter.CardQuantity> viewModelCardQuantity = null;
        java.lang.String viewModelCardQuantityGetValueQuantity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountString = null;
        java.lang.String viewModelContactGetValueName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleCustomer = null;
        java.lang.String viewModelTitleCustomerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTelecomService = null;
        com.bradenex.model.remote.ewallet.utilities.ProviderTelecom viewModelSelectProviderGetValue = null;
        boolean viewModelVisibleHostSafeUnbox = false;
        java.lang.String viewModelVisibleHostTitle = null;
        int viewModelVisibleHostViewVISIBLEViewGONE = 0;
        boolean viewModelVisiblePackageDataSafeUnbox = false;
        int viewModelVisiblePackageDataViewVISIBLEViewGONE = 0;
        boolean viewModelVisibleQuantitySafeUnbox = false;
        int viewModelVisibleQuantityViewVISIBLEViewGONE = 0;

        // 0x1bff is every bit except the navigator's 0x400, so a change to the navigator alone
        // reads no LiveData.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 is the full refresh 0x1000 plus the view model 0x800 plus contact id 0 (0x1);
            // any one of these re-reads the contact.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contact
                            viewModelContact = viewModel.getContact();
                        }
                        // Registering under id 0 points the observer at the current contact
                        // LiveData, so later changes come back as onFieldChange(0, ...) and set
                        // bit 0x1.
                        updateLiveDataRegistration(0, viewModelContact);


                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGetValue = viewModelContact.getValue();
                    }

                    localizeString = (viewModelContactGetValue) != (null);
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(localizeString) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewModel.contact.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelContactViewGONEViewVISIBLE = ((viewModelContactGetValue) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // With no contact value the name stays null, and the visibility computed just
                    // above is GONE for both tvName and tvNameTitle.
                    if (viewModelContactGetValue != null) {
                        // read viewModel.contact.getValue().getName()
                        viewModelContactGetValueName = viewModelContactGetValue.getName();
                    }
                }
            }
            // The provider value is handed to the logo and name setters. They receive null when
            // the view model, the LiveData or its value is null.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectProvider
                            viewModelSelectProvider = viewModel.getSelectProvider();
                        }
                        updateLiveDataRegistration(1, viewModelSelectProvider);


                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelSelectProvider != null) {
                        // read viewModel.selectProvider.getValue()
                        viewModelSelectProviderGetValue = viewModelSelectProvider.getValue();
                    }
                }
            }
            // The telecomService string is passed to setCardTitle for tvRcvType; it is null when
            // the chain is missing.
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.telecomService
                            viewModelTelecomService = viewModel.getTelecomService();
                        }
                        updateLiveDataRegistration(2, viewModelTelecomService);


                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelTelecomService != null) {
                        // read viewModel.telecomService.getValue()
                        viewModelTelecomServiceGetValue = viewModelTelecomService.getValue();
                    }
                }
            }
            // amountString is written directly as the text of tvTotalMoney.
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amountString
                            viewModelAmountString = viewModel.getAmountString();
                        }
                        updateLiveDataRegistration(3, viewModelAmountString);


                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModelAmountString != null) {
                        // read viewModel.amountString.getValue()
                        viewModelAmountStringGetValue = viewModelAmountString.getValue();
                    }
                }
            }
            // safeUnbox turns a null Boolean into false. A missing view model, LiveData or value
            // therefore yields GONE for frameData and tvDataType, and only a true value yields
            // VISIBLE.
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visiblePackageData
                            viewModelVisiblePackageData = viewModel.getVisiblePackageData();
                        }
                        updateLiveDataRegistration(4, viewModelVisiblePackageData);


                if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModelVisiblePackageData != null) {
                        // read viewModel.visiblePackageData.getValue()
                        viewModelVisiblePackageDataGetValue = viewModelVisiblePackageData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visiblePackageData.getValue())
                    viewModelVisiblePackageDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisiblePackageDataGetValue);
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelVisiblePackageDataSafeUnbox) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visiblePackageData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisiblePackageDataViewVISIBLEViewGONE = (viewModelVisiblePackageDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            // Same rule as visiblePackageData: null or false hides frameQuantity and mboundView14,
            // and true shows them.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibleQuantity
                            viewModelVisibleQuantity = viewModel.getVisibleQuantity();
                        }
                        updateLiveDataRegistration(5, viewModelVisibleQuantity);


                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelVisibleQuantity != null) {
                        // read viewModel.visibleQuantity.getValue()
                        viewModelVisibleQuantityGetValue = viewModelVisibleQuantity.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleQuantity.getValue())
                    viewModelVisibleQuantitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleQuantityGetValue);
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelVisibleQuantitySafeUnbox) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleQuantity.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleQuantityViewVISIBLEViewGONE = (viewModelVisibleQuantitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            // The group name is read only when both the LiveData and its value are present;
            // otherwise mboundView13 gets null text.
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productInTelecom
                            viewModelProductInTelecom = viewModel.getProductInTelecom();
                        }
                        updateLiveDataRegistration(6, viewModelProductInTelecom);


                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModelProductInTelecom != null) {
                        // read viewModel.productInTelecom.getValue()
                        viewModelProductInTelecomGetValue = viewModelProductInTelecom.getValue();
                    }

                    if (viewModelProductInTelecomGetValue != null) {
                        // read viewModel.productInTelecom.getValue().getGroupName()
                        viewModelProductInTelecomGetValueGroupName = viewModelProductInTelecomGetValue.getGroupName();
                    }
                }
            }
            // titleCustomer sets only the text of tvNameTitle. Whether that view is shown depends
            // on the contact branch above.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleCustomer
                            viewModelTitleCustomer = viewModel.getTitleCustomer();
                        }
                        updateLiveDataRegistration(7, viewModelTitleCustomer);


                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelTitleCustomer != null) {
                        // read viewModel.titleCustomer.getValue()
                        viewModelTitleCustomerGetValue = viewModelTitleCustomer.getValue();
                    }
                }
            }
            // getQuantity() is read only when a CardQuantity value is present; otherwise
            // mboundView16 gets null text.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardQuantity
                            viewModelCardQuantity = viewModel.getCardQuantity();
                        }
                        updateLiveDataRegistration(8, viewModelCardQuantity);


                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelCardQuantity != null) {
                        // read viewModel.cardQuantity.getValue()
                        viewModelCardQuantityGetValue = viewModelCardQuantity.getValue();
                    }

                    if (viewModelCardQuantityGetValue != null) {
                        // read viewModel.cardQuantity.getValue().getQuantity()
                        viewModelCardQuantityGetValueQuantity = viewModelCardQuantityGetValue.getQuantity();
                    }
                }
            }
            // A true visibleHost shows lnHost and picks the first fixed title for mboundView7.
            // False or null hides lnHost and picks the second. For example, a null value unboxes
            // to false, which gives GONE and the second title.
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibleHost
                            viewModelVisibleHost = viewModel.getVisibleHost();
                        }
                        updateLiveDataRegistration(9, viewModelVisibleHost);


                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelVisibleHost != null) {
                        // read viewModel.visibleHost.getValue()
                        viewModelVisibleHostGetValue = viewModelVisibleHost.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleHost.getValue())
                    viewModelVisibleHostSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleHostGetValue);
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelVisibleHostSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleHost.getValue()) ? "Nhà mạng" : "Số điện thoại"
                    viewModelVisibleHostTitle = (viewModelVisibleHostSafeUnbox) ? ("Nhà mạng") : ("Số điện thoại");
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleHost.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleHostViewVISIBLEViewGONE = (viewModelVisibleHostSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
        }

        // Listener attachment depends only on the full-refresh bit. The listener objects never
        // change, so attaching them once after invalidateAll is enough.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.frameData.setOnClickListener(mCallback18);
            this.frameQuantity.setOnClickListener(mCallback19);
            this.ivContact.setOnClickListener(mCallback15);
            this.lnHost.setOnClickListener(mCallback17);
            this.lnType.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // frameData and tvDataType always share one visibility, taken from visiblePackageData.
            this.frameData.setVisibility(viewModelVisiblePackageDataViewVISIBLEViewGONE);
            this.tvDataType.setVisibility(viewModelVisiblePackageDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.frameQuantity.setVisibility(viewModelVisibleQuantityViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelVisibleQuantityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Host visibility and the title of mboundView7 come from the same unboxed visibleHost
            // value, so the two always agree.
            this.lnHost.setVisibility(viewModelVisibleHostViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVisibleHostTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelProductInTelecomGetValueGroupName);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCardQuantityGetValueQuantity);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                // setBankLogo is called both on the image mboundView5 and on the text view
                // tvBankName with the same provider value, while setProviderName fills
                // mboundView6.
                vn.bradenex.epay.utils.BindingTelecomServiceKt.setBankLogo(this.mboundView5, viewModelSelectProviderGetValue);
                vn.bradenex.epay.utils.BindingTelecomServiceKt.setProviderName(this.mboundView6, viewModelSelectProviderGetValue);
                vn.bradenex.epay.utils.BindingTelecomServiceKt.setBankLogo(this.tvBankName, viewModelSelectProviderGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                // The contact drives the text of tvName and the visibility of both tvName and
                // tvNameTitle. The text of tvNameTitle is written separately under the
                // titleCustomer mask 0x1880.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelContactGetValueName);
            this.tvName.setVisibility(viewModelContactViewGONEViewVISIBLE);
            this.tvNameTitle.setVisibility(viewModelContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTitle, viewModelTitleCustomerGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // setCardTitle receives the raw telecomService string and is also called when that
            // string is null.
            vn.bradenex.epay.utils.BindingTelecomServiceKt.setCardTitle(this.tvRcvType, viewModelTelecomServiceGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The amount string is shown as it is; any formatting happens before it reaches
            // amountString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelAmountStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 1 is ivContact and calls goToContact, 2 is lnType
        // and 3 is lnHost and both call selectOperation, 4 is frameData and calls selectDataType,
        // and 5 is frameQuantity and calls selectQuantity. Each case copies mView once, so the
        // null check and the call use the same navigator even if setView runs meanwhile. A null
        // navigator makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.goToContact();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectOperation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectOperation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectDataType();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.phone.TelecomCardNavigator view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectQuantity();
                }
                break;
            }
        }
    }
}
