/*
 * Binds a car-ticket transaction detail layout to a DetailTicketCarViewModel. Three LiveData
 * values (the ticket, a show-code flag and a seat list) are observed as local fields 0, 1 and 3,
 * and the included time layout llTime is field 2. Each change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, reads only the LiveData whose
 * bits are set, writes text and visibility into the views, and finally runs llTime's own pending
 * bindings. setViewModel and invalidateAll set bits that every branch tests, so they force a full
 * re-read.
 */
package vn.bradenex.epay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.BR;
import vn.bradenex.epay.R;

public class LayoutDetailTransactionTicketCarBindingImpl extends LayoutDetailTransactionTicketCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots. Slot 0, the root, includes
        // layout_time_detail_ticket_car, and that included binding is stored at index 5, which the
        // constructor passes on as llTime.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"layout_time_detail_ticket_car"},
            new int[] {5},
            new int[] {R.layout.layout_time_detail_ticket_car});
        // Views that have an id but no bound expression get slots 6 to 14 so mapBindings can place
        // them. Indexes 1 to 4 are the bound views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoRoute, 6);
        sViewsWithIds.put(R.id.imgRoute, 7);
        sViewsWithIds.put(R.id.llRoute, 8);
        sViewsWithIds.put(R.id.lineRouteStart, 9);
        sViewsWithIds.put(R.id.tvRouteEnd, 10);
        sViewsWithIds.put(R.id.lineRoute, 11);
        sViewsWithIds.put(R.id.imgNameGarage, 12);
        sViewsWithIds.put(R.id.lineTime, 13);
        sViewsWithIds.put(R.id.tvSeatCodeTitle, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDetailTransactionTicketCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an Object[15]. The private constructor casts
        // entries by index, so each index must match the slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDetailTransactionTicketCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: ids 0 to 3, as handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (vn.bradenex.epay.databinding.LayoutTimeDetailTicketCarBinding) bindings[5]
            , (com.bradenex.common.gui.views.GTextView) bindings[1]
            , (com.bradenex.common.gui.views.GTextView) bindings[6]
            , (com.bradenex.common.gui.views.GTextView) bindings[3]
            , (com.bradenex.common.gui.views.GTextView) bindings[10]
            , (com.bradenex.common.gui.views.GTextView) bindings[2]
            , (com.bradenex.common.gui.views.GTextView) bindings[4]
            , (com.bradenex.common.gui.views.GTextView) bindings[14]
            );
        // Marks llTime as contained in this binding, so its rebind requests go through this one
        // and it is executed from executeBindings via executeBindingsOn.
        setContainedBinding(this.llTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvNameGarage.setTag(null);
        this.tvRouteStart.setTag(null);
        this.tvSeatCode.setTag(null);
        setRootTag(root);
        // Without this, the first pass would have no dirty bits and no view would receive its
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 (flag 5) replaces any earlier bits. Every mask in executeBindings
                // (0x3b, 0x31, 0x32, 0x38, 0x30) includes 0x20, so a full invalidation reruns all
                // branches.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        llTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if llTime reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here. Any other id leaves everything untouched and
        // returns false, which tells the caller the id is unknown for this layout.
        if (BR.viewModel == variableId) {
            setViewModel((vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 (flag 4) is part of every branch mask, so a new view model causes all three
            // LiveData to be re-read and their observers to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners of the viewModel property know it changed, separately from scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that llTime's LiveData observers follow the same lifecycle as this
        // binding's.
        llTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 are the indexes given to updateLiveDataRegistration, and 2 corresponds to
        // llTime. Returning true means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketCar((androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCodeCar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlTime((vn.bradenex.epay.databinding.LayoutTimeDetailTicketCarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelListSeats((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTicketCar(androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> ViewModelTicketCar, int fieldId) {
        // A LiveData change arrives as BR._all. Any other property id sets no bit and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCodeCar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCodeCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTime(vn.bradenex.epay.databinding.LayoutTimeDetailTicketCarBinding LlTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests 0x4 by itself. This bit makes
                    // hasPendingBindings true, while llTime still runs through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListSeats(androidx.lifecycle.LiveData<java.lang.String> ViewModelListSeats, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTicketCarCompany = null;
        java.lang.String viewModelTicketCarCodeCar = null;
        boolean viewModelShowCodeCarGetValue = false;
        androidx.lifecycle.LiveData<com.bradenex.model.remote.ewallet.ticketcar.TicketCar> viewModelTicketCar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCodeCar = null;
        int viewModelShowCodeCarViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelListSeats = null;
        vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowCodeCarValue = null;
        java.lang.String viewModelTicketCarTripName = null;
        com.bradenex.model.remote.ewallet.ticketcar.TicketCar viewModelTicketCarGetValue = null;
        java.lang.String viewModelListSeatsValue = null;

        // 0x3b covers bits 0, 1, 3, 4 and 5: ticket, showCodeCar, listSeats, a new view model, or
        // a full invalidation. It guards all the reads below.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 means the ticket changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketCar
                        viewModelTicketCar = viewModel.getTicketCar();
                    }
                    // Points observer slot 0 at the current LiveData. With a null view model, null
                    // is passed and the texts below stay null, so the views are cleared.
                    updateLiveDataRegistration(0, viewModelTicketCar);


                    if (viewModelTicketCar != null) {
                        // read viewModel.ticketCar.getValue()
                        viewModelTicketCarGetValue = viewModelTicketCar.getValue();
                    }


                    // When the ticket value is null, company, trip name and car code all stay
                    // null, and the three text views are set to null.
                    if (viewModelTicketCarGetValue != null) {
                        // read viewModel.ticketCar.getValue().company
                        viewModelTicketCarCompany = viewModelTicketCarGetValue.getCompany();
                        // read viewModel.ticketCar.getValue().tripName
                        viewModelTicketCarTripName = viewModelTicketCarGetValue.getTripName();
                        // read viewModel.ticketCar.getValue().codeCar
                        viewModelTicketCarCodeCar = viewModelTicketCarGetValue.getCodeCar();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCodeCar
                        viewModelShowCodeCar = viewModel.getShowCodeCar();
                    }
                    updateLiveDataRegistration(1, viewModelShowCodeCar);


                    if (viewModelShowCodeCar != null) {
                        // read viewModel.showCodeCar.getValue()
                        viewModelShowCodeCarValue = viewModelShowCodeCar.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. For example, a value of true
                    // gives View.GONE for tvCode, while false or null gives View.VISIBLE.
                    viewModelShowCodeCarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCodeCarValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowCodeCarGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showCodeCar.getValue() ? View.GONE : View.VISIBLE
                    viewModelShowCodeCarViewGONEViewVISIBLE = ((viewModelShowCodeCarGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 means listSeats changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listSeats
                        viewModelListSeats = viewModel.getListSeats();
                    }
                    updateLiveDataRegistration(3, viewModelListSeats);


                    if (viewModelListSeats != null) {
                        // read viewModel.listSeats.getValue()
                        viewModelListSeatsValue = viewModelListSeats.getValue();
                    }
            }
        }
        // 0x30: llTime only receives the view model when it is replaced or on a full invalidation,
        // not on LiveData changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.llTime.setViewModel(viewModel);
        }
        // Runs under the same mask as the ticket read, so the texts always match the ticket value
        // last read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelTicketCarCodeCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameGarage, viewModelTicketCarCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteStart, viewModelTicketCarTripName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvCode.setVisibility(viewModelShowCodeCarViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatCode, viewModelListSeatsValue);
        }
        // Runs llTime's pending bindings in the same pass, after this layout's own views are
        // written.
        executeBindingsOn(llTime);
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x20. The bits
     * follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketCar
        flag 1 (0x2L): viewModel.showCodeCar
        flag 2 (0x4L): llTime
        flag 3 (0x8L): viewModel.listSeats
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showCodeCar.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.showCodeCar.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
