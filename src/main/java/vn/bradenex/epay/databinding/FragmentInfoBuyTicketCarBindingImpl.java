/*
 * Connects a ticket-car purchase screen's views to a BuyTicketCarViewModel and a
 * BuyTicketCarViewApi. The constructor resolves 39 view slots from the inflated layout, keeps
 * typed references, creates six click callbacks and schedules a full first bind. Setters and
 * LiveData change handlers only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings later takes those bits, re-reads just the affected LiveData values and pushes
 * them into labels, the coupon button's style and the payment button's enabled state. It also
 * forwards view and viewModel to the included time layout, and routes clicks through
 * _internalCallbackOnClick to the current view API.
 */
package vn.bradenex.epay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.common.gui.views.GEditText;
import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class FragmentInfoBuyTicketCarBindingImpl extends FragmentInfoBuyTicketCarBinding implements vn.bradenex.epay.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: 39 slots in all, and slot 1 (the inner ConstraintLayout) hosts
     * the included time layout, whose binding lands in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 16 to 38; these views get no expressions and are only handed to
     * the parent as references, while slots 0 to 14 come from binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"layout_time_buy_ticket_car"},
            new int[] {15},
            new int[] {R.layout.layout_time_buy_ticket_car});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
        sViewsWithIds.put(R.id.scroll_container_view, 19);
        sViewsWithIds.put(R.id.groupInfoRoute, 20);
        sViewsWithIds.put(R.id.llRoute, 21);
        sViewsWithIds.put(R.id.lineRouteStart, 22);
        sViewsWithIds.put(R.id.tvRouteEnd, 23);
        sViewsWithIds.put(R.id.lineRoute, 24);
        sViewsWithIds.put(R.id.imgNameGarage, 25);
        sViewsWithIds.put(R.id.lineTime, 26);
        sViewsWithIds.put(R.id.tvSeatCodeTitle, 27);
        sViewsWithIds.put(R.id.lineSeat, 28);
        sViewsWithIds.put(R.id.groupDetailPrice, 29);
        sViewsWithIds.put(R.id.tvTemporaryTitle, 30);
        sViewsWithIds.put(R.id.tvNumberTitle, 31);
        sViewsWithIds.put(R.id.lineNumber, 32);
        sViewsWithIds.put(R.id.tvDiscountCode, 33);
        sViewsWithIds.put(R.id.edtCouponCode, 34);
        sViewsWithIds.put(R.id.tvDiscountTitle, 35);
        sViewsWithIds.put(R.id.lineDiscount, 36);
        sViewsWithIds.put(R.id.tvMoneyTitle, 37);
        sViewsWithIds.put(R.id.otp_container_view, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 is kept here as well because it is the parent of the include that fills slot 15.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each callback wraps a source id that _internalCallbackOnClick switches on: this one carries
     * id 4 and is attached to imgDetailPrice, so it opens the detail price.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Id 3, attached to tvDetailPrice; it also ends in showDetailPrice, so the label and its icon
     * act alike.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Id 5, attached to btnApplyDiscount; it calls checkCoupon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Id 1, attached to tvInfoRoute; it calls showInfoRoute, the same as id 2 on imgRoute.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Id 6, attached to btnPayment; it calls payment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry point: mapBindings walks the root view tree once and fills a 39-slot array
     * using sIncludes and sViewsWithIds, then the private constructor consumes that array.
     */
    public FragmentInfoBuyTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers used in the casts below must match sIncludes and sViewsWithIds; a wrong
     * index yields a ClassCastException or the wrong view.
     */
    private FragmentInfoBuyTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots, matching cases 0 to 8 in onFieldChange; slot 2
        // is taken by llTime and the rest by viewModel LiveData fields.
        super(bindingComponent, root, 9
            , (GTextView) bindings[11]
            , (GTextView) bindings[14]
            , (GEditText) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (vn.bradenex.epay.databinding.LayoutTimeBuyTicketCarBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (GTextView) bindings[7]
            , (GTextView) bindings[12]
            , (GTextView) bindings[33]
            , (GTextView) bindings[35]
            , (GTextView) bindings[2]
            , (GTextView) bindings[13]
            , (GTextView) bindings[37]
            , (GTextView) bindings[5]
            , (GTextView) bindings[10]
            , (GTextView) bindings[31]
            , (GTextView) bindings[23]
            , (GTextView) bindings[4]
            , (GTextView) bindings[6]
            , (GTextView) bindings[27]
            , (GTextView) bindings[9]
            , (GTextView) bindings[30]
            , (GTextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Views carrying expressions get their binding tags cleared here, so the layout tags do
        // not remain on them after the bind.
        this.btnApplyDiscount.setTag(null);
        this.btnPayment.setTag(null);
        this.imgDetailPrice.setTag(null);
        this.imgRoute.setTag(null);
        // Registers the included layout binding as a child, so its pending work and lifecycle
        // follow this binding.
        this.setContainedBinding(this.llTime);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDetailPrice.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvInfoRoute.setTag(null);
        this.tvMoney.setTag(null);
        this.tvNameGarage.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRouteStart.setTag(null);
        this.tvSeatCode.setTag(null);
        this.tvTemporary.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 2);
        // Callbacks are built once and reused; they are attached to views only in the first pass
        // of executeBindings, when bit 0x800 is set.
        mCallback32 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 4);
        mCallback31 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 3);
        mCallback33 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 5);
        mCallback29 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 1);
        mCallback34 = new vn.bradenex.epay.generated.callback.OnClickListener(this, 6);
        // Starts the first bind; it replaces the all-ones initial mDirtyFlags value with just
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is in every mask executeBindings checks, so one bit forces every
                // expression to be recomputed.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated too, because its own bindings are not covered by this
        // binding's flags.
        llTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters or LiveData callbacks running on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (llTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData observers in the included layout follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoneyCoupon((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableCheckCoupon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlTime((vn.bradenex.epay.databinding.LayoutTimeBuyTicketCarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEnablePayment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTicketCar((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar>) object, fieldId);
            case 5 :
                return onChangeViewModelAmountString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMoney((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelListSeats((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNumberTicket((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyCoupon(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoneyCoupon, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCheckCoupon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableCheckCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTime(vn.bradenex.epay.databinding.LayoutTimeBuyTicketCarBinding LlTime, int fieldId) {
        // A whole-object change reported by the included binding marks bit 0x4. No mask in
        // executeBindings tests that bit on its own, since executeBindingsOn at the end handles
        // the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePayment(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnablePayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketCar(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> ViewModelTicketCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountString(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmountString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListSeats(androidx.lifecycle.LiveData<java.lang.String> ViewModelListSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberTicket(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberTicket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
        com.bradenex.model.remote.ewallet.ticketcar.TicketCar viewModelTicketCarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoneyCoupon = null;
        java.lang.Boolean viewModelEnableCheckCouponGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCheckCouponGetValue = false;
        vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountStringGetValue = null;
        java.lang.String viewModelNumberTicketGetValue = null;
        java.lang.String viewModelMoneyCouponGetValue = null;
        android.graphics.drawable.Drawable btnApplyDiscountBackground = null;
        boolean viewModelEnablePaymentGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableCheckCoupon = null;
        int btnApplyDiscountTextColor = 0;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> viewModelTicketCar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelListSeats = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberTicket = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnablePayment = null;
        java.lang.String viewModelTicketCarTripName = null;
        java.lang.String viewModelListSeatsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGetValue = null;
        java.lang.String viewModelTicketCarCompany = null;

        // 0xdfb covers every bit except 0x4 (llTime) and 0x200 (view), so a change to the view
        // alone skips all LiveData reads. Example: dirtyFlags 0x200 gives 0x200 & 0xdfb = 0.
        if ((dirtyFlags & 0xdfbL) != 0) {


            // Each mask is 0xc00 plus one field bit, so the field is re-read on invalidate all, on
            // a new viewModel, or when that LiveData changed. Example: 0x1 & 0xc01 is nonzero,
            // while 0x20 & 0xc01 = 0.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyCoupon
                        viewModelMoneyCoupon = viewModel.getMoneyCoupon();
                    }
                    // Called even when viewModelMoneyCoupon is null (no viewModel), so slot 0
                    // always tracks the current LiveData and its changes come back as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelMoneyCoupon);


                    if (viewModelMoneyCoupon != null) {
                        // read viewModel.moneyCoupon.getValue()
                        viewModelMoneyCouponGetValue = viewModelMoneyCoupon.getValue();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {



                    // read viewModel.enableCheckCoupon
                    if (viewModel != null) {
                        // With no viewModel the LiveData stays null and the Boolean stays null,
                        // which safeUnbox below turns into false.
                        viewModelEnableCheckCoupon = viewModel.getEnableCheckCoupon();
                    }
                    updateLiveDataRegistration(1, viewModelEnableCheckCoupon);


                    if (viewModelEnableCheckCoupon != null) {
                        // read viewModel.enableCheckCoupon.getValue()
                        viewModelEnableCheckCouponGetValue = viewModelEnableCheckCoupon.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableCheckCoupon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCheckCouponGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCheckCouponGetValue);

                // These added bits record which side of the enableCheckCoupon condition was taken,
                // per the flag table; they exist only in the local copy.
                if ((dirtyFlags & 0xc02L) != 0) {
                    // Example: a null or false enableCheckCoupon gives 0x1000 | 0x4000, a gray
                    // background and grayDark text; true gives 0x2000 | 0x8000, the green stroke
                    // and colorPrimary.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCheckCouponGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read enableCheckCoupon ? bg_green_round_radius_5dp_stroke : bg_gray_round_boder_radius_5dp
                    btnApplyDiscountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnApplyDiscount.getContext(), (androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCheckCouponGetValue) ? R.drawable.bg_green_round_radius_5dp_stroke : R.drawable.bg_gray_round_boder_radius_5dp);
                    // read enableCheckCoupon ? colorPrimary : grayDark
                    btnApplyDiscountTextColor = getColorFromResource(btnApplyDiscount, (androidxDatabindingViewDataBindingSafeUnboxViewModelEnableCheckCouponGetValue) ? R.color.colorPrimary : com.bradenex.common.noibo.base.R.color.grayDark);
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    // read viewModel.enablePayment
                    if (viewModel != null) {
                        viewModelEnablePayment = viewModel.getEnablePayment();
                    }
                    // Slot 3 follows slot 1; slot 2 is skipped because the included llTime binding
                    // holds it.
                    updateLiveDataRegistration(3, viewModelEnablePayment);


                    // safeUnbox maps a null value to false, so until enablePayment holds true the
                    // payment button stays disabled.
                    if (viewModelEnablePayment != null) {
                        // read viewModel.enablePayment.getValue()
                        viewModelEnablePaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePayment.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    // read viewModel.ticketCar
                    if (viewModel != null) {
                        viewModelTicketCar = viewModel.getTicketCar();
                    }
                    // Re-registering on each pass keeps slot 4 bound to whichever ticketCar
                    // LiveData the current viewModel returns.
                    updateLiveDataRegistration(4, viewModelTicketCar);


                    if (viewModelTicketCar != null) {
                        // read viewModel.ticketCar.getValue()
                        viewModelTicketCarGetValue = viewModelTicketCar.getValue();
                    }


                    // A missing ticket leaves tripName and company null, so both route labels are
                    // cleared rather than keeping old text.
                    if (viewModelTicketCarGetValue != null) {
                        // read viewModel.ticketCar.getValue().tripName
                        viewModelTicketCarTripName = viewModelTicketCarGetValue.getTripName();
                        // read viewModel.ticketCar.getValue().company
                        viewModelTicketCarCompany = viewModelTicketCarGetValue.getCompany();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    // read viewModel.amountString
                    if (viewModel != null) {
                        viewModelAmountString = viewModel.getAmountString();
                    }
                    // amountString feeds tvMoney, while money (slot 6) feeds tvTemporary; the two
                    // are separate LiveData fields.
                    updateLiveDataRegistration(5, viewModelAmountString);


                    if (viewModelAmountString != null) {
                        // read viewModel.amountString.getValue()
                        viewModelAmountStringGetValue = viewModelAmountString.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                    // read viewModel.money
                    if (viewModel != null) {
                        viewModelMoney = viewModel.getMoney();
                    }
                    // A null money LiveData leaves viewModelMoneyGetValue null, which clears
                    // tvTemporary.
                    updateLiveDataRegistration(6, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read viewModel.listSeats
                    if (viewModel != null) {
                        viewModelListSeats = viewModel.getListSeats();
                    }
                    // The seat list arrives as a single String and is shown as is in tvSeatCode.
                    updateLiveDataRegistration(7, viewModelListSeats);


                    if (viewModelListSeats != null) {
                        // read viewModel.listSeats.getValue()
                        viewModelListSeatsGetValue = viewModelListSeats.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {


                    // read viewModel.numberTicket
                    if (viewModel != null) {
                        viewModelNumberTicket = viewModel.getNumberTicket();
                    }
                    // Slot 8 is the last observable slot, matching the 9 passed to the parent
                    // constructor.
                    updateLiveDataRegistration(8, viewModelNumberTicket);


                    if (viewModelNumberTicket != null) {
                        // read viewModel.numberTicket.getValue()
                        viewModelNumberTicketGetValue = viewModelNumberTicket.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc02L) != 0) {

            // The background and text color are applied together, so the coupon button's look
            // always matches one enableCheckCoupon value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApplyDiscount, btnApplyDiscountBackground);
            this.btnApplyDiscount.setTextColor(btnApplyDiscountTextColor);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, so
        // later value changes do not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnApplyDiscount.setOnClickListener(mCallback33);
            this.btnPayment.setOnClickListener(mCallback34);
            this.imgDetailPrice.setOnClickListener(mCallback32);
            this.imgRoute.setOnClickListener(mCallback30);
            this.tvDetailPrice.setOnClickListener(mCallback31);
            this.tvInfoRoute.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.btnPayment.setEnabled(viewModelEnablePaymentGetValue);
        }
        // 0xa00 is view or invalidate all: a new view API is handed to the time layout without
        // touching any LiveData reads.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.llTime.setView(view);
        }
        // 0xc00 is viewModel or invalidate all; the time layout observes its own fields of the
        // same viewModel.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.llTime.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModelMoneyCouponGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelAmountStringGetValue);
        }
        // Company and trip name come from the same ticketCar value, so both labels update together
        // under bit 0x10.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameGarage, viewModelTicketCarCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteStart, viewModelTicketCarTripName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelNumberTicketGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatCode, viewModelListSeatsGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemporary, viewModelMoneyGetValue);
        }
        // Runs the included layout's pending bindings in the same pass, after the values above are
        // set on it.
        executeBindingsOn(llTime);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click that arrives while no view API is set is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showInfoRoute();
                }
                break;
            }
            // Id 2 comes from imgRoute and ends in the same showInfoRoute call as the route label.
            case 2: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showInfoRoute();
                }
                break;
            }
            // Ids 3 and 4 both open the detail price, from tvDetailPrice and imgDetailPrice
            // respectively.
            case 3: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showDetailPrice();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showDetailPrice();
                }
                break;
            }
            // Id 5 is the coupon button; it calls checkCoupon even when enableCheckCoupon is
            // false, since that flag only changes the button's colors here.
            case 5: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.checkCoupon();
                }
                break;
            }
            // Id 6 is the payment button; clicks reach here only while it is enabled by
            // enablePayment.
            case 6: {
                // localize variables for thread safety
                // view
                vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarViewApi view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.payment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moneyCoupon
        flag 1 (0x2L): viewModel.enableCheckCoupon
        flag 2 (0x4L): llTime
        flag 3 (0x8L): viewModel.enablePayment
        flag 4 (0x10L): viewModel.ticketCar
        flag 5 (0x20L): viewModel.amountString
        flag 6 (0x40L): viewModel.money
        flag 7 (0x80L): viewModel.listSeats
        flag 8 (0x100L): viewModel.numberTicket
        flag 9 (0x200L): view
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L), flag 14 (0x4000L): enableCheckCoupon is false
        flag 13 (0x2000L), flag 15 (0x8000L): enableCheckCoupon is true
    flag mapping end*/
}
